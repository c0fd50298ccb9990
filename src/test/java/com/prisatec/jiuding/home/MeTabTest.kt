/*
 * Opens HomeActivity on the Me tab by passing MeFragment as the fragmentClass extra, then checks
 * which screen each tile starts as the account moves from anonymous to signed in to certified. The
 * local tap extension clicks a view, runs the main looper so the click's posted work is done, and
 * returns the next activity the fragment's activity started. It returns null when the tile refuses
 * and only shows a toast. Each stage opens the tab again so that it reads the new login and
 * certification state.
 */
package com.prisatec.jiuding.home

import android.content.Intent
import android.view.View
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.ui.activity.BellsActivity
import com.prisatec.jiuding.ui.activity.BlankNoteActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MyCouponsActivity
import com.prisatec.jiuding.ui.activity.NoviceTaskActivity
import com.prisatec.jiuding.ui.activity.VIPRightsActivity
import com.prisatec.jiuding.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Me tab's tiles: customer service, login first, then the open ones, and the ones that need certification. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest : ServerTest() {

    @Before
    fun noGuide() {
        LoginToken.saveHasMeGuideShowed(true)
        // Both guides are marked as shown so that no overlay covers the tiles.
        LoginToken.saveHasHomeGuideShowed(true)
    }

    private fun me(): MeFragment {
        val intent = Intent().putExtra("fragmentClass", MeFragment::class.java)
        val a = open(HomeActivity::class.java, intent)
        var f: MeFragment? = null
        // The fragment is returned only once it is resumed, not merely attached.
        waitFor { f = a.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull(); f?.isResumed == true }
        return f!!
    }

    private fun MeFragment.tap(v: View): Intent? {
        v.performClick()
        // Idling the main looper runs whatever the click posted, so any started intent is recorded
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return shadowOf(requireActivity()).nextStartedActivity
    }

    @Test
    fun customerServiceDialsTheChosenHotline() {
        login()
        val me = me()
        // Waits for the hotline numbers to be stored before tapping, since the chooser is filled
        // from them.
        waitFor { LoginToken.getPhones() != null }
        me.tap(me.binding.tvMyCustomerService)
        chooseInMenu(0)
        // The dial is started at the application level, so the sequence drains every start
        // recorded there and keeps the data of the last one.
        assertEquals("tel:400-000-0000", generateSequence { shadowOf(app).nextStartedActivity }.last().data.toString())
    }

    @Test
    fun tilesNeedLoginThenCertification() {
        var me = me()
        // While signed out, a tile sends the driver to login instead of its own screen.
        assertEquals(LoginActivity::class.java.name, me.tap(me.binding.tvMyCoupons)!!.component!!.className)

        login()
        me = me()
        // Waits for the certification query, so the tab knows the driver is still uncertified
        // before the tiles are tapped.
        waitFor { server.state.hits("mtl-tms/v2/driverApp/myCertification") >= 1 }
        assertEquals(MyCouponsActivity::class.java.name, me.tap(me.binding.tvMyCoupons)!!.component!!.className)
        assertEquals(BellsActivity::class.java.name, me.tap(me.binding.tvBells)!!.component!!.className)
        assertEquals(NoviceTaskActivity::class.java.name, me.tap(me.binding.dtvUsrTask)!!.component!!.className)
        val vip = me.tap(me.binding.btnMeVip)!!
        assertEquals(VIPRightsActivity::class.java.name, vip.component!!.className)
        // Without a membership the VIP screen gets an empty memberId.
        assertEquals("", vip.getStringExtra("memberId"))
        // For an uncertified driver the IOU tile starts nothing and shows the
        // complete-authentication tip.
        assertNull(me.tap(me.binding.tvWhiteNote))
        assertTrue(me.getString(R.string.plz_complete_auth_tips) in toasts())

        certify()
        me = me()
        // The tab is reopened after certify(), and the wait ensures the stored state is authed
        // before the IOU tile is tried again.
        waitFor { LoginToken.isAuthed() }
        assertEquals(BlankNoteActivity::class.java.name, me.tap(me.binding.tvWhiteNote)!!.component!!.className)
    }
}
