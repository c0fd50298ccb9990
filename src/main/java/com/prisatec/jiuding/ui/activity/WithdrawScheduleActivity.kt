/*
 * Shows the result of a submitted withdrawal. start() packs the amount, bank and service charge
 * into the intent under private keys, and initData reads them back by the same keys into the text
 * views. The expected arrival text is a fixed string resource.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityWithdrawScheduleBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView

/**
 * 提现进度：提交提现后显示金额、到账银行、服务费和预计到账时间
 */
class WithdrawScheduleActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_AMOUNT = "amount"
        private const val INTENT_KEY_IN_BANK = "bank"
        private const val INTENT_KEY_IN_SERVICE_CHARGE = "serviceCharge"

        fun start(context: Context, amount: String?, bank: String?, serviceCharge: String?) {
            val intent = Intent(context, WithdrawScheduleActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_AMOUNT, amount)
            intent.putExtra(INTENT_KEY_IN_BANK, bank)
            intent.putExtra(INTENT_KEY_IN_SERVICE_CHARGE, serviceCharge)
            // Starting an activity from a context that is not an Activity needs a new task,
            // otherwise Android refuses the launch.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val binding: ActivityWithdrawScheduleBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityWithdrawScheduleBinding.bind(findRootView(activity))
    }

    override fun getLayoutId(): Int = R.layout.activity_withdraw_schedule

    override fun initView() {}

    override fun initData() {
        // These reads use the same keys as start(), and a null amount or bank shows as empty text.
        binding.tvWithdrawAmount.text = getString(INTENT_KEY_IN_AMOUNT).orEmpty()
        binding.tvWithdrawBank.text = getString(INTENT_KEY_IN_BANK).orEmpty()
        // 没有服务费时显示 0.00
        binding.tvServiceCharge.text = getString(INTENT_KEY_IN_SERVICE_CHARGE) ?: "0.00"
        // This is the resource overload of getString, so this text does not come from the intent.
        binding.tvExpectedArriveTime.text = getString(R.string.mtl_wallet_withdraw_on_working_days)
    }
}
