/*
 * Shows an order-submission screen with payment choices. The companion's start method launches
 * this activity with the order price as an extra. The layout is reached through a view-binding
 * delegate. initView fills the payable, discount, actual-pay and coupon amounts with zero values
 * and registers the four payment checkboxes, whose clicks are then routed by id in onClick.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivitySubmitOrderBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import java.io.Serializable

/**
 * <P>订单提交
 */
class SubmitOrderActivity : AppActivity() {

    /**
     * The delegate builds the binding from the view that findRootView returns for this activity.
     */
    private val binding: ActivitySubmitOrderBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivitySubmitOrderBinding.bind(findRootView(activity))
    }

    companion object {
        private const val INTENT_KEY_IN_ORDER_PRICE = "orderPrice"

        /**
         * These constants number the four payment methods from 0 to 3.
         */
        private const val WECHAT_PAY_PRICE = 0

        private const val ALIPAY_PAY_PRICE = 1

        private const val IOUS_PAY_PRICE = 2

        private const val OIL_CARD_PAY_PRICE = 3

        /**
         * The price is stored under the orderPrice key. NEW_TASK is added only for a non-Activity
         * context, because Android needs that flag to start an activity from outside an activity
         * task.
         */
        fun start(context: Context, orderPrice: Serializable) {
            val intent = Intent(context, SubmitOrderActivity::class.java).apply {
                putExtra(INTENT_KEY_IN_ORDER_PRICE, orderPrice)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_submit_order
    }

    override fun initView() {
        binding.apply {
            // 应付款
            // 折扣
            // 实际付款
            tvPayable.text = "￥0.00"
            tvDropOffDiscount.text = "￥0.00"
            tvActualPay.text = "￥0.00"

            // 优惠券
            ctlCouponLayout.visibility = if ("是否选择了优惠券".isNotEmpty()) View.VISIBLE else View.GONE
            tvCoupon.text = "￥0.00"

            // 设置点击监听
            setOnClickListener(R.id.cb_wechat_pay, R.id.cb_alipay_pay, R.id.cb_ious_pay, R.id.cb_oil_gas_card_pay)
        }
    }

    override fun initData() {

    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // super.onClick runs before the id selects a payment branch.
        when (view.id) {
            R.id.cb_wechat_pay -> {

            }

            R.id.cb_alipay_pay -> {

            }

            R.id.cb_ious_pay -> {

            }

            R.id.cb_oil_gas_card_pay -> {

            }
        }
    }
}
