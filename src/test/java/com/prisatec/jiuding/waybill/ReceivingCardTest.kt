/*
 * Covers adding a bank card and changing a waybill's receiving card, both against the server's
 * bankCards and waybills lists. The open() helper drives the whole change flow, and each test then
 * only waits for the outcome: the screen finishes, or a confirm dialog appears.
 */
package com.prisatec.jiuding.waybill

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.AddBankCardActivity
import com.prisatec.jiuding.ui.activity.UpdateAccountCardInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new receiving card with its bank; changing a waybill's receiving card: the chosen card's id goes out as `bandId`, someone else's card asks for payee signing. */
@RunWith(RobolectricTestRunner::class)
class ReceivingCardTest : WaybillBase() {

    /**
     * Opens the change screen for waybill W1, whose current card number ends in C1, and waits for
     * the card list. It then clicks row 1, which is card C2 in both tests, and taps save.
     */
    private fun open(): UpdateAccountCardInfoActivity {
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), UpdateAccountCardInfoActivity::class.java)
            .putExtra("waybillId", "W1").putExtra("bankNum", "62220212345678C1")
        val a = open(UpdateAccountCardInfoActivity::class.java, intent)
        val rv = a.findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { (rv.adapter as com.drake.brv.BindingAdapter).models?.isNotEmpty() == true }
        rv.click(1, R.id.item)
        a.tap(R.id.sb_save)
        return a
    }

    @Test
    fun newCardIsSavedWithTheChosenBank() {
        val a = open(AddBankCardActivity::class.java)
        // Waits for exactly one bankdict request and for the loading dialog to close, so the bank
        // menu is tapped only after its list has arrived.
        waitFor { server.state.hits("mtl-tms/api/bankdict") == 1 && !a.isShowDialog() }
        a.tap(R.id.setting_bar_bank_name)
        // Menu entry 1 is the bank that the assertions below expect by name and cnaps number.
        chooseInMenu(1)
        a.type(R.id.et_name_of_cardholder, "张三")
        a.type(R.id.et_id_of_cardholder, "650102199001011234")
        a.type(R.id.et_number_of_bankcard, "6217001234567890")
        a.tap(R.id.sb_save)
        waitFor { a.isFinishing }
        val card = acc.list("bankCards").single()
        assertEquals("中国建设银行", card.getString("bankName"))
        assertEquals("105100000017", card.getString("cnapsNumber"))
    }

    @Test
    fun chosenCardBecomesTheWaybillsReceiver() {
        val b = bill("W1", status = "2", more = mapOf("bankId" to "C1"))
        card("C1"); card("C2")
        val a = open()
        waitFor { a.isFinishing }
        assertEquals("C2", b.getString("bankId"))
        // card() builds each number as 62220212345678 plus the id, so picking C2 sets
        // 62220212345678C2 on the waybill.
        assertEquals("62220212345678C2", b.getString("receiverAccounts"))
    }

    @Test
    fun someoneElsesCardIsNotSetBeforePayeeSigning() {
        val b = bill("W1", status = "2", more = mapOf("bankId" to "C1"))
        card("C1"); card("C2", holder = "李四")
        val a = open()
        // With 李四's card the confirm dialog comes up and updateBankInfo is never hit, so the
        // waybill keeps C1 and the screen stays open.
        waitDialog(R.id.tv_ui_confirm)
        assertEquals("C1", b.getString("bankId"))
        assertEquals(0, server.state.hits("mtl-tms/waybill/updateBankInfo"))
        assertEquals(false, a.isFinishing)
    }
}
