/*
 * Exercises the supply hall list, its filters and the take and quote flows for five seeded goods
 * sources, TO9001 to TO9005. Filters are chosen in dialogs and the list reloads with the codes
 * they map to, so each check waits for the new row count before reading the adapter's data. Take
 * tests tap a row's take button, confirm, and follow what the answer leads to: a waybill and the
 * home page, a quote dialog, a deposit dialog, a contract page or a freight-account page. For
 * pages started for a result, returnOk hands back RESULT_OK and expects the take to be sent a
 * second time and succeed.
 */
package com.prisatec.jiuding.supply

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.GoodsSourceModel
import com.prisatec.jiuding.ui.activity.AddPingAnBankCardActivity
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.SupplyHallActivity
import com.prisatec.jiuding.ui.activity.SupplyHallDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The supply hall: browse and filter goods sources (the stand-in filters by the codes sent), take or quote, and the codes a take is answered with. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // address lists show every row tapped on
class SupplyHallTest : SupplyServerTest() {
    private lateinit var a: SupplyHallActivity
    /**
     * A getter, so it always finds the list of the current a, which open replaces.
     */
    private val rv get() = a.findViewById<RecyclerView>(R.id.rv_recycler)

    /**
     * Reads order numbers from the adapter's data rather than from views, so rows off screen count
     * too.
     */
    private fun orders() = (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as GoodsSourceModel).transportOrderNumber }

    /** Opens the hall once its list and the three dictionaries have come. */
    private fun open() {
        a = open(SupplyHallActivity::class.java)
        // The list and the car-length dictionary load separately; waiting on both keeps filters
        // from opening before their options exist.
        waitFor { rv.rows() == 5 && server.state.hits("mtl-tms/goodsSource/needCarLengthList") == 1 }
    }

    /**
     * The more-filters sheet opens from the title bar's filter text and is found by its IOU chip
     * group.
     */
    private fun sheet() = tap(a.findViewById<View>(R.id.title_bar).withText(a.getString(R.string.waybill_filter))!!).let { waitDialog(R.id.fl_support_ious) }

    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()

    /** A certified driver taps 接单 on row [position] (TO900x in seed order). */
    private fun tapTake(position: Int) {
        certifiedDriver()
        open()
        // Rows keep seed order, so position 4, for example, is TO9005.
        rv.click(position, R.id.tv_grab_order)
    }

    private fun confirmTake() = waitDialog(R.id.tv_confirm_take_order).click(R.id.tv_confirm_take_order)

    /** [page] (started for a result by [from]) returns RESULT_OK, and the order is taken again. */
    private fun returnOk(from: Activity, page: Intent) {
        // Hands the result to the activity that started the page, as if the user came back from
        // it.
        shadowOf(from).receiveResult(page, Activity.RESULT_OK, Intent())
        waitFor { waybillOrders().isNotEmpty() }
        // The first take was answered with a code; the second, after the page, creates the
        // waybill.
        assertEquals(2, server.state.hits("mtl-tms/scanQrCodeApi/takesOrder"))
    }

    @Test
    fun browseFilterByGoodsClassResetThenByUnloadAddress() {
        open()
        a.tap(R.id.tv_filter_goods)
        val popup = waitDialog(R.id.fl_product_name)
        popup.tap("建材")
        popup.click(R.id.tv_confirm)
        waitFor { rv.rows() == 2 }
        // Goods class 建材 keeps TO9003 and TO9005, and the filter label shows the chosen class.
        assertEquals(listOf("TO9003", "TO9005") to "建材", orders() to text(R.id.tv_filter_goods))

        // Reset in the sheet also clears the goods-class filter.
        sheet().click(R.id.tv_reset)
        waitFor { rv.rows() == 5 }
        assertEquals("", text(R.id.tv_filter_goods))

        a.tap(R.id.tv_filter_unload_address)
        val address = waitDialog(R.id.vp_address_pager)
        // Each tap opens the next level, so the three names pick province, city and area in order.
        listOf("河北省", "石家庄市", "长安区").forEach { address.tap(it) }
        waitFor { rv.rows() == 1 }
        assertEquals(listOf("TO9002") to "河北省石家庄市长安区", orders() to text(R.id.tv_filter_unload_address))
    }

    @Test
    @Config(qualifiers = "+ug") // the chips' words are the strings in use, here Uyghur
    fun moreFiltersSheetMapsPayerAndIouLabelsToCodes() {
        open()
        val sheet = sheet()
        tap(sheet.findViewById<View>(R.id.fl_payer).withText(a.getString(R.string.mtl_order_pay_with_platform))!!)
        tap(sheet.findViewById<View>(R.id.fl_support_ious).withText(a.getString(R.string.mtl_common_no))!!)
        // Applying the sheet sends the codes that the two picked labels map to.
        sheet.click(R.id.tv_after_auth)
        // payBelongs 0 and hasIousAmount 0: TO9001 has an IOU, TO9003 and TO9005 are paid by the shipper
        waitFor { rv.rows() == 2 }
        assertEquals(listOf("TO9002", "TO9004"), orders())
        // The second row's payment line fills the format string with the platform-prepaid label.
        assertEquals(a.getString(R.string.mtl_order_payment_type_label, a.getString(R.string.mtl_order_pay_of_prepaid_by_platform)), rv.item(1).findViewById<TextView>(R.id.tv_payment_method).text.toString())
    }

    /** Picks [names] level by level on the address dialog's current page (a municipality's city repeats its tab). */
    private fun pickAddress(button: Int, vararg names: String) {
        a.tap(button)
        val pager = waitDialog(R.id.vp_address_pager).findViewById<ViewPager2>(R.id.vp_address_pager)
        // The pager keeps its pages in an inner RecyclerView; the holder at currentItem is the
        // page on show.
        fun page() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        // Each level's entries arrive after the previous pick, so every name is waited for before
        // it is tapped.
        names.forEach { name -> waitFor { page()?.withText(name) != null }; tap(page()!!.withText(name)!!) }
    }

    @Test
    fun addressFiltersMatchThePickedProvinceCityAndAreaOfTheOrder() {
        open()
        // a municipality's picker text repeats the city: 天津市天津市滨海新区, where TO9001 unloads
        pickAddress(R.id.tv_filter_unload_address, "天津市", "天津市", "滨海新区")
        waitFor { rv.rows() == 1 }
        // Remembers the list request count so the wait below sees the reload caused by the second
        // filter.
        val lists = server.state.hits("mtl-tms/goodsSource/list")
        pickAddress(R.id.tv_filter_upload_address, "内蒙古自治区", "鄂尔多斯市", "东胜区")
        waitFor { server.state.hits("mtl-tms/goodsSource/list") > lists && a.findViewById<SmartRefreshLayout>(R.id.rl_refresh).atRest() }
        // Both filters together still match TO9001, and the unload label keeps its repeated city.
        assertEquals(listOf("TO9001") to "天津市天津市滨海新区", orders() to text(R.id.tv_filter_unload_address))
    }

    @Test
    fun takeCreatesWaybillAndOpensWaybillTab() {
        tapTake(0)
        // Row 0 is TO9001, which is taken without a code.
        confirmTake()
        started(HomeActivity::class.java)
        assertEquals(listOf("TO9001"), waybillOrders())
        // The waybill carries the vehicle registered in certifiedDriver.
        assertEquals("蒙K12345", acc.list("waybills")[0].getString("vehicleNumber"))
        // The hall closes after opening home.
        assertTrue(a.isFinishing)
    }

    @Test
    fun quoteNeedsAPriceThenIsRecorded() {
        // Row 4, TO9005, opens the quote dialog instead of taking the order.
        tapTake(4)
        val quote = waitDialog(R.id.et_expect_shipping_price)
        quote.click(R.id.btn_dialog_confirm)
        // An empty price is refused with a toast.
        assertEquals("请输入期望运价", toast())
        quote.findViewById<EditText>(R.id.et_expect_shipping_price).setText("88.5")
        quote.click(R.id.btn_dialog_confirm)
        started(HomeActivity::class.java)
        assertEquals(1, server.state.hits("mtl-directprocurement/tms/eppen/app/addQuotation"))
        // The price 88.5 is stored as 88.50.
        assertEquals("88.50", acc.list("quotations").single().getString("quotationPrice"))
        // A quote creates no waybill.
        assertTrue(waybillOrders().isEmpty())
    }

    @Test
    fun code1140ShowsDepositDialogWhosePaymentStaysUnpaid() {
        tapTake(1)
        confirmTake()
        val deposit = waitDialog(R.id.tv_message_message)
        // The take answer 1140 brings a dialog asking for a 500.00 deposit.
        assertTrue(deposit.findViewById<TextView>(R.id.tv_message_message).text.contains("需缴纳保证金500.00元"))
        deposit.click(R.id.tv_ui_confirm)
        waitFor { server.state.payments.isNotEmpty() }
        val pay = server.state.payments.values.single()
        // Confirming creates a deposit payment of 500.00 that stays unpaid.
        assertEquals(listOf("deposit", "500.00", false), listOf(pay.kind, pay.amount, pay.paid))
        assertTrue(!acc.depositPaid && waybillOrders().isEmpty())
    }

    @Test
    fun code10150OpensContractAndTakesAgainWhenItReturnsOk() {
        tapTake(2)
        confirmTake()
        // Code 10150 starts the contract page for a result.
        val page = a.startedForResult(BrowserActivity::class.java)
        assertTrue(page.getStringExtra("url")!!.contains("h5/contract"))
        // Records the signing that the page would report.
        acc.signedContracts += "TO9003" // what the page does when signed
        returnOk(a, page)
        assertEquals(listOf("TO9003"), waybillOrders())
    }

    @Test
    fun code1131FromDetailsOpensFreightAccountAndTakesAgainWhenItReturnsOk() {
        certifiedDriver()
        // An orderId of 9004 loads TO9004.
        val d = open(SupplyHallDetailsActivity::class.java, Intent().putExtra("orderId", "9004"))
        waitFor { d.findViewById<TextView>(R.id.tv_order_number).text.toString() == "TO9004" }
        d.tap(R.id.sb_take_order)
        confirmTake()
        val ask = waitDialog(R.id.tv_message_message)
        assertEquals("请先开通运费账户", ask.findViewById<TextView>(R.id.tv_message_message).text.toString())
        ask.click(R.id.tv_ui_confirm)
        val page = d.startedForResult(AddPingAnBankCardActivity::class.java)
        // The freight-account page gets the order number under take_order.
        assertEquals("TO9004", page.getStringExtra("take_order"))
        // Marks the account opened, as the page would.
        acc.pingAnOpened = true
        returnOk(d, page)
        assertEquals(listOf("TO9004"), waybillOrders())
    }
}
