/*
 * Runs the wallet's pay password screens and the close-wallet screen against the test server. form
 * opens a wallet, marks the face check done and opens the screen. It fills in the SMS code
 * obtained by tapping the countdown, then both new password fields. Each test submits, then checks
 * either the server's stored password (the md5 the app sends) or that the server's refusal keeps
 * the screen open.
 */
package com.prisatec.jiuding.wallet

import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.other.toMd5
import com.prisatec.jiuding.ui.activity.MyWalletForgetPayPwdActivity
import com.prisatec.jiuding.ui.activity.MyWalletLogOutActivity
import com.prisatec.jiuding.ui.activity.MyWalletSetPayPwdActivity
import com.prisatec.jiuding.ui.activity.MyWalletUpdatePayPwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Setting, changing and resetting the wallet's pay password (sent as the app's md5), and closing the wallet. */
@RunWith(RobolectricTestRunner::class)
class PayPasswordTest : WalletBase() {

    /** Opens [screen] on a face-checked open wallet and fills its SMS code and new password fields with [pwd]. */
    private fun <A : AppActivity> form(screen: Class<A>, pwd: String): A {
        openWallet()
        acc.faceVerified = true
        val a = open(screen)
        a.type(R.id.et_phone_code, sms { a.tap(R.id.cv_sms_countdown) })
        a.type(R.id.et_new_pay_pwd, pwd)
        a.type(R.id.et_pay_pwd_confirm, pwd)
        return a
    }

    @Test
    fun setPayPassword() {
        val a = form(MyWalletSetPayPwdActivity::class.java, "654321")
        // The password left by openWallet is cleared, so a stored value can only come from this
        // submit.
        acc.payPwd = null
        a.tap(R.id.btn_submit)
        waitFor { a.isFinishing }
        assertEquals("654321".toMd5(), acc.payPwd)
    }

    @Test
    fun updateChecksTheOriginalPassword() {
        val a = form(MyWalletUpdatePayPwdActivity::class.java, "654321")
        // 111111 is not the current password, which these tests take as 123456. The server refuses
        // it and the screen stays open.
        a.type(R.id.et_origin_pwd, "111111")
        a.tap(R.id.btn_submit)
        waitFor { "原支付密码错误" in toasts() }
        assertFalse(a.isFinishing)

        a.type(R.id.et_origin_pwd, "123456")
        a.tap(R.id.btn_submit)
        waitFor { a.isFinishing }
        assertEquals("654321".toMd5(), acc.payPwd)
    }

    @Test
    fun forgetResetsPassword() {
        val a = form(MyWalletForgetPayPwdActivity::class.java, "222222")
        // The forget screen is recognised by its title bar text.
        assertNotNull(a.getTitleBar()!!.withText(a.getString(R.string.wallet_forget_pay_pwd)))
        a.tap(R.id.btn_submit)
        waitFor { a.isFinishing }
        assertEquals("222222".toMd5(), acc.payPwd)
    }

    @Test
    fun closeWalletOnlyWhenEmpty() {
        // With a balance of 5 the server refuses to close the wallet. At 0 the same close succeeds
        // and walletOpen turns false.
        openWallet("5")
        val a = open(MyWalletLogOutActivity::class.java)
        a.type(R.id.et_phone_code, sms { a.tap(R.id.cv_sms_countdown) })
        // Submit opens a confirm dialog, so both taps are wrapped for reuse.
        val close = {
            a.tap(R.id.btn_submit)
            tapIn(R.id.tv_ui_confirm)
        }
        close()
        waitFor { "钱包还有余额，不能注销" in toasts() }
        assertTrue(acc.walletOpen)

        acc.walletBalance = 0.toBigDecimal()
        close()
        waitFor { a.isFinishing }
        assertFalse(acc.walletOpen)
    }
}
