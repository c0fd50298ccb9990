/*
 * Shows a refreshable list of coupons, optionally filtered by a business status passed in the
 * fragment arguments. The status travels from the arguments into the refresh layout's tag in
 * initData, and autoRefresh then drives onRefresh into getCouponList, which reads the tag back.
 * getCouponList fetches one page of up to 100 coupons, reformats their display fields, attaches an
 * instruction row to each and hands the list to the recycler. Tapping a coupon's use button either
 * opens another screen or finishes the host activity with that coupon, depending on whether the
 * extra argument is set.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.CouponInstructionModel
import com.prisatec.jiuding.data.CouponModel
import com.prisatec.jiuding.databinding.FragmentCouponsListBinding
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.getRecord
import com.prisatec.jiuding.other.actmanager.finish
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.HotVehicleActivity
import com.prisatec.jiuding.ui.activity.MyCouponsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class CouponsListFragment : AppFragment<MyCouponsActivity>(), OnRefreshLoadMoreListener {

    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"
        private const val INTENT_KEY_IN_EXTRA = "extra"

        @Log
        fun newInstance(
            status: String? = null,
            extra: String? = null
        ): CouponsListFragment {
            val fragment = CouponsListFragment()
            val bundle = Bundle()
            // A null status is stored as null, so initData sets no tag and the request carries no
            // businessState filter.
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            bundle.putString(INTENT_KEY_IN_EXTRA, extra)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Compared with a coupon's subTypeCode to decide whether the use button opens
         * HotVehicleActivity.
         */
        const val COUPON_TYPE_OF_HOT_VEHICLE = "11"
    }

    /**
     * Both delegates bind from requireView, so binding may only be read once the fragment's view
     * exists.
     */
    private val binding: FragmentCouponsListBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentCouponsListBinding> { fragment: Fragment ->
            FragmentCouponsListBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentCouponsListBinding> { fragment: Fragment ->
            FragmentCouponsListBinding.bind(fragment.requireView())
        }
    }

    override fun getLayoutId() = R.layout.fragment_coupons_list

    override fun initView() {
        binding.rvRecycler.linear().setup {
            addType<CouponModel> {
                // The coupon's own status picks the row layout: "2" gives the expired layout, and
                // any value outside "1" to "3", including null, gives the enabled layout.
                when (status) {
                    "1" -> R.layout.item_coupon_used
                    "2" -> R.layout.item_coupon_expired
                    "3" -> R.layout.item_coupon_disabled
                    else -> R.layout.item_coupon_enabled
                }
            }
            addType<CouponInstructionModel>(R.layout.item_coupon_enabled_instruction)
            onClick(R.id.tv_can_use) {
                val couponModel = getModel<CouponModel>()
                // With no extra, the button navigates onward; with an extra, the host activity
                // closes and returns the coupon under the key "coupon".
                if (TextUtils.isEmpty(getString(INTENT_KEY_IN_EXTRA))) {
                    if (couponModel.subTypeCode == COUPON_TYPE_OF_HOT_VEHICLE) {
                        startActivity(HotVehicleActivity::class.java)
                    } else {
                        HomeActivity.start(requireContext(), OilGasFragment::class.java)
                    }
                } else {
                    requireActivity().finish("coupon" to couponModel)
                }
            }
            // Only enabled-layout rows expand or collapse; expandOrCollapse shows or hides the
            // instruction row, and toggleExpandIcon keeps the coupon's icon state in step with it.
            onFastClick(R.id.item) {
                when (itemViewType) {
                    R.layout.item_coupon_enabled -> {
                        expandOrCollapse()
                        getModel<CouponModel>().toggleExpandIcon()
                    }
                }
            }
        }
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        getString(INTENT_KEY_IN_STATUS)?.let {
            // The tag is how getCouponList learns the status, since it reads nothing from the
            // arguments itself.
            binding.rlRefresh.tag = it
        }
        // This triggers onRefresh, which performs the first load.
        binding.rlRefresh.autoRefresh()
    }

    private fun getCouponList() {
        val status = binding.rlRefresh.tag as String?
        lifecycleScope.launch {
            // Always requests page 1 with size 100, so no more than that one page is ever
            // requested.
            val request = RxHttp.get("mtl-tms/api/coupon")
                .add("current", 1)
                .add("size", 100)
                .run {
                    val item = status
                    if (item != null) {
                        add("businessState", item)
                    } else {
                        this
                    }
                }
            // On failure the stack trace is printed and the list is left unchanged, but the
            // refresh indicator is still finished below.
            request.toResponse<String>().awaitResult()
                .onFailure {
                    it.printStackTrace()
                }
                .getOrNull()?.let {
                    it.getRecord(CouponModel::class.java).onEach { coupon ->
                        coupon.quota = coupon.quota.toDouble().toInt().toString()
                        // Condition type "0" shows the value as a whole number, so "100.0" formats
                        // as 100; type "1" shows the raw string, and other types leave limit
                        // untouched.
                        if (TextUtils.equals("0", coupon.conditionType)) {
                            coupon.limit =
                                getString(
                                    R.string.mtl_gas_how_much_available_with_value,
                                    coupon.conditionValue.toFloat().toInt()
                                )
                        }
                        if (TextUtils.equals("1", coupon.conditionType)) {
                            coupon.limit =
                                getString(
                                    R.string.mtl_gas_discount_with_string_value,
                                    coupon.conditionValue
                                )
                        }
                        // Each coupon gets exactly one instruction child, holding its validity and
                        // description.
                        coupon.finalList.addAll(
                            listOf(CouponInstructionModel(coupon.validity, coupon.description))
                        )
                    }.apply {
                        binding.rvRecycler.models = this
                    }
                }
            // The indicator is stopped at least 500 ms after the response has been handled.
            delay(500L)
            binding.rlRefresh.finishLoading()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getCouponList()
    }

    /**
     * Loading more fetches nothing; the footer simply closes after one second.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            binding.rlRefresh.finishLoadMore()
        }, 1000)
    }

}
