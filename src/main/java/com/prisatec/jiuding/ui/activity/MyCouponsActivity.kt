/*
 * Shows coupons as four paged lists with a tab strip, one page per status filter: null for the
 * first page, then "0", "3" and "2". Each page also gets the "order" extra from the launching
 * intent. The ViewPager and TabAdapter keep each other in step: a swipe selects the matching tab
 * and a tab tap changes the page. initData adds titles through safe calls on tabAdapter, so it
 * needs initView to have created the adapter first or no tabs appear. The current page index is
 * saved and restored across recreation. A new intent selects a page by fragment class.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.ui.adapter.TabAdapter
import com.prisatec.jiuding.ui.fragment.CouponsListFragment

class MyCouponsActivity : AppActivity(), TabAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_tab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_pager) }

    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_coupons
    }

    override fun initData() {
        // The tab titles must follow the same order as the fragments added in initView, so that
        // tab i always maps to page i.
        tabAdapter?.addItem(getString(R.string.mtl_gas_all))
        tabAdapter?.addItem(getString(R.string.mtl_coupon_be_usable))
        tabAdapter?.addItem(getString(R.string.mtl_coupon_unavailable))
        tabAdapter?.addItem(getString(R.string.mtl_menu_expired))
        tabAdapter?.setOnTabListener(this)


    }

    override fun initView() {

        // Only the first page passes null as its status; the other pages pass "0", "3" and "2".
        // Every page gets the same "order" extra.
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter?.addFragment(CouponsListFragment.newInstance(null,intent.getStringExtra("order")), getString(R.string.mtl_gas_all))
        pagerAdapter?.addFragment(CouponsListFragment.newInstance("0",intent.getStringExtra("order")), getString(R.string.mtl_coupon_be_usable))
        pagerAdapter?.addFragment(CouponsListFragment.newInstance("3",intent.getStringExtra("order")), getString(R.string.mtl_coupon_unavailable))
        pagerAdapter?.addFragment(CouponsListFragment.newInstance("2",intent.getStringExtra("order")), getString(R.string.mtl_menu_expired))

        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)



        tabAdapter = TabAdapter(this)
        tabView?.adapter = tabAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter and listener so the pager no longer references this activity's
        // fragments or callbacks after destruction.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)

        // 解除点击监听
        tabAdapter?.setOnTabListener(null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pagerAdapter?.let {
            // Reads the fragment class put into the new intent by start and turns it into a page
            // position.
            switchFragment(it.getFragmentPosition(getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS) as Class<*>?))
        }
    }

    private fun switchFragment(fragmentIndex: Int) {
        // -1 means the class matched no page, so the current page is left as it is.
        if (fragmentIndex == -1) {
            return
        }
        when(fragmentIndex) {
            0,1,2,3,4 -> {
                // The tab selection is set directly as well, in addition to what onPageSelected
                // would do, so both stay consistent.
                viewPager?.setCurrentItem(fragmentIndex)
                tabAdapter?.setSelectedPosition(fragmentIndex)
            }
        }
    }


    /**
     * ViewPager.OnPageChangeListener
     */

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Keeps the tab highlight in step when the user swipes between pages.
     */
    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // A tap moves the pager; onPageSelected then updates the selected tab.
        viewPager?.setCurrentItem(position)
        return true
    }
    companion object {

        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"
        private const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"

        /**
         * Only the fragment class is put in the intent, so pages started this way receive a null
         * "order" extra.
         */
        fun start(context: Context, fragmentClass: Class<out AppFragment<*>>? = CouponsListFragment::class.java) {
            val intent = Intent(context, MyCouponsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass)

            // 不是在 Activity 中调用时需要新任务栈标记
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt gives 0 when the key is absent, which selects the first page.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the pager is null, nothing is saved, and restoring then falls back to index 0.
        viewPager?.run {
            outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, currentItem)
        }


    }
}
