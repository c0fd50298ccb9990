/*
 * Drives the settings screen and the screens reached from it, while the server records each
 * request. The settings helper waits until the app config has been fetched and its loading dialog
 * has closed, since the switch and rows reflect that reply. Tests that end the session check three
 * things together: the local LoginToken, the server's view of the old token, and the push aliases.
 * The phone-change tests share phoneReset, which signs in, opens the change screen from settings
 * and types a code the server issued for the new number.
 */
package com.prisatec.jiuding.account

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.um.UmengMsgHandle
import com.prisatec.jiuding.ui.activity.ComplaintsActivity
import com.prisatec.jiuding.ui.activity.FeedbackListActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.PhoneResetActivity
import com.prisatec.jiuding.ui.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.skydoves.powermenu.PowerMenu
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings: logout, account cancellation, the home-ad switch the server keeps, the language of the layouts' words, feedback, and changing the bound phone. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AccountBase() {

    private fun settings(): SettingsActivity {
        val a = open(SettingsActivity::class.java)
        // Waiting for the config request and for the dialog to close means later taps act on a
        // settled screen.
        waitFor { server.state.hits("mtl-tms/userAppConfigApi/detail") > 0 && !a.isShowDialog() }
        return a
    }

    @Test
    fun logoutEndsTheSessionOnBothSidesAndGoesHome() {
        login()
        // An alias is bound first so that the logout can be seen to remove it.
        UmengMsgHandle.setAlias(app, acc.userId) { _, _ -> }
        val token = LoginToken.accessToken
        val a = settings()
        a.tap(R.id.shape_btn_exit)
        tapIn(R.id.tv_ui_confirm)
        started(HomeActivity::class.java)
        assertEquals(1, server.state.hits("blade-auth/oauth/logout"))
        assertTrue(LoginToken.isNotLogin())
        // The token saved before logout is now refused with 401, so the server ended the session
        // too.
        assertEquals(401, statusWith(token))
        assertEquals(emptyMap<String, String>(), pushAliases())
    }

    @Test
    fun logoutWithTheServerOutOfReachStillEndsTheSessionHere() {
        login()
        val a = settings()
        // The server is made unreachable only after settings has loaded, so only the logout
        // request fails.
        serverOutOfReach()
        a.tap(R.id.shape_btn_exit)
        tapIn(R.id.tv_ui_confirm)
        started(HomeActivity::class.java)
        // The local session still ends even though the logout request never reached the server.
        assertTrue(LoginToken.isNotLogin())
    }

    @Test
    fun accountCancellationEndsTheSessionAndOpensLogin() {
        login()
        settings().tap(R.id.sb_usr_account_cancellation)
        tapIn(R.id.tv_ui_confirm)
        // Unlike logout, which returns home, cancellation opens login.
        started(LoginActivity::class.java)
        assertTrue(LoginToken.isNotLogin())
        assertEquals(1, server.state.hits("mtl-tms/driverApp/accountCancel"))
    }

    @Test
    fun homeAdSwitchIsKeptByTheServer() {
        login()
        val a = settings()
        val switch = a.findViewById<SwitchCompat>(R.id.sb_setting_switch)
        // The switch starts on, following the config the server returns.
        assertTrue(switch.isChecked)
        a.tap(R.id.sb_setting_recommend)
        waitFor { !switch.isChecked && !a.isShowDialog() }
        assertEquals(1, server.state.hits("mtl-tms/userAppConfigApi/enableHomeAd"))
        // A freshly opened settings screen reads the setting back from the server, which shows it
        // was stored there and not only toggled on screen.
        assertFalse(settings().findViewById<SwitchCompat>(R.id.sb_setting_switch).isChecked)
    }

    @Test
    fun languageFromTheMenuSwitchesTheLayoutWordsToUyghurAndBack() {
        // Choice 1 must give the Uyghur login button text and then choice 0 the Chinese one, so
        // the second pass also shows the switch back works.
        for ((choice, login) in listOf(1 to "كىرىش", 0 to "登录")) {
            settings().tap(R.id.sb_setting_language)
            chooseInMenu(choice)
            started(HomeActivity::class.java)
            // Each language change restarts the app at home, so the button text is read from a
            // newly opened login screen.
            assertEquals(login, open(LoginActivity::class.java).text(R.id.btn_login_commit))
        }
    }

    @Test
    fun newFeedbackIsListedUnderAllAndUnanswered() {
        login()
        val list = open(FeedbackListActivity::class.java)
        tap(list.getTitleBar()!!.withText("我要反馈")!!)
        // The list opens the feedback form for a result. The same request code is used to open
        // that form and later to hand the result back.
        val req = list.startedForResult(ComplaintsActivity::class.java)
        val c = open(ComplaintsActivity::class.java, req)
        c.type(R.id.et_complaints_content, "装货排队太久")
        c.tap(R.id.btn_complaints_commit)
        waitFor { c.isFinishing }
        val refresh = list.findViewById<SmartRefreshLayout>(R.id.rl_refresh)
        // The refresh layout takes a new refresh only at rest, so the result is delivered once the
        // earlier load has finished.
        waitFor { refresh.atRest() }
        // RESULT_OK makes the list reload, and the new entry shows.
        shadowOf(list).receiveResult(req, Activity.RESULT_OK, null)
        val rows = list.findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { rows.adapter!!.itemCount == 1 && refresh.atRest() }

        // 未回复
        list.tap(R.id.tv_filter_status)
        // statusMenu is a Kotlin lazy property, so its PowerMenu sits behind the generated
        // delegate field and is reached by reflection.
        val menu = FeedbackListActivity::class.java.getDeclaredField("statusMenu\$delegate").apply { isAccessible = true }.get(list) as Lazy<*>
        (menu.value as PowerMenu).menuListView.performItemClick(null, 1, 1)
        // Three list requests are expected: the first load, the reload after the result, and the
        // filtered load.
        waitFor { server.state.hits("mtl-tms/userAdviceApp/list") == 3 && refresh.atRest() }
        // The new feedback has no answer yet, so it is still the only row under this filter.
        assertEquals(1, rows.adapter!!.itemCount)
    }

    /** Settings › change phone, with the new number typed and a code sent to it. */
    private fun phoneReset(newPhone: String): PhoneResetActivity {
        login()
        settings().tap(R.id.sb_change_usr_phone)
        val a = next(PhoneResetActivity::class.java)
        a.type(R.id.et_phone_reset_phone, newPhone)
        a.tap(R.id.cv_phone_reset_countdown)
        // The code is read from the server's record only once it has been issued for the new
        // number.
        waitFor { server.state.lastSmsCode(newPhone) != null }
        a.type(R.id.et_phone_reset_code, server.state.lastSmsCode(newPhone)!!)
        return a
    }

    @Test
    fun changePhoneMovesTheAccountAndAsksForLoginWithTheNewNumber() {
        val userId = acc.userId
        val a = phoneReset("13900000002")
        a.tap(R.id.btn_phone_reset_commit)
        // Login opens with the new number passed in its phone extra.
        assertEquals("13900000002", started(LoginActivity::class.java).getStringExtra("phone"))
        assertTrue(a.isFinishing)
        assertTrue(LoginToken.isNotLogin())
        // The server now holds the same user id under the new number.
        assertEquals(userId, server.state.account("13900000002").userId)
    }

    @Test
    fun phoneOfAnotherAccountShowsTheServersMessageAndKeepsTheSession() {
        // Creating an account for this number first makes it taken, so the change is refused.
        server.state.account("13900000003")
        val a = phoneReset("13900000003")
        a.tap(R.id.btn_phone_reset_commit)
        waitFor { "该手机号已注册" in toasts() }
        assertFalse(a.isFinishing)
        assertTrue(LoginToken.isLogin())
        // The signed-in account keeps its original phone.
        assertEquals(phone, acc.phone)
    }
}
