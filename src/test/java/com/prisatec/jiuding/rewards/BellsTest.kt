/*
 * Drives the bells page for a signed-in driver and checks both the screen and the account the
 * server holds. bells() opens the page and waits for the starting state: 20 bells and three daily
 * tasks. Each test then signs in daily, converts bells into a coupon or follows a task, comparing
 * acc.bells, the coupons list and the started activities with what is shown.
 */
package com.prisatec.jiuding.rewards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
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
import org.robolectric.RobolectricTestRunner

/** The bells page: daily sign-in, the daily tasks' routes, converting bells into coupons, the records. */
@RunWith(RobolectricTestRunner::class)
class BellsTest : ServerTest() {
    @Before
    fun signedIn() {
        login()
    }

    private fun bells(): BellsActivity = open(BellsActivity::class.java).also { a ->
        waitFor { a.text(R.id.tv_bells_count) == "20" && a.findViewById<RecyclerView>(R.id.recycler_task).adapter!!.itemCount == 3 }
    }

    @Test
    fun dailySignInRaisesTheBellsShownAndIsRecorded() {
        val a = bells()
        a.tap(R.id.btn_sign)
        // Signing in adds 5 bells, so 20 becomes 25, both on screen and on the server.
        waitFor { a.text(R.id.tv_bells_count) == "25" }
        assertEquals(25, acc.bells)
        // The sign button is hidden after signing, so it cannot be tapped twice on the same day.
        assertEquals(View.GONE, a.findViewById<View>(R.id.btn_sign).visibility)
        assertTrue("签到成功，获得5个铃铛" in toasts())

        // the title bar's right-hand word opens the records
        tap(a.findViewById<View>(R.id.title).withText("记录")!!)
        val records = next(BellsRecordsActivity::class.java)
        waitFor { records.supportFragmentManager.fragments.filterIsInstance<GetBellsFragment>().any { it.view != null } }
        val got = records.supportFragmentManager.fragments.filterIsInstance<GetBellsFragment>().first().requireView()
        // The total gained counts only the 5 bells from signing in, as one record row.
        waitFor { got.findViewById<TextView>(R.id.tv_label).text.toString() == "累计获得5个铃铛" }
        assertEquals(1, got.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
    }

    @Test
    fun convertingNeedsEnoughBells() {
        val a = bells()
        val offers = a.findViewById<RecyclerView>(R.id.recycler_bells)
        // Waiting for offer B1 to be first means the click below hits that offer.
        waitFor { (offers.adapter as BellsOilAdapter).data.first().id == "B1" }
        offers.click(0)
        tapIn(R.id.tv_ui_confirm)
        // With 20 bells the conversion is refused, and neither the balance nor the coupons change.
        waitFor { "铃铛不足" in toasts() }
        assertEquals(20, acc.bells)
        assertTrue(acc.list("coupons").isEmpty())

        acc.bells = 120
        offers.click(0)
        tapIn(R.id.tv_ui_confirm)
        // From 120 bells the offer leaves 70, so it costs 50 bells and gives one coupon.
        waitFor { a.text(R.id.tv_bells_count) == "70" }
        assertEquals("5元加油券", acc.list("coupons").single().getString("name"))
    }

    @Test
    fun dailyTasksOpenTheirScreens() {
        val a = bells()
        val tasks = a.findViewById<RecyclerView>(R.id.recycler_task)
        tasks.click(1, R.id.tv_sign_label)
        val ad = started(AdBrowserActivity::class.java)
        // Task 1 opens the ad browser on the server's answer/ad page with showTime 10.
        assertEquals(server.url + "answer/ad", ad.getStringExtra("url"))
        assertEquals(10, ad.getIntExtra("showTime", 0))

        tasks.click(2, R.id.tv_sign_label)
        // Task 2 starts the hot vehicle screen.
        started(HotVehicleActivity::class.java)
    }
}
