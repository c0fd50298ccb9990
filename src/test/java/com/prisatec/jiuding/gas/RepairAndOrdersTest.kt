/*
 * Drives the repair, fuel-order and my-orders screens under Robolectric and checks both what they
 * show and what the server recorded in acc, its payments and its hit counts. Each test logs in
 * where it needs an account, opens an activity, and uses waitFor so background requests can finish
 * before the checks. The first test keeps the repair order it creates and later cancels it from my
 * orders, so its steps must run in order.
 */
package com.prisatec.jiuding.gas

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.AutoPartsActivity
import com.prisatec.jiuding.ui.activity.MyOrdersActivity
import com.prisatec.jiuding.ui.activity.OilGasOrderActivity
import com.prisatec.jiuding.ui.activity.VehicleRepairActivity
import com.prisatec.jiuding.ui.fragment.OilGasOrderFragment
import com.prisatec.jiuding.ui.fragment.VehicleRepairOrderFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Auto-parts shops, a repair bill paid with bells off (WeChat leaves it unpaid), cancelling a pending fuel order, my orders on a given page, and the oil-gas order page. */
@RunWith(RobolectricTestRunner::class)
class RepairAndOrdersTest : GasBase() {

    @Test
    fun shopsThenRepairBillWithBells() {
        login()
        val shops = open(AutoPartsActivity::class.java)
        // The shop list loads in the background. Reading item(0) before the single row is bound
        // would find an empty adapter.
        waitFor { shops.findViewById<RecyclerView>(R.id.rv_recycler).adapter?.itemCount == 1 }
        val shop = shops.findViewById<RecyclerView>(R.id.rv_recycler).item(0)
        assertEquals("东胜汽修中心", shop.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())

        val a = open(VehicleRepairActivity::class.java) {
            // start builds the launch intent from these three arguments. The title wait below is
            // what shows that the shop's details arrived.
            VehicleRepairActivity.start(it, 6, "8101", "mtl-tms/autoPartsApp/scanDetail")
        }
        waitFor { a.text(R.id.tv_title) == "东胜汽修中心" }
        // A tap while the amount is still empty must give the amount prompt as a toast.
        a.tap(R.id.btn_pay)
        assertEquals("请输入消费金额", toast())
        a.type(R.id.edt_money, "100")
        // A pay type is chosen before the bell box is touched, and the box is asserted visible at
        // that point.
        a.findViewById<RecyclerView>(R.id.rv_pay).click(0, R.id.cb_pay_type)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cb_use_bell).visibility)
        a.findViewById<CheckBox>(R.id.cb_use_bell).isChecked = true
        a.tap(R.id.btn_pay)
        // Even though WeChat is missing, the order and its payment are created. That is why the
        // next lines find exactly one repair order and one payment, still unpaid.
        waitFor { "尚未安装微信，请安装微信支付！" in toasts() }
        val order = acc.list("repairOrders").single()
        // 20 bells at 0.10 each
        assertEquals(98.0, order.getDoubleValue("realPay"), 0.001)
        assertEquals(0, acc.bells)
        assertFalse(server.state.payments.values.single().paid)

        // my orders, repair, all: cancelling the pending one gives the bells back
        val mine = open(MyOrdersActivity::class.java)
        mine.tap(R.id.stv_vehicle_repair)
        var list: RecyclerView? = null
        waitFor {
            // The repair tab holds several order fragments. The one searched is the one whose
            // status argument is the empty string and whose view already exists.
            list = mine.supportFragmentManager.fragments.filterIsInstance<VehicleRepairOrderFragment>()
                .firstOrNull { it.arguments?.getString("status") == "" && it.view != null }?.view?.findViewById(R.id.rv_recycler)
            list?.adapter?.itemCount == 1
        }
        // The row's cancel button opens a confirm dialog, hence tapIn. The same order object is
        // polled afterwards, so the server must change it in place.
        list!!.click(0, R.id.stv_cancel_order)
        tapIn(R.id.tv_ui_confirm)
        waitFor { order.getString("orderStatus") == "0" }
        assertEquals(20, acc.bells)
    }

    @Test
    fun pendingFuelOrderIsCancelled() {
        login()
        // Creates the pending fuel order directly through the API, with paymentType 1, which the
        // row below shows as 微信支付.
        post("mtl-tms/apiGas/confirmPayment", "oilGasBasicId" to "7002", "gasModelId" to "7201", "gunNumber" to "5",
            "totalNum" to "380", "paymentType" to "1")
        val a = open(MyOrdersActivity::class.java)
        var tab: View? = null
        waitFor {
            tab = a.supportFragmentManager.fragments.filterIsInstance<OilGasOrderFragment>()
                .firstOrNull { it.arguments?.getInt("status") == 0 && it.view != null }?.view
            // Waiting also for the refresh layout to be at rest keeps the cancel tap from landing
            // while the list is still refreshing.
            tab?.findViewById<RecyclerView>(R.id.rv_recycler)?.adapter?.itemCount == 1 && tab!!.findViewById<SmartRefreshLayout>(R.id.rl_refresh).atRest()
        }
        val row = tab!!.findViewById<RecyclerView>(R.id.rv_recycler).item(0)
        assertEquals("微信支付", row.findViewById<TextView>(R.id.tv_payment_method).text.toString())
        tap(row.findViewById(R.id.stv_cancel_order))
        tapIn(R.id.tv_ui_confirm)
        // The hit count is taken before the wait. The last check then proves a new list request
        // after cancelling, not the first load.
        val listed = server.state.hits("mtl-tms/gasCentreOrder/oilGasOrderList")
        waitFor { acc.list("gasOrders").single().getString("status") == "3" }
        waitFor { server.state.hits("mtl-tms/gasCentreOrder/oilGasOrderList") > listed } // the list reloads
    }

    @Test
    fun ordersOpenOnTheAskedPage() {
        login()
        val a = open(MyOrdersActivity::class.java) { MyOrdersActivity.start(it, 2) }
        assertEquals(2, a.findViewById<ViewPager>(R.id.vp_pager).currentItem)
    }

    @Test
    fun oilGasOrderPageEndsItsRefreshAndLoadMore() {
        // Opened without login. Each pull must start, meaning autoRefresh and autoLoadMore return
        // true, and the layout must be at rest afterwards.
        val refresh = open(OilGasOrderActivity::class.java).findViewById<SmartRefreshLayout>(R.id.rl_refresh)
        for (pull in listOf({ refresh.autoRefresh() }, { refresh.autoLoadMore() })) {
            assertTrue(pull())
            // idleFor moves Robolectric's paused main looper on by 2.5 s, running every callback
            // posted for that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            assertTrue(refresh.atRest())
        }
    }
}
