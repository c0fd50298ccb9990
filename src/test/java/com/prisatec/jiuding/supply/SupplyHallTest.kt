package com.prisatec.jiuding.supply

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.GoodsSourceModel
import com.prisatec.jiuding.ui.activity.SupplyHallActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Browsing the supply hall and narrowing it with its filters; the stand-in filters by the codes the app sends. */
@RunWith(RobolectricTestRunner::class)
class SupplyHallTest : SupplyServerTest() {

    private fun RecyclerView.orders() =
        (adapter as BaseQuickAdapter<*, *>).data.map { (it as GoodsSourceModel).transportOrderNumber }

    @Test
    fun browseThenFilterByGoodsClassAndUnloadAddress() {
        val a = Robolectric.buildActivity(SupplyHallActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { rv.rows() == 5 }
        waitFor { server.state.hits("mtl-tms/goodsSource/needCarTypeList") == 1 }

        a.findViewById<TextView>(R.id.tv_filter_goods).performClick()
        val popup = waitDialog(R.id.fl_product_name)
        popup.tap("建材")
        popup.findViewById<TextView>(R.id.tv_confirm).performClick()
        waitFor { rv.rows() == 2 }
        assertEquals(listOf("TO9003", "TO9005"), rv.orders())
        assertEquals("建材", a.findViewById<TextView>(R.id.tv_filter_goods).text.toString())

        a.findViewById<TextView>(R.id.tv_filter_goods).performClick()
        waitDialog(R.id.fl_product_name).findViewById<TextView>(R.id.tv_reset).performClick()
        waitFor { rv.rows() == 5 }

        a.findViewById<TextView>(R.id.tv_filter_unload_address).performClick()
        val address = waitDialog(R.id.vp_address_pager)
        address.tap("河北省"); address.tap("石家庄市"); address.tap("长安区")
        waitFor { rv.rows() == 1 }
        assertEquals(listOf("TO9002"), rv.orders())
        assertEquals("河北省石家庄市长安区", a.findViewById<TextView>(R.id.tv_filter_unload_address).text.toString())
    }

    @Test
    fun moreFiltersSheetSendsPayerAndIouCodesAndResetClearsThem() {
        val a = Robolectric.buildActivity(SupplyHallActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { rv.rows() == 5 }
        waitFor { server.state.hits("mtl-tms/goodsSource/needCarLengthList") == 1 }

        a.findViewById<android.view.View>(R.id.title_bar).withText("筛选")!!.performClick()
        val sheet = waitDialog(R.id.fl_support_ious)
        sheet.findViewById<com.prisatec.jiuding.widget.FlowLayout>(R.id.fl_payer).withText("平台付")!!.performClick()
        sheet.findViewById<com.prisatec.jiuding.widget.FlowLayout>(R.id.fl_support_ious).withText("否")!!.performClick()
        sheet.findViewById<TextView>(R.id.tv_after_auth).performClick()
        // 平台付 → payBelongs 0, 否 → hasIousAmount 0: TO9001 has an IOU, TO9003/TO9005 are paid by the shipper
        waitFor { rv.rows() == 2 }
        assertEquals(listOf("TO9002", "TO9004"), rv.orders())

        a.findViewById<android.view.View>(R.id.title_bar).withText("筛选")!!.performClick()
        waitDialog(R.id.fl_support_ious).findViewById<TextView>(R.id.tv_reset).performClick()
        waitFor { rv.rows() == 5 }
    }
}
