/*
 * Shows the payment-failed screen: the amount and error reason passed in by start, a return button
 * that opens HomeActivity, and a payment banner fetched from the server. initData fills the texts
 * and launches getBanner as a coroutine. getBanner stores the chosen banner's link URL in the
 * ImageView's tag, and onClick later reads that tag to open the link, so the tag is the only state
 * the two share.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityPayForFailedBinding
import com.prisatec.jiuding.http.resp.BannerResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.browserUrlContent
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.showAsRespectRatio
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * des 支付失败
 */
class PayForFailedActivity : AppActivity() {

    /**
     * Binds lazily to the root view that findRootView returns for this activity, on first access.
     */
    private val bind: ActivityPayForFailedBinding by ActivityViewBindingProperty<ComponentActivity, ActivityPayForFailedBinding> { activity ->
        ActivityPayForFailedBinding.bind(findRootView(activity))
    }

    companion object {
        private const val INTENT_KEY_PAY_MONEY = "payMoney"
        private const val INTENT_KEY_ERROR_REASON = "errorReason"

        /**
         * The error argument is optional. Starting an activity from a non-Activity context needs
         * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
         */
        fun start(context: Context, payMoney: String, error: String? = null) {
            val intent = Intent(context, PayForFailedActivity::class.java)
            intent.putExtra(INTENT_KEY_PAY_MONEY, payMoney)
            intent.putExtra(INTENT_KEY_ERROR_REASON, error)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_for_failed
    }

    override fun initData() {
        // The amount is prefixed with a yen sign, so a passed "12.50" displays as "¥12.50".
        bind.tvSuccessPayAmount.text = "¥${getString(INTENT_KEY_PAY_MONEY) ?: "0.00"}"
        bind.tvSuccessPayAmount.visibility =
            if ((getString(INTENT_KEY_PAY_MONEY)).isNotNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        bind.tvPayFailedReason.text = getString(INTENT_KEY_ERROR_REASON) ?: "未知原因"
        bind.tvPayFailedReason.visibility =
            if ((getString(INTENT_KEY_ERROR_REASON)).isNotNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Running in lifecycleScope ties the banner request to the activity's lifecycle, so it is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            getBanner()
        }
    }

    override fun initView() {
        setOnClickListener(bind.sbReturn, bind.ivBanner)
    }


    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view == bind.sbReturn) {
            startActivity(HomeActivity::class.java)
        } else if (view == bind.ivBanner) {
            // The tag holds the link URL written by getBanner. A tag that was never set passes
            // null.
            browserUrlContent(this, bind.ivBanner.tag?.toString())
        }
    }

    private suspend fun getBanner() {
        var bannerStr: String? = null
        val parser: ResponseParser<String> = object : ResponseParser<String>() {}
        // awaitResult wraps success or failure instead of throwing. On failure the error is shown
        // and the tag is cleared, which leads to the banner being hidden below.
        RxHttp.get("mtl-tms/bannerApi/payment").toAwait(parser).awaitResult()
            .onSuccess {
                bannerStr = it
            }.onFailure {
                it.show()
                bind.ivBanner.tag = ""
            }
        bannerStr?.let {
            // Only banners of type "3" are kept, sorted ascending by sortOrder, and the first is
            // used. For example, from types 1, 3 and 3 with orders 5 and 2 on the type-3 entries,
            // the one with order 2 is chosen.
            val bannerList = JSON.parseArray(it, BannerResp::class.java)
                .filter { m ->
                    m.bannerType == "3"
                }
                .sortedBy { m -> m.sortOrder }
            bind.ivBanner.tag = bannerList.firstOrNull()?.linkUrl ?: ""
            bind.ivBanner.showAsRespectRatio(bannerList.firstOrNull()?.storeUrl ?: "", 350f, 116)
        }

        // The banner is hidden whenever no link is stored. This covers a failed request, no
        // matching banner, and a banner whose linkUrl is null or empty, even when it has an image.
        if (bind.ivBanner.tag?.toString().isNullOrEmpty()) {
            bind.ivBanner.visibility = View.GONE
        }
    }

}
