/*
 * Shows a coupon list inside a pull-to-refresh layout. newInstance puts a status string into the
 * fragment arguments. initView maps two row types to layouts and fills the list with placeholder
 * coupons. Tapping a coupon row expands or collapses its children.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.CouponInstructionModel
import com.prisatec.jiuding.data.CouponModel
import com.prisatec.jiuding.ui.activity.MyCouponsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *    desc   : 可使用优惠券
 */
@Suppress("NotifyDataSetChanged")
class CouponsEnabledFragment : AppFragment<MyCouponsActivity>(), OnRefreshLoadMoreListener {

    companion object {

        /**
         * Bundle key used both by newInstance when writing the status and by initData when reading
         * it back.
         */
        private const val INTENT_KEY_IN_STATUS = "status"

        @Log
        fun newInstance(status: String): CouponsEnabledFragment {
            val fragment = CouponsEnabledFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved lazily on first use, so it must not be accessed before the layout from getLayoutId
     * is inflated.
     */
    private val refreshLayoutView by lazy { findViewById<SmartRefreshLayout>(R.id.rl_refresh) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rv_recycler) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupons_list
    }

    override fun initData() {
        getString(INTENT_KEY_IN_STATUS)
    }

    override fun initView() {

        recyclerView?.linear()?.setup {


            addType<CouponModel>(R.layout.item_coupon_enabled)
            addType<CouponInstructionModel>(R.layout.item_coupon_enabled_instruction)

            onFastClick(R.id.item) {
                // Only coupon rows react to the click; rows of any other type are ignored.
                if (itemViewType == R.layout.item_coupon_enabled) {
                    // itemExpand is read before expandOrCollapse runs in the chosen branch, so a
                    // row that was expanded yields the 折叠 text with the count of children folded
                    // away.
                    val model = getModel<CouponModel>()
                    // Toggles the expansion and reports how many child items changed
                    val text = if (model.itemExpand) "折叠 ${expandOrCollapse()} 条" else "展开 ${expandOrCollapse()} 条"
                    toast(text)
                }
            }

        }?.models = getData()

    }

    /**
     * 模拟数据
     */
    private fun getData(): List<CouponModel> {

        val data = ArrayList<CouponModel>()

        // 0..2 is inclusive, so the list gets three default coupon models.
        for (i in 0..2) {
            val model = CouponModel()
            data.add(model)
        }

        return data
    }


    /**
     * Closes the load-more indicator 1000 ms later without adding items; onRefresh does the same
     * for the refresh indicator.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({ refreshLayoutView?.finishLoadMore() }, 1000)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({ refreshLayoutView?.finishRefresh() }, 1000)
    }


}
