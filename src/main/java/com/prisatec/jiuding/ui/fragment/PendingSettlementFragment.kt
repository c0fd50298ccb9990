/*
 * Shows a paged list of waybills and lets the user open related screens from each row. Loading is
 * driven by the refresh layout: `onResume` calls `autoRefresh`, which reaches `onRefresh`, and
 * that resets `currentPage` and calls `getWaybillListWithPage`; `onLoadMore` advances the page and
 * calls the same request. The request either replaces or appends adapter rows depending on the
 * page, and it enables load-more only while pages remain. Row child clicks store the tapped entity
 * in fields before calling `loadingPounds`, which reads those fields to build its intent, so the
 * fields must be set first.
 */
package com.prisatec.jiuding.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.UpLoadPoundsModel
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.databinding.FragmentWaybillsBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.ViewBindingProperty
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.logWithTag
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import com.prisatec.jiuding.ui.activity.MyWaybillsActivity
import com.prisatec.jiuding.ui.activity.UpdateAccountCardInfoActivity
import com.prisatec.jiuding.ui.activity.WaybillDetailsActivity
import com.prisatec.jiuding.ui.adapter.PendingSettlementAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Acts as its own refresh and load-more listener, so the refresh layout calls back into
 * `onRefresh` and `onLoadMore` here.
 */
class PendingSettlementFragment : AppFragment<MyWaybillsActivity>(), OnRefreshLoadMoreListener {

    // 根据 Fragment 类型选择 ViewBinding 委托
    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentWaybillsBinding by if ((this as Any) is DialogFragment) {
        // Both delegate branches bind the same layout from `requireView()`, so `binding` can only
        // be read after the fragment's view exists.
        DialogFragmentViewBindingProperty { fragment: DialogFragment ->
            FragmentWaybillsBinding.bind(fragment.requireView())
        } as ViewBindingProperty<PendingSettlementFragment, FragmentWaybillsBinding>
    } else {
        FragmentViewBindingProperty<PendingSettlementFragment, FragmentWaybillsBinding> { fragment: PendingSettlementFragment ->
            FragmentWaybillsBinding.bind(fragment.requireView())
        }
    }

    /**
     * Assigned in `initView`; `initData` and the request callbacks use it, so `initView` must run
     * before them.
     */
    private lateinit var adapter: PendingSettlementAdapter
    /**
     * Backing list used only by `loadWayBillList`, which clears it before each request so results
     * are not duplicated.
     */
    private val mDatas = mutableListOf<WayBillBasicInfoEntity>()
    /**
     * One-based page index. `onRefresh` and `onLoadMore` change it, and a failed request rolls it
     * back.
     */
    private var currentPage = 1
    /**
     * Built from the tapped row only for the upload-info action and read by `loadingPounds` when
     * the type is 1.
     */
    private var upLoadPoundsModel: UpLoadPoundsModel? = null
    /**
     * Holds the last row whose upload or unload action was tapped. It is never cleared, so it
     * keeps that value until the next such tap.
     */
    private var billBasicInfo: WayBillBasicInfoEntity? = null

