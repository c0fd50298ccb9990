/*
 * Drives the membership screens of a signed-in user against the test server and checks both what
 * the pages show and what lands in the account's stored lists. Each test opens an activity through
 * the shared helpers, acts on its views, and waits for the asynchronous answer. It then reads
 * toasts, started intents or server state. Records such as memberPurchases and payments change
 * only through the app's requests or markPaid, so every assertion on them follows a tap or a
 * direct request.
 */
package com.prisatec.jiuding.rewards

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.ui.activity.PayTypeActivity
import com.prisatec.jiuding.ui.activity.PurchaseHistoryActivity
import com.prisatec.jiuding.ui.activity.ShippingAddressActivity
import com.prisatec.jiuding.ui.activity.VIPDetailsActivity
import com.prisatec.jiuding.ui.activity.VIPRightsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** Membership: the rights page and its savings rows, paying (WeChat is a host: it stays unpaid), the purchase records, the lottery, the gift address. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest : ServerTest() {
    @Before
    fun signedIn() {
        // Every test here needs a session, so login runs before each one.
        login()
    }

    /**
     * The rights page loads its label from the server; waiting for it makes later checks see the
     * loaded page, not the layout's defaults.
     */
    private fun rights() = open(VIPRightsActivity::class.java, Intent().putExtra("memberId", ""))
        .also { a -> waitFor { a.text(R.id.tv_label_mtl_usr) == "超级VIP" } }

    /**
     * The draw button has no id of its own on the page; it is reached through the included layout
     * inside the dragDown view.
     */
    private fun drawButton(a: VIPRightsActivity) = a.findViewById<View>(R.id.dragDown).findViewById<View>(R.id.include_button)

    @Test
    fun nonMemberSeesTheOfferAndCannotDraw() {
        val a = rights()
        assertEquals("29/月", a.text(R.id.tv_vip_buy))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cl_buy_vip).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.renewal_now).visibility)
        // A non-member draw is refused with a toast only, so the wait is on the toast list.
        drawButton(a).performClick()
        waitFor { "开通会员后才能抽奖" in toasts() }

        a.tap(R.id.cl_buy_vip)
        // The memberId given to the rights page is passed on unchanged to the pay page.
        assertEquals("", started(PayTypeActivity::class.java).getStringExtra("memberId"))
    }

    @Test
    fun payingNeedsAMethodAndStaysUnpaid() {
        val a = open(PayTypeActivity::class.java, Intent().putExtra("memberId", "M100"))
        a.tap(R.id.btn_pay)
        // Without a checked method the tap fails at once, before any request, so no purchase
        // record exists yet.
        assertTrue("请选择支付方式" in toasts())
        assertTrue(acc.list("memberPurchases").isEmpty())

        // Checks the first payment method's box directly on its row, as a user tap would.
        a.findViewById<RecyclerView>(R.id.rv_recycler).item(0).findViewById<CheckBox>(R.id.cb_pay_type).isChecked = true
        a.tap(R.id.btn_pay)
        waitFor { "尚未安装微信，请安装微信支付！" in toasts() }
        // The purchase is created with status 0, and its payment stays unpaid because the pay app
        // is reported missing.
        assertEquals(0, acc.list("memberPurchases").single().getIntValue("status"))
        assertFalse(server.state.payments.values.single().paid)
    }

    @Test
    fun paidMemberGetsRenewalRecordsAndDraws() {
        // Buys membership through a direct request instead of the pay page, then marks its single
        // payment paid so the rights page sees a member.
        runBlocking { RxHttp.postForm("mtl-tms/memberpurchaserecordformApp/memberPurchase").add("id", "M100").toResponse<String>().await() }
        server.state.markPaid(server.state.payments.keys.single())

        val a = rights()
        waitFor { a.findViewById<View>(R.id.renewal_now).visibility == View.VISIBLE }
        assertEquals(View.GONE, a.findViewById<View>(R.id.cl_buy_vip).visibility)
        drawButton(a).performClick()
        waitFor { "恭喜您抽中5元加油券" in toasts() }
        // One draw leaves remainingTimes at 2 on the purchase record.
        assertEquals(2, acc.list("memberPurchases").single().getIntValue("remainingTimes"))

        val history = open(PurchaseHistoryActivity::class.java)
        // Only one purchase exists, so the history list shows one row.
        waitFor { history.findViewById<RecyclerView>(R.id.rv_recycler).adapter!!.itemCount == 1 }

        // renewing while a member runs on from the expiry
        a.tap(R.id.tv_immediately_renewal)
        // next takes the activity that the renewal tap started.
        val pay = next(PayTypeActivity::class.java)
        pay.findViewById<RecyclerView>(R.id.rv_recycler).item(0).findViewById<CheckBox>(R.id.cb_pay_type).isChecked = true
        pay.tap(R.id.btn_pay)
        // The second payment appears only after the pay tap's request finishes; markPaid then
        // takes the newest key.
        waitFor { server.state.payments.size == 2 }
        server.state.markPaid(server.state.payments.keys.last())
        // The destructuring expects the renewal record first and the first purchase second.
        val (renewal, first) = acc.list("memberPurchases").map { it.getString("expirationTime") }
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The renewal's expiry must equal the earlier expiry plus one calendar month, in the same
        // pattern, so a renewal that counted from now would fail.
        assertEquals(fmt.format(Calendar.getInstance().apply { time = fmt.parse(first); add(Calendar.MONTH, 1) }.time), renewal)
    }

    @Test
    fun savingsRowsShowStationFuelAndAmountSaved() {
        // A paid fuel order with a payable sum of 300.00 and a paid sum of 276.00 feeds the
        // savings list.
        acc.list("gasOrders") += JSONObject(mapOf("payStatus" to "1", "stationName" to "城东加油站", "mold" to "0#柴油",
            "copeMoney" to "300.00", "actuallyPaidMoney" to "276.00", "payDate" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())))
        rights().tap(R.id.tv_view_saved_details)
        val list = next(VIPDetailsActivity::class.java).findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { list.adapter!!.itemCount == 1 }
        val row = list.item(0)
        assertEquals("城东加油站 0#柴油", row.findViewById<TextView>(R.id.tv_station_name_type).text.toString())
        // Saving is payable minus paid: 300.00 − 276.00 = 24.00, shown with the currency sign.
        assertEquals("￥24.00", row.findViewById<TextView>(R.id.tv_saved_amount).text.toString())
    }

    @Test
    fun savingsRowWithoutItsPayableSumShowsNoSaving() {
        // The same order without copeMoney.
        acc.list("gasOrders") += JSONObject(mapOf("payStatus" to "1", "stationName" to "城东加油站", "mold" to "0#柴油",
            "actuallyPaidMoney" to "276.00", "payDate" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())))
        rights().tap(R.id.tv_view_saved_details)
        val list = next(VIPDetailsActivity::class.java).findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { list.adapter!!.itemCount == 1 }
        // With no payable sum, the saved amount stays empty rather than showing a computed figure.
        assertEquals("", list.item(0).findViewById<TextView>(R.id.tv_saved_amount).text.toString())
    }

    @Test
    fun giftAddressIsCheckedFieldByFieldThenSaved() {
        val a = open(ShippingAddressActivity::class.java)
        a.findViewById<EditText>(R.id.et_shipping_person).setText("张三")
        a.tap(R.id.tv_save)
        // Fields are checked in order, so each save reports only the first field still missing.
        assertEquals("请输入联系电话", toasts().last())
        a.findViewById<EditText>(R.id.et_shipping_phone).setText("13800000001")
        a.tap(R.id.tv_save)
        assertEquals("请选择收货地址", toasts().last())

        a.tap(R.id.tv_shipping_area)
        // The region picker's ViewPager2 keeps its pages in an inner RecyclerView at child 0, one
        // page per level.
        val pages = dialogWith(R.id.vp_address_pager)!!.findViewById<ViewPager2>(R.id.vp_address_pager).getChildAt(0) as RecyclerView
        // Picks the first entry on the province, city and district pages in turn.
        for (level in 0..2) (pages.item(level) as RecyclerView).click(0)
        // The area text joins the three picks; a municipality's city repeats its province name.
        assertEquals("北京市北京市东城区", a.text(R.id.tv_shipping_area))
        a.findViewById<EditText>(R.id.et_shipping_address_details).setText("长安街 1 号")
        a.tap(R.id.tv_save)
        assertEquals("修改收货地址成功", toasts().last())
        // A successful save closes the page.
        assertTrue(a.isFinishing)
    }
}
