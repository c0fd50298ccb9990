package com.prisatec.jiuding.supply

import android.content.Intent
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** The quotation tab of the waybill page: accept a quote the shipper selected, cancel or decline one. */
@RunWith(RobolectricTestRunner::class)
class QuotationTest : SupplyServerTest() {
    private lateinit var home: HomeActivity
    private lateinit var rv: RecyclerView

    /** A certified driver who quoted 88.5 on TO9005 (as the hall sends it). */
    @Before
    fun quoted() {
        certifiedDriver()
        runBlocking {
            RxHttp.postJson("mtl-directprocurement/tms/eppen/app/addQuotation").add("transportOrderNumber", "TO9005")
                .add("driverQuotationPrice", "88.5").toResponse<String>().await()
        }
    }

    /** Home on the waybill page, switched to its quotation tab by the event the app posts after a quote. */
    private fun openTab(rows: Int) {
        home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent().putExtra("fragmentClass", HomeWaybillFragment::class.java)).setup().get()
        waitFor { home.supportFragmentManager.fragments.any { it is HomeWaybillFragment && it.isResumed } }
        EventBus.getDefault().post(SwitchToWhichFragmentEvent(4))
        val waybill = home.supportFragmentManager.fragments.filterIsInstance<HomeWaybillFragment>().single()
        waitFor { waybill.childFragmentManager.fragments.any { it is QuotationFragment && it.isResumed } }
        rv = waybill.childFragmentManager.fragments.filterIsInstance<QuotationFragment>().single()
            .requireView().findViewById(R.id.rv_recycler)
        waitFor { rv.rows() == rows }
    }

    private fun confirmCancel(position: Int) {
        rv.click(position, R.id.tv_cancel)
        waitDialog(R.id.tv_message_message).click(R.id.tv_ui_confirm)
    }

    @Test
    fun acceptSelectedQuoteTakesTheOrderAtTheQuotedPrice() {
        account.list("quotations")[0]["isSelected"] = "1" // the shipper picks it
        openTab(1)
        rv.click(0, R.id.tv_grab_order)
        waitDialog(R.id.tv_line_name).click(R.id.tv_confirm_take_order)
        assertEquals(HomeActivity::class.java.name, started(home).component!!.className)
        assertEquals(listOf("TO9005"), waybillOrders())
        assertEquals("88.50", account.list("waybills")[0].getString("transportPrice"))
        assertTrue(account.list("quotations").isEmpty())
    }

}
