/*
 * Checks the IOU credit pages for a signed-in driver whose account has one loaded waybill, W1.
 * applyIou() asks the server for an IOU on that waybill, and the credit page, its gained tab and
 * the Me tab's time-limited IOU tile then reflect the result. The time-limited tile needs
 * certification and an applied waybill before it opens the QR code screen.
 */
package com.prisatec.jiuding.rewards

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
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
import org.robolectric.RobolectricTestRunner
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
        acc.list("waybills") += JSONObject(mapOf("id" to "W1", "waybillNumber" to "YD001",
            "waybillStatus" to "0", "uploadWeight" to "30", "transportPrice" to "100", "iousRatio" to "0.5"))
    }

    /**
     * 30 t at 100 with a ratio of 0.5 gives 30 × 100 × 0.5 = 1500.00, the amount checked on every
     * page below.
     */
    private fun applyIou() = runBlocking {
        RxHttp.postForm("mtl-tms/app/recordwhitenote/applyWhiteByDriver").add("waybillId", "W1").toResponse<String>().await()
    }

    @Test
    fun creditPageShowsWhatIsLeftAndTheGainedIou() {
        applyIou()
        val a = open(BlankNoteActivity::class.java)
        // After one application, both the available and the consumed credit show 1500.00.
        waitFor { a.text(R.id.tv_total_available_credit) == "1500.00" }
        assertEquals("1500.00", a.text(R.id.tv_consumed_credit))
        // Moving the pager to page 1 is what creates the gained tab's fragment, so it is looked up
        // only after this line.
        a.findViewById<ViewPager>(R.id.vp_pager).currentItem = 1 // swipe to the gained tab
        val gained = a.supportFragmentManager.fragments.filterIsInstance<UsedBlankNoteFragment>().single()
        waitFor { gained.view?.findViewById<RecyclerView>(R.id.rv_recycler)?.adapter?.itemCount == 1 }
    }

    @Test
    fun timeLimitedIouNeedsAnAppliedWaybillThenShowsItsQrCode() {
        certify()
        val home = open(HomeActivity::class.java, Intent().putExtra("fragmentClass", MeFragment::class.java))
        // Both conditions are needed: the certification must be stored, and the Me tab must be
        // resumed, before its tile is tapped.
        waitFor { LoginToken.isAuthed() && home.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
        val me = home.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        tap(me.binding.tvTimeLimitWhiteNote)
        // Before any application there is no time-limited IOU, so the tile only shows a toast.
        waitFor { "暂无可用的限额白条" in toasts() }

        applyIou()
        tap(me.binding.tvTimeLimitWhiteNote)
        val next = started(TimeLimitIOUSActivity::class.java)
        // The QR content is the server's h5/ious page with the waybill number and the amount of
        // 1500.00.
        assertEquals(server.url + "h5/ious?waybillNumber=YD001&amount=1500.00", next.getStringExtra("content"))

        // The started intent is reused to open the QR screen with the same content extra.
        val qr = open(TimeLimitIOUSActivity::class.java, next)
        // The wait passes once the QR code has been drawn as a bitmap 400 pixels wide.
        waitFor { (qr.findViewById<ImageView>(R.id.iv_qr_code).drawable as? BitmapDrawable)?.bitmap?.width == 400 }
    }
}
