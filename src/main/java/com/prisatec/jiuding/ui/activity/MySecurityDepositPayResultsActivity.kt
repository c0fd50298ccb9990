/*
 * Shows the result of a security deposit payment, based on a status string that start() puts in
 * the launching Intent. initData reads that status once to set the icon, headline, tip and
 * buttons, and onClick reads it again to choose where the main button leads. On success only the
 * main button stays and it leads to SupplyHallActivity. On any other status it leads back to
 * MySecurityDepositActivity, and a second button offers the customer phone.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.activity.ComponentActivity

import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMySecurityDepositPayResultsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.show
import com.prisatec.jiuding.other.showCustomerPhone

class MySecurityDepositPayResultsActivity : AppActivity() {  // This is a security deposit paying result page
    /**
     * Binds to the activity's existing root view instead of inflating, so the layout from
     * getLayoutId must be the one this binding class was generated from.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMySecurityDepositPayResultsBinding.bind(activity.findRootView())
    }

    override fun getLayoutId(): Int = R.layout.activity_my_security_deposit_pay_results

    override fun initView() {
        // Both buttons are handled by onClick below.
        setOnClickListener(R.id.btn_pay_result_action, R.id.btn_pay_failed_action)
    }

    override fun initData() {
        binding.apply {
            // Exact string match, so PAY_STATUS_FAILED, a missing status or any other value all
            // show the failure layout.
            if (getString(INTENT_KEY_IN_PAY_STATUS) == PAY_STATUS_SUCCESS) {
                ivPayResultIcon.loadWithGlide(R.drawable.ic_mtl_security_pay_success)
                tvPayResultText.text = getString(R.string.mtl_deposit_pay_success)

                tvPaySuccessTips.text = getString(R.string.mtl_deposit_pay_success_go_take_order)
                tvPaySuccessTips.show()

                btnPayResultAction.text = btnPayResultAction.context.getString(R.string.mtl_deposit_return_supply_hall)
                btnPayResultAction.textColorBuilder.setTextColor(Color.parseColor("#FFFFFF")).intoTextColor()
                btnPayResultAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#67D752")).intoBackground()

                // Removing the second button leaves a single action on success.
                btnPayFailedAction.remove()
            } else {
                ivPayResultIcon.loadWithGlide(R.drawable.ic_mtl_security_pay_failed)
                tvPayResultText.text = getString(R.string.mtl_deposit_pay_failed)

                tvPaySuccessTips.text = ""
                // The text is cleared and the view removed, so the failure layout shows no tip.
                tvPaySuccessTips.remove()

                btnPayResultAction.text = btnPayResultAction.context.getString(R.string.mtl_deposit_re_pay)
                btnPayResultAction.textColorBuilder.setTextColor(Color.parseColor("#FFFFFF")).intoTextColor()
                btnPayResultAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#007FFF")).intoBackground()

                btnPayFailedAction.text = btnPayFailedAction.context.getString(R.string.mtl_common_contact_customer_service)
                btnPayFailedAction.textColorBuilder.setTextColor(Color.parseColor("#2E2E2E")).intoTextColor()
                btnPayFailedAction.show()
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_pay_failed_action -> {  // contact customer services
                showCustomerPhone()
            }
            R.id.btn_pay_result_action -> {  // success returns to the supply hall, failure goes back to the security deposit page
                // Repeats the comparison from initData, so the button's target always matches the
                // result shown.
                if (getString(INTENT_KEY_IN_PAY_STATUS) == PAY_STATUS_SUCCESS) startActivity(SupplyHallActivity::class.java) else startActivity(MySecurityDepositActivity::class.java)
                // Finishing keeps Back from returning to this result page.
                finish()
            }
        }
    }

    companion object {
        const val PAY_STATUS_SUCCESS = "pay_status_success"
        const val PAY_STATUS_FAILED = "pay_status_failed"

        /**
         * Private, so callers pass the status only through start().
         */
        private const val INTENT_KEY_IN_PAY_STATUS = "pay_status"

        fun start(context: Context, payStatus: String) {
            Intent(context, MySecurityDepositPayResultsActivity::class.java).let {
                it.putExtra(INTENT_KEY_IN_PAY_STATUS, payStatus)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity, such as an application context.
                if (context !is Activity) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(it)
            }
        }
    }
}
