/*
 * Shows the details of one security deposit refund record. A caller opens the screen through
 * start(), which puts the record id into the intent. When initData() runs, a coroutine requests
 * the refund detail from the server, and the parsed DepositRefundNetModel is written into the view
 * binding. The model's nowActionIndex decides how far the three-step timeline is drawn as reached.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.DepositRefundNetModel
import com.prisatec.jiuding.data.TimeLine
import com.prisatec.jiuding.databinding.ActivityMySecurityDepositRefundDetailsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class MySecurityDepositRefundDetailsActivity : AppActivity() {

    /**
     * Binds the generated binding class to the root view that findRootView returns for this
     * activity.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMySecurityDepositRefundDetailsBinding.bind(findRootView(activity))
    }

    override fun getLayoutId(): Int=R.layout.activity_my_security_deposit_refund_details
    override fun initView() {}

    override fun initData() {
        getDepositRefundDetails()
    }

    private fun getDepositRefundDetails() {
        // lifecycleScope cancels the request when the activity is destroyed, so the views are not
        // filled after the screen is gone.
        lifecycleScope.launch {
            // recordId is read with the same key that start() stored the id under. The response is
            // parsed into DepositRefundNetModel, and on failure the error's show() is called
            // instead of filling the views.
            RxHttp.get("mtl-tms/securityDepositApi/recordRefundDetail")
                .add("recordId", getString(INTENT_KEY_RECORD_ID))
                .toAwait(object : ResponseParser<DepositRefundNetModel>() {})
                .showLoading(this@MySecurityDepositRefundDetailsActivity).onSuccess {
                    setContentWithNetData(it)
                }.onFailure { it.show() }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setContentWithNetData(data: DepositRefundNetModel) {
        val viewBinding = binding
        viewBinding.tvApplyRefundStatusText.text = data.nowActionName
        viewBinding.tvApplyRefundDesc.text = data.nowActionDescription
        viewBinding.tvApplyRefundAmount.text = data.amount
        viewBinding.tvApplyRefundAccount.text = getString(R.string.mtl_deposit_original_payment_account)
        // Only the first three timeline entries are drawn, each into its own fixed row. Further
        // entries match no branch and are skipped, and each icon shows the first character of its
        // step name.
        data.timeLineList.forEachIndexed { index: Int, timeLine: TimeLine ->
            when (index) {
                // The first step is always styled as reached, whatever nowActionIndex is.
                0 -> {
                    viewBinding.ivApplyRefundIcon.text = "${timeLine.name?.get(0)}"
                    viewBinding.tvApplyRefund.text = timeLine.name
                    viewBinding.tvApplyRefund.setTextColor(Color.parseColor("#18181B"))
                    viewBinding.tvApplyRefund.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    viewBinding.tvApplyRefundTime.text = timeLine.time
                }
                1 -> {
                    viewBinding.ivApplyCheckIcon.text = "${timeLine.name?.get(0)}"
                    // A step counts as reached when nowActionIndex is at least its position. With
                    // nowActionIndex 1, this row is enabled and shows its time, while row 2 stays
                    // disabled, grey and normal weight, with its time hidden.
                    viewBinding.ivApplyCheckIcon.isEnabled = data.nowActionIndex >= index
                    viewBinding.tvApplyCheck.text = timeLine.name
                    viewBinding.tvApplyCheck.setTextColor(Color.parseColor("#18181B"))
                    viewBinding.tvApplyCheck.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    viewBinding.tvApplyCheckTime.text = timeLine.time
                    viewBinding.tvApplyCheckTime.isVisible = data.nowActionIndex >= index
                }
                2 -> {
                    viewBinding.ivApplyOverIcon.text = "${timeLine.name?.get(0)}"
                    viewBinding.ivApplyOverIcon.isEnabled = data.nowActionIndex >= index
                    viewBinding.tvApplyOver.text = timeLine.name
                    // Unlike row 1, the last row also switches its text colour and weight, so an
                    // unreached final step looks faded.
                    viewBinding.tvApplyOver.setTextColor(Color.parseColor(if (data.nowActionIndex >= index) "#18181B" else "#DDDDDD"))
                    viewBinding.tvApplyOver.setTypeface(Typeface.DEFAULT, if (data.nowActionIndex >= index) Typeface.BOLD else Typeface.NORMAL)
                    viewBinding.tvApplyOverTime.text = timeLine.time
                    viewBinding.tvApplyOverTime.isVisible = data.nowActionIndex >= index
                }
            }
        }

    }

    companion object {

        /**
         * 传入记录的Id
         */
        private const val INTENT_KEY_RECORD_ID = "record_id"

        fun start(context: Context, id: String?) {
            val intent = Intent(context, MySecurityDepositRefundDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_RECORD_ID, id)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
