/*
 * Parses a goods-source list JSON string with Gson and feeds the records to the supply hall
 * adapter. Page 1 replaces the adapter's list, and later pages are appended to it. After loading
 * finishes, load-more stays enabled only while pages remain and the page had items. An adapter
 * that ends up empty shows the empty layout.
 */
package com.prisatec.jiuding.ui.activity

import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.GoodsSourceModel
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading

private class SupplyHallActivityGetGoodsSourceList11(private val activity: SupplyHallActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        val resultResp = Gson().fromJson(
            it,
            object :
                TypeToken<ResultListResp<GoodsSourceModel>>() {}.type
        ) as ResultListResp<GoodsSourceModel>?
        resultResp?.let { _ ->
            activity.binding.rlRefresh.finishLoading()
            resultResp.records?.let { list ->
                if (activity.currentPage == 1) {
                    activity.mAdapter.setList(list)
                } else {
                    activity.mAdapter.addData(list)
                }

                resultResp.pages?.apply {
                    // For example, with pages = 3 and currentPage = 2, a non-empty list keeps
                    // load-more on. At currentPage = 3 it turns off.
                    activity.binding.rlRefresh.setEnableLoadMore(toInt() > activity.currentPage && list.isNotEmpty())
                }
                if (activity.mAdapter.data.isEmpty()) {
                    activity.mAdapter.setEmptyView(R.layout.empty_view)
                }
            }
        }
    }
}

internal fun goodsSourceListCallback(activity: SupplyHallActivity): (String) -> Unit =
    SupplyHallActivityGetGoodsSourceList11(activity)
