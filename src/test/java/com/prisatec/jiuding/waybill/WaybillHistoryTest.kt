package com.prisatec.jiuding.waybill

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
        fun shown(): List<String?> = a.supportFragmentManager.fragments.filterIsInstance<WaybillHistoryFragment>().filter { it.isResumed }
            .flatMap { f -> (f.requireView().findViewById<RecyclerView>(R.id.rv_recycler).adapter as BaseQuickAdapter<*, *>).data }
            .map { (it as WaybillBean).waybillNumber }
        waitFor { shown() == listOf("OLD20230215") }
        a.findViewById<ViewPager>(R.id.vp_pager).currentItem = 1
        waitFor { "OLD20230101" in shown() }
        assertEquals(listOf("OLD20230101"), shown())
    }
}
