/*
 * Runs the Ping An account screens against the test server: opening the account through its form
 * and SMS dialog, then the balance and withdraw screens. opened sets up an account directly
 * through the two financing endpoints, skipping the form, and seeds its balance. withdraw200 goes
 * from the balance screen to the withdraw screen and keys the password. The tests check what the
 * screens show and what the server keeps.
 */
package com.prisatec.jiuding.wallet

import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.SettingBar
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.AccountBalanceActivity
import com.prisatec.jiuding.ui.activity.AddPingAnBankCardActivity
import com.prisatec.jiuding.ui.activity.BalanceWithdrawActivity
import com.prisatec.jiuding.ui.activity.WithdrawDetailsActivity
import com.prisatec.jiuding.ui.activity.WithdrawScheduleActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** The Ping An freight-fee account: opening it (bank, card, SMS check, financing), its balance, withdrawing with the pay password. */
@RunWith(RobolectricTestRunner::class)
class PingAnAccountTest : WalletBase() {

    @Test
    fun openAccountChecksSmsThenAppliesFinancing() {
        login()
        val a = open(AddPingAnBankCardActivity::class.java).loaded()
        // Spinner item 1 fills the bank name bar, and the wait makes sure that text is in place
        // before saving.
        a.findViewById<Spinner>(R.id.spinner).setSelection(1)
        waitFor { a.findViewById<SettingBar>(R.id.setting_bar_bank_name).getRightText().toString() == "中国工商银行股份有限公司" }
        a.type(R.id.et_number_of_bankcard, "6222021234567890")
        a.type(R.id.et_phone_of_cardholder, "13900000004")
        a.type(R.id.et_name_of_cardholder, "张三")
        a.type(R.id.et_idcard_of_cardholder, "11010119900101123X")
        a.tap(R.id.sb_save)
        // Saving sends an SMS code to the cardholder's phone and opens the safe code dialog; the
        // code is read back from the server.
        val d = waitDialog(R.id.et_safe_code)
        d.findViewById<EditText>(R.id.et_safe_code).setText(server.state.lastSmsCode("13900000004"))
        tapIn(R.id.tv_ui_confirm)
        waitFor { a.isFinishing }
        assertTrue(acc.pingAnOpened)
        // A correct code opens the account and applies financing once, hence exactly one financing
        // record.
        assertEquals(1, acc.list("financing").size)
    }

    /** An opened account at the ICBC card ending 7890 holding [balance]; the wallet's pay password is 123456. */
    private fun opened(balance: String) {
        openWallet()
        runBlocking {
            // These are the two requests the form and its SMS dialog would send. The check code is
            // the one the first request made the server send.
            RxHttp.postJson("mtl-financial/financing/openAccount").add("mobile", "13900000004").add("username", "张三")
                .add("memberAcctNo", "6222021234567890").add("idCardNo", "11010119900101123X")
                .add("eiconBankBranchId", "102100099996").toResponse<String>().await()
            RxHttp.postJson("mtl-financial/financing/checkMsgCode").add("checkCode", server.state.lastSmsCode("13900000004"))
                .toResponse<String>().await()
        }
        // The balance is set after opening, so no earlier request can change it.
        acc.pingAnBalance = balance.toBigDecimal()
    }

    /** From the balance screen, asks to withdraw 200 and keys [pwd] into the transaction password dialog. */
    private fun withdraw200(pwd: String): BalanceWithdrawActivity {
        val b = open(AccountBalanceActivity::class.java).loaded()
        // Expects opened("500"); the screen shows the balance with two decimals.
        assertEquals("500.00", b.text(R.id.tv_my_account_balance))
        b.tap(R.id.btn_withdraw)
        val w = next(BalanceWithdrawActivity::class.java).loaded()
        // The label is the bank's short name followed by the last four digits of card
        // 6222021234567890.
        assertEquals("工商银行 (7890)", w.text(R.id.tv_bank_name))
        w.type(R.id.et_withdraw_amount, "200")
        w.tap(R.id.btn_withdraw)
        // Filling the split field is all the dialog needs to send, as the tests that follow show.
        waitDialog(R.id.splitEditText).findViewById<EditText>(R.id.splitEditText).setText(pwd)
        return w
    }

    @Test
    fun balanceWithdrawThenScheduleAndDetails() {
        opened("500")
        val w = withdraw200("123456")
        val s = next(WithdrawScheduleActivity::class.java)
        assertEquals("200", s.text(R.id.tv_withdraw_amount))
        assertEquals("工商银行 (7890)", s.text(R.id.tv_withdraw_bank))
        // 500 less 200 leaves 300.00 on the server.
        assertEquals("300.00", acc.pingAnBalance.toPlainString())

        val d = open(WithdrawDetailsActivity::class.java).loaded()
        assertEquals(1, d.findViewById<RecyclerView>(R.id.rv_recycler).rows())
    }

    @Test
    fun wrongPayPasswordIsRefused() {
        opened("500")
        val w = withdraw200("111111")
        waitFor { "支付密码错误" in toasts() }
        assertTrue(!w.isFinishing)
        // A refused password leaves the balance at 500.00 and the withdraw screen open.
        assertEquals("500.00", acc.pingAnBalance.toPlainString())
    }
}
