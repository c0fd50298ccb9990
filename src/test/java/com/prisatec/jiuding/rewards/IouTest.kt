package com.prisatec.jiuding.rewards

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.home.certify
import com.prisatec.jiuding.home.text
import com.prisatec.jiuding.home.toasts
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.ui.activity.BlankNoteActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.TimeLimitIOUSActivity
import com.prisatec.jiuding.ui.fragment.MeFragment
import com.prisatec.jiuding.ui.fragment.UsedBlankNoteFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** IOU credit: the credit page with its records, and the time-limited IOU's QR code from the Me tab. */
@RunWith(RobolectricTestRunner::class)
class IouTest : ServerTest() {

    @Before
    fun loadedWaybill() {
        LoginToken.saveHasMeGuideShowed(true)
        login()
        // a loaded waybill of 30 t at 100 a tonne, half of which the cargo owner lets go on IOU
        server.state.account("13800000001").list("waybills") += JSONObject(mapOf("id" to "W1", "waybillNumber" to "YD001",
            "waybillStatus" to "0", "uploadWeight" to "30", "transportPrice" to "100", "iousRatio" to "0.5"))
    }

    private fun applyIou() = runBlocking {
        RxHttp.postForm("mtl-tms/app/recordwhitenote/applyWhiteByDriver").add("waybillId", "W1").toResponse<String>().await()
    }

    @Test
    fun creditPageShowsWhatIsLeftAndTheGainedIou() {
        applyIou()
        val a = Robolectric.buildActivity(BlankNoteActivity::class.java).setup().get()
        waitFor { a.text(R.id.tv_total_available_credit) == "1500.00" }
        assertEquals("1500.00", a.text(R.id.tv_consumed_credit))
        a.findViewById<ViewPager>(R.id.vp_pager).currentItem = 1 // swipe to the gained tab
        val gained = a.supportFragmentManager.fragments.filterIsInstance<UsedBlankNoteFragment>().single()
        waitFor { gained.view?.findViewById<RecyclerView>(R.id.rv_recycler)?.adapter?.itemCount == 1 }
    }

    @Test
    fun timeLimitedIouNeedsAnAppliedWaybillThenShowsItsQrCode() {
        certify()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("fragmentClass", MeFragment::class.java)).setup().get()
        waitFor { LoginToken.isAuthed() && home.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
        val me = home.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        me.binding.tvTimeLimitWhiteNote.performClick()
        waitFor { "暂无可用的限额白条" in toasts() }

        applyIou()
        Thread.sleep(1100) // the tile ignores a second tap within a second
        me.binding.tvTimeLimitWhiteNote.performClick()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val next = shadowOf(home).nextStartedActivity
        assertEquals(TimeLimitIOUSActivity::class.java.name, next.component!!.className)
        assertEquals(server.url + "h5/ious?waybillNumber=YD001&amount=1500.00", next.getStringExtra("content"))

        val qr = Robolectric.buildActivity(TimeLimitIOUSActivity::class.java, next).setup().get()
        waitFor { (qr.findViewById<ImageView>(R.id.iv_qr_code).drawable as? BitmapDrawable)?.bitmap?.width == 400 }
    }
}
