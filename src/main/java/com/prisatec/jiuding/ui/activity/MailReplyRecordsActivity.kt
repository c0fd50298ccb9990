/*
 * Lists mail reply records fetched from the server, with pull-to-refresh and a preview of each
 * record's receipt image. initData and onRefresh both call getRecords. getRecords posts a request
 * in lifecycleScope, decodes the JSON string into MailReplyResp items and hands them to the
 * adapter. Success switches the status layout to complete or empty. Both outcomes stop the refresh
 * indicator.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.MailReplyResp
import com.prisatec.jiuding.databinding.ActivityMainlReplyRecordsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.adapter.MailReplyRecordsAdapter
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

class MailReplyRecordsActivity : AppActivity(), StatusAction, OnRefreshLoadMoreListener {

    /**
     * Bound lazily from the root view, so it must only be read after the layout from getLayoutId
     * is set.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        val rootView = activity.findRootView()
        ActivityMainlReplyRecordsBinding.bind(rootView)
    }

    private val mAdapter by lazy { MailReplyRecordsAdapter() }

    private fun getRecords() {
        lifecycleScope.launch {
            // The request sends no fields. The parser is asked for a String, which Gson decodes
            // below.
            RxHttp.postJson("mtl-directprocurement/tms/eppen/app/getReceiptRecord")
                .toAwait(object : ResponseParser<String>() {})
                .awaitResult {
                    // The status is marked complete before filling the list, so an empty result
                    // can switch it to empty afterwards.
                    showComplete()
                    binding.rlRefresh.finishLoading()
                    // A JsonSyntaxException is logged and turns result into null instead of
                    // escaping the coroutine. Other exceptions are not caught here.
                    val result = try {
                        Gson().fromJson<List<MailReplyResp>>(
                            it,
                            object : TypeToken<List<MailReplyResp>>() {}.type
                        )
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: " + e.message)
                        Timber.e("fromJsonToCollection exception cause: " + e.cause)
                        null
                    }
                    mAdapter.setList(result)
                    // 数据为空时显示空布局
                    if (mAdapter.data.isEmpty()) showEmpty()
                }.onFailure {
                    // Failure stops the refresh indicator but leaves the status layout as it was,
                    // then reports the error.
                    binding.rlRefresh.finishLoading()
                    it.show()
                }
        }
    }

    override fun getStatusLayout(): StatusLayout
        = binding.slStatusHint

    override fun initView() {
        // The id must be registered for the child click listener below to fire on that view.
        mAdapter.addChildClickViewIds(R.id.iv_express_delivery_number)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val mailReplyResp = mAdapter.getItem(position) as MailReplyResp
            when (view.id) {
                R.id.iv_express_delivery_number -> previewImage(mailReplyResp.receiptImg)
            }
        }
        binding.apply {
            rlRefresh.run {
                setOnRefreshLoadMoreListener(this@MailReplyRecordsActivity)
                // All records come in one request, so load-more stays off and onLoadMore is empty.
                setEnableLoadMore(false)
            }
            rvRecycler.run {
                layoutManager = LinearLayoutManager(this@MailReplyRecordsActivity)
                adapter = mAdapter
            }
            // Spacing decoration with first, last and side dividers, attached to the list.
            val decoration: BaseDividerItemDecoration = this@MailReplyRecordsActivity.dividerBuilder()
                .color(Color.RED)
                .showFirstDivider()
                .showLastDivider()
                .showSideDividers()
                .size(15, 1)
                .asSpace()
                .build()
            decoration.addTo(rvRecycler)
        }
    }

    private fun previewImage(receiptImg: String?) {
        ImagePreviewActivity.start(this, receiptImg ?: "")
    }

    override fun initData() {
        getRecords()
    }

    override fun getLayoutId(): Int = R.layout.activity_mainl_reply_records

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    /**
     * Refresh reloads the whole list through the same request as the first load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getRecords()
    }
}
