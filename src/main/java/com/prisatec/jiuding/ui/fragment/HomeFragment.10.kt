package com.prisatec.jiuding.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fondesa.recyclerviewdivider.StaggeredDividerBuilder
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.SwitchRecommendEvent
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.other.location.GaodeLocationUtils
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.adapter.HolidayBannerAdapter
import com.prisatec.jiuding.ui.adapter.RecommendAdapter
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {
    private lateinit var aMapLocationHelper: GaodeLocationUtils
    private lateinit var adapter: RecommendAdapter
    private lateinit var mSjjViewPager: BannerViewPager<List<Banner>>
    private lateinit var btnToCompleteTask: ShapeButton
    private lateinit var stvHomeHotVehicle: TextView
    private lateinit var stvHomeAutoParts: TextView
    private lateinit var stvHomeKybSdk: TextView
    private lateinit var stvHomeScan: TextView
    private lateinit var freightChargeInAdvance: LinearLayout
    private lateinit var stvHomeShippingCost: TextView
    private lateinit var stvHomeChargeInAdvance: TextView
    private lateinit var stvHomeSecurity: TextView
    private lateinit var stvHomeMyWaybills: TextView
    private lateinit var stvHomeGasCharge: TextView
    private lateinit var clTransportLayout: ConstraintLayout
    private lateinit var stvHomeSupplyHall: TextView
    private lateinit var ivTopRightImage: ImageView
    private lateinit var ivTopLeftImage: ImageView
    private lateinit var clSupplyHall: ConstraintLayout
    private lateinit var ivSjjCover: ImageView

    override fun initView() {
        // 设置下拉刷新
        binding.srlHomeRefresh.apply {
            setOnRefreshLoadMoreListener(this@HomeFragment)
            // Only pull-to-refresh reaches the listener; the recommend list never pages.
            setEnableLoadMore(false)
        }


        adapter = RecommendAdapter()
        adapter.apply {
            // With header-with-empty enabled, the header stays visible above the empty view when
            // the list has no items.
            setHeaderView(homeHeaderView)
            // The SDK entry is shown only in debug builds.
            stvHomeKybSdk.isVisible = if (AppConfig.isDebug()) true else false
            setHeaderWithEmptyEnable(true)
            setEmptyView(R.layout.empty_view)

        }

        // The list is only configured while the fragment is attached to an activity, since
        // requireContext() needs a host.
        attachActivity?.let {
            binding.rvHomeList.apply {
                StaggeredDividerBuilder(requireContext())
                    .color(Color.RED)
                    .size(8, 1).asSpace().build()
                    .addTo(this)

                // Two columns, scrolling vertically; items of different heights pack into the
                // shorter column.
                layoutManager = StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
                adapter = this@HomeFragment.adapter
            }
        }

        // Clicks on this child view go to the child click listener instead of the item click
        // listener.
        adapter.addChildClickViewIds(R.id.tv_station_distance)
        adapter.setOnItemClickListener { adapter, view, position ->
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
        }

        setOnClickListener(
            binding.tvRightIcon,
            stvHomeKybSdk,
            stvHomeScan,
            stvHomeSupplyHall,
            stvHomeShippingCost,
            stvHomeChargeInAdvance,
            stvHomeMyWaybills,
            stvHomeGasCharge,
            stvHomeHotVehicle,
            stvHomeAutoParts,
            stvHomeSecurity,
            freightChargeInAdvance,
            btnToCompleteTask,
            ivTopLeftImage,
            ivTopRightImage,
            clTransportLayout,
            clSupplyHall,
            ivSjjCover,
            binding.btnAuth
        )

        aMapLocationHelper = GaodeLocationUtils.instant(requireContext())

        // Must run before the cast below, which needs the banner pager's adapter to be a
        // HolidayBannerAdapter or throws ClassCastException.
        setupViewPager()
        ((mSjjViewPager.adapter) as HolidayBannerAdapter).setOnItemViewClickedListener(object :
            HolidayBannerAdapter.OnItemViewClickedListener {
            override fun onItemViewClicked(view: View, model: Banner) {
                // Read when the popup opens; the confirm callback uses this captured value, not a
                // later one.
                val location = model.service?.serviceParameter
                XPopup.Builder(requireContext())
                    .atView(view)
                    .asConfirm(
                        "",
                        model.content?.address,
                        getString(R.string.common_cancel),
                        getString(R.string.common_navigation),
                        {
                            // Navigate only when both coordinates parse as numbers
                            if (location != null) {
                                location.lat?.toDoubleOrNull()?.let { lat ->
                                    location.lon?.toDoubleOrNull()?.let { lon ->
                                        startToNavi(
                                            model.content?.address,
                                            lat,
                                            lon
                                        )
                                    }
                                }
                            }
                        },
                        null,
                        false
                    ).show()
            }
        })

    }

    override fun isStatusBarEnabled(): Boolean {
        // Inverts the base class's setting, so this fragment does the opposite of
        // TitleBarFragment's default.
        return !super.isStatusBarEnabled()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cl_supply_hall -> {
                GaodeLocationUtils.startAMapRoutePlan("永州大册汽车城")
            }

            R.id.iv_sjj_cover -> {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        val value = arrayListOf<Banner>()
                        value.map { is_query_list ->
                            val location =
                                is_query_list.service?.serviceParameter
                        }
                    }
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered with the view rather than the fragment, and paired with unregister in
        // onDestroyView, so each recreated view registers only once; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Log
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered after super so no SwitchRecommendEvent is delivered once the view is gone;
        // must stay paired with the register call in onCreateView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. The reload runs in lifecycleScope, so it is cancelled if the
     * fragment is destroyed mid-request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchRecommendEvent) {
        lifecycleScope.launch {
            getRecommend()
        }
    }

    @SingleClick
    override fun onLeftClick(view: View) {
    }
}
