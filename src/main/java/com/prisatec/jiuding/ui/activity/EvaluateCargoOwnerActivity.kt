/*
 * Lets the user score a cargo owner on four star bars and add a remark, then posts the result to
 * the server. Tapping submit reads each grade, rounds it up to a whole number and logs the values.
 * It then starts a coroutine that sends the scores, the remark and the waybill number read under
 * INTENT_KEY_WAYBILL_NUMBER. On success the screen sets RESULT_OK and closes; on failure it shows
 * the error.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityEvaluateCargoOwnerBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import kotlin.math.ceil
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * 评价货主界面
 */
class EvaluateCargoOwnerActivity : AppActivity() {

    /**
     * Bound from the root view of the layout returned by getLayoutId, so it should only be read
     * after the content view exists.
     */
    private val binding by ActivityViewBindingProperty { ActivityEvaluateCargoOwnerBinding.bind(findRootView(it)) }

    override fun getLayoutId(): Int {
        return R.layout.activity_evaluate_cargo_owner
    }

    override fun initView() {
        setOnClickListener(R.id.btn_submit)
    }

    override fun initData() {
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Only btn_submit is registered in initView, so any other id reaching this branch is just
        // logged as an error.
        if (view.id == R.id.btn_submit) {
            //获取数据
            val attitudeScore = convertToInteger(binding.srbAttitudeScore.getGrade())
            val efficiencyScore = convertToInteger(binding.srbEfficiencyScore.getGrade())
            val safeScore = convertToInteger(binding.srbSafeScore.getGrade())
            val satisfiedScore = convertToInteger(binding.srbSatisfiedScore.getGrade())
            val remark = binding.etRemark.Txt()
            Timber.d("Attitude Score: $attitudeScore")
            Timber.d("Efficiency Score: $efficiencyScore")
            Timber.d("Safe Score: $safeScore")
            Timber.d("Satisfied Score: $satisfiedScore")
            Timber.d("Remark: $remark")
            // Tied to the activity lifecycle, so the request is cancelled if the screen is
            // destroyed first.
            lifecycleScope.launch {
                val waybillNumber = getString(INTENT_KEY_WAYBILL_NUMBER)
                submitEvaluate(waybillNumber, attitudeScore, efficiencyScore, safeScore, satisfiedScore, remark)
            }


        } else {
            Timber.e("Ha! Something is wrong")
        }

    }

    /**
     * Rounds a partial star up: 3.5 becomes 4, while 3.0 stays 3.
     */
    private fun convertToInteger(value: Float): Int {
        return ceil(value).toInt()
    }

    /**
     * 提交评价
     * @param waybillNumber 运单号
     * @param attitudeScore 服务态度 分数
     * @param efficiencyScore 运输效率 分数
     * @param safeScore 货物安全 分数
     * @param satisfiedScore 满意度 分数
     * @param remark 备注
     */
    private suspend fun submitEvaluate(waybillNumber: String? = null, attitudeScore: Int, efficiencyScore: Int, safeScore: Int, satisfiedScore: Int, remark: String?) {
        // Each score is sent as a string, under keys that differ from the local names (safety,
        // satisfaction, remarks).
        val param = RxHttp.postJson("mtl-tms/driverEvaluateCargoOwnerApp/submit")
            .add("waybillNumber", waybillNumber)
            .add("attitude", attitudeScore.toString())
            .add("efficiency", efficiencyScore.toString())
            .add("safety", safeScore.toString())
            .add("satisfaction", satisfiedScore.toString())
            .add("remarks", remark)

        // RESULT_OK is set before finish so the caller can tell that an evaluation was submitted.
        param.toParser(object : ResponseParser<String>() {}).showLoading(this).onSuccess { res ->
            setResult(Activity.RESULT_OK)
            finish()
        }.onFailure { it.show() }
    }


    companion object {
        /**
         * Intent Key : 运单号
         */
        const val INTENT_KEY_WAYBILL_NUMBER = "intent_key_waybill_number"

    }
}
