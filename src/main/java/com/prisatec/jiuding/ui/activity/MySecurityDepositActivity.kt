/*
 * Shows the user's security deposit and lets them pay it, ask for a refund, or view its records.
 * initData fetches the deposit detail. setDataWithModel stores it in depositDetailsNetModel, then
 * sets the amount, the tips layout and the right button from the status. A later tap on the right
 * button reads that stored model. An unpaid or refunded deposit requests a pay string for
 * PayControlCenter; a paid one asks for confirmation and then posts a refund. initView registers
 * the activity as a PayResultListener, and the pay callbacks open a result screen with a status
 * string or show a toast.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.DepositDetailsNetModel
import com.prisatec.jiuding.data.DepositStatus
import com.prisatec.jiuding.data.toDepositStatus
import com.prisatec.jiuding.databinding.ActivityMySecurityDepositBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.pay.PayControlCenter
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.pay.listener.PayResultListener
import com.prisatec.jiuding.ui.dialog.MessageDialog
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *  我的保证金
 */
class MySecurityDepositActivity : AppActivity(), PayResultListener {

    /**
     * Binds to the activity's root view; it is read only in setDataWithModel, after a detail
     * response arrives.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMySecurityDepositBinding.bind(findRootView(activity))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_security_deposit
    }

    override fun initView() {
        // Without this registration, the pay callbacks below would not run for the payment started
        // in payDeposit.
        PayListenerUtils.getInstance().addListener(this)

        setOnClickListener(
            R.id.btn_operate_left,
            R.id.btn_operate_right,
            R.id.tv_security_deposit_instruction,
        )
    }

    override fun initData() {
        getSecurityDeposit()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_operate_left -> {
                startActivity(MySecurityDepositRecordsActivity::class.java)
            }
            R.id.btn_operate_right -> {
                // The model is set only after a successful detail request, so a tap before then,
                // or after a failed load, does nothing.
                if (!this@MySecurityDepositActivity::depositDetailsNetModel.isInitialized) {
                    return
                }
                // Each branch matches the label set in setDataWithModel: a pay label pays and a
                // refund label asks to refund. RefundPending does nothing because that button is
                // disabled. Unknown shows the raw status value.
                if (depositDetailsNetModel.status.toDepositStatus() is DepositStatus.NotPaidOrRefunded) {
                    payDeposit()
                } else if (depositDetailsNetModel.status.toDepositStatus() is DepositStatus.Paid) {
                    showWarningTipsDialog()
                } else if (depositDetailsNetModel.status.toDepositStatus() is DepositStatus.RefundPending) {

                } else if (depositDetailsNetModel.status.toDepositStatus() is DepositStatus.Unknown) {
                    toast("未知状态: ${depositDetailsNetModel.status}")
                }
            }
            R.id.tv_security_deposit_instruction -> {
                BrowserActivity.start(
                    this@MySecurityDepositActivity,
                    "https://static.example/deposit/instructions.html"
                )
            }
        }
    }

    /**
     * Replaced on every successful detail load, including the reload after a refund request.
     */
    private lateinit var depositDetailsNetModel: DepositDetailsNetModel

    private fun getSecurityDeposit() {
        lifecycleScope.launch {
            // The loading indicator covers the request. A failure is shown through show(), and a
            // success renders the model.
            RxHttp.get("mtl-tms/securityDepositApi/detail")
                .toParser(object : ResponseParser<DepositDetailsNetModel>() {})
                .showLoading(this@MySecurityDepositActivity)
                .onFailure {
                    it.show()
                }
                .onSuccess {
                    setDataWithModel(it)
                }
        }
    }

