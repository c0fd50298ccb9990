/*
 * Routes a tapped advertisement to its destination: an in-app browser, a WeChat mini program, or
 * an in-app screen chosen by the ad's inner route path. whereBannerGo is the entry point. It stops
 * an optional countdown and records the click, then branches on jumpType. Order and coupon routes
 * require login and open the login flow instead when the user is signed out. Station routes do not
 * require login. Ids come from the route's id query parameter.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.drake.interval.Interval
import com.hjq.toast.Toaster
import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.DirectionalOrderActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.MyCouponsActivity
import com.prisatec.jiuding.ui.activity.StationDetailsActivity
import com.prisatec.jiuding.ui.activity.SupplyHallDetailsActivity
import com.prisatec.jiuding.ui.fragment.OilGasFragment
import com.prisatec.jiuding.ui.viewmodel.AdViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object AdHelper {

    /**
     * Returns the text after the first "id=" up to the next "&" or the end of the string, so
     * "/order/details?id=42&x=1" gives "42". Returns null when "id=" is absent.
     */
    private fun getIdFromUrl(url: String): String? {
        return url.indexOf("id=").let {
            if (it != -1) {
                val endIndex = url.indexOf("&", it)
                if (endIndex != -1) {
                    url.substring(it + 3, endIndex)
                } else {
                    url.substring(it + 3)
                }
            } else {
                null
            }
        }
    }

    /**
     * In debug builds the preview version of the mini program is launched. Otherwise the release
     * version is launched.
     */
    private fun launchWeChatMiniProgram(
        context: Context,
        miniProgramOriginId: String = "",
        path: String = "",
        miniProgramType: Int = if (AppConfig.isDebug) WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW else WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE,
    ) {
        val wxAPI = WXAPIFactory.createWXAPI(context, AppConfig.wechatAppId)
        // When WeChat is not installed, a toast asks the user to install it and no request is
        // sent.
        if (!wxAPI.isWXAppInstalled) {
            Toaster.show("请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniProgramOriginId
        req.path = path
        req.miniprogramType = miniProgramType
        wxAPI.sendReq(req)
    }

    /**
     * Returns true, after starting the login flow, when the user is not logged in, so callers
     * return early on true.
     */
    private fun loginJudge(context: Activity): Boolean {
        val isNotLogin = LoginToken.isNotLogin()
        if (isNotLogin) {
            LoginToken.goLogin(context)
        }
        return isNotLogin
    }

    fun whereBannerGo(
        context: Activity,
        launchAdModel: LaunchAdModel?,
        adViewMode: AdViewModel? = null,
        interval: Interval? = null
    ) {
        // The countdown is stopped before the null check, so it ends even when there is no ad to
        // open.
        interval?.stop()
        if (launchAdModel == null) {
            return
        }
        // The click is recorded before any navigation, including for ads that end up opening
        // nothing.
        adViewMode?.fetchAdClickEvent(launchAdModel.id)
        when (launchAdModel.jumpType) {
            "1" -> launchAdModel.linkUrl?.let {
                if (it.isUrlStart()) {
                    BrowserActivity.start(context, it)
                }
            }
            "2" -> launchWeChatMiniProgram(context, launchAdModel.oldAppId.orEmpty(), launchAdModel.linkParam.orEmpty())
            "3" -> {
                // Without an inner route nothing opens, although the click has already been
                // recorded.
                if (launchAdModel.jumpTypeInner == null) return
                // Prefixes are tested in order, and a route that matches none of them opens
                // nothing.
                if (launchAdModel.jumpTypeInner.startsWith("/order/list?id=")) {
                    if (loginJudge(context)) return
                    val id = getIdFromUrl(launchAdModel.jumpTypeInner)
                    // A route without an id parameter opens nothing.
                    if (id != null) {
                        context.startActivity(
                            Intent(context, DirectionalOrderActivity::class.java).putExtras("id" to id)
                        )
                    }
                } else if (launchAdModel.jumpTypeInner.startsWith("/order/details?id=")) {
                    if (loginJudge(context)) return
                    val id = getIdFromUrl(launchAdModel.jumpTypeInner)
                    if (id != null) {
                        SupplyHallDetailsActivity.start(context, id)
                    }
                } else if (launchAdModel.jumpTypeInner.startsWith("/station/list")) {
                    // Opens the home screen on the OilGasFragment page without a login check.
                    HomeActivity.start(context, OilGasFragment::class.java)
                } else if (launchAdModel.jumpTypeInner.startsWith("/station/details?id=")) {
                    val id = getIdFromUrl(launchAdModel.jumpTypeInner)
                    if (id != null) {
                        StationDetailsActivity.start(context, id)
                    }
                } else if (launchAdModel.jumpTypeInner.startsWith("/coupon/list")) {
                    if (loginJudge(context)) return
                    // Unlike the other branches, this starts the screen through ActivityUtils
                    // rather than from the passed Activity.
                    ActivityUtils.startActivity(MyCouponsActivity::class.java)
                }
            }
        }
    }
}
