/*
 * Shows the waybill lists as four fragment pages in a ViewPager, with a RecyclerView tab strip
 * above it. Tabs and pages share positions 0 to 3, and each side drives the other: a tab tap moves
 * the pager, and onPageSelected moves the tab highlight. The starting page comes from the fragment
 * class in the launching Intent, which the pager adapter resolves to a position. A recreated
 * activity returns to the index stored in onSaveInstanceState.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.other.showCustomerPhone
import com.prisatec.jiuding.ui.adapter.TabCustomerAdapter
import com.prisatec.jiuding.ui.fragment.NotUnloadFragment
import com.prisatec.jiuding.ui.fragment.PendingSettlementFragment
import com.prisatec.jiuding.ui.fragment.SettlementCompleteFragment
import com.prisatec.jiuding.ui.fragment.SettlementFragment

class MyWaybillsActivity : AppActivity(), TabCustomerAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    companion object {

        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"
        private const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"

        @JvmOverloads
        fun start(context: Context, fragmentClass: Class<out AppFragment<*>?>? = NotUnloadFragment::class.java) {
            val intent = Intent(context, MyWaybillsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * These views are looked up lazily on first use and are nullable, so every access goes through
     * ?. and does nothing if the id is absent from the layout.
     */
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_tab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_pager) }

    private var tabAdapter: TabCustomerAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId() = R.layout.activity_my_waybills

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        // The order of the pages here sets the positions 0 to 3 that the tabs, switchFragment and
        // the saved index all assume.
        pagerAdapter?.addFragment(NotUnloadFragment.newInstance("0"), "未卸车")
        pagerAdapter?.addFragment(PendingSettlementFragment.newInstance("1"), "待结算")
        pagerAdapter?.addFragment(SettlementFragment.newInstance("2"), "结算中")
        pagerAdapter?.addFragment(SettlementCompleteFragment.newInstance("3"), "已完成")
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabCustomerAdapter(this)
        tabView?.adapter = tabAdapter
    }

    override fun initData() {
        // Titles must be added in the same order as the pages in initView, because a tab position
        // is used directly as a page position.
        tabAdapter?.addItem("未卸车")
        tabAdapter?.addItem("待结算")
        tabAdapter?.addItem("结算中")
        tabAdapter?.addItem("已完成")
        tabAdapter?.setOnTabListener(this)

        // onNewIntent is reused to pick the starting page. It depends on pagerAdapter from
        // initView, and if that is null no page is switched.
        onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter and the listeners drops the references that the views and the tab
        // adapter hold back to this activity.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)

        tabAdapter?.setOnTabListener(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewPager?.let { outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, it.currentItem) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the key is absent, which selects the first page.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pagerAdapter?.let {
            // The adapter turns the Class extra into its page position, and switchFragment ignores
            // a result of -1.
            switchFragment(it.getFragmentPosition(getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS) as Class<out AppFragment<*>>?))
        }
    }

    private fun switchFragment(fragmentIndex: Int) {
        // Only the four known positions are applied; an index of 5, for example, leaves both the
        // pager and the tabs as they are.
        if (fragmentIndex == -1) return
        when (fragmentIndex) {
            0, 1, 2, 3 -> {
                viewPager?.currentItem = fragmentIndex
                // Both views are updated here, so the highlight matches the page without waiting
                // for onPageSelected.
                tabAdapter?.selectedPosition = fragmentIndex
            }
            else -> return
        }
    }


    override fun onRightClick(view: View) {
        super.onRightClick(view)
        this.showCustomerPhone()
    }


    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Moving the pager triggers onPageSelected, which sets the tab's selectedPosition to the
        // same value.
        viewPager?.currentItem = position
        return true
    }
    /**
     * Scroll progress and scroll state are not needed; these two no-ops only satisfy
     * OnPageChangeListener.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =Unit


    override fun onPageScrollStateChanged(state: Int)=Unit

    override fun onPageSelected(position: Int) {
        // This keeps the tab highlight in step when the user swipes between pages.
        tabAdapter?.selectedPosition = position
    }

}
