package com.prisatec.jiuding.rewards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.home.dialogWith
import com.prisatec.jiuding.home.item
import com.prisatec.jiuding.home.online
import com.prisatec.jiuding.home.text
import com.prisatec.jiuding.home.toasts
import com.prisatec.jiuding.ui.activity.AdBrowserActivity
import com.prisatec.jiuding.ui.activity.BellsActivity
import com.prisatec.jiuding.ui.activity.BellsRecordsActivity
import com.prisatec.jiuding.ui.activity.HotVehicleActivity
import com.prisatec.jiuding.ui.adapter.BellsOilAdapter
import com.prisatec.jiuding.ui.fragment.GetBellsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bells page: daily sign-in, the daily tasks' routes, converting bells into coupons, the records. */
@RunWith(RobolectricTestRunner::class)
class BellsTest : ServerTest() {
    private val phone = "13800000001"
    private val account get() = server.state.account(phone)

    @Before
    fun signedIn() {
        login(phone)
        online()
    }

    private fun bells(): BellsActivity = Robolectric.buildActivity(BellsActivity::class.java).setup().get().also { a ->
        waitFor { a.text(R.id.tv_bells_count) == "20" && a.findViewById<RecyclerView>(R.id.recycler_task).adapter!!.itemCount == 3 }
    }

    @Test
    fun dailySignInRaisesTheBellsShownAndIsRecorded() {
        val a = bells()
        a.findViewById<View>(R.id.btn_sign).performClick()
        waitFor { a.text(R.id.tv_bells_count) == "25" }
        assertEquals(25, account.bells)
        assertEquals(View.GONE, a.findViewById<View>(R.id.btn_sign).visibility)
        assertTrue("签到成功，获得5个铃铛" in toasts())

        val records = Robolectric.buildActivity(BellsRecordsActivity::class.java).setup().get()
        waitFor { records.supportFragmentManager.fragments.filterIsInstance<GetBellsFragment>().any { it.view != null } }
        val got = records.supportFragmentManager.fragments.filterIsInstance<GetBellsFragment>().first().requireView()
        waitFor { got.findViewById<TextView>(R.id.tv_label).text.toString() == "累计获得5个铃铛" }
        assertEquals(1, got.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
    }

    @Test
    fun convertingNeedsEnoughBells() {
        val a = bells()
        val offers = a.findViewById<RecyclerView>(R.id.recycler_bells)
        waitFor { (offers.adapter as BellsOilAdapter).data.first().id == "B1" }
        offers.item(0).performClick()
        dialogWith(R.id.tv_ui_confirm)!!.findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor { "铃铛不足" in toasts() }
        assertEquals(20, account.bells)
        assertTrue(account.list("coupons").isEmpty())

        account.bells = 120
        offers.item(0).performClick()
        dialogWith(R.id.tv_ui_confirm)!!.findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor { a.text(R.id.tv_bells_count) == "70" }
        assertEquals("5元加油券", account.list("coupons").single().getString("name"))
    }

    @Test
    fun dailyTasksOpenTheirScreens() {
        val a = bells()
        val tasks = a.findViewById<RecyclerView>(R.id.recycler_task)
        tasks.item(1).findViewById<View>(R.id.tv_sign_label).performClick()
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val ad = shadowOf(a).nextStartedActivity
        assertEquals(AdBrowserActivity::class.java.name, ad.component!!.className)
        assertEquals(server.url + "answer/ad", ad.getStringExtra("url"))
        assertEquals(10, ad.getIntExtra("showTime", 0))

        tasks.item(2).findViewById<View>(R.id.tv_sign_label).performClick()
        assertEquals(HotVehicleActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
