/*
 * Shows two record pages, one for gained bells and one for consumed bells, in a ViewPager with a
 * RecyclerView tab strip. The two stay in sync in both directions: swiping fires onPageSelected,
 * which moves the tab highlight, and tapping a tab fires onTabSelected, which changes the page.
 * initView builds both adapters, and initData adds the tab labels and registers the tab listener.
 * onDestroy detaches the pager adapter and both listeners.
 */
package com.prisatec.jiuding.ui.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.ui.adapter.TabCustomerAdapter
import com.prisatec.jiuding.ui.fragment.ConsumeBellsFragment
import com.prisatec.jiuding.ui.fragment.GetBellsFragment

class BellsRecordsActivity : AppActivity(), TabCustomerAdapter.OnTabListener, ViewPager.OnPageChangeListener{

    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_pager) }
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_tab) }

    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabCustomerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_bells_records
    }

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter?.let {
            // The order of fragments must match the tab labels added in initData: page 0 holds the
            // gained record and page 1 holds the consumed record.
            it.addFragment(GetBellsFragment.newInstance("0"))
            it.addFragment(ConsumeBellsFragment.newInstance("1"))
        }
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabCustomerAdapter(this)
        tabView?.adapter = tabAdapter
    }


    override fun initData() {
        tabAdapter?.let {
            it.addItem("获得记录")
            it.addItem("使用记录")
            // Two more tabs with empty labels are added after the two labelled tabs.
            it.addItem("")
            it.addItem("")
            it.setOnTabListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }

    // OnPageChangeListener
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    // TabCustomerAdapter.OnTabListener
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // The tab position is used directly as the page index.
        viewPager?.currentItem = position
        return true
    }
}
