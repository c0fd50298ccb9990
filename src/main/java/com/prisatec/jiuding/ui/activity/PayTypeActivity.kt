/*
 * Lets the user tick a payment option and then pay for a membership. initView fills a list with a
 * single option row, and that row's checkbox writes into isCheck. The pay button in initData
 * checks isCheck, posts the member id to the server, and hands the returned string to
 * PayControlCenter. The activity also registers itself as a pay listener, so every result (cancel,
 * error or success) closes the screen.
 */
package com.prisatec.jiuding.ui.activity

import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.annotation.JSONField
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityPayTypeBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.pay.PayControlCenter
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.pay.listener.PayResultListener
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class PayTypeActivity : AppActivity(), PayResultListener  {
    private val bind by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityPayTypeBinding.bind(findRootView(activity))
    }
    /**
     * Set only by the checkbox listener in initView. It starts false, so the pay button shows a
     * toast until the user ticks a box.
     */
    var isCheck = false

    data class PayTypeModel(
        var type: Int,
        var isCheck: Boolean
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_type
    }

    /**
     * Gives the list exactly one row of type 1. The binding never reads the row's own check flag.
     */
    private fun getData(): List<PayTypeModel> {
        return  mutableListOf<PayTypeModel>(PayTypeModel(1,true))
    }

    /**
     * Parcelable holder whose JSON keys match the property names; every field defaults to an empty
     * string.
     */
    @Keep
    @Parcelize
    data class WxPayTypeEntity(
        @JSONField(name = "expiration")
        var expiration: String? = "",
        @JSONField(name = "memberLabel")
        var memberLabel: String? = "",
        @JSONField(name = "memberName")
        var memberName: String? = ""
    ) : Parcelable
    override fun initData() {
        bind.btnPay.setOnClickListener {
            if(isCheck) {
                // Runs in lifecycleScope, so the request is cancelled if the activity is
                // destroyed.
                lifecycleScope.launch {
                    // The response body is parsed as a plain string and passed unchanged to
                    // PayControlCenter.pay with request code 4098.
                    RxHttp.postForm("/mtl-tms/memberpurchaserecordformApp/memberPurchase")
                        .add("id",this@PayTypeActivity.getString("memberId"))
                        .toAwait(object : ResponseParser<String>() {})
                        .showLoading(this@PayTypeActivity)
                        .onSuccess {
                            PayControlCenter.pay(this@PayTypeActivity, it, 4098)
                        }
                        .onFailure {
                            it.show()
                        }
                }
            }else{
                Toaster.show("请选择支付方式")
            }
        }
        // Registered here so the onPay* callbacks below reach this activity.
        PayListenerUtils.getInstance().addListener(this)
    }

    override fun initView() {
        bind.rvRecycler.linear().setup {
            addType<PayTypeModel>(R.layout.item_payment_wx)
            onBind {
                val type = findView<AppCompatCheckBox>(R.id.cb_pay_type)
                // With a single row, that row's checked state alone decides whether paying is
                // allowed.
                type.setOnCheckedChangeListener { compoundButton, isChecked ->
                    isCheck = isChecked
                }
            }
        }.models = getData()
    }

    /**
     * Cancel, error and success all end the same way, by finishing the activity.
     */
    override fun onPayCancel() {
        finish()
    }

    override fun onPayError() {
        finish()
    }

    override fun onPaySuccess() {
        finish()
    }
}
