/*
 * Shows a paged list of gather records from the server, with pull-to-refresh and load-more.
 * Refresh and load-more change the shared currentPage and then rerun initData. initData posts that
 * page, ten rows per page, through getGatherRecord, parses the JSON with Gson, and replaces or
 * appends adapter rows. mAdapter is set in initView and must exist before a response reaches
 * initData, or the lateinit access throws.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.InfoGatherRecordModel
import com.prisatec.jiuding.databinding.ActivityInfoGatherRecordBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.InfoGatherRecordAdapter
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class InfoGatherRecordActivity: AppActivity(), OnRefreshLoadMoreListener, StatusAction {
    private val binding: ActivityInfoGatherRecordBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityInfoGatherRecordBinding.bind(findRootView(activity))
    }

    /**
     * The 1-based page to request next; load-more increments it and refresh resets it to 1.
     */
    private var currentPage = 1
    private lateinit var mAdapter: InfoGatherRecordAdapter

    override fun getLayoutId(): Int = R.layout.activity_info_gather_record

    override fun getStatusLayout(): StatusLayout? = binding.hlStatusHint

    // Returns the raw response JSON, or null after showing the error on failure
    private suspend fun getGatherRecord(): String? {
        val result = RxHttp.postJson("mtl-tms/waybillScreenshotRecordApi/page")
            .add("current", currentPage)
            .add("size", 10)
            .toResponse<String>().showLoading(this)
        result.exceptionOrNull()?.let {
            it.show()
            // Undoes the increment from onLoadMore, so a failed page 3 leaves currentPage at 2 and
            // the next load-more asks for page 3 again; page 1 is never decremented.
            if (currentPage > 1) currentPage--
            binding.rlRefresh.finishLoading()
        }
        return result.getOrNull()
    }

    override fun initData() {
        lifecycleScope.launch {
            getGatherRecord()?.let {
                val type = object : TypeToken<ResultListResp<InfoGatherRecordModel>>() {}.type
                val body = Gson().fromJson<ResultListResp<InfoGatherRecordModel>?>(it, type)
                body?.apply {
                    // Load-more stays enabled only while pages remain: with pages = 3, page 2
                    // enables it and page 3 disables it, and a missing page count counts as 1.
                    binding.rlRefresh.setEnableLoadMore(currentPage < (pages ?: 1))
                    // Page 1 replaces every row, dropping earlier pages after a refresh, while
                    // later pages are appended and a null records list appends nothing.
                    if (currentPage == 1) {
                        mAdapter.setList(records)
                    } else {
                        records?.let { list ->
                            mAdapter.addData(list)
                        }
                    }
                    // The empty layout is set only when no rows exist after this page, such as a
                    // first page with no records.
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.empty_view)
                    }
                }
                // This success path runs only when a response string came back, even if it parsed
                // to null; the failure path finishes loading inside getGatherRecord.
                binding.rlRefresh.finishLoading()
            }
        }
    }

    override fun initView() {
        mAdapter = InfoGatherRecordAdapter().apply {
            addChildClickViewIds(R.id.iv_upload_image)
            // Tapping a row's upload image opens a preview of its gatherOrderImage, and rows
            // without one ignore the tap.
            setOnItemChildClickListener { _, view, position ->
                getItem(position)?.gatherOrderImage?.let {
                    ImagePreviewActivity.start(view.context, it)
                }
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@InfoGatherRecordActivity)
            adapter = mAdapter
            // asSpace makes the dividers gaps rather than drawn lines, placed before the first
            // item, after the last and on both sides.
            this@InfoGatherRecordActivity.dividerBuilder().color(Color.RED)
                .showFirstDivider().showLastDivider().showSideDividers()
                .size(8, 1)
                .asSpace().build().addTo(this)
        }
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarting at page 1 makes the response replace the whole list.
        currentPage = 1
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        initData()
    }
}
