package com.prisatec.jiuding

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start: the launcher asks for privacy consent, loads the launch ad and goes on to the home screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : ServerTest() {

    @Test
    fun consentThenLaunchScreenThenHomeWithFourTabs() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        consent.findViewById<TextView>(R.id.tv_ui_confirm).performClick()
        var next: Intent? = null
        waitFor(8000) { next = shadowOf(welcome).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitFor { home.supportFragmentManager.fragments.isNotEmpty() }
        assertEquals(4, home.findViewById<RecyclerView>(R.id.rv_home_navigation).adapter!!.itemCount)
        assertEquals(4, home.findViewById<ViewPager>(R.id.vp_home_pager).adapter!!.count)
    }
}
