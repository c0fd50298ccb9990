/*
 * Runs the home tab of HomeActivity under Robolectric and checks what it loads and shows against
 * the server and account state. home() launches the activity through a controller kept in screen,
 * so later steps can pause and resume it, and waits until the HomeFragment is attached. The tests
 * then read its RecommendAdapter, header views and shown dialogs, and compare them with hit counts
 * on the server. noGuide runs before each test so the home guide is marked as already shown.
 */
package com.prisatec.jiuding.home

import android.app.Dialog
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.um.UmengMsgHandle
import com.prisatec.jiuding.ui.activity.AddPingAnBankCardActivity
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.adapter.RecommendAdapter
import com.prisatec.jiuding.ui.fragment.HomeFragment
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The home tab: banners and recommendations (also when left and come back to while loading), freight prepayment, and for a certified driver the vehicle switch, novice gift and notice (its picture opens its words, or its link, which carries the token to the app's own server only). */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : ServerTest() {

    @Before
    fun noGuide() {
        LoginToken.saveHasHomeGuideShowed(true)
    }

    /**
     * Set only by home(). Tests that call screen.pause().resume() must call home() first.
     */
    private lateinit var screen: ActivityController<HomeActivity>

    private fun home(): HomeFragment {
        screen = screen(HomeActivity::class.java)
        var f: HomeFragment? = null
        // Fragments attach after the activity starts, so the list is polled rather than read once.
        waitFor { f = screen.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull(); f != null }
        return f!!
    }

    /**
     * A plain cast. It throws ClassCastException if the list ever uses another adapter.
     */
    private val HomeFragment.recommends get() = binding.rvHomeList.adapter as RecommendAdapter

    @Test
    fun bannersAndRecommendationsLoadWithoutLogin() {
        val f = home()
        // The test waits for two recommendations and checks the first one's title, so the order of
        // items matters.
        waitFor { f.recommends.data.size == 2 }
        assertEquals("冬季行车安全", f.recommends.data[0].content?.title)
        val header = f.recommends.headerLayout!!
        waitFor { header.findViewById<BannerViewPager<*>>(R.id.banner).data?.size == 1 }
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.ll_middle_ad).visibility)
    }

    @Test
    fun leavingWhileTheFirstRequestsRunThrowsNothingAndComingBackShowsTheRecommendations() {
        val thrown = mutableListOf<Throwable>()
        // Records exceptions from any thread. A crash in a callback that runs after the tab is
        // left ends up in thrown instead of going unnoticed.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        val f: HomeFragment
        val pager: ViewPager
        // the stand-in answers nothing until the home tab is left
        synchronized(server.state) {
            f = home()
            pager = screen.get().findViewById(R.id.vp_home_pager)
            pager.setCurrentItem(3, false)
        }
        // Waits one second of wall time so the held-back answers arrive while the tab is away,
        // before thrown is checked.
        val away = System.currentTimeMillis()
        waitFor { System.currentTimeMillis() - away > 1000 }
        assertEquals(emptyList<Throwable>(), thrown)
        // Returning to page 0 must still end with both recommendations listed.
        pager.setCurrentItem(0, false)
        waitFor { f.recommends.data.size == 2 }
    }

    @Test
    fun freightPrepaymentOpensTheAccountFirstThenFinancing() {
        login()
        val f = home()
        val tile = f.recommends.headerLayout!!.findViewById<View>(R.id.ll_freight_charged_in_advance)
        // With no account opened, the tile first asks to open one. Confirming starts the bank card
        // screen and creates no financing record.
        tap(tile)
        var ask: Dialog? = null
        waitFor { ask = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.withText("是否确认开通？") != null }; ask != null }
        ask!!.click(R.id.tv_ui_confirm)
        started(AddPingAnBankCardActivity::class.java)
        assertTrue(acc.list("financing").isEmpty())

        // Once the account counts as opened, the same tile leads to one financing record.
        acc.pingAnOpened = true
        tap(tile)
        waitFor { acc.list("financing").size == 1 }
    }

    @Test
    fun titleSwitchesTheVehicleInUse() {
        login()
        certify("新A11111", "新A22222")
        val f = home()
        // With two vehicles certified, the title starts on 新A11111.
        waitFor { f.binding.titleBar.title.toString() == "新A11111" }
        // the home start binds the push alias to the signed-in driver, without a failure toast
        assertEquals(mapOf(UmengMsgHandle.ALIAS_TYPE to acc.userId), pushAliases())
        assertTrue(toasts().none { "推送" in it })

        // Tapping the title opens a vehicle menu. Index 1 is 新A22222, and the switch waits on a
        // confirm dialog.
        f.binding.titleBar.titleView.performClick()
        chooseInMenu(1)
        tapIn(R.id.tv_ui_confirm)
        waitFor { f.binding.titleBar.title.toString() == "新A22222" }
        // single fails unless exactly one vehicle has businessState 1, so this also proves the
        // first vehicle was released.
        val inUse = acc.list("vehicles").single { it.getString("businessState") == "1" }
        assertEquals("新A22222", inUse.getString("number"))
    }

    @Test
    fun noviceGiftIsReceivedOnceAndNotOfferedAgain() {
        login()
        certify()
        home()
        waitFor { dialogWith(R.id.btn_one_click_to_receive) != null }
        val gift = dialogWith(R.id.btn_one_click_to_receive)!!
        // Two rewards are listed, matching the two coupons expected after receiving.
        assertEquals(2, gift.findViewById<RecyclerView>(R.id.reward_content_recycler).adapter!!.itemCount)
        gift.findViewById<View>(R.id.btn_one_click_to_receive).performClick()
        waitFor { !gift.isShowing }
        assertEquals(2, acc.list("coupons").size)
        assertTrue("领取成功" in toasts())

        // the next day the tab asks again (it asks once a day); the server answers showLayout 0
        SPUtils.getInstance().remove("novice_gift_package_dialog_show")
        // pause().resume() makes the tab repeat its requests. Both hit counts reaching 2 prove
        // this happened before the dialog is checked.
        screen.pause().resume()
        waitFor { server.state.hits("mtl-tms/mission/noviceGiftPackage") == 2 }
        waitFor { server.state.hits("mtl-tms/systemNoticeApp/indexEnableArticle") == 2 }
        assertFalse(gift.isShowing)
        assertNull(dialogWith(R.id.btn_one_click_to_receive))
    }

    @Test
    fun noticePictureOpensItsWordsAndShowsOncePerNotice() {
        login()
        certify()
        home()
        waitFor { dialogWith(R.id.iv_dialog_cover) != null }
        // The default notice has no jumpUrl, so its picture opens the browser with the notice text
        // loaded as data rather than a URL.
        dialogWith(R.id.iv_dialog_cover)!!.findViewById<View>(R.id.iv_dialog_cover).performClick()
        val page = next(BrowserActivity::class.java)
        waitFor { shadowOf(page.findViewById<WebView>(R.id.wv_browser_view)).lastLoadDataWithBaseURL?.data == "春节期间客服正常值班。" }
        // NT1 is marked as shown, which is what keeps its dialog away after the resume below.
        waitFor { !LoginToken.shouldShowNotice("NT1") }

        screen.pause().resume()
        waitFor { server.state.hits("mtl-tms/systemNoticeApp/indexEnableArticle") == 2 }
        assertNull(dialogWith(R.id.iv_dialog_cover))
    }

    @Test
    fun noticeLinkCarriesTheTokenOnlyToTheAppsOwnServer() {
        login()
        certify()
        val notice = server.state.seeds("notices")[0]
        // The seeded notice object is edited directly, and edited again further down. The server
        // therefore has to read the seed on each request.
        notice["jumpUrl"] = "${server.url}h5/notice"
        home()
        val opened = {
            waitFor { dialogWith(R.id.iv_dialog_cover) != null }
            dialogWith(R.id.iv_dialog_cover)!!.findViewById<View>(R.id.iv_dialog_cover).performClick()
            started(BrowserActivity::class.java).getStringExtra("url")
        }
        // A link on the server's own URL gets ?t= plus the access token appended.
        assertEquals("${server.url}h5/notice?t=${LoginToken.accessToken}", opened())

        // A new id makes the notice unseen again, so it shows after the resume. Its foreign link
        // must come back exactly as given, with no token.
        notice["id"] = "NT2"
        notice["jumpUrl"] = "https://elsewhere.example/notice.html"
        screen.pause().resume()
        assertEquals("https://elsewhere.example/notice.html", opened())
    }
}
