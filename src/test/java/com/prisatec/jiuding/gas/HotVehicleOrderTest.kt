/*
 * Covers the down payment for a hot vehicle and the order's later life on its detail screen.
 * confirmScreen signs in, adds a 500 vehicle coupon, loads vehicle 6001 from the server and opens
 * the down-payment screen; it waits for both the price and the coupon list. pickCoupon then
 * applies the coupon. detail opens an order and waits until the button the test will tap is
 * visible. Order states are read from the account's hotVehicleOrders list on the server, and
 * payments from the server's payment records.
 */
package com.prisatec.jiuding.gas

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.HotVehicleModel
import com.prisatec.jiuding.ui.activity.ConfirmDownPaymentActivity
import com.prisatec.jiuding.ui.activity.HotVehicleDetailsActivity
import com.prisatec.jiuding.ui.activity.OrderDetailActivity
import com.prisatec.jiuding.ui.activity.RefundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Hot-vehicle down payment with a coupon (not before the vehicle has loaded), then the order's cancel, refund and withdrawn refund from its detail. */
@RunWith(RobolectricTestRunner::class)
class HotVehicleOrderTest : GasBase() {

    /**
     * single fails unless exactly one order has this id.
     */
    private fun hotOrder(id: String) = acc.list("hotVehicleOrders").single { it.getString("id") == id }

    /**
     * The default waits for the refund button. The unpaid order in the cancel test passes its
     * cancel button instead, since the visible buttons depend on the order's state.
     */
    private fun detail(id: String, button: Int = R.id.stv_tuikuan): OrderDetailActivity {
        val d = open(OrderDetailActivity::class.java) { OrderDetailActivity.start(it, id) }
        // the order has loaded once its name shows
        waitFor { d.text(R.id.tv_station_name).isNotEmpty() && d.findViewById<View>(button).visibility == View.VISIBLE }
        return d
    }

    /** A signed-in driver with a 500 vehicle coupon on the down-payment screen of vehicle 6001 (deposit 5000). */
    private fun confirmScreen(): ConfirmDownPaymentActivity {
        login()
        acc.list("coupons") += JSONObject(mapOf("id" to "H1", "name" to "购车券", "quota" to "500", "conditionType" to "0",
            "conditionValue" to "3000", "subTypeCode" to "11", "status" to "0", "invalidTime" to "2099-12-31"))
        // The vehicle is fetched from the server and parsed into the same model the screen is
        // started with.
        val model = JSON.parseObject(post("mtl-tms/api/completevehicle/getVehicleDetail", "id" to "6001"), HotVehicleModel::class.java)
        val a = open(ConfirmDownPaymentActivity::class.java) { ConfirmDownPaymentActivity.start(it, 0, model) }
        // 5000 is the deposit of vehicle 6001.
        waitFor { a.text(R.id.tv_pay_price) == "5000.00" }
        // The coupon list loads apart from the price, so both are awaited.
        waitFor { a.enableCouponList?.size == 1 }
        return a
    }

    private fun pickCoupon(a: ConfirmDownPaymentActivity) {
        a.tap(R.id.sb_available_coupon)
        val d = waitDialog(R.id.btn_confirm)
        d.findViewById<RecyclerView>(R.id.recycler_view).item(0).findViewById<View>(R.id.item).performClick()
        d.findViewById<View>(R.id.btn_confirm).performClick()
        // The coupon's condition of 3000 is met by 5000, so its 500 comes off: 5000 - 500 = 4500.
        waitFor { a.text(R.id.tv_pay_price) == "4500.00" }
    }

    @Test
    fun downPaymentWithCouponLeavesTheOrderUnpaid() {
        val a = confirmScreen()
        pickCoupon(a)
        a.tap(R.id.ll_go_pay)
        waitFor { "尚未安装微信，请安装微信支付！" in toasts() }
        val order = acc.list("hotVehicleOrders").single()
        // Status 1 with 4500 stored: the order exists but is unpaid.
        assertEquals("1", order.getString("orderStatus"))
        assertEquals("4500.00", order.getString("payAmount"))
        assertFalse(server.state.payments.values.single().paid)
    }

