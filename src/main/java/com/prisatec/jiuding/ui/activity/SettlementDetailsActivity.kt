/*
 * Shows the settlement breakdown for a single waybill. start puts the waybill number in the
 * launching intent. initData reads it back under the same key and passes it to loadDetail.
 * loadDetail posts it to the billing-details endpoint and hands the parsed entity to
 * setContentNetData, which fills the text views and runs getPayMethod for the payment label.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WayBillCompleteDetailEntity
import com.prisatec.jiuding.databinding.ActivitySettlementDetailsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class SettlementDetailsActivity : AppActivity() {
    /**
     * View binding built on the root view of the layout that getLayoutId returns, so both must
     * refer to the same layout.
     */
    private val binding by ActivityViewBindingProperty{
        ActivitySettlementDetailsBinding.bind(findRootView(it))
    }


    /**
     * Returns an empty string when paymentMethod or payBelongs is anything other than "0" or "1".
     */
    private fun getPayMethod(item: WayBillCompleteDetailEntity): String {
        var payMethod =""
        val paymentMethod = item.paymentMethod
        // 现付
        if(paymentMethod=="0"){
            // For a paymentMethod of "0", payBelongs picks the platform ("0") or shipper ("1")
            // prepaid label.
            val payBelongs = item.payBelongs
            if(payBelongs=="0"){
                payMethod = getString(R.string.mtl_waybill_pay_prepaid_with_platform)
            }else if(payBelongs=="1"){
                payMethod = getString(R.string.mtl_waybill_pay_prepaid_with_shipper)
            }
        }else if(paymentMethod=="1"){
            // For example, a paymentMethod of "1" with a payBelongs of "0" gives the
            // collect-with-platform label.
            val payBelongs = item.payBelongs
            if(payBelongs=="0"){
                payMethod = getString(R.string.mtl_waybill_pay_collect_with_platform)
            }else if(payBelongs=="1"){
                payMethod =getString(R.string.mtl_waybill_pay_collect_with_shipper)
            }
        }
        return payMethod
    }
    private fun loadDetail(waybillNumber:String){
        // lifecycleScope cancels this request if the activity is destroyed, so no callback runs
        // against a dead screen.
        lifecycleScope.launch {
            val param = RxHttp.postForm("mtl-tms/waybill/billingDetails")
                .add("waybillNumber", waybillNumber)
            // The response parses into a WayBillCompleteDetailEntity, and a loading indicator
            // shows while the request is pending.
            param.toAwait(object : ResponseParser<WayBillCompleteDetailEntity>() {

            }).showLoading(this@SettlementDetailsActivity).onSuccess {
                // Only the success result reaches setContentNetData, and on failure the screen
                // keeps its layout defaults.
                this@SettlementDetailsActivity.setContentNetData(it)
            }.onFailure {
                it.show()
            }
        }

    }


    override fun getLayoutId(): Int {
       return R.layout.activity_settlement_details
    }

    override fun initView() {
    }

    override fun initData() {
        // Uses the same key that start stored the waybill number under.
        loadDetail(getString(INTENT_KEY_IN_WAYBILL_NUMBER))
    }

    fun setContentNetData(entity: WayBillCompleteDetailEntity) {
        with(binding){
            tvAccountsReceivable.setText(entity.receiverName)
            tvBeneficiaryBank.setText(entity.receiverBank)
            tvUsrBankCard.setText( entity.receiverAccounts)
            // Any payType other than "0", "1" or "2" leaves the settlement-rule view unchanged.
            when(entity.payType){
                "0"-> tvSettlementRules.setText( getString(R.string.mtl_waybill_settled_by_ton))
                "1"-> tvSettlementRules.setText(getString(R.string.mtl_waybill_settlement_by_car))
                "2"-> tvSettlementRules.setText( getString(R.string.mtl_waybill_settlement_by_square))
            }
            tvOtherPayments.setText( getString(R.string.mtl_waybill_deduction_for_loss_of_tons_with_value,entity.lossWeightMoney))
            tvReturnDeposit.setText( getString(R.string.mtl_waybill_other_deduction_with_value,entity.otherDeductions))
            tvAttachDeductions.setText( getString(R.string.mtl_waybill_additional_deduction_with_value,entity.attachDeductAmount))
            // The additional-deduction line shows only when attachDeductDisplay is exactly "1",
            // and any other value or null hides it.
            tvAttachDeductions.isVisible = entity.attachDeductDisplay =="1"
            tvActuallyReceived.setText( getString(R.string.mtl_order_deduction_amount_with_setting,entity.cashMoney))
            tvPaymentMethod.setText(getPayMethod(entity))
            // cashMoney fills both the should-receive and the actually-received placeholders, so
            // the two always match.
            tvSettlementAmountTotal.setText( getString(R.string.mtl_waybill_should_receive_actual_receive_with_value,entity.cashMoney,entity.cashMoney))
            tvSettlementTitle.setText( getString(R.string.mtl_common_freight_label))
            tvSettlementAmount.setText( getString(R.string.mtl_order_deduction_amount_with_setting,entity.cashMoney))
            tvSettlementTime.setText(entity.payTime)

        }
    }

    companion object {
        private const val INTENT_KEY_IN_WAYBILL_NUMBER = "waybill_number"

        @Log
        fun start(context: Context, waybillId: String?) {
            val intent = Intent(context, SettlementDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_WAYBILL_NUMBER, waybillId)
            // Starting an activity from a non-Activity context such as an application or service
            // context needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
