/*
 * Shows a list of oil and gas orders with two drop-down filters and pull-to-refresh. The layout
 * views are found lazily, and initView wires the adapter, the dividers, the refresh listener and
 * the two menus before initData fills the adapter from analogData(). Tapping a filter container
 * opens its PowerMenu below it, and choosing an entry copies that entry's title into the matching
 * label. Tapping a list item opens the Needs popup anchored to that item. Refresh and load-more
 * only end their indicator after a delay and leave the list as it is.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.menu.DarkNeedsFactory
import com.prisatec.jiuding.menu.OrderStatusMenuFactory
import com.prisatec.jiuding.menu.PayMethodMenuFactory
import com.prisatec.jiuding.other.analogData
import com.prisatec.jiuding.ui.adapter.OilGasOrderAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.skydoves.needs.ActivityNeedsLazy
import com.skydoves.needs.Needs
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.kotlin.ActivityPowerMenuLazy
import kotlin.LazyThreadSafetyMode

/**
 * 油气订单
 */
class OilGasOrderActivity : AppActivity(), OnRefreshLoadMoreListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_oil_gas_order
    }

    /**
     * Each view is looked up on first access, after the layout is set. LazyThreadSafetyMode.NONE
     * skips locking, so these views must only be read on the main thread.
     */
    private val mTvFilterOrderStatus: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.tv_filter_order_status)
    }
    private val mContainerFilterOrderStatus: ShapeRelativeLayout? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.container_filter_order_status)
    }
    private val mTvFilterPayType: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.tv_filter_pay_type)
    }
    private val mContainerFilterPayType: ShapeRelativeLayout? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.container_filter_pay_type)
    }
    private val recyclerView: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.rv_recycler)
    }
    private val refreshLayout: SmartRefreshLayout? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.rl_refresh)
    }
    /**
     * The adapter is assigned in initView and read in initData, so initView must run first or the
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: OilGasOrderAdapter
    /**
     * Each menu is built by its factory class, with this activity as both the context and the
     * lifecycle owner, the first time it is read in initView.
     */
    private val payMethodMenu: PowerMenu by ActivityPowerMenuLazy(this, this, PayMethodMenuFactory::class)
    private val orderStatusMenu: PowerMenu by ActivityPowerMenuLazy(this, this, OrderStatusMenuFactory::class)

    private val needs: Needs by ActivityNeedsLazy(this, this, DarkNeedsFactory::class)

    override fun initView() {
        // init adapter
        adapter = OilGasOrderAdapter()
        // The clicked item view becomes the anchor of the Needs popup.
        adapter.setOnItemClickListener { _, clickView, _ ->
            needs.show(clickView)
        };

        recyclerView?.run {
            // 分割线
            this@OilGasOrderActivity.dividerBuilder()
                .color(Color.RED)
                .showFirstDivider()
                .showLastDivider().showSideDividers().size(8, 1)
                .asSpace().build().addTo(this)

            // setLayoutManger
            layoutManager = LinearLayoutManager(this@OilGasOrderActivity)
            // setAdapter
            adapter = this@OilGasOrderActivity.adapter
        }
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        setOnClickListener(mContainerFilterOrderStatus, mContainerFilterPayType)

        orderStatusMenu.setOnMenuItemClickListener { position, item ->
            orderStatusMenu.setSelectedPosition(position)
            mTvFilterOrderStatus?.text = item.title
        }
        payMethodMenu.setOnMenuItemClickListener { position, item ->
            payMethodMenu.setSelectedPosition(position)
            mTvFilterPayType?.text = item.title
        }
    }

    override fun initData() {
        adapter.setList(analogData())
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view);
        // The clicked view is matched against the two containers. Any other view falls through to
        // the empty branch.
        when (view) {
            mContainerFilterOrderStatus -> {
                orderStatusMenu.showAsDropDown(view)
            }
            mContainerFilterPayType -> {
                payMethodMenu.showAsDropDown(view)
            }
            else -> {}
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            // The qualified field is used because the parameter shadows it. The indicator closes
            // after 1000 ms and no data is added.
            this@OilGasOrderActivity.refreshLayout?.finishLoadMore()
        }, 1000)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({
            this@OilGasOrderActivity.refreshLayout?.finishRefresh()
        }, 1000)
    }
}
