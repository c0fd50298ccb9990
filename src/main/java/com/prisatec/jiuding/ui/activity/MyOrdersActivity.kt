/*
 * Shows the user's orders, split into four order types, each with a row of status tabs above a
 * ViewPager that holds one order-list fragment per status. Pressing a type button highlights that
 * button and calls onTypeSelected, which empties and refills the tab adapter and the pager adapter
 * together, so tab positions and page positions stay matched. Tab taps and page swipes keep each
 * other in step through onTabSelected and onPageSelected. initView must run before initData,
 * because the adapters it creates are what initData fills. initData builds the oil/gas set first
 * and only then applies the index passed in the launch intent.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.databinding.ActivityMyOdersBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.ui.adapter.TabAdapter
import com.prisatec.jiuding.ui.fragment.OilGasOrderFragment
import com.prisatec.jiuding.ui.fragment.VehicleOrderFragment
import com.prisatec.jiuding.ui.fragment.VehicleRepairOrderFragment

import timber.log.Timber

/**
 * Acts as both the tab listener and the page listener, so it is the single place that links the
 * tab strip and the pager.
 */
class MyOrdersActivity :
    AppActivity(),
    TabAdapter.OnTabListener,
    ViewPager.OnPageChangeListener {
    /**
     * These type values are the only ones onTypeSelected handles; any other value leaves both
     * adapters empty.
     */
    companion object {
        const val ORDER_TYPE_OIL_GAS = 0
        const val ORDER_TYPE_SHOP_MALL = 1
        const val ORDER_TYPE_SHOP_CAR = 2
        const val ORDER_TYPE_SHOP_VEHICLE_REPAIR = 3
        const val INDEX = "index"
        /**
         * index picks the starting page, and 0 is the first tab. A context that is not an Activity
         * has no task to start in, so the intent gets FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(
            context: Context,
            index: Int = 0,
        ) {
            val intent = Intent(context, MyOrdersActivity::class.java)
            intent.putExtra(INDEX, index)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Binds to the root view of the layout from getLayoutId rather than inflating a new one.
     */
    private val binding: ActivityMyOdersBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyOdersBinding.bind(findRootView(activity))
    }
    /**
     * Created in initView and reused for every order type; onTypeSelected only swaps their
     * contents.
     */
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_oders
    }

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        tabAdapter = TabAdapter(this@MyOrdersActivity, 1, false)
        tabAdapter?.setOnTabListener(this@MyOrdersActivity)
        binding.apply {
            vpPager.adapter = pagerAdapter
            vpPager.addOnPageChangeListener(this@MyOrdersActivity)
            rvTab.adapter = tabAdapter
            // Preselects the oil/gas button to match the oil/gas pages that initData builds.
            stvOilGas.isSelected = true
            setOnClickListener(R.id.stv_oil_gas, R.id.stv_shop_mall, R.id.stv_car, R.id.stv_vehicle_repair)
        }
    }

    override fun initData() {
        onTypeSelected(0)
        // Applies the INDEX extra once the oil/gas pages are there.
        switchFragment(getInt(INDEX))
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        binding.apply {
            // Each branch marks only its own button as selected, so exactly one type stays
            // highlighted. Ids outside these four do nothing.
            when (view.id) {
                R.id.stv_oil_gas -> {
                    stvOilGas.isSelected = true
                    stvShopMall.isSelected = false
                    stvCar.isSelected = false
                    stvVehicleRepair.isSelected = false
                    onTypeSelected(ORDER_TYPE_OIL_GAS)
                }

                R.id.stv_shop_mall -> {
                    stvOilGas.isSelected = false
                    stvShopMall.isSelected = true
                    stvCar.isSelected = false
                    stvVehicleRepair.isSelected = false
                    onTypeSelected(ORDER_TYPE_SHOP_MALL)
                }

                R.id.stv_car -> {
                    stvOilGas.isSelected = false
                    stvShopMall.isSelected = false
                    stvCar.isSelected = true
                    stvVehicleRepair.isSelected = false
                    onTypeSelected(ORDER_TYPE_SHOP_CAR)
                }

                R.id.stv_vehicle_repair -> {
                    stvOilGas.isSelected = false
                    stvShopMall.isSelected = false
                    stvCar.isSelected = false
                    stvVehicleRepair.isSelected = true
                    onTypeSelected(ORDER_TYPE_SHOP_VEHICLE_REPAIR)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter and both listeners so the pager and the tab adapter stop holding
        // references to this activity.
        binding.vpPager.adapter = null
        binding.vpPager.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        Timber.e("onPageSelected: %s", position)
        // A swipe moves the tab highlight to the page just shown.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabSelected(
        recyclerView: RecyclerView?,
        position: Int,
    ): Boolean {
        Timber.e("onTabSelected: %s", position)
        // A tab tap moves the pager, and the pager's onPageSelected callback then updates the
        // highlight.
        binding.vpPager.currentItem = position
        return true
    }

    // Rebuilds the tabs and pages for the chosen order type
    private fun onTypeSelected(type: Int) {
        // Both lists are cleared first so tabs and pages from the previous type are not appended
        // to. The pager adapter is detached while its list changes.
        tabAdapter?.clearData()
        pagerAdapter?.clearFragments()
        binding.vpPager.adapter = null
        when (type) {
            ORDER_TYPE_OIL_GAS -> {
                // Each type starts with the first tab highlighted.
                tabAdapter?.setSelectedPosition(0)
                tabAdapter?.addItem("待支付")
                tabAdapter?.addItem("已完成")
                tabAdapter?.addItem("已取消")
                // The argument is not the tab position. The third oil/gas tab passes 3, not 2.
                pagerAdapter?.addFragment(OilGasOrderFragment.newInstance(0), "待支付")
                pagerAdapter?.addFragment(OilGasOrderFragment.newInstance(1), "已完成")
                pagerAdapter?.addFragment(OilGasOrderFragment.newInstance(3), "已取消")
            }

            ORDER_TYPE_SHOP_MALL -> {
                tabAdapter?.setSelectedPosition(0)
                tabAdapter?.addItem("全部")
                tabAdapter?.addItem("待付款")
                tabAdapter?.addItem("待核销")
                tabAdapter?.addItem("已完成")
                // The shop mall type also uses OilGasOrderFragment, here with arguments 0 to 3 in
                // tab order.
                pagerAdapter?.addFragment(OilGasOrderFragment.newInstance(0), "全部")
                pagerAdapter?.addFragment(OilGasOrderFragment.newInstance(1), "待付款")
                pagerAdapter?.addFragment(OilGasOrderFragment.newInstance(2), "待核销")
                pagerAdapter?.addFragment(OilGasOrderFragment.newInstance(3), "已完成")
            }

            ORDER_TYPE_SHOP_CAR -> {
                tabAdapter?.setSelectedPosition(0)
                tabAdapter?.addItem("全部")
                tabAdapter?.addItem("待付款")
                tabAdapter?.addItem("待核销")
                tabAdapter?.addItem("已完成")
                // The first car tab passes -1, not 0.
                pagerAdapter?.addFragment(VehicleOrderFragment.newInstance(-1), "全部")
                pagerAdapter?.addFragment(VehicleOrderFragment.newInstance(1), "待付款")
                pagerAdapter?.addFragment(VehicleOrderFragment.newInstance(2), "待核销")
                pagerAdapter?.addFragment(VehicleOrderFragment.newInstance(3), "已完成")
            }

            ORDER_TYPE_SHOP_VEHICLE_REPAIR -> {
                tabAdapter?.setSelectedPosition(0)
                tabAdapter?.addItem("全部")
                tabAdapter?.addItem("待支付")
                tabAdapter?.addItem("已完成")
                tabAdapter?.addItem("已取消")
                // Repair fragments take string arguments: the first tab passes an empty string,
                // and the later tabs pass "1", "2" and "0" in that order.
                pagerAdapter?.addFragment(VehicleRepairOrderFragment.newInstance(""), "全部")
                pagerAdapter?.addFragment(VehicleRepairOrderFragment.newInstance("1"), "待支付")
                pagerAdapter?.addFragment(VehicleRepairOrderFragment.newInstance("2"), "已完成")
                pagerAdapter?.addFragment(VehicleRepairOrderFragment.newInstance("0"), "已取消")
            }
        }
        pagerAdapter?.notifyDataSetChanged()
        // Attaching the adapter again makes the pager read the new list of fragments.
        binding.vpPager.adapter = pagerAdapter
    }

    /**
     * Ignores -1 and any value outside 0 to 3, which leaves the pager where it is. For example, 2
     * shows the third page.
     */
    private fun switchFragment(fragmentIndex: Int) {
        if (fragmentIndex == -1) {
            return
        }
        if (fragmentIndex == 0
            || fragmentIndex == 1
            || fragmentIndex == 2
            || fragmentIndex == 3
        ) {
            binding.vpPager.currentItem = fragmentIndex
            // Setting the tab highlight here as well covers the case where fragmentIndex equals
            // the current item. In that case the pager fires no onPageSelected, so the tab
            // highlight would not otherwise move.
            tabAdapter?.setSelectedPosition(fragmentIndex)
        }
    }
}