    companion object {

        //定义静态变量
        private const val INTENT_KEY_IN_STATUS = "status"

        @Log
        fun newInstance(status: String): PendingSettlementFragment {
            val fragment = PendingSettlementFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_waybills

    override fun initView() {
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
        adapter = PendingSettlementAdapter()
        // All list wiring runs only while an activity is attached; otherwise the adapter is
        // created but not connected to the RecyclerView.
        attachActivity?.let { activity ->
            val recyclerView = binding.rvRecycler
            val spacingInPixels = 8
            // With `asSpace`, the dividers become blank gaps, including before the first row,
            // after the last row and at the sides.
            val divider = activity.dividerBuilder()
                .color(Color.RED) // 这里定义分割线颜色
                .showFirstDivider()
                .showLastDivider()
                .showSideDividers()
                .size(spacingInPixels, 1)
                .asSpace()
                .build()
            divider.addTo(recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(attachActivity)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { adapter, _, position ->
                val infoEntity =
                    adapter.data[position] as WayBillBasicInfoEntity
                // The dialog opens only for rows whose `waybillStatus` is not "2". An empty or
                // null `errorMessage` is replaced by a fixed fallback text.
                if (infoEntity.waybillStatus != "2") {
                    MessageDialog.Builder(requireContext())
                        .setTitle("异常原因")
                        .setMessage(if (infoEntity.errorMessage.isNullOrEmpty()) "未知异常请联系客服" else infoEntity.errorMessage)
                        .setConfirm("了解")
                        .setCancel(null)
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                dialog!!.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog?) {
                                dialog!!.dismiss()
                            }
                        })
                        .show()
                }
            }
            // Only views registered here trigger the child click listener below.
            adapter.addChildClickViewIds(
                R.id.tv_view_pending_settlement_details,
                R.id.tv_update_upload_info,
                R.id.tv_update_unload_info,
                R.id.tv_view_waybill_details,
                R.id.tv_update_payment_info
            )
            adapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_update_upload_info, R.id.tv_update_upload_info -> {
                        // Stored in a field rather than passed as an argument because
                        // `loadingPounds` reads `billBasicInfo` and `upLoadPoundsModel` directly.
                        billBasicInfo =
                            adapter.data[position] as WayBillBasicInfoEntity
                        // Copies five upload-related values from the row; `loadingPounds(1)` sends
                        // this object as the "poundModel" extra.
                        upLoadPoundsModel = UpLoadPoundsModel(
                            billBasicInfo!!.uploadImg,
                            billBasicInfo!!.uploadWeight,
                            billBasicInfo!!.receiverBank,
                            billBasicInfo!!.receiverIdCard,
                            billBasicInfo!!.receiverName
                        )
                        loadingPounds(1)
                    }

                    R.id.ll_upload_unload_layout, R.id.tv_update_unload_info -> {
                        billBasicInfo =
                            adapter.data[position] as WayBillBasicInfoEntity
                        // `upLoadPoundsModel` is not rebuilt here, but type 2 never attaches it,
                        // so a stale value from an earlier tap is not sent.
                        loadingPounds(2)
                    }

                    R.id.tv_update_payment_info -> {
                        val infoEntity =
                            adapter.data[position] as WayBillBasicInfoEntity
                        val intent = Intent(adapter.context, UpdateAccountCardInfoActivity::class.java)
                        // This key is "waybillId", while the detail screen gets "waybill_Id". Each
                        // key must match what its target activity reads.
                        intent.putExtra("waybillId", infoEntity.id)
                        intent.putExtra("bankNum", infoEntity.receiverAccounts)
                        activity.startActivity(intent)
                    }

                    R.id.tv_view_waybill_details -> {
                        val infoEntity =
                            adapter.data[position] as WayBillBasicInfoEntity
                        WaybillDetailsActivity.start(activity, infoEntity.id)
                    }
                }
            }
        }
    }

    override fun initData() {
        adapter.setList(ArrayList<WayBillBasicInfoEntity>())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the success branch replace the adapter list instead of appending to
        // it.
        currentPage = 1
        getWaybillListWithPage()
    }

    private fun getWaybillListWithPage() {
        // Launched in the fragment's `lifecycleScope`, so the request is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            RxHttp.postForm("mtl-tms/waybill/waybillListWithPage")
                .add("status", 1)
                .add("current", currentPage)
                .add("size", 10)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@PendingSettlementFragment)
                .onSuccess { json ->
                    finishLoading()
                    json.logWithTag(requireContext())
                    val typeToken = object : TypeToken<ResultListResp<WayBillBasicInfoEntity>>() {}.type
                    val resp: ResultListResp<WayBillBasicInfoEntity> =
                        Gson().fromJson(json, typeToken)
                    // Example: if current is 2 and pages is 3, load-more stays enabled. If current
                    // is 3 of 3, or the server omits `pages` (treated as 1), load-more is
                    // disabled.
                    val current = currentPage
                    val pages = resp.pages ?: 1
                    binding.rlRefresh.setEnableLoadMore(current < pages)
                    // Page 1 replaces every row. Later pages append, and only when `records` is
                    // non-null.
                    if (currentPage == 1) {
                        adapter.setList(resp.records)
                    } else {
                        resp.records?.let { adapter.addData(it) }
                    }
                    // The empty layout is set only when no rows remain after this page is applied.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_view)
                    }
                }
                .onFailure {
                    it.show()
                    finishLoading()
                    // Example: `onLoadMore` moved the page from 2 to 3 and the request failed, so
                    // the page goes back to 2 and the next load-more asks for page 3 again. Page 1
                    // is never decremented.
                    if (currentPage > 1) {
                        currentPage -= 1
                    }
                }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage += 1
        getWaybillListWithPage()
    }

    /**
     * Both indicators are stopped because the same request serves refresh and load-more, and the
     * code does not track which one started it.
     */
    private fun finishLoading() {
        binding.rlRefresh.finishLoadMore()
        binding.rlRefresh.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads from page 1 through `onRefresh`.
        binding.rlRefresh.autoRefresh()
    }

    /**
     * 加载运单列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadWayBillList(): Job {
        // Fetches the whole unpaged list. An empty or null parse shows `fmEmpty` and hides the
        // refresh layout; otherwise it shows the refresh layout and fills the adapter from
        // `mDatas`.
        return lifecycleScope.launch {
            mDatas.clear()
            RxHttp.postJson("mtl-tms/waybill/waybillList")
                .addQuery("status", 1)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@PendingSettlementFragment)
                .onSuccess {
                    val list = JSON.parseArray(it, WayBillBasicInfoEntity::class.java)
                    if (list == null || list.isEmpty()) {
                        binding.fmEmpty.visibility = View.VISIBLE
                        binding.rlRefresh.visibility = View.GONE
                    } else {
                        binding.fmEmpty.visibility = View.GONE
                        binding.rlRefresh.visibility = View.VISIBLE
                        mDatas.addAll(list)
                        adapter.setList(mDatas)
                        adapter.notifyDataSetChanged()
                    }
                }
                .onFailure {
                    it.show()
                }
        }
    }

    /**
     * @param type
     * 1 修改上磅信息
     * 2 修改下磅信息
     */
    private fun loadingPounds(type: Int) {
        // "fromType" carries the action type. "poundModel" is added only for type 1 when the model
        // exists, and "billBasicInfo" is added whenever a row has been stored.
        val intent = Intent(requireContext(), LoadingPoundsActivity::class.java)
        intent.putExtra("fromType", type)
        if (type == 1) {
            if (upLoadPoundsModel != null) {
                intent.putExtra("poundModel", upLoadPoundsModel)
            }
        }
        if (billBasicInfo != null) {
            intent.putExtra("billBasicInfo", billBasicInfo)
        }
        startActivity(intent)
    }
}
