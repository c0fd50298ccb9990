/*
 * Shows two pages of records for one card id, each a BillingDetailsFragment built with "0" or "1"
 * plus the id taken from the launch intent. A tab strip sits above a ViewPager, and the two are
 * linked by shared positions: tab taps move the pager, and page changes move the tab highlight.
 * The listeners are detached in onDestroy.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.ui.adapter.TabAdapter
import com.prisatec.jiuding.ui.fragment.BillingDetailsFragment

/**
 * 交易记录
 */

class BillingDetailsActivity : AppActivity(), TabAdapter.OnTabListener
        , ViewPager.OnPageChangeListener {
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null

    private val tabView: RecyclerView? by lazy {
        findViewById(R.id.rv_tab)
    }
    private val viewPager: ViewPager? by lazy {
        findViewById(R.id.vp_pager)
    }

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, which has no task to
         * start into. The id goes under the "oilGasCardId" extra that initView reads back.
         */
        fun start(context: Context, oilGasCardId: String) {
            val intent = Intent(context, BillingDetailsActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("oilGasCardId", oilGasCardId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_billing_details
    }

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        if (pagerAdapter != null) {
            // This needs the extra set by start, since the !! throws when it is absent.
            pagerAdapter!!.addFragment(BillingDetailsFragment.newInstance("0",getString("oilGasCardId")!!), """充 值""")
        }
        if (pagerAdapter != null) {
            pagerAdapter!!.addFragment(BillingDetailsFragment.newInstance("1",getString("oilGasCardId")!!), """消 费""")
        }
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)
        tabAdapter = TabAdapter(this,1,false)
        tabView?.adapter = tabAdapter
    }

    override fun initData() {
        // Titles are added in the same order as the fragments, so tab n always stands for page n.
        tabAdapter?.addItem("""充 值""")
        tabAdapter?.addItem("""消 费""")
        tabAdapter?.setOnTabListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the adapter and listeners releases references that point back to this activity.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }

    override fun onPageSelected(position: Int) {
        // A swipe to page 1 highlights tab 1.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // The tab index is used directly as the page index.
        viewPager?.setCurrentItem(position)
        return true
    }

}
