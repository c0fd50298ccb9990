/*
 * Drives the login screen under Robolectric against a server whose request counts and issued codes
 * the test can read. For SMS login, the code is requested, read back from the server's record of
 * sent codes and typed in. The helper codeSent must run first in those tests, because it leaves
 * the screen with a number typed and a code already issued. Assertions check both sides: the local
 * LoginToken session, and the server answering 200 to the saved access token. The last test shows
 * that the screen's own checks stop bad input before any request leaves.
 */
package com.prisatec.jiuding.account

import android.widget.CheckBox
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.um.UmengMsgHandle
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen's greeting and language; SMS login: the code the stand-in sent logs in and opens home; a wrong code and the screen's own checks keep the driver out. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AccountBase() {

    /** The login screen with the phone typed and a code sent to it (the stand-in checks the mtl-key header). */
    private fun codeSent(): Pair<LoginActivity, String> {
        val a = open(LoginActivity::class.java)
        a.type(R.id.et_phone_number, phone)
        a.tap(R.id.cv_sms_countdown)
        // There are two waits: first until the server records a code for this number, then until
        // the send-success toast shows. After both, the code is readable and the screen has
        // finished with the reply before the caller types.
        waitFor { server.state.lastSmsCode(phone) != null }
        waitFor { a.getString(R.string.common_code_send_hint) in toasts() }
        // The !! holds because the first wait only ends once a code exists for this phone.
        return a to server.state.lastSmsCode(phone)!!
    }

    @Test
    fun codeFromTheServerLogsInAndOpensHome() {
        val (a, code) = codeSent()
        a.type(R.id.et_phone_code, code)
        a.findViewById<CheckBox>(R.id.cb_privacy_agree).isChecked = true
        a.tap(R.id.btn_login_commit)
        started(HomeActivity::class.java)
        // Login finishes itself after starting home, so no login screen stays behind it.
        assertTrue(a.isFinishing)
        assertTrue(LoginToken.isLogin())
        assertEquals(acc.userId, LoginToken.getUserInfo()!!.userId)
        // Shows that the stored token is one the server accepts, not merely that something was
        // saved locally.
        assertEquals(200, statusWith(LoginToken.accessToken))
        // the push alias is the user's id, bound without a failure toast
        assertEquals(mapOf(UmengMsgHandle.ALIAS_TYPE to acc.userId), pushAliases())
        assertTrue(toasts().none { "推送" in it })
    }

    @Test
    fun versionIsGreetedAndUyghurReopensTheAppInUyghur() {
        val a = open(LoginActivity::class.java)
        // The greeting carries the app's version name, v2.0.4 here, so a new version name breaks
        // this literal.
        assertEquals("欢迎使用九鼎货运 v2.0.4", a.text(R.id.tv_welcome_tips))
        tap(a.getTitleBar()!!.withText("语言")!!)
        // Index 1 is the second menu entry, which this test expects to switch the app to Uyghur.
        chooseInMenu(1)
        // Changing the language restarts the app at home, so the greeting is read from a freshly
        // opened login screen.
        started(HomeActivity::class.java)
        assertEquals("جيۇدىڭ يۈك توشۇشنى ئىشلەتكىنىڭىزنى قارشى ئالىمىز v2.0.4", open(LoginActivity::class.java).text(R.id.tv_welcome_tips))
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStays() {
        val (a, code) = codeSent()
        // Picks a four-digit code that cannot equal the issued one. If the real code starts with
        // 1111, 2222 differs from it; otherwise 1111 does.
        a.type(R.id.et_phone_code, if (code.startsWith("1111")) "2222" else "1111")
        a.findViewById<CheckBox>(R.id.cb_privacy_agree).isChecked = true
        a.tap(R.id.btn_login_commit)
        // Exactly one login request must have gone out, and the toast must show the server's error
        // text.
        waitFor { server.state.hits("blade-user/mtlUser/loginDriver") == 1 && toast() == "验证码错误" }
        assertFalse(a.isFinishing)
        assertFalse(LoginToken.isLogin())
        // No activity was started, so the driver stays on the login screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun shortPhoneShortCodeAndUntickedAgreementAreRefusedBeforeAnyRequest() {
        val a = open(LoginActivity::class.java)
        // Seven digits are too few for a phone number, so the send-code button and the login
        // button refuse it with the same toast.
        a.type(R.id.et_phone_number, "1380000")
        a.type(R.id.et_phone_code, "1234")
        a.tap(R.id.cv_sms_countdown)
        assertEquals(a.getString(R.string.common_phone_input_error), toast())
        a.tap(R.id.btn_login_commit)
        assertEquals(a.getString(R.string.common_phone_input_error), toast())

        a.type(R.id.et_phone_number, phone)
        // With a valid phone, a two-digit code is refused. The four-digit 1234 below passes that
        // check, so only the unticked agreement stops it.
        a.type(R.id.et_phone_code, "12")
        a.tap(R.id.btn_login_commit)
        assertEquals(a.getString(R.string.common_code_error_hint), toast())

        a.type(R.id.et_phone_code, "1234")
        a.tap(R.id.btn_login_commit)
        assertEquals(a.getString(R.string.plz_agree_privacy_before_login), toast())
        // Summing both counters shows that none of the three refusals reached the server.
        assertEquals(0, server.state.hits("blade-user/msg/sendMsg") + server.state.hits("blade-user/mtlUser/loginDriver"))
    }
}
