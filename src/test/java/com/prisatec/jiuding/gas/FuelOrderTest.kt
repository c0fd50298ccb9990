/*
 * Walks a fuel order from a station's detail screen to its order screen, where an amount is typed
 * and the server prices it. orderScreen opens the station and taps one of its refuel buttons.
 * order then calls price, which must run before paying because payment uses the priced reply. A
 * payment method is picked by its row in the payment list. Each test checks the screen and the
 * server's records of gas orders, payments, coupons, wallet and oil card.
 */
package com.prisatec.jiuding.gas

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.formatCurrency
import com.prisatec.jiuding.ui.activity.ConfirmOrderActivity
import com.prisatec.jiuding.ui.activity.GasOilRechargeActivity
import com.prisatec.jiuding.ui.activity.PayForFailedActivity
import com.prisatec.jiuding.ui.activity.PayForSuccessActivity
import com.prisatec.jiuding.ui.activity.StationDetailsActivity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A fuel order: the price the server computes for the amount, a coupon, and each payment path the station offers. */
@RunWith(RobolectricTestRunner::class)
class FuelOrderTest : GasBase() {

    /** The order screen that the refuel button [go] of [station] opens once the station's items have loaded. */
    private fun orderScreen(station: String, go: Int): ConfirmOrderActivity {
        val st = open(StationDetailsActivity::class.java) { StationDetailsActivity.start(it, station) }
        // The refuel button only becomes visible once the station's items have loaded, so the tap
        // waits for it.
        waitFor { st.text(R.id.tv_station_name).isNotEmpty() && st.findViewById<View>(go).visibility == View.VISIBLE }
        st.tap(go)
        return next(ConfirmOrderActivity::class.java)
    }

    /** The order screen of [station] opened by its refuel button [go], priced for [amount] yuan. */
    private fun order(station: String, go: Int, amount: String): ConfirmOrderActivity {
        return orderScreen(station, go).apply { price(amount) }
    }

    /** Types [amount] yuan and waits for the price the server computes for it. */
    private fun ConfirmOrderActivity.price(amount: String) {
        // Counting before typing lets the wait tell a new price request from an earlier one.
        val asked = server.state.hits("mtl-tms/apiGas/calculationAmount")
        type(R.id.cet_amount_of_consumption, amount)
        // the price is asked for when the keyboard closes
        ConfirmOrderActivity::class.java.getDeclaredMethod("getCalculationResult").apply { isAccessible = true }.invoke(this)
        // Waits for the new request, for its parsed reply in priceResp, and for the loading dialog
        // to close.
        waitFor { server.state.hits("mtl-tms/apiGas/calculationAmount") > asked && priceResp != null && !isShowDialog() }
    }

    private fun ConfirmOrderActivity.pay(method: Int) {
        // Ticks the checkbox in payment row number method, then pays.
        findViewById<RecyclerView>(R.id.rv_payment_method).click(method, R.id.cb_pay_type)
        tap(R.id.ll_go_pay)
    }

    /**
     * single() fails unless exactly one gas order exists.
     */
    private val order get() = acc.list("gasOrders").single()

    @Test
    fun priceWithCouponThenWeChatLeavesItUnpaid() {
        login()
        authed()
        coupon("1")
        val a = order("7002", R.id.tv_go_oil, "380")
        // 380 yuan at the listed 7.60 is 50 litres, at the 7.20 paid price 360
        assertEquals("360.00", a.text(R.id.tv_pay_price))
        assertTrue(a.text(R.id.tv_amount_of_consumption).startsWith("50.00"))

        // The coupon list arrives separately from the price, so the coupon row is tapped only once
        // it holds the one coupon.
        waitFor { a.enableCouponList?.size == 1 }
        a.tap(R.id.sb_available_coupon)
        val d = waitDialog(R.id.btn_confirm)
        d.findViewById<RecyclerView>(R.id.recycler_view).item(0).findViewById<View>(R.id.item).performClick()
        d.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        // The coupon's condition of 200 is met by 360, so its 10 comes off: 360 - 10 = 350.
        waitFor { a.text(R.id.tv_pay_price) == "350.00" }

        a.pay(0)
        waitFor { a.isFinishing }
        assertEquals("尚未安装微信，请安装微信支付！", toast())
        // Status 0 with the coupon-reduced amount stored: the order is kept but stays unpaid.
        assertEquals("0", order.getString("status"))
        assertEquals("350.00", order.getString("actuallyPaidMoney"))
        assertFalse(server.state.payments.values.single().paid)
        // The coupon keeps status 0, unspent, since nothing was paid.
        assertEquals("0", acc.list("coupons").single().getString("status"))
    }

