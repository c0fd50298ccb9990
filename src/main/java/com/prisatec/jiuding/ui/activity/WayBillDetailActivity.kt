/*
 * Shows one waybill's details by posting its id to the detail endpoint, storing the parsed entity
 * and using its status strings to decide whether the two edit buttons appear. Each button opens
 * LoadingPoundsActivity with a fromType of 1 or 2, plus the stored entity and, for type 1, a
 * pounds model built from it. When that screen returns one of three result codes, the detail is
 * fetched again, so the stored entity and the button visibility follow the latest response.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.Constant
import com.prisatec.jiuding.data.UpLoadPoundsModel
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.databinding.ActivityWaybillDetailsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.actmanager.get
import com.prisatec.jiuding.other.http.show
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.LogUtil

class WayBillDetailActivity : AppActivity(), BaseActivity.OnActivityCallback {

    /**
     * Null until the first successful load, then replaced by each later successful reload.
     */
    var billBasicInfo: WayBillBasicInfoEntity? = null
    private var upLoadPoundsModel: UpLoadPoundsModel? = null

    private val binding: ActivityWaybillDetailsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityWaybillDetailsBinding.bind(findRootView(activity))
    }

    /**
     * Read once, lazily, from the launching intent; reloads after some results use the id returned
     * by the child screen instead.
     */
    private val waybillId: String? by lazy {
        this.intent.get("wayBillId", "")
    }

    private var uploadImgUrl: String = ""
    private var unLoadImgUrl: String = ""


    override fun initView() {
        binding.let {
            it.tvUpdateUploadInfo.setOnClickListener {
                loadingPounds(1)
            }

            it.tvUpdateUnloadInfo.setOnClickListener {
                loadingPounds(2)
            }
        }

    }

    override fun initData() {
        loadWayBillList(waybillId)
    }

    @SuppressLint("SetTextI18n")
    private fun loadWayBillList(waybillId: String?) = lifecycleScope.launch {
        val result = RxHttp.postForm("mtl-tms/waybill/waybillDetail")
            .add("waybillId", waybillId)
            .toAwait(WayBillBasicInfoResponseParser())
            .awaitResult()
        result.onSuccess { wayBillBasicInfoEntity ->
            billBasicInfo = wayBillBasicInfoEntity
            // Visible when auditStatus is "0" or waybillStatus is "3" or "5", and both payStatus
            // and invoiceStatus are "0". For example, audit "1", waybill "3", pay "0", invoice "0"
            // gives VISIBLE; change pay to "1" and it becomes GONE.
            binding.tvUpdateUploadInfo.visibility = if ((wayBillBasicInfoEntity.auditStatus == "0" || wayBillBasicInfoEntity.waybillStatus == "3" || wayBillBasicInfoEntity.waybillStatus == "5") && (wayBillBasicInfoEntity.payStatus == "0") && (wayBillBasicInfoEntity.invoiceStatus == "0")) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // This is the same rule with waybill status "4" in place of "3", so status "5" shows
            // both buttons.
            binding.tvUpdateUnloadInfo.visibility = if ((wayBillBasicInfoEntity.auditStatus == "0" || wayBillBasicInfoEntity.waybillStatus == "4" || wayBillBasicInfoEntity.waybillStatus == "5") && (wayBillBasicInfoEntity.payStatus == "0") && (wayBillBasicInfoEntity.invoiceStatus == "0")) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        result.onFailure {
            it.show()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_waybill_details
    }

    private fun loadingPounds(fromType: Int){
        if (billBasicInfo != null){
            // Rebuilt on every tap from the latest entity. If nothing has loaded yet, it stays
            // null and no model is sent.
            upLoadPoundsModel = UpLoadPoundsModel(billBasicInfo!!.uploadImg,billBasicInfo!!.uploadWeight,billBasicInfo!!.receiverBank,billBasicInfo!!.receiverIdCard,billBasicInfo!!.receiverName)
        }
        val intent = Intent(this, LoadingPoundsActivity::class.java)
        intent.putExtra("fromType", fromType)
        // Only the upload flow (type 1) carries the pounds model; type 2 gets just fromType and
        // the entity.
        if (fromType == 1 && upLoadPoundsModel != null){
            intent.putExtra("poundModel", upLoadPoundsModel!!)
        }
        billBasicInfo?.let {
            intent.putExtra("billBasicInfo", it)
        }
        startActivityForResult(intent, this)
    }

    /**
     * Both driver codes reload using the waybillId returned in the result data, and skip the
     * reload if it is absent. A bank-info update reloads the original id, and other codes are
     * ignored.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        LogUtil.log("resultCode=========$resultCode")
        if (resultCode == Constant.RESULT_CODE_DRIVER_UP) {
            data?.getStringExtra("waybillId")?.let { loadWayBillList(it) }
        }else if (resultCode == Constant.RESULT_CODE_UPDATE_BANK_INFO){
            loadWayBillList(waybillId)
        }else if (resultCode == Constant.RESULT_CODE_DRIVER_DOWN){
            data?.getStringExtra("waybillId")?.let {loadWayBillList(it) }
        }
    }
}
