/*
 * Shows a paged list of waybills for the single status passed in the fragment's arguments. Each
 * page request is launched in the fragment's lifecycle scope, and its JSON is parsed into a
 * ResultListResp. Page 1 replaces the adapter's list and later pages are appended to it.
 * Pull-to-refresh resets currentPage to 1, and load-more advances it. The success and failure
 * handlers read and adjust the same counter. onResume starts a refresh only while logged in and
 * otherwise clears the list.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.databinding.FragmentWaybillUnloadBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.ViewBindingProperty
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import com.prisatec.jiuding.ui.activity.MailReplyActivity
import com.prisatec.jiuding.ui.activity.SettlementDetailsActivity
import com.prisatec.jiuding.ui.activity.WaybillDetailsActivity
import com.prisatec.jiuding.ui.adapter.OtherStatusWaybillAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

class WaybillOtherFragment : AppFragment<HomeActivity>(), OnRefreshLoadMoreListener {

    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"

        /**
         * The status is stored under INTENT_KEY_IN_STATUS, and the request passes that same key to
         * getString when it builds its status field.
         */
        fun newInstance(status: String): WaybillOtherFragment {
            val fragment = WaybillOtherFragment();
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Picks the binding delegate by fragment type
    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentWaybillUnloadBinding by (if ((this as Any) is DialogFragment) {
        DialogFragmentViewBindingProperty { fragment: Fragment ->
            FragmentWaybillUnloadBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty { fragment: Fragment ->
            FragmentWaybillUnloadBinding.bind(fragment.requireView())
        }
    } as ViewBindingProperty<WaybillOtherFragment, FragmentWaybillUnloadBinding>)

    /**
     * A single adapter instance is shared by the click setup, onResume and the response handler,
     * so replacing and appending data always touch the same list.
     */
    private val mAdapter by lazy { OtherStatusWaybillAdapter() }

    /**
     * The page number is 1-based. onRefresh resets it, onLoadMore increments it, and a failed
     * request on a later page rolls it back.
     */
    private var currentPage: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_waybill_unload
    }

    override fun initView() {
        with(binding) {
            rlRefresh.setOnRefreshLoadMoreListener(this@WaybillOtherFragment)

            with(rvRecycler) {
                // Dividers are drawn before the first item, after the last item and on both sides,
                // so every card is spaced on all edges.
                val divider = requireContext().dividerBuilder()
                        .color(-65536)
                        .showFirstDivider()
                        .showLastDivider()
                        .showSideDividers()
                        .size(15, 1)
                        .asSpace()
                        .build()
                divider.addTo(this)

                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter.apply {
                    setEmptyView(R.layout.mtl_home_waybill_empty_view)

                    // Only child views registered here deliver clicks to the listener below, so a
                    // new button id must be added to this list as well.
                    addChildClickViewIds(
                            R.id.tv_update_upload_info,
                            R.id.tv_update_unload_info,
                            R.id.shape_btn_view_billing,
                            R.id.shape_btn_view_details,
                            R.id.shape_btn_mail
                    )
                    // Each item is cast to WayBillBasicInfoEntity. The upload button passes 1 as
                    // the from value and the unload button passes 2.
                    setOnItemChildClickListener { adapter, view, position ->
                        val waybillInfo = adapter.getItem(position) as WayBillBasicInfoEntity
                        when (view.id) {
                            R.id.tv_update_upload_info -> goToLoadingPoundsView(waybillInfo, 1)
                            R.id.tv_update_unload_info -> goToLoadingPoundsView(waybillInfo, 2)
                            R.id.shape_btn_view_billing -> SettlementDetailsActivity.start(context, waybillInfo.waybillNumber)
                            R.id.shape_btn_view_details -> WaybillDetailsActivity.start(context, waybillInfo.id)
                            R.id.shape_btn_mail -> MailReplyActivity.start(context, waybillInfo.waybillNumber)
                        }
                    }
                }
            }
        }
    }

    /**
     * Resetting to page 1 makes the success handler replace the list rather than append to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getWaybillListWithPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request is sent, and is rolled back on failure.
        currentPage++
        getWaybillListWithPage()
    }

    override fun initData() {

    }

    /**
     * This check runs on every resume. Refresh is enabled only while logged in, and autoRefresh
     * goes through onRefresh, so returning to the screen reloads page 1.
     */
    override fun onResume() {
        super.onResume()
        binding.rlRefresh.setEnableRefresh(LoginToken.isLogin())
        if (LoginToken.isLogin()) {
            binding.rlRefresh.autoRefresh()
        } else {
            mAdapter.setList(mutableListOf())
        }
    }

    /**
     * Each call sends status, current and size=10. showLoading attaches a loading indicator to
     * this fragment for the duration of the request.
     */
    private fun getWaybillListWithPage() {
        lifecycleScope.launch {
            val await = RxHttp.postForm("mtl-tms/waybill/waybillListWithPage")
                    .add("status", getString(INTENT_KEY_IN_STATUS))
                    .add("current", currentPage)
                    .add("size", 10)
                    .toAwait(object : ResponseParser<String>() {})
                    .showLoading(this@WaybillOtherFragment)

            await.onSuccess {
                // Both spinners are stopped first, because either a refresh or a load-more may
                // have started this request.
                finishLoading()
                // Malformed JSON is logged and becomes null. A null result then counts as one page
                // with no records.
                val parseObject: ResultListResp<WayBillBasicInfoEntity>? = try {
                    Gson().fromJson<ResultListResp<WayBillBasicInfoEntity>>(
                            it,
                            object : TypeToken<ResultListResp<WayBillBasicInfoEntity>>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    Timber.e("fromJsonToCollection exception message: ${e.message}")
                    Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                    null
                }

                // Load-more stays enabled while currentPage is below pages. For example, with
                // pages=3 it stays on after pages 1 and 2 and turns off after page 3. A null
                // result disables it.
                binding.rlRefresh.setEnableLoadMore(currentPage < (parseObject?.pages ?: 1))
                if (currentPage == 1) {
                    mAdapter.setList(parseObject?.records)
                } else {
                    parseObject?.records?.let { mAdapter.addData(it) }
                }
                // The empty view is set again only when this response had no records and the
                // adapter holds nothing.
                if (parseObject?.records.isNullOrEmpty() && mAdapter.data.isEmpty()) showCustomerAdapterEmptyView()
            }

            await.onFailure {
                // Rolling back lets the next load-more retry the same page. For example, if page 3
                // fails, the counter returns to 2 and the next load-more asks for 3 again. Page 1
                // never goes below 1.
                if (currentPage > 1) currentPage--
                finishLoading()
                showCustomerAdapterEmptyView()
                // The error is shown after the spinners stop and the empty view is restored.
                it.show()
            }
        }
    }

    /**
     * The from value is 1 for upload and 2 for unload. isRecordWeight defaults to true, and no
     * caller here overrides it.
     */
    private fun goToLoadingPoundsView(waybill: WayBillBasicInfoEntity, from: Int, isRecordWeight: Boolean = true) {
        LoadingPoundsActivity.start(requireContext(), from, waybill, isRecordWeight)
    }

    private fun finishLoading() {
        binding.rlRefresh.finishLoadMore()
        binding.rlRefresh.finishRefresh()
    }

    private fun showCustomerAdapterEmptyView() {
        // This sets the same layout that initView sets.
        mAdapter.setEmptyView(R.layout.mtl_home_waybill_empty_view)
    }
}
