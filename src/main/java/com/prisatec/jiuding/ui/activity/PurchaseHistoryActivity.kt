/*
 * Lists the purchase records for the userId held by LoginToken in a pull-to-refresh list. initData
 * and onRefresh both call loadHistoryList, which fetches one page of records through showLoading
 * and then either fills the adapter or shows the empty view. The refresh and load-more indicators
 * are closed by a one-second timer, not when the request returns.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.PurchaseHistoryModel
import com.prisatec.jiuding.databinding.ActivityPurchaseHistoryBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.PurchaseHistoryAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class PurchaseHistoryActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * The binding is created on first access from the activity's root view, so it must not be read
     * before the layout is set.
     */
    private val bind : ActivityPurchaseHistoryBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityPurchaseHistoryBinding.bind(findRootView(activity))
    }

    private var adapter : PurchaseHistoryAdapter = PurchaseHistoryAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_purchase_history
    }

    override fun initView() {
        bind.rvRecycler.adapter = adapter
        bind.rlRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        loadHistoryList()
    }


    /**
     * Each call starts a new coroutine; repeated refreshes can run overlapping requests, and
     * whichever finishes last sets the list.
     */
    private fun loadHistoryList() = lifecycleScope.launch {
        val await = RxHttp.get("/mtl-tms/memberpurchaserecordformApp/page")
            .add("userId", LoginToken.getUserInfo()?.userId)
            .toAwait(object : ResponseParser<PurchaseHistoryModel>() {})

        await.showLoading(this@PurchaseHistoryActivity).onSuccess {
            // A null records field and an empty one both show the empty view.
            if( it.records.isNullOrEmpty() ){
                bind.fmEmpty.visibility = View.VISIBLE
                bind.rvRecycler.visibility = View.GONE
            }else{
                bind.fmEmpty.visibility = View.GONE
                bind.rvRecycler.visibility = View.VISIBLE
                // Null entries are dropped, so the list can be shorter than records.
                adapter.setList(it.records?.filterNotNull())
            }

        }.onFailure {
            // After reporting the error, the list is hidden even if it held earlier results.
            it.show()
            bind.fmEmpty.visibility = View.VISIBLE
            bind.rvRecycler.visibility = View.GONE
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner stops after one second even if the request is still running.
        postDelayed({ bind.rlRefresh.finishRefresh() }, 1000)
        loadHistoryList()
    }

    // No paging: only ends the load-more animation after a delay
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({ bind.rlRefresh.finishLoadMore() }, 1000)
    }

}
