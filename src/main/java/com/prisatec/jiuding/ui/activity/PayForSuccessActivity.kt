/*
 * Shows the payment-success screen. start puts the paid amount into the "payMoney" extra, and
 * initData shows it and launches a coroutine that fetches banner data. getBanner keeps the first
 * banner's id and service in a map on the banner view's tag, and hides the view when the response
 * is null or empty. onClick reads that tag back to route a banner tap through
 * HomeFragment.toWhereByType. The return button finishes this screen and opens HomeActivity.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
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
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.Service
import com.prisatec.jiuding.databinding.ActivityPayForSuccessBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.showAsRespectRatio
import com.prisatec.jiuding.ui.fragment.HomeFragment
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 支付成功页面
 */
class PayForSuccessActivity : AppActivity(){

    private val bind: ActivityPayForSuccessBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityPayForSuccessBinding.bind(findRootView(activity))
    }

    /**
     * Starts empty and is filled from the intent in initData.
     */
    var payMoney:String = ""

    companion object {
        fun start(context: Context, payMoney: String) {
            val intent = Intent(context, PayForSuccessActivity::class.java)
            intent.putExtra("payMoney", payMoney)
            // The platform requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application or service.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_for_success
    }

    /**
     * 获取轮播图
     */
    private suspend fun getBanner() {

        // On failure the error is shown through show() and getOrNull yields null, so the banner is
        // hidden below.
        val result = RxHttp.get("mtl-tms/bannerApi/v2/payment")
            .toAwait(object : ResponseParser<String>() {})
            .awaitResult()
            .onFailure { it.show() }
            .getOrNull()

        if (result.isNullOrEmpty()) {
            bind.ivBanner.visibility = View.GONE
        }

        result?.apply {
            val list = JSON.parseArray(result, Banner::class.java)
            val map = mutableMapOf<String, Any?>()
            // Only the first banner is used. An empty list leaves the map empty, so the tag is
            // still set but carries no keys.
            list.firstOrNull()?.let {
                map["id"] = it.id
                map["service"] = it.service
            }
            bind.ivBanner.tag = map
            bind.ivBanner.showAsRespectRatio(list.firstOrNull()?.cover ?: "", 350F, 116)
        }
        // The tag is null here only when result was null, because any non-null result sets a map
        // as the tag.
        if (bind.ivBanner.tag?.toString().isNullOrEmpty()) {
            bind.ivBanner.visibility = View.GONE
        }
    }



    @SuppressLint("SetTextI18n")
    override fun initData() {
        payMoney = intent.getStringExtra("payMoney").toString()
        if(payMoney.isNotEmpty()){
            bind.tvSuccessPayAmount.text = "¥$payMoney"
        }

        // getBanner is a suspend function, so it runs in lifecycleScope, which cancels it when the
        // activity is destroyed.
        lifecycleScope.launch {
            getBanner()
        }
    }


    @SingleClick
    override fun onClick(view: android.view.View) {
        super.onClick(view)
        when(view) {
            bind.sbReturn -> {
                finish()
                HomeActivity.start(this,HomeFragment::class.java)
            }
            bind.ivBanner -> {
                val tag = bind.ivBanner.tag
                if (tag != null) {
                    tag as MutableMap<String, Any>
                    // Both keys exist only when the parsed list had a first entry. With an empty
                    // map a tap does nothing.
                    if (tag.containsKey("service") && tag.containsKey("id")) {
                        val service = tag["service"] as Service
                        val id = tag["id"] as String
                        // No navigation happens when the service carries no serviceParameter.
                        service.serviceParameter?.let {
                            HomeFragment.toWhereByType(this,service.serviceType,id, it)
                        }
                    }
                }
            }

        }
    }

    override fun initView() {
        // Registers both views so their clicks reach onClick's when branches.
        setOnClickListener(bind.sbReturn,bind.ivBanner)
    }
}
