/*
 * Runs the wallet withdraw screen, its records and the income and expenditure ledger against the
 * test server. withdraw30 seeds a wallet of 100 and the own card, asks for 30 with an SMS code and
 * keys the password on the dialog's keypad. The tests then read the server's balance and
 * withdrawals, the success dialog and the records. The ledger test withdraws through the API and
 * checks each tab, a fragment found by its change_type argument.
 */
package com.prisatec.jiuding.wallet

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.md5
import com.prisatec.jiuding.other.toMd5
import com.prisatec.jiuding.ui.activity.MyWalletIncomeExpenditureDetailsActivity
import com.prisatec.jiuding.ui.activity.MyWalletWithdrawActivity
import com.prisatec.jiuding.ui.activity.MyWalletWithdrawRecordActivity
import com.prisatec.jiuding.ui.activity.MyWalletWithdrawRecordDetailsActivity
import com.prisatec.jiuding.ui.fragment.MyWalletIncomeExpendFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** Withdrawing from the wallet (SMS code, then the pay password on the keypad), its records and the income/expenditure ledger. */
@RunWith(RobolectricTestRunner::class)
class WalletWithdrawTest : WalletBase() {

    /** Asks to withdraw 30 of 100 to the own card and keys [pwd] into the pay password dialog. */
    private fun withdraw30(pwd: String): MyWalletWithdrawActivity {
        openWallet("100")
        ownCard()
        // The screen takes the withdrawable amount from its starting intent, here the 100.00 the
        // wallet holds.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyWalletWithdrawActivity::class.java)
            .putExtra("available_balance", "100.00")
        val a = open(MyWalletWithdrawActivity::class.java, intent).loaded()
        a.type(R.id.et_withdraw_amount, "30")
        a.type(R.id.et_phone_code, sms { a.tap(R.id.cv_countdown) })
        a.tap(R.id.btn_withdraw)
        val keys = waitDialog(R.id.rv_pay_list).findViewById<RecyclerView>(R.id.rv_pay_list)
        // Digits 1 to 9 map to keypad positions 0 to 8, and 0 maps to 10: 123456 taps positions 0
        // to 5.
        pwd.forEach { keys.click(if (it == '0') 10 else it - '1') }
        return a
    }

    @Test
    fun withdrawWithSmsAndPayPasswordThenRecords() {
        val a = withdraw30("123456")
        val done = waitDialog(R.id.tv_dialog_message)
        assertEquals("提现申请已提交", done.findViewById<TextView>(R.id.tv_dialog_message).text.toString())
        // 100 less 30 is expected as 70.00, and the single withdrawal record keeps 30.00.
        assertEquals("70.00", acc.walletBalance.toPlainString())
        assertEquals("30.00", acc.list("withdrawals").single().getString("withdrawalAmount"))
        done.click(R.id.btn_dialog_confirm)
        val records = next(MyWalletWithdrawRecordActivity::class.java).loaded().findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { records.adapter!!.itemCount == 1 }
        assertTrue(records.item(0).findViewById<TextView>(R.id.tv_withdraw_time).text.isNotBlank())
    }

    @Test
    fun wrongPayPasswordIsRefusedWithServersMessage() {
        withdraw30("111111")
        waitFor { "支付密码错误" in toasts() }
        // A refused request changes nothing, so the balance keeps the scale it was seeded with,
        // 100.
        assertEquals("100", acc.walletBalance.toPlainString())
        assertEquals(0, acc.list("withdrawals").size)
    }

    @Test
    fun recordOpensItsDetails() {
        openWallet()
        // Status 0 shows as withdrawing, and the account line ends with the card's last four
        // digits, 0001.
        acc.list("withdrawals") += JSONObject(mapOf("id" to "W1", "withdrawalAmount" to "30.00", "withdrawalStatus" to "0",
            "bankName" to "中国工商银行", "bankCardNumber" to "6222020000000001", "applyTime" to "2026-01-02 10:00:00"))
        val a = open(MyWalletWithdrawRecordActivity::class.java).loaded()
        val rv = a.findViewById<RecyclerView>(R.id.rv_recycler)
        rv.click(0)
        val d = next(MyWalletWithdrawRecordDetailsActivity::class.java)
        assertEquals(d.getString(R.string.mtl_wallet_withdrawing), d.text(R.id.tv_withdraw_status_title))
        assertEquals(d.getString(R.string.mtl_wallet_withdraw_account, "中国工商银行", "0001"),
            d.findViewById<com.hjq.widget.layout.SettingBar>(R.id.tv_withdraw_bank_card).getRightText().toString())
    }

    @Test
    fun withdrawalShowsUnderAllAndExpenditureNotIncome() {
        openWallet("100")
        ownCard()
        runBlocking {
            // These are the requests the withdraw screen sends: the SMS send with its mtl-key
            // header, then the withdrawal with the md5 pay password. This leaves the ledger one
            // entry to show.
            RxHttp.postForm("blade-user/msg/sendWalletMsg").addHeader("mtl-key", "mtl$phone".md5()).add("phone", phone)
                .toResponse<String>().await()
            RxHttp.postJson("mtl-wallet/walletApp/handleWithdrawal").add("bankCardId", "c1").add("money", "30")
                .add("smsCode", server.state.lastSmsCode(phone)).add("payPwd", "123456".toMd5()).toResponse<String>().await()
        }
        val a = open(MyWalletIncomeExpenditureDetailsActivity::class.java)
        // Ledger pages are fragments told apart by change_type: index 0 is "", 1 is "0", 2 is "1".
        // The result is null until that page's fragment and view exist.
        fun page(i: Int): RecyclerView? = a.supportFragmentManager.fragments.filterIsInstance<MyWalletIncomeExpendFragment>()
            .firstOrNull { it.arguments?.getString("change_type") == listOf("", "0", "1")[i] }?.view?.findViewById(R.id.rv_recycler)
        waitFor { page(0)?.findViewHolderForAdapterPosition(0) != null }
        val row = page(0)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("-30.00", row.findViewById<TextView>(R.id.tv_income_expend_amount).text.toString())
        assertEquals(a.getString(R.string.mtl_wallet_withdraw), row.findViewById<TextView>(R.id.tv_income_expend_title).text.toString())
        assertEquals(a.getString(R.string.mtl_wallet_serial_number_with_str_value, acc.list("walletDetails").single().getString("serialNumber")!!),
            row.findViewById<TextView>(R.id.tv_income_expend_serial_number).text.toString())
        // expenditure then income (each tab loads when first shown): the withdrawal is under expenditure only
        val tabs = a.findViewById<RecyclerView>(R.id.rv_home_tab)
        // Each tab loads its page once, when first shown. Page 0 made one pageDetails request, so
        // tab 2 brings the count to 2 and tab 1 to 3. Tab 2 lists the withdrawal and tab 1 lists
        // nothing.
        listOf(2 to 1, 1 to 0).forEachIndexed { n, (tab, count) ->
            tabs.click(tab)
            waitFor { server.state.hits("mtl-wallet/walletApp/pageDetails") == n + 2 && !a.isShowDialog() && page(tab) != null }
            assertEquals(count, page(tab)!!.rows())
        }
    }
}
