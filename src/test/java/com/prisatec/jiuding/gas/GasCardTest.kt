/*
 * Drives the gas card screen's password dialog, whose title changes with each step. titledNow
 * reads that title and titled waits for it, so each keyIn goes to the step the test expects. The
 * first flow sets a password through the identity check. The next shows that a wrong old password
 * is refused. The last checks that an extra key does not send the check again.
 */
package com.prisatec.jiuding.gas

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.GasOilRechargeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gas card: its balance, and its password set through the identity check or changed with the old one. */
@RunWith(RobolectricTestRunner::class)
class GasCardTest : GasBase() {

    /**
     * Null when no titled dialog is open, and null never equals a title.
     */
    private fun titledNow(title: String) =
        dialogWith(R.id.tv_pay_title)?.findViewById<TextView>(R.id.tv_pay_title)?.text?.toString() == title

    private fun titled(title: String) = waitFor { titledNow(title) }

    @Test
    fun forgottenPasswordIsResetAfterTheIdentityCheck() {
        login()
        certify()
        val a = open(GasOilRechargeActivity::class.java)
        waitFor { a.text(R.id.tv_oil_gas_card_balance) == "0.00" }
        // The card number is 9100 followed by the user id.
        assertEquals("9100" + acc.userId, a.text(R.id.tv_oil_gas_card_number))

        a.tap(R.id.sb_set_card_pwd)
        // The subtitle leads to the identity check instead of asking for the old password.
        waitDialog(R.id.tv_pay_sub_title).findViewById<TextView>(R.id.tv_pay_sub_title).performClick()
        val who = waitDialog(R.id.sb_commit_audit)
        who.findViewById<EditText>(R.id.tv_safe_phone).setText("张三")
        who.findViewById<EditText>(R.id.tv_id_card_number).setText("650102199001011234")
        who.findViewById<TextView>(R.id.sb_commit_audit).performClick()
        titled("请输入新密码")
        keyIn("246810")
        titled("请再次输入6位数密码")
        keyIn("246810")
        waitFor { "修改成功" in toasts() }
        // The server stored the new password.
        assertEquals("246810", acc.oilCard!!.getString("password"))

        a.tap(R.id.sb_set_card_pwd)
        titled("请输入原密码,以验证信息")
        keyIn("111111")
        waitFor { "油卡密码错误" in toasts() }
        assertEquals("246810", acc.oilCard!!.getString("password"))

        // a seventh key, typed before the six are sent, sends them no second time
        a.tap(R.id.sb_set_card_pwd)
        titled("请输入原密码,以验证信息")
        keyIn("2468103")
        // Only the earlier wrong-password toast exists and the title has moved on, so the first
        // six keys matched.
        waitFor { toasts().count { it == "油卡密码错误" } == 1 && titledNow("请输入新密码") }
        // time for a second check to come back, were one sent
        repeat(10) {
            Thread.sleep(50)
            // Sleeping lets a reply on another thread arrive, and idling runs what it posts to the
            // main thread. Ten rounds give about half a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Two checks were made, for 111111 and for 246810. A resent check would make three.
        assertEquals(2, server.state.hits("mtl-tms/oilgascardApp/checkOilCardPassword"))
    }
}