    @Test
    fun couponPickedAfterAFirstPayGoesIntoTheOrderAndIsSpentOncePaid() {
        val a = confirmScreen()
        a.tap(R.id.ll_go_pay)
        // The first pay, made without a coupon, creates the order and a first payment.
        waitFor { server.state.payments.size == 1 }
        pickCoupon(a)
        a.tap(R.id.ll_go_pay)
        waitFor { server.state.payments.size == 2 }
        // Paying again changed the same order rather than adding a second one.
        val order = acc.list("hotVehicleOrders").single()
        val pay = server.state.payments.values.last()
        // The order carries the coupon id and 4500, and the second payment asks for 4500.
        assertEquals(listOf("H1", "4500.00", "4500.00"), listOf(order.getString("couponId"), order.getString("payAmount"), pay.amount))
        server.state.markPaid(pay.orderNo)
        // Marking that payment paid spends the coupon, which then has status 1.
        assertEquals("1", acc.list("coupons").single().getString("status"))
    }

    @Test
    fun cancelRefundAndWithdrawFromTheDetail() {
        login()
        // Orders are placed straight through the API, so the test starts on the detail screen.
        val unpaid = JSON.parseObject(post("mtl-tms/api/completevehicleorder/vehiclePlaceOrder", "vehicleId" to "6002")).getString("id")
        val d = detail(unpaid, R.id.stv_cancel_order)
        d.tap(R.id.stv_cancel_order)
        tapIn(R.id.tv_ui_confirm)
        waitFor { d.isFinishing }
        // Cancelling sets the order's status to 4.
        assertEquals("4", hotOrder(unpaid).getString("orderStatus"))

        val paid = JSON.parseObject(post("mtl-tms/api/completevehicleorder/vehiclePlaceOrder", "vehicleId" to "6001")).getString("id")
        post("mtl-tms/api/completevehicleorder/orderPay", "id" to paid, "paymentType" to "1")
        // The payment with the last key in the server's payment map is marked paid.
        server.state.markPaid(server.state.payments.keys.last())
        val d2 = detail(paid)
        waitFor { d2.text(R.id.stv_tuikuan) == "申请退款" }
        d2.tap(R.id.stv_tuikuan)
        val r = next(RefundActivity::class.java)
        r.tap(R.id.btn_apply_refund)
        // No reason has been chosen yet, so the refund is refused on screen.
        assertEquals("请选择退款原因", toast())
        val reasons = r.findViewById<RecyclerView>(R.id.recycler)
        // The reasons load from the server, so the list is awaited first.
        waitFor { (reasons.adapter?.itemCount ?: 0) > 0 }
        reasons.click(0, R.id.cb_select)
        r.tap(R.id.btn_apply_refund)
        waitFor { r.isFinishing }
        // Asking for the refund sets status 5.
        assertEquals("5", hotOrder(paid).getString("orderStatus"))

        val d3 = detail(paid)
        // The same button now offers to withdraw the request.
        waitFor { d3.text(R.id.stv_tuikuan) == "取消申请" }
        d3.tap(R.id.stv_tuikuan)
        tapIn(R.id.tv_ui_confirm)
        waitFor { d3.isFinishing }
        // Withdrawing puts the order in status 2.
        assertEquals("2", hotOrder(paid).getString("orderStatus"))
    }

    @Test
    fun depositTappedWhenTheVehicleCouldNotLoadOpensNothing() {
        login()
        // The server is made unreachable before the detail screen opens, so the vehicle never
        // loads.
        serverOutOfReach()
        val a = open(HotVehicleDetailsActivity::class.java) { HotVehicleDetailsActivity.start(it, "6001") }
        waitFor { toasts().isNotEmpty() }
        a.tap(R.id.ll_to_deposit)
        // With no vehicle loaded, the deposit tap starts no screen.
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