    @Test
    fun anotherFuelShowsItsPaidUnitPrice() {
        login()
        authed()
        val a = orderScreen("7002", R.id.tv_go_oil)
        // Child 1 of the fuel type row is 92#, and its paid price here is 7.70.
        a.findViewById<ViewGroup>(R.id.fl_oil_gas_type).getChildAt(1).performClick() // 92#
        assertEquals(BigDecimal("7.70").formatCurrency(), a.text(R.id.tv_current_price))
    }

    @Test
    fun emptyAmountIsRefused() {
        login()
        authed()
        val a = orderScreen("7002", R.id.tv_go_oil)
        a.tap(R.id.ll_go_pay)
        assertEquals(a.getString(R.string.mtl_gas_enter_consumption_amount_hint), toast())
        // The amount is refused on screen, so no order is created on the server.
        assertTrue(acc.list("gasOrders").isEmpty())
    }

    @Test
    fun walletPaysWithThePayPassword() {
        openWallet("500")
        authed()
        val a = order("7002", R.id.tv_go_oil, "380")
        a.pay(3) // 钱包余额
        // The wallet payment is sent with payment type 10.
        assertEquals("10", a.priceResp?.paymentType)
        keyIn("111111")
        // The wrong password leads to the failure page, and no gas order is kept.
        started(PayForFailedActivity::class.java)
        assertTrue(acc.list("gasOrders").isEmpty())

        // a new amount: the success page shows what is paid now
        a.price("190")
        a.tap(R.id.ll_go_pay)
        keyIn("123456")
        assertEquals("180.00", started(PayForSuccessActivity::class.java).getStringExtra("payMoney"))
        // The wallet falls from 500 to 500 - 180 = 320.
        assertEquals("320.00", acc.walletBalance.setScale(2).toPlainString())
        assertEquals("1", order.getString("status"))
    }

    @Test
    fun oilCardWrongPasswordStaysOnTheScreen() {
        login()
        authed()
        // Gives the driver an oil card, sets its password to 246810 and loads it with 1000.
        post("mtl-tms/oilgascardApp/getOilGasCard")
        post("mtl-tms/oilgascardApp/updateOilCardPassword", "newPassword" to "246810")
        acc.oilCard!!["amount"] = "1000.00"
        val a = order("7002", R.id.tv_go_oil, "380")
        a.pay(1) // 油卡
        keyIn("111111")
        waitFor { "油卡密码错误" in toasts() }
        // The wrong password leaves the order screen in place, with nothing started.
        assertNull(shadowOf(a).peekNextStartedActivity())

        // Paying again on the same screen opens the password keypad once more.
        a.tap(R.id.ll_go_pay)
        keyIn("246810")
        started(PayForSuccessActivity::class.java)
        // The card falls from 1000 to 1000 - 360 = 640.
        assertEquals("640.00", acc.oilCard!!.getString("amount"))
        // the card's spending records
        val card = open(GasOilRechargeActivity::class.java)
        waitFor { card.findViewById<RecyclerView>(R.id.rv_tab).adapter != null }
        card.findViewById<RecyclerView>(R.id.rv_tab).click(1)
        // The second tab shows spending, and its total is the 360 just paid.
        waitFor { card.text(R.id.tv_billing_total) == "累计消费 ¥360.00" }
        // The spending list is the fragment created with status 1 in its arguments.
        val spent = card.supportFragmentManager.fragments.single { it.arguments?.getString("status") == "1" }
        assertEquals(1, spent.requireView().findViewById<RecyclerView>(R.id.rv_recycler).adapter!!.itemCount)
    }

    @Test
    fun bestpayLeavesItUnpaid() {
        login()
        authed()
        val a = order("7001", R.id.tv_go_lng, "520")
        a.pay(4) // 翼支付
        // Payment row 4 is sent with payment type 9.
        assertEquals("9", a.priceResp?.paymentType)
        waitFor { "尚未安装翼支付，请安装翼支付！" in toasts() }
        assertEquals("0", order.getString("status"))
        // The order keeps its computed price of 490.00 and status 0. Its payment record, keyed by
        // the order id, stays unpaid.
        assertEquals("490.00", order.getString("actuallyPaidMoney"))
        assertFalse(server.state.payments.getValue(order.getString("id")).paid)
    }
}
