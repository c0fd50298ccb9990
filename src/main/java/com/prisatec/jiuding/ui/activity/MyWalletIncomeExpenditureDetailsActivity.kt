/*
 * Shows wallet income and expenditure records as three swipeable pages with a matching row of
 * tabs. initView builds the pager, with one MyWalletIncomeExpendFragment per filter argument, and
 * creates the tab adapter. initData then fills in the tab titles and registers the tab listener.
 * Pages and tabs stay in step by index: a page change selects the tab at the same position, and a
 * tab tap moves the pager to that position.
 */
package com.prisatec.jiuding.ui.activity

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.databinding.ActivityMyWalletIncomeExpenditureDetailsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.ui.adapter.TabAdapter
import com.prisatec.jiuding.ui.fragment.MyWalletIncomeExpendFragment

class MyWalletIncomeExpenditureDetailsActivity  : AppActivity(), TabAdapter.OnTabListener, ViewPager.OnPageChangeListener {
	private val binding: ActivityMyWalletIncomeExpenditureDetailsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
		ActivityMyWalletIncomeExpenditureDetailsBinding.bind(findRootView(activity))
	}

	private var tabAdapter: TabAdapter? = null
	private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

	override fun getLayoutId(): Int { return R.layout.activity_my_wallet_income_expenditure_details }

	override fun initView() {
		val pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this)
		this.pagerAdapter = pagerAdapter
		// Each fragment's argument is paired with its title here: "" with all, "0" with income and
		// "1" with expenditure. The tab titles in initData must follow the same order, because a
		// tab position is used directly as a page position.
		pagerAdapter.addFragment(MyWalletIncomeExpendFragment.newInstance(""), getString(R.string.mtl_gas_all))
		pagerAdapter.addFragment(MyWalletIncomeExpendFragment.newInstance("0"), getString(R.string.mtl_wallet_income))
		pagerAdapter.addFragment(MyWalletIncomeExpendFragment.newInstance("1"), getString(R.string.mtl_wallet_expenditure))

		binding.vpPager.setAdapter(pagerAdapter)
		binding.vpPager.addOnPageChangeListener(this)
		tabAdapter = TabAdapter(this)
		binding.rvHomeTab.setAdapter(tabAdapter)

	}

	/**
	 * tabAdapter is created in initView, so if it were still null here the ?. calls would do
	 * nothing and no tabs would appear.
	 */
	override fun initData() {
		tabAdapter?.addItem(getString(R.string.mtl_gas_all))
		tabAdapter?.addItem(getString(R.string.mtl_wallet_income))
		tabAdapter?.addItem(getString(R.string.mtl_wallet_expenditure))
		tabAdapter?.setOnTabListener(this)

	}

	override fun onDestroy() {
		super.onDestroy()

		// Clearing the adapter and both listeners stops the pager and tab adapter from calling
		// back into this finished activity.
		binding.vpPager.setAdapter(null)
		binding.vpPager.removeOnPageChangeListener(this)
		tabAdapter?.setOnTabListener(null)
	}

	// ViewPager.OnPageChangeListener
	override fun onPageScrolled( position: Int, positionOffset: Float, positionOffsetPixels: Int ){}

	// ViewPager.OnPageChangeListener
	override fun onPageSelected(position: Int) {
		// Swipes arrive here, so the highlighted tab follows the visible page.
		tabAdapter?.setSelectedPosition(position)
	}

	// ViewPager.OnPageChangeListener
	override fun onPageScrollStateChanged(state: Int) {
	}

	/**
	 * [TabAdapter.OnTabListener]
	 */
	override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
		// If the page changes, ViewPager then calls onPageSelected, which sets the same tab
		// selection again. Returning true reports the tap as handled.
		binding.vpPager.setCurrentItem(position)
		return true
	}
}
