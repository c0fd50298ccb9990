/*
 * Runs the wallet's bank card screens against the test server: the own card list with bind and
 * unbind, and the collector card list with payee signing. addThroughFooter carries out the
 * activity result round trip. It taps the list's footer, opens the started bind screen from its
 * intent and lets the test fill it. It then waits for the screen to finish and delivers the
 * result, so the list reloads.
 */
package com.prisatec.jiuding.wallet

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.MyWalletBankBindActivity
import com.prisatec.jiuding.ui.activity.MyWalletBankManageActivity
import com.prisatec.jiuding.ui.activity.MyWalletCollectorBankBindActivity
import com.prisatec.jiuding.ui.activity.MyWalletCollectorManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet's own bank card (bind, list, unbind with the card phone's SMS code) and the collectors' cards (payee signing first). */
@RunWith(RobolectricTestRunner::class)
class WalletCardsTest : WalletBase() {

    /** Taps the list's footer (add a card), runs the bind screen it starts through [fill], and hands its result back. */
    private fun <B : AppActivity> addThroughFooter(list: AppActivity, bind: Class<B>, fill: (B) -> Unit) {
        list.findViewById<RecyclerView>(R.id.rv_recycler).let { rv ->
            waitFor { rv.findViewById<View>(R.id.tv_footer_content) != null }
            // the tap on the footer's word goes to the footer that listens
            tap(generateSequence(rv.findViewById<View>(R.id.tv_footer_content)) { it.parent as? View }.first { it.hasOnClickListeners() })
        }
        // started returns the intent the list launched; opening the bind screen from it keeps its
        // extras.
        val req = started(bind)
        val b = open(bind, req)
        fill(b)
        // Only once the bind screen has finished is its result read and handed back to the list.
        waitFor { b.isFinishing }
        shadowOf(list).receiveResult(req, shadowOf(b).resultCode, shadowOf(b).resultIntent)
    }

    @Test
    fun bindListAndUnbindOwnCard() {
        openWallet()
        val a = open(MyWalletBankManageActivity::class.java).loaded()
        val rv = a.findViewById<RecyclerView>(R.id.rv_recycler)
        addThroughFooter(a, MyWalletBankBindActivity::class.java) {
            // the bank picker closes on a row and shows its position
            it.tap(R.id.tv_select_bank)
            // Picking row 1 closes the picker; the screen toasts the position, which the wait
            // checks along with the closed dialog.
            waitDialog(R.id.rv_recycler).findViewById<RecyclerView>(R.id.rv_recycler).click(1)
            waitFor { "1" in toasts() && dialogWith(R.id.rv_recycler) == null }
            it.type(R.id.et_number_of_bankcard, "6222021234567890")
            it.type(R.id.et_number_of_phone, "13900000002")
            it.tap(R.id.btn_submit)
        }
        waitFor { rv.rows() == 1 }
        assertEquals("中国工商银行", acc.list("walletCards").single().getString("bankName"))

        // Unbinding asks for an SMS code sent to the card's phone, 13900000002, rather than the
        // driver's.
        rv.click(0, R.id.tv_my_wallet_bank_card_unbind)
        val d = waitDialog(R.id.et_phone_code)
        val code = sms("13900000002") { d.click(R.id.cv_countdown) }
        d.findViewById<EditText>(R.id.et_phone_code).setText(code)
        d.click(R.id.btn_dialog_confirm)
        // The card is gone from the server, and the reloaded list is empty.
        waitFor { acc.list("walletCards").isEmpty() && rv.rows() == 0 }
    }

    @Test
    fun collectorCardNeedsPayeeSigningThenIsAdded() {
        openWallet()
        val a = open(MyWalletCollectorManageActivity::class.java).loaded()
        addThroughFooter(a, MyWalletCollectorBankBindActivity::class.java) { b ->
            b.type(R.id.et_collector_name, "李四")
            b.type(R.id.et_collector_id_number, "110101199001011234")
            b.type(R.id.et_collector_bank_number, "6217001234567890")
            b.type(R.id.et_collector_mobile_phone_number, "13900000003")
            b.type(R.id.et_phone_code, sms { b.tap(R.id.cv_countdown) })
            b.tap(R.id.btn_submit)
            // 1116: the payee must sign first; the signing page closes with RESULT_OK and the form is sent again
            tapIn(R.id.tv_ui_confirm)
            val sign = started(BrowserActivity::class.java)
            // The contract URL from the signing screen's extra becomes its sign URL. webResult
            // follows it and returns the screen's RESULT_OK to the form.
            webResult(b, sign, sign.getStringExtra("url")!!.replace("/h5/contract?", "/h5/contract/sign?"))
        }
        val rv = a.findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { rv.rows() == 1 }
        // The collector is stored in the account's agents list, and the account is marked as
        // signed.
        assertEquals("李四", acc.list("agents").single().getString("name"))
        assertTrue(acc.payeeSigned)
    }
}
