/*
 * Shows the result of a payment and lets the user move on from it. start() puts the amount string
 * into the intent, and initData() parses that string as a BigDecimal and shows it as currency. The
 * two buttons are registered in initView, and onClick then routes each one to its own screen.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityPayResultBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.formatCurrency
import com.prisatec.jiuding.ui.fragment.HomeFragment
import java.math.BigDecimal

class PayResultActivity : AppActivity() {
    companion object {
        private const val INTENT_KEY_IN_AMOUNT = "amount"

        @Log
        fun start(context: Context, amount: String?) {
            Intent(context, PayResultActivity::class.java).run {
                putExtra(
                    INTENT_KEY_IN_AMOUNT,
                    amount
                )
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    // Binds lazily to the activity's content root view
    private val bind: ActivityPayResultBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityPayResultBinding.bind(findRootView(activity))
    }

    override fun getLayoutId() = R.layout.activity_pay_result

    override fun initView() {
        setOnClickListener(
            bind.sbReturnHome,
            bind.sbViewRecord
        )
    }

    override fun initData() {
        // The BigDecimal constructor throws if the amount extra is not a numeric string, such as
        // "abc".
        val amount = (BigDecimal(getString(INTENT_KEY_IN_AMOUNT))).formatCurrency()
        bind.tvPayAmount.text = amount
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            bind.sbReturnHome -> HomeActivity.start(this, HomeFragment::class.java)
            bind.sbViewRecord -> MyOrdersActivity.start(this)
        }
        // This runs after both branches, so this screen is closed after any click.
        finish()
    }
}
