/*
 * Covers the novice task page, its lottery sign-up dialog and winner list, and the ad page whose
 * timed reading reports to the server. The ad test pairs real sleeps with main-looper idling. The
 * page counts by the wall clock while its views update on the looper, so both must advance for the
 * countdown to end.
 */
package com.prisatec.jiuding.rewards

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.ui.activity.AdBrowserActivity
import com.prisatec.jiuding.ui.activity.NoviceTaskActivity
import com.prisatec.jiuding.ui.activity.WinnerListActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Novice tasks with the lottery activity and its winner list, and the timed ad reading a task asks for. */
@RunWith(RobolectricTestRunner::class)
class TasksTest : ServerTest() {

    @Before
    fun signedIn() {
        login()
    }

    @Test
    fun guideTappedWhenTheTasksCouldNotLoadOpensNothing() {
        // Makes every request fail, so the task list never loads and only a toast appears.
        serverOutOfReach()
        val a = open(NoviceTaskActivity::class.java)
        waitFor { toasts().isNotEmpty() }
        a.tap(R.id.tv_novice_guide)
        // With no tasks loaded, the guide has nothing to open, so no activity is queued.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun signingUpForTheLotteryThenTheWinnerList() {
        val a = open(NoviceTaskActivity::class.java)
        // The sign-up dialog shows only after the task list arrives.
        waitFor { dialogWith(R.id.btn_sign_up_immediately) != null }
        assertEquals(3, a.findViewById<RecyclerView>(R.id.novice_task_recycler).adapter!!.itemCount)
        tapIn(R.id.btn_sign_up_immediately)
        // After signing up, the same button reads as the winner-list label.
        waitFor { a.text(R.id.btn_sign_up) == a.getString(R.string.view_winner_list) }
        assertTrue("报名成功" in toasts())
        a.tap(R.id.btn_sign_up)
        // Before the draw, the button only toasts the draw date.
        assertTrue("暂未开奖，2030-01-31" in toasts())

        val winners = open(WinnerListActivity::class.java, Intent().putExtra("id", "A1"))
        waitFor { winners.text(R.id.tv_label_winner_result) == "很遗憾，本期未中奖" }
        assertEquals("2030-02-28", winners.text(R.id.tv_next_activity_date))
    }

    @Test
    fun adReadToTheEndCountsForTheDailyTask() {
        // A showTime of 10 sets the countdown that the ten one-second steps below run out.
        val intent = Intent().putExtra("url", server.url + "answer/ad").putExtra("adId", "D2").putExtra("showTime", 10)
        val a = open(AdBrowserActivity::class.java, intent)
        val web = a.findViewById<WebView>(R.id.wv_browser_view)
        // Robolectric's WebView loads nothing, so the finished callback is fired by hand to start
        // the countdown.
        shadowOf(web).webViewClient.onPageFinished(web, server.url + "answer/ad")
        // the page times the reading by the wall clock, so let real seconds pass with the countdown
        repeat(10) {
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // The reading is reported once, when the countdown ends.
        waitFor { server.state.hits("mtl-tms/advertisementApi/readTiming") == 1 }
        waitFor { acc.list("events").any { it.getString("kind") == "3" } }
        assertEquals("完成", a.text(R.id.tv_time))
        // the page loading again (a refresh) starts no second countdown and sends no second reading
        shadowOf(web).webViewClient.onPageFinished(web, server.url + "answer/ad")
        // Two more seconds give a restarted countdown time to run before the hit count is checked
        // again.
        repeat(2) {
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(1, server.state.hits("mtl-tms/advertisementApi/readTiming"))
    }
}