    private fun payDeposit() {
        lifecycleScope.launch {
            // The returned string goes unchanged to PayControlCenter.pay with code 4098. The
            // result arrives later through onPaySuccess, onPayCancel or onPayError, not here.
            RxHttp.postJson("mtl-tms/securityDepositApi/pay")
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@MySecurityDepositActivity)
                .onFailure {
                    it.show()
                }
                .onSuccess {
                    PayControlCenter.pay(this@MySecurityDepositActivity, it, 4098)
                }
        }
    }

    private fun applyDepositRefund() {
        lifecycleScope.launch {
            // The success toast is followed by a fresh detail load, so the button and tips reflect
            // the new status. A failure puts the error message in a dialog instead of using
            // show().
            RxHttp.postJson("mtl-tms/securityDepositApi/refund")
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@MySecurityDepositActivity)
                .onSuccess {
                    toast(getString(R.string.mtl_deposit_refund_application_successful))
                    getSecurityDeposit()
                }
                .onFailure {
                    showWaybillUnFinishedDialog(it.message)
                }
        }
    }

    private fun setDataWithModel(model: DepositDetailsNetModel) {
        depositDetailsNetModel = model
        binding.apply {
            val depositStatus = model.status.toDepositStatus()
            // The tips are visible only while the deposit is NotPaidOrRefunded.
            layoutOfTips.visibility = when (depositStatus) {
                is DepositStatus.NotPaidOrRefunded -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
            tvSecurityDepositAmount.text = model.amount
            btnOperateLeft.text = getString(R.string.mtl_deposit_records)
            btnOperateRight.apply {
                // NotPaidOrRefunded and Paid both get an enabled orange button and differ only in
                // label. RefundPending gets a grey, disabled button. Unknown changes nothing, so
                // the button keeps its previous look.
                when (depositStatus) {
                    is DepositStatus.NotPaidOrRefunded -> {
                        text = context.getString(R.string.mtl_deposit_pay_immediately)
                        isEnabled = true
                        shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFAF17"))
                            .setStrokeColor(Color.parseColor("#FFAF17")).intoBackground()
                    }
                    is DepositStatus.Paid -> {
                        text = context.getString(R.string.mtl_deposit_request_a_refund)
                        isEnabled = true
                        shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFAF17"))
                            .setStrokeColor(Color.parseColor("#FFAF17")).intoBackground()
                    }
                    is DepositStatus.RefundPending -> {
                        text = context.getString(R.string.mtl_deposit_refund_under_review)
                        isEnabled = false
                        shapeDrawableBuilder.setSolidColor(Color.parseColor("#DDDDDD"))
                            .setStrokeColor(Color.parseColor("#DDDDDD")).intoBackground()
                    }
                    is DepositStatus.Unknown -> {

                    }
                }
            }
        }
    }

    /**
     * 显示退款警告提示框
     */
    private fun showWarningTipsDialog() {
        val spannableStringBuilder =
            SpannableStringUtils.getBuilder(getString(R.string.mtl_deposit_after_the_refund_disable_order_warning_msg)).create()

        // Only confirming starts applyDepositRefund; cancelling triggers nothing here.
        MessageDialog.Builder(this)
            .setTitle(R.string.mtl_warm_tips)
            .setMessage(spannableStringBuilder)
            .setCancel(R.string.common_cancel)
            .setConfirm(R.string.common_sure)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    applyDepositRefund()
                }
            })
            .show()
    }

    /**
     * 显示运单还未结束而提交的退款警告提示框
     */
    private fun showWaybillUnFinishedDialog(message: String?) {
        // No listener is attached, so confirming leads to no further action in this activity.
        MessageDialog.Builder(this)
            .setTitle(R.string.mtl_warm_tips)
            .setMessage(message)
            .setCancel(null)
            .setConfirm(getString(R.string.mtl_common_return))
            .show()
    }

    override fun onPaySuccess() {
        // The result screen gets "pay_status_success", and finish closes this screen behind it.
        MySecurityDepositPayResultsActivity.start(this@MySecurityDepositActivity, "pay_status_success")
        finish()
    }

    override fun onPayCancel() {
        // Only a toast is shown; this screen stays open with the same status, so the user can tap
        // pay again.
        super.onPayCancel()
        toast(getString(R.string.mtl_deposit_payment_canceled))
    }

    override fun onPayError() {
        // Same as onPaySuccess but with "pay_status_failed".
        MySecurityDepositPayResultsActivity.start(this@MySecurityDepositActivity, "pay_status_failed")
        finish()
    }
}
