/*
 * Shows one waybill's settlement details. initData reads the waybill number and an origin flag
 * from the launching intent, then calls loadDetail, which posts the number to the billing-details
 * endpoint and either fills the text views or shows the empty layout.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.PendingSettlementEntity
import com.prisatec.jiuding.other.actmanager.get
import com.prisatec.jiuding.other.http.showLoading
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 *    desc   : 待结算
 */
class SettlementPendingActivity : AppActivity() {
    /**
     * Each view is found on first access only; NONE skips locking because these are read on the
     * main thread.
     */
    private val mTvPayeeName by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView?>(R.id.tv_payee_name) }
    private val mTvBeneficiaryBank by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView?>(R.id.tv_beneficiary_bank) }
    private val mTvAccountsReceivable by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView?>(R.id.tv_accounts_receivable) }
    private val mTvSettlementRules by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView?>(R.id.tv_settlement_rules) }
    private val mTvUploadTime by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView?>(R.id.tv_upload_time) }
    private val mTvUnloadTime by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView?>(R.id.tv_unload_time) }
    private val fmEmpty by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout?>(R.id.fm_empty) }
    private val tbTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TitleBar?>(R.id.tb_title) }


    override fun getLayoutId() = R.layout.activity_settlement_pending

    override fun initView() {

    }


    /**
     * Launched in lifecycleScope, so the request is cancelled when the activity is destroyed.
     */
    private fun loadDetail(waybillNumber: String): Job = lifecycleScope.launch {
        // The reply body is turned into a PendingSettlementEntity by
        // PendingSettlementResponseParser.
        val result = RxHttp.postForm("mtl-tms/waybill/billingDetails")
            .add("waybillNumber", waybillNumber)
            .toAwait<PendingSettlementEntity>(PendingSettlementResponseParser())
            .showLoading(this@SettlementPendingActivity)

        result.onSuccess {
            // The empty placeholder is hidden before the fields are filled.
            fmEmpty!!.visibility = View.GONE
            //收款人姓名
            mTvPayeeName?.text = "${it.receivedPerson}"
            //收款人银行
            mTvBeneficiaryBank?.text = it.receivedBank
            //收款人银行账号
            mTvAccountsReceivable?.text = it.receivedAccountNumber
            //结算规则
            mTvSettlementRules?.text = "没找到字段"
            //上传信息时间-上传标识时间
            mTvUploadTime?.text = it.updateTime
            //已卸货时间
            mTvUnloadTime?.text = it.unloadTime
        }
        // On failure the error message is toasted and the empty layout replaces the details.
        result.onFailure {
            Toaster.debugShow("查看结算详情失败..." + it.message);
            fmEmpty!!.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // Both extras fall back to "-1", which the checks below treat as absent.
        val wayBillNumber = intent.get("wayBillNumber", "-1")
        val fromType = intent.get("fromType", "-1")
        // Only fromType "1" changes the title; any other value keeps the layout's title.
        if (fromType == "1") {
            tbTitle?.setTitle("结算中")
        }
        // Without a waybill number no request is made.
        if (wayBillNumber != "-1") {
            loadDetail(wayBillNumber!!)
        }
    }


}
