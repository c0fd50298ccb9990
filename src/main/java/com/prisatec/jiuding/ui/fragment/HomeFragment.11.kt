package com.prisatec.jiuding.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.Permissions
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.NoticeModel
import com.prisatec.jiuding.data.ServiceParameter
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.MobClickAgent
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.other.isUrlStart
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.DirectionalOrderActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.SecurityActivity
import com.prisatec.jiuding.ui.activity.StationDetailsActivity
import com.prisatec.jiuding.ui.activity.SupplyHallDetailsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {

    /** 当前分页 */
    private var currentPage = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    @Log
    override fun onResume() {
        super.onResume()
    }

    @Log
    override fun onStart() {
        super.onStart()
    }

    @Log
    override fun onStop() {
        super.onStop()
    }

    /** 开启分页，获取下一页数据 */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is bumped before loading, so a load-more without a prior refresh asks for page
        // 1, because the start value is 0.
        currentPage++
        lifecycleScope.launch {
            getRecommend()
        }
    }

    /** 获取第一页数据 */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        // All loads run in order inside one coroutine that is cancelled with the fragment's
        // lifecycle.
        lifecycleScope.launch { //获取轮播
            getHomePageCarouselList()
            //获取banner
            getHomeBanner()
            //获取推荐
            getRecommend()
            //获取待完成任务，已登录状态下才获取
            if (LoginToken.isLogin()) {
                getHomeTaskTips()
            }
        }
    }

    @SingleClick
    override fun onTitleClick(view: View) {
        super.onTitleClick(view)
    }

    @Log
    @Permissions(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )
    fun startDefaultMode(view: View) {
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        /**
         * @param type:300站点 100链接 200订单 201大厅 202释能中心
         */
        fun toWhereByType(
            context: Activity,
            type: String? = "0",
            id: String? = "0",
            serviceParameter: ServiceParameter,
            clickFrom: Int = 0
        ) {
            // Only clickFrom 1 counts as a recommendation click; any other value, including the
            // default 0, is recorded as a banner click.
            if (1 == clickFrom) {
                MobClickAgent.buriedPointForRecommendation(context, type, id)
            } else {
                MobClickAgent.buriedPointForBanner(context, type, id)
            }
            // The click is recorded even when no branch matches. A null, the default "0" or an
            // unknown type records the click but opens nothing.
            when (type) {
                "300" -> {
                    serviceParameter.id?.let {
                        StationDetailsActivity.start(context, it)
                    }
                }
                "100" -> {
                    // A null URL, or one that fails isUrlStart, is skipped without any notice.
                    serviceParameter.url?.let { if (it.isUrlStart()) BrowserActivity.start(context, it) }
                }
                "200" -> {
                    serviceParameter.id?.let {
                        context.startActivity(
                            Intent(context, DirectionalOrderActivity::class.java).putExtras("id" to it)
                        )
                    }
                }
                "201" -> {
                    serviceParameter.id?.let {
                        SupplyHallDetailsActivity.start(context, it)
                    }
                }
                "202" -> {
                    // Without login the user is sent to the login screen, and the security screen
                    // is not opened afterwards.
                    if (LoginToken.isNotLogin()) {
                        LoginActivity.start(context, "")
                        return
                    }
                    context.startActivity(Intent(context, SecurityActivity::class.java).putExtras())
                }
            }
        }

        /**
         * banner类型跳转，@param type:300站点 100链接 200订单 201大厅 202释能中心
         */
        fun whereBannerGo(
            context: Activity,
            type: String? = "0",
            id: String? = "0",
            linkUrl: String? = "",
            linkParam: String? = ""
        ) {
            MobClickAgent.buriedPointForBanner(context, type, id)
            // Here the target comes from linkParam or linkUrl, and id is used only for the click
            // record.
            when (type) {
                "300" -> {
                    linkParam?.let {
                        StationDetailsActivity.start(context, it)
                    }
                }
                "100" -> {
                    if (linkUrl != null) if (linkUrl.isUrlStart()) BrowserActivity.start(
                        context, linkUrl
                    )
                }
                "200" -> {
                    linkParam?.let {
                        context.startActivity(
                            Intent(context, DirectionalOrderActivity::class.java).putExtras("id" to it)
                        )
                    }
                }
                "201" -> {
                    linkParam?.let {
                        SupplyHallDetailsActivity.start(context, it)
                    }
                }
                "202" -> {
                    if (LoginToken.isNotLogin()) {
                        LoginActivity.start(context, "")
                        return
                    }
                    context.startActivity(Intent(context, SecurityActivity::class.java).putExtras())
                }
            }
        }

    }

    object NoticeDialog {
        /** 系统公告弹框 */
        private var dialog: BaseDialog? = null

        fun show(
            context: Context,
            model: NoticeModel
        ) {
            // A second notice is dropped while one is still showing; the reference is cleared on
            // dismiss, so the next call can show again.
            if (dialog != null && dialog!!.isShowing) {
                //不重复弹窗
                return
            }

            val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
                // 设置内容视图
                .setContentView(R.layout.dialog_of_home_notice)
                // 设置动画样式
                .setAnimStyle(AnimAction.ANIM_SCALE)
                .setOnClickListener(R.id.iv_dialog_cover, BaseDialog.OnClickListener<View> { baseDialog, _ ->
                    baseDialog.dismiss()
                })
                .setOnClickListener(R.id.iv_dialog_cancel, BaseDialog.OnClickListener<View> { baseDialog, _ ->
                    baseDialog.dismiss()
                })
                .addOnDismissListener(BaseDialog.OnDismissListener {
                    // Clearing the reference here is what re-enables the guard above; it also
                    // stops this singleton from keeping the dismissed dialog and its Context.
                    dialog = null
                })

            //加载封面图
            val cover = builder.contentView?.findViewById<AppCompatImageView>(R.id.iv_dialog_cover)
            val coverUrl = model.backgroundImg
            // The cover loads only when both the URL and the view exist; otherwise it keeps the
            // layout's default image.
            if (coverUrl!=null && cover!=null) {
                val request = ImageRequest.Builder(cover.context)
                    .data(coverUrl)
                    .target(cover)
                    .build()
                Coil.imageLoader(cover.context).enqueue(request)
            }

            // The dialog is stored before it is shown, so a call arriving during show() already
            // sees it and returns.
            dialog = builder.create()
            dialog?.run {
                show()
            }
        }
    }


}
