package com.prisatec.jiuding.supply

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.AddPingAnBankCardActivity
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.SupplyHallActivity
import com.prisatec.jiuding.ui.activity.SupplyHallDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Taking an order or quoting a price from the supply hall, and the business codes the server answers a take with. */
@RunWith(RobolectricTestRunner::class)
class TakeOrderTest : SupplyServerTest() {

    private fun waybillOrders() = account.list("waybills").map { it.getString("transportOrderNumber") }

    /** Opens the hall and taps 接单 on row [position]. */
    private fun tapTake(position: Int): SupplyHallActivity {
        val a = Robolectric.buildActivity(SupplyHallActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { rv.rows() == 5 }
        rv.click(position, R.id.tv_grab_order)
        return a
    }

    private fun confirmTake() = waitDialog(R.id.tv_confirm_take_order).findViewById<TextView>(R.id.tv_confirm_take_order).performClick()

    private fun waitStarted(a: Activity): Intent {
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun takeFromHallCreatesWaybillAndOpensWaybillTab() {
        certifiedDriver()
        val a = tapTake(0)
        confirmTake()
        val next = waitStarted(a)
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals(listOf("TO9001"), waybillOrders())
        assertEquals("蒙K12345", account.list("waybills")[0].getString("vehicleNumber"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun quoteNeedsPriceThenIsRecorded() {
        certifiedDriver()
        val a = tapTake(4)
        val quote = waitDialog(R.id.et_expect_shipping_price)
        quote.findViewById<TextView>(R.id.btn_dialog_confirm).performClick()
        assertEquals("请输入期望运价", lastToast())
        assertEquals(0, server.state.hits("mtl-directprocurement/tms/eppen/app/addQuotation"))

        quote.findViewById<EditText>(R.id.et_expect_shipping_price).setText("88.5")
        quote.findViewById<TextView>(R.id.btn_dialog_confirm).performClick()
        assertEquals(HomeActivity::class.java.name, waitStarted(a).component!!.className)
        assertEquals("88.50", account.list("quotations").single().getString("quotationPrice"))
        assertTrue(waybillOrders().isEmpty())
    }

    @Test
    fun code1140ShowsDepositDialogWhosePaymentStaysUnpaid() {
        certifiedDriver()
        tapTake(1)
        confirmTake()
        val deposit = waitDialog(R.id.tv_message_message)
        assertTrue(deposit.findViewById<TextView>(R.id.tv_message_message).text.contains("需缴纳保证金500.00元"))
        deposit.findViewById<TextView>(R.id.tv_ui_confirm).performClick()
        waitFor { server.state.payments.isNotEmpty() }
        val pay = server.state.payments.values.single()
        assertEquals("deposit" to "500.00", pay.kind to pay.amount)
        assertFalse(pay.paid)
        assertFalse(account.depositPaid)
        assertTrue(waybillOrders().isEmpty())
    }

    @Test
    fun code10150OpensContractAndRetriesWhenItReturnsOk() {
        certifiedDriver()
        val a = tapTake(2)
        confirmTake()
        waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val page = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.contains("h5/contract"))
        assertTrue(waybillOrders().isEmpty())

        account.signedContracts += "TO9003" // the page signs it
        shadowOf(a).receiveResult(page, Activity.RESULT_OK, Intent())
        waitFor { waybillOrders().isNotEmpty() }
        assertEquals(listOf("TO9003"), waybillOrders())
        assertEquals(2, server.state.hits("mtl-tms/scanQrCodeApi/takesOrder"))
    }

    @Test
    fun code1131FromDetailsOpensFreightAccountAndRetriesWhenItReturnsOk() {
        certifiedDriver()
        val a = Robolectric.buildActivity(SupplyHallDetailsActivity::class.java,
            Intent().putExtra("orderId", "9004")).setup().get()
        waitFor { a.findViewById<TextView>(R.id.tv_order_number).text.toString() == "TO9004" }
        a.findViewById<TextView>(R.id.sb_take_order).performClick()
        confirmTake()
        val ask = waitDialog(R.id.tv_message_message)
        assertEquals("请先开通运费账户", ask.findViewById<TextView>(R.id.tv_message_message).text.toString())
        ask.findViewById<TextView>(R.id.tv_ui_confirm).performClick()
        val open = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(AddPingAnBankCardActivity::class.java.name, open.component!!.className)
        assertEquals("TO9004", open.getStringExtra("take_order"))

        account.pingAnOpened = true
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, Intent())
        waitFor { waybillOrders().isNotEmpty() }
        assertEquals(listOf("TO9004"), waybillOrders())
    }
}
