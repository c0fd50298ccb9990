/*
 * Shows a list of coupons in a RecyclerView and also requests coupon data from the server. At view
 * setup the list is filled with three default CouponModel entries through BRV's linear().setup. At
 * data setup a GET request to the coupon endpoint runs inside the lifecycle scope. The refresh and
 * load-more callbacks end the refresh layout's indicators after one second.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.CouponModel
import com.prisatec.jiuding.ui.activity.MyCouponsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

/**
 * 不可用优惠券列表
 */
class CouponsDisabledFragment: AppFragment<MyCouponsActivity>(), OnRefreshLoadMoreListener {

    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"

        /**
         * Puts status into the arguments Bundle under the same key that initData later reads back
         * with getString.
         */
        @Log
        fun newInstance(status: String): CouponsDisabledFragment {
            val fragment = CouponsDisabledFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy lookups run on first access, so they need the layout from getLayoutId to be inflated by
     * then.
     */
    private val refreshLayoutView: SmartRefreshLayout? by lazy { findViewById(R.id.rl_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_recycler) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupons_list
    }

    override fun initView() {
        // The safe calls skip the whole chain, model assignment included, when recyclerView is
        // null.
        recyclerView?.linear()?.setup {
            addType<CouponModel>(R.layout.item_coupon_used)
        }?.models = getData()
    }

    override fun initData() {
        getString(INTENT_KEY_IN_STATUS)
        getCouponList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // After a 1000 ms delay, this ends the load-more state and marks that no more data
        // remains.
        postDelayed({
            refreshLayoutView?.finishLoadMoreWithNoMoreData()
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            refreshLayoutView?.finishRefresh()
        }, 1000)
    }

    private fun getData(): List<CouponModel> {
        val list: MutableList<CouponModel> = ArrayList()
        var i = 0
        // The body runs for i = 0, 1 and 2, then stops at 3, so getData returns three models.
        while (i in 0..2) {
            val couponModel = CouponModel()
            list.add(couponModel)
            i ++
        }
        return list
    }

    private fun getCouponList() {
        // lifecycleScope cancels the request once the fragment's lifecycle is destroyed. A failure
        // only prints its stack trace.
        lifecycleScope.launch {
            RxHttp.get("mtl-tms/api/coupon")
                .add("current", 1)
                .add("size", 100)
                .toResponse<String>()
                .awaitResult()
                .onFailure { it.printStackTrace() }
        }
    }
}
