/*
 * Shows a paged list of feedback entries, filtered by reply status, fetched from an HTTP endpoint.
 * initData makes the first request. Pull-to-refresh resets currentPage to 1 and load-more
 * increments it, and both then call getFeedbackList. That method reads the shared status and
 * currentPage fields when it builds the request, so they must be updated before it runs. Picking a
 * filter in the menu, or returning with RESULT_OK from the complaint screen, calls autoRefresh,
 * which goes through onRefresh.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.FeedbackModel
import com.prisatec.jiuding.databinding.ActivityFeedbackListBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.skydoves.powermenu.kotlin.powerMenu
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

class FeedbackListActivity : AppActivity(), StatusAction, OnRefreshLoadMoreListener {

    private val binding by viewBinding(ActivityFeedbackListBinding::bind)

    /**
     * One-based page index sent as "current": raised before each load-more request and lowered
     * again if that request fails.
     */
    private var currentPage = 1
    /**
     * Sent unchanged as the "status" query parameter; STATUS_ALL (-1) is the value for no filter.
     */
    private var status = STATUS_ALL

    override fun getStatusLayout(): StatusLayout = binding.hlStatusHint

    private val statusMenu by powerMenu<StatusMenuFactory>()

    companion object {
        private const val STATUS_ALL = -1
        // The menu order differs from the value order: menu index 1 maps to 1 and menu index 2
        // maps to 0.
        private const val STATUS_REPLY_NO = 1
        private const val STATUS_REPLY_YES = 0

        private const val PAGE_SIZE = 10
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_list
    }

    override fun initView() {
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
        binding.rvRecycler.linear().setup {
            addType<FeedbackModel>(R.layout.item_feedback_list)
        }
        setOnClickListener(R.id.tv_filter_status)

    }

    override fun initData() {
        getFeedbackList()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_filter_status -> {
                statusMenu.apply {
                    // A new listener replaces the old one on each click; an unexpected index keeps
                    // the current status.
                    setOnMenuItemClickListener { index, item ->
                        status = when (index) {
                            0 -> STATUS_ALL
                            1 -> STATUS_REPLY_NO
                            2 -> STATUS_REPLY_YES
                            else -> status
                        }
                        binding.tvFilterStatus.text = item.title
                        // autoRefresh goes through onRefresh, so the filtered list always restarts
                        // at page 1.
                        binding.rlRefresh.autoRefresh()
                    }
                    showAsAnchorRightTop(view)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getFeedbackList()
    }

    /**
     * The page is raised before the request; onFailure lowers it again so a retry asks for the
     * same page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        getFeedbackList()
    }

    @SingleClick
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // Only a RESULT_OK return reloads the list; any other result leaves it as it is.
        startActivityForResult(ComplaintsActivity::class.java, object : BaseActivity.OnActivityCallback {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                if (resultCode == RESULT_OK) {
                    binding.rlRefresh.autoRefresh()
                }
            }
        })
    }

    class StatusMenuFactory : PowerMenu.Factory() {
        override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
            return PowerMenu.Builder(context).apply {
                addItem(PowerMenuItem(context.getString(R.string.mtl_gas_all), false))
                addItem(PowerMenuItem(context.getString(R.string.mtl_feedback_unanswered), false))
                addItem(PowerMenuItem(context.getString(R.string.mtl_feedback_replied), false))

                setAutoDismiss(true)
                setLifecycleOwner(lifecycle)

                setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)

                setTextColor(ContextCompat.getColor(context, R.color.common_text_color))
                setTextSize(12)
                setTextGravity(Gravity.CENTER)
                setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))

                setSelectedTextColor(ContextCompat.getColor(context, R.color.common_accent_color))
                setMenuColor(Color.WHITE)

                // Marks item 0 (all) as selected when the lifecycle owner is created, which
                // matches the initial STATUS_ALL.
                setInitializeRule(Lifecycle.Event.ON_CREATE, 0)

            }.build()
        }

    }

    private fun getFeedbackList() {
        lifecycleScope.launch {
            RxHttp.get("mtl-tms/userAdviceApp/list")
                .add("status", status)
                .add("current", currentPage)
                .add("size", PAGE_SIZE)
                .toResponse<String>().showLoading(this@FeedbackListActivity)
                .onSuccess {
                    binding.rlRefresh.finishLoading()
                    // The body arrives as a raw String, and the anonymous TypeToken subclass keeps
                    // the generic FeedbackModel type for Gson.
                    val result = Gson().fromJson<ResultListResp<FeedbackModel>>(
                        it,
                        object : TypeToken<ResultListResp<FeedbackModel>>() {}.type
                    )
                    // Only an empty first page shows the empty state; an empty later page goes to
                    // the else branch and keeps the rows already loaded.
                    if (result.records?.isEmpty() == true && currentPage == 1) {
                        showEmpty()
                    } else {
                        showComplete()
                        // Load-more stays enabled while pages exceed the requested page: with
                        // pages 3, currentPage 2 enables it and currentPage 3 disables it.
                        result.pages?.let { totalPages ->
                            binding.rlRefresh.setEnableLoadMore(totalPages > currentPage)
                        }
                        // The server's returned page, not currentPage, decides whether the list is
                        // replaced (page 1) or appended to.
                        result.current?.let { current ->
                            if (current == 1) {
                                binding.rvRecycler.models = result.records
                            } else {
                                binding.rvRecycler.addModels(result.records)
                            }
                        }
                    }
                }.onFailure {
                    it.show()
                    // Rolls back the increment from onLoadMore. For example, if page 3 fails,
                    // currentPage returns to 2 and the next load-more asks for page 3 again. The
                    // page-1 refresh case is left unchanged.
                    if (currentPage > 1) currentPage--
                    binding.rlRefresh.finishLoading()
                }
        }
    }


}
