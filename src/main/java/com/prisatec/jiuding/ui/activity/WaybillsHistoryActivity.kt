/*
 * Hosts two WaybillHistoryFragment pages, index 0 for unfinished and 1 for finished waybills, in a
 * ViewPager with a RecyclerView tab strip. Tapping a tab moves the pager through onTabSelected,
 * and any page change moves the tab highlight through onPageSelected, so both stay on the same
 * index. The first page comes from a fragment class passed to start() and looked up in the pager
 * adapter. The current page is saved and restored when the activity is recreated. initView must
 * build both adapters before initData fills the tabs, because every call on them is null-safe and
 * otherwise does nothing.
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
import com.prisatec.jiuding.ui.fragment.WaybillHistoryFragment

/**
 * 任务列表界面 (未完成/已完成)
 */
class WaybillsHistoryActivity : AppActivity(), TabCustomerAdapter.OnTabListener,
    ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Extra key for the fragment class whose page should be shown on open.
         */
        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"
        /**
         * Bundle key under which the current page index is saved.
         */
        private const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"

        @JvmOverloads
        fun start(
            context: Context,
            fragmentClass: Class<out AppFragment<*>?>? =
                NotUnloadFragment::class.java
        ) {
            val intent = Intent(context, WaybillsHistoryActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabCustomerAdapter? = null
    /**
     * Views are looked up on first access, so they must not be read before the layout is set.
     */
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_tab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_pager) }


    override fun getLayoutId(): Int {
        return R.layout.activity_waybills_history
    }

    /**
     * Selects a page and its tab together and ignores -1 or any index outside 0..1. For example, 1
     * shows the finished page and highlights tab 1, while 5 changes nothing.
     */
    private fun switchFragment(fragmentIndex: Int) {
        if (fragmentIndex == -1) {
            return
        }
        //最多只有两个item。分别为未完成和已完成
        if (fragmentIndex in 0..1) {
            viewPager?.currentItem = fragmentIndex
            tabAdapter?.selectedPosition = fragmentIndex
        }
    }

    override fun initData() {
        tabAdapter?.addItem("未完成")
        tabAdapter?.addItem("已完成")
        tabAdapter?.setOnTabListener(this)
        // Reuses the new-intent path to choose the first page from the launch intent.
        onNewIntent(intent)
    }

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter?.addFragment(WaybillHistoryFragment.newInstance(0), "未完成")
        pagerAdapter?.addFragment(WaybillHistoryFragment.newInstance(1), "已完成")
        //绑定适配器
        viewPager?.adapter = pagerAdapter
        //添加页面改变监听
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabCustomerAdapter(this)
        tabView?.adapter = tabAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter and both listeners so the pager and tab adapter stop calling back
        // into this activity.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Skipped entirely if initView has not yet created the pager adapter.
        pagerAdapter?.let {
            val fragmentClass: Class<out AppFragment<*>>? =
                getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS)
            // A class that no page holds gives -1, which leaves the current page unchanged.
            val index = it.getFragmentPosition(fragmentClass)
            switchFragment(index)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {}

    override fun onPageSelected(position: Int) {
        // Keeps the tab highlight in step with swipes, and also with currentItem changes made in
        // onTabSelected.
        tabAdapter?.selectedPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewPager?.let { outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, it.currentItem) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the key is absent, so a missing value falls back to the unfinished
        // page.
        val index = savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX)
        switchFragment(index)
    }


    override fun onRightClick(view: View) {
        super.onRightClick(view)
        showCustomerPhone()
    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.currentItem = position
        return true
    }
}
