/*
 * Shows a paged two-column grid of hot vehicle models and runs a browsing countdown that reports
 * the browsed time once it ends. initData loads the first page, then asks the server for the
 * countdown length and starts a per-second Interval that drives tvTime. Refresh and load-more
 * share currentPage with getHotVehicleList, which replaces the list on page 1 and appends on later
 * pages. When the countdown finishes, submitAdCount posts the time. Pressing back during a running
 * countdown pauses it and asks whether to keep browsing.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.interval.Interval
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.HotVehicleCountModel
import com.prisatec.jiuding.data.HotVehicleModel
import com.prisatec.jiuding.databinding.ActivityHotVehicleBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.HotVehicleListAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Description: 热度车型列表，浏览计时后可领取奖励
 */
class HotVehicleActivity : AppActivity(), OnRefreshLoadMoreListener, StatusAction {
    private val binding by viewBinding(ActivityHotVehicleBinding::bind)
    /**
     * 1-based page number sent as "current"; reset to 1 by refresh and advanced by load-more
     * before each request.
     */
    private var currentPage = 1

    // 适配器
    private lateinit var hotVehicleAdapter: HotVehicleListAdapter

    /**
     * Set only when the server returns a non-zero time; onBackPressed reaches it only once tvTime
     * holds a countdown value.
     */
    private lateinit var myInterval: Interval

    override fun getLayoutId(): Int
        = R.layout.activity_hot_vehicle

    override fun getStatusLayout(): StatusLayout {
        return binding.hlStatusHint
    }

    override fun initData() {
        // The two requests run one after the other, so the countdown starts only after the first
        // list request has returned.
        lifecycleScope.launch {
            getHotVehicleList()
            // Null when the request fails; the error is already shown, no timer starts and llTime
            // keeps its layout visibility.
            val hotVehicle = getCounterTime()
            hotVehicle?.let { model ->
                binding.llTime.visibility = if (model.time != 0L) View.VISIBLE else View.GONE
                if (model.time != 0L) {
                    // Ticks once a second between model.time and 0, so a time of 30 shows "30S",
                    // "29S" and so on; life() ties the timer to this activity's lifecycle.
                    myInterval = Interval(0, 1, TimeUnit.SECONDS, model.time).life(this@HotVehicleActivity)
                        .subscribe { long ->
                            binding.tvTime.text = "${long}S"
                        }.finish {
                            // This text marks the countdown as done; onBackPressed checks for it
                            // to allow leaving without the dialog.
                            binding.tvTime.text = "完成"
                            lifecycleScope.launch {
                                // Reports the full server-given duration, not the elapsed ticks.
                                submitAdCount(model.time)
                            }
                        }.start()
                }
            }
        }
    }

    override fun initView() {
        binding.apply {
            hotVehicleAdapter = HotVehicleListAdapter().apply {
                // Opens the detail page for the tapped item's id, which may be null if the item is
                // missing.
                setOnItemClickListener { adapter, _, position ->
                    HotVehicleDetailsActivity.start(adapter.context, getItem(position)?.id)
                }
            }
            rlRefresh.setOnRefreshLoadMoreListener(this@HotVehicleActivity)
            rvRecycler.apply {
                layoutManager = GridLayoutManager(this@HotVehicleActivity, 2)
                adapter = hotVehicleAdapter
                //添加分割线
                val divider = this@HotVehicleActivity.dividerBuilder()
                    .color(Color.RED)
                    .showFirstDivider()
                    .showLastDivider()
                    .showSideDividers()
                    .size(8, TypedValue.COMPLEX_UNIT_DIP)    //分割线大小 8dp
                    .asSpace()
                    .build()
                // Adds 8dp of empty space around and between cells, including the outer edges.
                divider.addTo(this)
            }
        }
    }

    override fun onBackPressed() {
        // Back works normally once the countdown has finished or while tvTime is empty, meaning no
        // countdown ran.
        if(binding.tvTime.text == "完成" || binding.tvTime.text.isNullOrEmpty())
            super.onBackPressed()
        else {
            // Paused while the dialog is open so the remaining seconds shown in the message do not
            // change.
            myInterval.pause()
            MessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("继续浏览${binding.tvTime.text}方可获得奖励!!!")
                // 确定按钮文本
                .setConfirm("继续观看")
                // 取消按钮文本
                .setCancel("放弃领取")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                // 设置监听器
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        myInterval.resume()
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        myInterval.cancel()
                        // Cancelling stops the timer before its finish callback, so the browse
                        // time is not submitted.
                        finish()
                    }
                })
                .show()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request, so getHotVehicleList fetches the next page and appends it.
        currentPage++
        lifecycleScope.launch {
            getHotVehicleList()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes getHotVehicleList replace the whole list.
        currentPage = 1
        lifecycleScope.launch {
            getHotVehicleList()
        }
    }

    /**
     * 倒计时器，结束后提交浏览时长（秒）
     */
    private fun getCounter(millisInFeature: Long, countDownInterval: Long = 1000): CountDownTimer =
        object : CountDownTimer(millisInFeature, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTime.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.tvTime.text = "完成"
                lifecycleScope.launch {
                    submitAdCount(millisInFeature / 1000)
                }
            }
        }

    /**
     * 查询倒计时时间
     */
    private suspend fun getCounterTime() = RxHttp.postJson("mtl-tms/mission/getCompleteVehicleBrowseTime")
        .toAwait(object : ResponseParser<HotVehicleCountModel>() {}).awaitResult()
        .onFailure {
            it.show()
        }.getOrNull()

    /**
     * 获取热度车型列表
     */
    private suspend fun getHotVehicleList() {
        // The body is parsed as a raw String and converted with Gson below so the generic paged
        // type can be resolved.
        RxHttp.postJson("mtl-tms/api/completevehicle/getVehicleList")
            .add("current", currentPage)
            .add("size", 10)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(this@HotVehicleActivity).apply {
                if (isSuccess) {
                    binding.rlRefresh.finishLoading()
                    showComplete()
                    val type: Type = object : TypeToken<ResultListResp<HotVehicleModel>>() {}.type
                    val resp = Gson().fromJson<ResultListResp<HotVehicleModel>>(getOrThrow(), type)
                    // Load-more stays enabled only while pages exceed the current page: with pages
                    // 3, page 2 enables it and page 3 disables it; a null pages counts as 1.
                    binding.rlRefresh.setEnableLoadMore((resp.pages ?: 1) > currentPage)
                    if (currentPage == 1) {
                        hotVehicleAdapter.setList(resp.records)
                    }else resp.records?.let { hotVehicleAdapter.addData(it) }
                    // Checked after replacing or appending, so the empty view appears only when no
                    // records exist at all.
                    if (hotVehicleAdapter.data.isEmpty()) hotVehicleAdapter.setEmptyView(R.layout.empty_view)
                }
                exceptionOrNull()?.let {
                    binding.rlRefresh.finishLoading()
                    it.show()
                    // Retry calls autoRefresh, which triggers onRefresh and reloads from page 1.
                    showError {
                        binding.rlRefresh.autoRefresh()
                    }
                }
            }
    }

    /**
     * Posts the browsed seconds; a failure is only shown, with no retry.
     */
    suspend fun submitAdCount(time: Long) {
        RxHttp.postJson("mtl-tms/mission/browseCompleteVehicle")
            .add("time", time)
            .toAwait(object : ResponseParser<String>() {}).awaitResult()
            .onFailure {
                it.show()
            }
    }

}
