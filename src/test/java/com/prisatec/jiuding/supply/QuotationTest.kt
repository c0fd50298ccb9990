package com.prisatec.jiuding.supply

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.SwitchToWhichFragmentEvent
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment
import com.prisatec.jiuding.ui.fragment.QuotationFragment
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** The quotation tab of the waybill page: accept a quote the shipper selected, cancel or decline one. */
@RunWith(RobolectricTestRunner::class)
class QuotationTest : SupplyServerTest() {

    private fun quoteTO9005() = runBlocking {
        RxHttp.postJson("mtl-directprocurement/tms/eppen/app/addQuotation").add("transportOrderNumber", "TO9005")
            .add("driverQuotationPrice", "88.5").toResponse<String>().await()
    }

    /** Home on the waybill page, switched to its quotation tab as the app does after a quote. */
    private fun quotationTab(): Pair<HomeActivity, RecyclerView> {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent().putExtra("fragmentClass", HomeWaybillFragment::class.java)).setup().get()
        waitFor { home.supportFragmentManager.fragments.any { it is HomeWaybillFragment && it.isResumed } }
        EventBus.getDefault().post(SwitchToWhichFragmentEvent(4))
        val waybill = home.supportFragmentManager.fragments.filterIsInstance<HomeWaybillFragment>().single()
        waitFor { waybill.childFragmentManager.fragments.any { it is QuotationFragment && it.isResumed } }
        val tab = waybill.childFragmentManager.fragments.filterIsInstance<QuotationFragment>().single()
        return home to tab.requireView().findViewById<RecyclerView>(R.id.rv_recycler)
    }

    @Test
    fun acceptSelectedQuoteTakesTheOrderAtTheQuotedPrice() {
        certifiedDriver()
        quoteTO9005()
        account.list("quotations")[0]["isSelected"] = "1" // the shipper picks this quote
        val (home, rv) = quotationTab()
        waitFor { rv.rows() == 1 }
        rv.click(0, R.id.tv_grab_order)
        waitDialog(R.id.tv_line_name).findViewById<TextView>(R.id.tv_confirm_take_order).performClick()
        waitFor { account.list("waybills").isNotEmpty() }
        val bill = account.list("waybills").single()
        assertEquals("TO9005" to "88.50", bill.getString("transportOrderNumber") to bill.getString("transportPrice"))
        assertTrue(account.list("quotations").isEmpty())
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelGoesToCancelQuotationUnlessSelectedWhereItDeclines() {
        certifiedDriver()
        quoteTO9005()
        account.list("quotations") += JSONObject(mapOf<String, Any>("id" to "8800", "isSelected" to "1",
            "transportOrderNumber" to "TO9005", "lineName" to "邢台-郑州", "quotationPrice" to "90.00"))
        val (_, rv) = quotationTab()
        waitFor { rv.rows() == 2 }

        rv.click(0, R.id.tv_cancel)
        waitDialog(R.id.tv_message_message).findViewById<TextView>(R.id.tv_ui_confirm).performClick()
        waitFor { rv.rows() == 1 }
        assertEquals(1, server.state.hits("mtl-directprocurement/tms/eppen/app/cancelQuotation"))

        rv.click(0, R.id.tv_cancel)
        waitDialog(R.id.tv_message_message).findViewById<TextView>(R.id.tv_ui_confirm).performClick()
        waitFor { rv.rows() == 0 }
        assertEquals(1, server.state.hits("mtl-directprocurement/tms/eppen/app/handleSelected"))
        assertTrue(account.list("waybills").isEmpty())
    }
}
