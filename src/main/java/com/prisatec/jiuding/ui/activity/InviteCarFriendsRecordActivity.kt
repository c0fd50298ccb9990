/*
 * Shows a paged list of invite records with pull-to-refresh and load-more. initView wires the
 * refresh layout, recycler and spacing, and initData loads the first page. Both refresh callbacks
 * change currentPage and then call getNetData, which fetches that page as a raw string, parses it
 * with Gson, and replaces or extends the adapter's list. The status layout then switches between
 * empty and complete based on the adapter's contents.
 */
package com.prisatec.jiuding.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.InviteRecordModel
import com.prisatec.jiuding.databinding.ActivityInviteCarFriendsRecordBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.InviteCarFriendsRecordAdapter
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 邀请车友记录
 */
class InviteCarFriendsRecordActivity : AppActivity(),
    OnRefreshLoadMoreListener,
    StatusAction {
    /**
     * The page number, starting at 1, sent as "current". Each callback must set it before
     * getNetData runs, because the request reads it directly.
     */
    private var currentPage = 1
    private val binding by ActivityViewBindingProperty { ActivityInviteCarFriendsRecordBinding.bind(findRootView(it)) }
    private lateinit var mAdapter: InviteCarFriendsRecordAdapter

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request. If the request fails, getNetData steps it back so a
        // later load-more asks for the same page again.
        currentPage++
        getNetData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getNetData()
    }

    override fun getLayoutId(): Int
        = R.layout.activity_invite_car_friends_record

    override fun initView() {
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
        mAdapter = InviteCarFriendsRecordAdapter()
        binding.rvRecycler.run {
            layoutManager = LinearLayoutManager(this@InviteCarFriendsRecordActivity)
            adapter = mAdapter
        }

        // Adds spacing only, with no drawn lines, before the first item, after the last item and
        // on both sides.
        val decoration: BaseDividerItemDecoration = this.dividerBuilder()
            .showFirstDivider()
            .showLastDivider()
            .showSideDividers()
            .size(8, 1)
            .asSpace()
            .build()
        decoration.addTo(binding.rvRecycler)
    }

    override fun initData() {
        getNetData()
    }

    override fun getStatusLayout(): StatusLayout? = binding.hlStatusHint

    private fun getNetData() {
        lifecycleScope.launch {
            val response = getRecords()
            if (response != null) {
                //解析
                val type: Type =
                    object : TypeToken<ResultListResp<InviteRecordModel?>?>() {}.type
                val model: ResultListResp<InviteRecordModel> =
                    Gson().fromJson(response, type)
                // With pages = 3, load-more stays on for pages 1 and 2 and turns off on page 3. A
                // null page count counts as 1, so load-more turns off after the first page.
                binding.rlRefresh.setEnableLoadMore(currentPage < (model.pages ?: 1))
                // Page 1 replaces the list, which clears old rows on refresh. Later pages append
                // to it, and a null records list is skipped.
                if (currentPage == 1) {
                    mAdapter.setList(model.records)
                } else {
                    if (null != model.records) {
                        mAdapter.addData(model.records!!)
                    }
                }
                if (mAdapter.data.isEmpty()) {
                    mAdapter.setEmptyView(R.layout.empty_view)
                }
                if (mAdapter.data.isEmpty()) {
                    showEmpty()
                } else {
                    showComplete()
                }
            } else {
                // A null response means the request failed. The page is stepped back but never
                // below 1, and the empty state is shown.
                if (currentPage > 1) {
                    currentPage--
                }
                showEmpty()
            }
        }
    }

    /**
     * Posts the current page with a page size of 10 and returns the response body as a string, or
     * null on failure. Both outcomes stop the refresh or load-more animation.
     */
    private suspend fun getRecords(): String? {
        return RxHttp.postJson("mtl-tms/inviteDriver/list")
            .add("current", currentPage)
            .add("size", 10)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(this)
            .onSuccess {
                binding.rlRefresh.finishLoading()
            }
            .onFailure {
                it.show()
                binding.rlRefresh.finishLoading()
            }
            .getOrNull()
    }
}
