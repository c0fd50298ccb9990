/*
 * Opens WaybillsHistoryActivity and reads the waybill numbers and first-row price of whichever
 * tab's list is resumed. The first tab shows OLD20230215 at 95.00 元/吨; after switching to tab 1
 * the list shows only OLD20230101 at 120.00 元/吨.
 */
package com.prisatec.jiuding.waybill

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WaybillBean
import com.prisatec.jiuding.ui.activity.WaybillsHistoryActivity
import com.prisatec.jiuding.ui.fragment.WaybillHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The old system's waybills, asked on the waybillHistory domain by the driver's old user id, by tab. */
@RunWith(RobolectricTestRunner::class)
class WaybillHistoryTest : WaybillBase() {

    @Test
    fun unfinishedAndFinishedTabsListTheOldWaybills() {
        val a = open(WaybillsHistoryActivity::class.java) { WaybillsHistoryActivity.start(it) }
        // Only resumed fragments are counted, so the numbers come from the visible tab even while
        // the pager keeps its neighbour alive.
        fun lists() = a.supportFragmentManager.fragments.filterIsInstance<WaybillHistoryFragment>().filter { it.isResumed }
            .map { f -> f.requireView().findViewById<RecyclerView>(R.id.rv_recycler) }
        fun shown(): List<String?> = lists().flatMap { (it.adapter as BaseQuickAdapter<*, *>).data }.map { (it as WaybillBean).waybillNumber }
        // single() fails if more than one tab is resumed, so this also checks that only one is.
        fun price() = lists().single().item(0).findViewById<TextView>(R.id.item_waybill_money_name).text.toString()
        waitFor { shown() == listOf("OLD20230215") }
        assertEquals("95.00元/吨", price())
        a.findViewById<ViewPager>(R.id.vp_pager).currentItem = 1
        waitFor { "OLD20230101" in shown() }
        // The wait above only needs OLD20230101 to appear; this exact match then proves the first
        // tab's entry has dropped out.
        assertEquals(listOf("OLD20230101"), shown())
        assertEquals("120.00元/吨", price())
    }
}
