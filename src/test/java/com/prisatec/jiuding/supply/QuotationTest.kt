/*
 * Tests the quotation tab under the waybill page for a driver who has already quoted. Setup posts
 * the quote directly, so the account's quotations list holds one record that tests can edit before
 * the tab loads. openTab reaches the tab through the event the app posts, then keeps the list and
 * its refresh layout. Each action reloads the list, so waits check both the row count and that the
 * refresh has settled.
 */
package com.prisatec.jiuding.supply

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.SwitchToWhichFragmentEvent
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment
import com.prisatec.jiuding.ui.fragment.QuotationFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** The quotation tab of the waybill page: accept a quote the shipper selected, cancel or decline one. */
@RunWith(RobolectricTestRunner::class)
class QuotationTest : SupplyServerTest() {
    private lateinit var home: HomeActivity
    private lateinit var rv: RecyclerView
    private lateinit var refresh: SmartRefreshLayout

    /** A certified driver who quoted 88.5 on TO9005 (as the hall sends it). */
    @Before
    fun quoted() {
        certifiedDriver()
        runBlocking {
            // Posts the quote as the hall does: the order number and a price string.
            RxHttp.postJson("mtl-directprocurement/tms/eppen/app/addQuotation").add("transportOrderNumber", "TO9005")
                .add("driverQuotationPrice", "88.5").toResponse<String>().await()
        }
    }

    /** Home on the waybill page, switched to its quotation tab by the event the app posts after a quote. */
    private fun openTab(rows: Int) {
        home = open(HomeActivity::class.java, Intent().putExtra("fragmentClass", HomeWaybillFragment::class.java))
        // The event is acted on only once the waybill fragment is resumed, so the post waits for
        // it.
        waitFor { home.supportFragmentManager.fragments.any { it is HomeWaybillFragment && it.isResumed } }
        // 4 is the value used to reach the quotation tab; the wait below confirms the switch.
        EventBus.getDefault().post(SwitchToWhichFragmentEvent(4))
        val waybill = home.supportFragmentManager.fragments.filterIsInstance<HomeWaybillFragment>().single()
        // The tab fragment appears after the switch, so it is looked up only once resumed.
        waitFor { waybill.childFragmentManager.fragments.any { it is QuotationFragment && it.isResumed } }
        val tab = waybill.childFragmentManager.fragments.filterIsInstance<QuotationFragment>().single().requireView()
        rv = tab.findViewById(R.id.rv_recycler)
        refresh = tab.findViewById(R.id.rl_refresh)
        // Waiting for rest as well keeps a later action from starting while the first load is
        // still refreshing.
        waitFor { rv.rows() == rows && refresh.atRest() }
    }

    private fun confirmCancel(position: Int) {
        // Cancel asks for confirmation in a message dialog.
        rv.click(position, R.id.tv_cancel)
        waitDialog(R.id.tv_message_message).click(R.id.tv_ui_confirm)
    }

    @Test
    fun acceptSelectedQuoteTakesTheOrderAtTheQuotedPrice() {
        acc.list("quotations")[0]["isSelected"] = "1" // the shipper picks it
        openTab(1)
        // With the quote selected, the row's take button leads to the take dialog.
        rv.click(0, R.id.tv_grab_order)
        waitDialog(R.id.tv_line_name).click(R.id.tv_confirm_take_order)
        started(HomeActivity::class.java)
        assertEquals(listOf("TO9005"), waybillOrders())
        // The waybill price comes from the quote, 88.5 formatted as 88.50.
        assertEquals("88.50", acc.list("waybills")[0].getString("transportPrice"))
        // Taking consumes the quote.
        assertTrue(acc.list("quotations").isEmpty())
    }

    @Test
    fun cancelGoesToCancelQuotationUnlessSelectedWhereItDeclines() {
        // a second quote on the same order, already selected by the shipper
        acc.list("quotations") += JSONObject().fluentPutAll(acc.list("quotations")[0]).fluentPut("id", "8800").fluentPut("isSelected", "1")
        openTab(2)
        confirmCancel(0)
        // the list reloads through its refresh layout, which takes a new refresh only at rest
        waitFor { rv.rows() == 1 && refresh.atRest() }
        // The unselected quote at row 0 goes through cancelQuotation.
        assertEquals(1, server.state.hits("mtl-directprocurement/tms/eppen/app/cancelQuotation"))
        // The remaining, selected quote is now row 0.
        confirmCancel(0)
        waitFor { rv.rows() == 0 }
        // Cancelling a selected quote goes through handleSelected instead.
        assertEquals(1, server.state.hits("mtl-directprocurement/tms/eppen/app/handleSelected"))
        // Declining leaves no waybill.
        assertTrue(waybillOrders().isEmpty())
    }
}
