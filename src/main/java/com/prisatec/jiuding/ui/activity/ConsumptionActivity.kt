/*
 * Shows a paged list of records filtered by the status string that start puts into the launching
 * intent. initData loads the first page, pull-to-refresh resets currentPage to 1, and load-more
 * advances it; each path then calls getWhite. getWhite posts a form request with the page and
 * PAGE_SIZE, parses the JSON reply into ResultListResp of WhiteRecordModel, and either replaces or
 * extends the list's models. currentPage is the state these methods share, and getWhite steps it
 * back when a request fails.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.ConsumptionModel
import com.prisatec.jiuding.data.WhiteRecordModel
import com.prisatec.jiuding.databinding.ActivityComsumptionDetailsBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class ConsumptionActivity : AppActivity(), StatusAction,
    OnRefreshLoadMoreListener {

    private val binding: ActivityComsumptionDetailsBinding by viewBinding(
        ActivityComsumptionDetailsBinding::bind)
    /**
     * One-based page index read by getWhite when it builds the request, so callers must set it
     * before calling getWhite.
     */
    private var currentPage = 1

    override fun getStatusLayout(): StatusLayout = binding.hlStatusHint

    override fun getLayoutId(): Int {
        return R.layout.activity_comsumption_details
    }

    private fun getData(): List<ConsumptionModel> {
        val list = ArrayList<ConsumptionModel>()
        for (i in 0 until 2) {
            list.add(ConsumptionModel())
        }
        return list
    }

    /**
     * The body is read as a raw string, then Gson with a TypeToken turns it into the generic
     * response type. The refresh layout's loading state is ended on both the success and the
     * failure path.
     */
    private fun getWhite(status: String?) {
        lifecycleScope.launch {
            val await = RxHttp.postForm("mtl-tms/app/recordwhitenote/getDriverWhiteListByType")
                .add("businessType", status)
                .add("current", currentPage)
                .add("size", PAGE_SIZE)
                .toAwait(object : ResponseParser<String>() {})
            await.awaitResult({
                binding.rlRefresh.finishLoading()
                val type = object :
                    TypeToken<ResultListResp<WhiteRecordModel>>() {}.type
                val resp: ResultListResp<WhiteRecordModel> =
                    Gson().fromJson(it, type)
                // The empty view appears only when the first page has no records. An empty later
                // page falls through and appends nothing.
                if (resp.records?.isEmpty() == true &&
                    currentPage == 1
                ) {
                    showEmpty()
                    return@awaitResult
                } else {
                    showComplete()
                    resp.pages?.let {
                        // Load-more stays enabled while the server's page count exceeds the local
                        // page, e.g. pages 3 with currentPage 2 keeps it on, and currentPage 3
                        // turns it off.
                        binding.rlRefresh.setEnableLoadMore(it.toInt() > currentPage)
                    }
                    resp.current?.let { current ->
                        if (current.toInt() == 1) {
                            binding.rvRecycler.models = resp.records

                        } else {
                            binding.rvRecycler.addModels(resp.records)
                        }

                    }
                }
            }).onFailure {
                binding.rlRefresh.finishLoading()
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. Page 1 is never decremented.
                if (currentPage > 1) currentPage--
                it.show()
            }
        }
    }

    override fun initData() {
        getWhite(getString(INTENT_KEY_IN_STATUS))
    }

    override fun initView() {
        binding.run {
            rlRefresh.setOnRefreshLoadMoreListener(this@ConsumptionActivity)
            this.rvRecycler.linear().setup {
                addType<WhiteRecordModel>(R.layout.item_consumption_details)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request because getWhite reads currentPage when it builds the
        // form.
        currentPage++
        getWhite(getString(INTENT_KEY_IN_STATUS))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getWhite(getString(INTENT_KEY_IN_STATUS))
    }


    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"
        private const val PAGE_SIZE = 10

        @Log
        fun start(context: Context, status: String?) {
            Intent(context,
                ConsumptionActivity::class.java).apply {
                putExtra(INTENT_KEY_IN_STATUS, status)
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }
}
