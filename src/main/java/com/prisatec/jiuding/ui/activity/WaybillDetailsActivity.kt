/*
 * Shows the details of one waybill and lets the user correct its loading or unloading weigh slip.
 * `start` puts the waybill id into the intent, and `initData` uses it to request the details by
 * form POST. A successful response fills the views and is cached in `billBasicInfo`. `onClick`
 * reads that cache both to preview slip images and to hand the entity to `LoadingPoundsActivity`.
 * When that screen returns `RESULT_OK`, the details are fetched again, so the cache and the views
 * stay in step.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.databinding.ActivityWaybillDetailsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.blankj.utilcode.util.ConvertUtils
import coil.load
import coil.transform.RoundedCornersTransformation
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * @desc: 运单详情页
 */


class WaybillDetailsActivity : AppActivity(){
    /**
     * Binds lazily to the activity's root view, which is inflated from the layout returned by
     * `getLayoutId`.
     */
    private val binding: ActivityWaybillDetailsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityWaybillDetailsBinding.bind(findRootView(activity))
    }
    /**
     * Holds the last successful response and stays null until the first load succeeds; `onClick`
     * and `loadingPounds` both read it.
     */
    private var billBasicInfo: WayBillBasicInfoEntity? = null

    companion object{
        /**
         * The same key is used to write the id in `start` and to read it in `initData` and in the
         * result callback.
         */
        private const val INTENT_KEY_IN_WAYBILL_ID = "waybill_Id"

        @Log
        fun start(context: Context, waybillId: String?) {
            val intent = Intent(context, WaybillDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_WAYBILL_ID, waybillId)
            // Android requires `FLAG_ACTIVITY_NEW_TASK` when an activity is started from a context
            // that is not an Activity, such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


    /*
    * 结算方式
    * */
    private fun WayBillBasicInfoEntity.getPayMethod(): String{
        // Starts empty, so any `paymentMethod`/`payBelongs` pair other than "0"/"1" for each
        // returns an empty label. For example, `paymentMethod` "1" with `payBelongs` "0" yields
        // the collect-by-platform string.
        var payMethod  = ""
        if (paymentMethod=="0"){
            if (payBelongs == "0"){
                payMethod = getString(R.string.mtl_order_pay_of_prepaid_by_platform)//预付-平台支付
            }else if (payBelongs == "1"){
                payMethod = getString(R.string.mtl_order_pay_of_prepaid_by_shipper)//预付-货主付款
            }
        }else if (paymentMethod=="1"){
            if (payBelongs == "0"){
                payMethod = getString(R.string.mtl_order_pay_of_collect_by_platform)//到付-平台付款
            }else if (payBelongs == "1"){
                payMethod = getString(R.string.mtl_order_pay_of_collect_by_shipper)//到付-货主付款
            }
        }
        return payMethod
    }

    /*
    * 查询运单详情
    * */
    private fun loadWayBillList(waybillId:String){
        lifecycleScope.launch {
            // `showLoading` shows a loading indicator while the request runs; the outcome is then
            // branched on with `onSuccess` and `onFailure`.
            val result = RxHttp.postForm("mtl-tms/waybill/waybillDetail")
                .add("waybillId", waybillId)
                .toParser(object : ResponseParser<WayBillBasicInfoEntity>() {})
                .showLoading(this@WaybillDetailsActivity)
            result.onSuccess {
                // The entity is cached before the views are filled, so later clicks act on the
                // same data that is displayed.
                billBasicInfo = it
                binding.tvUploadWeightTitleLabel.text =  getString(R.string.mtl_waybill_details_upload_title_label,"凭证")
                // The corner radius is 5dp, converted to pixels for the transformation.
                binding.ivUploadPoundsImg.load(it.uploadImg) { transformations(RoundedCornersTransformation(ConvertUtils.dp2px(5f).toFloat())) }
                // A null weight leaves the text null; otherwise the unit is appended directly, so
                // weight "30" with unit "t" shows "30t".
                binding.tvUploadWeight.text = it.uploadWeight?.let { weight ->
                    "$weight${it.goodsUnit}"
                }
                binding.tvUploadWeightLabel.text = getString(R.string.mtl_waybill_details_upload_label,it.goodsUnit)

                binding.tvUnloadWeightTitleLabel.text =  getString(R.string.mtl_waybill_details_unload_title_label,"凭证")
                binding.tvUnloadWeightLabel.text = getString(R.string.mtl_waybill_details_unload_label,it.goodsUnit)
                binding.ivUnloadPoundsImg.load(it.unloadImg){ transformations(RoundedCornersTransformation(ConvertUtils.dp2px(5f).toFloat())) }
                binding.tvUnloadWeight.text = it.unloadWeight?.let { weight ->
                    "$weight${it.goodsUnit}"
                }

                // The upload edit button is shown only when the record is unpaid and uninvoiced
                // (`payStatus` and `invoiceStatus` both "0") and, in addition, `auditStatus` is
                // "0" or `waybillStatus` is "3" or "5". For example, status "4" with audit "1"
                // hides this button.
                binding.tvUpdateUploadInfo.isVisible = (it.auditStatus == "0" || it.waybillStatus == "3" || it.waybillStatus == "5") && it.payStatus == "0" && it.invoiceStatus == "0"
                // Same rule as the upload button, except that `waybillStatus` "4" replaces "3", so
                // status "5" can show both buttons.
                binding.tvUpdateUnloadInfo.isVisible = (it.auditStatus == "0" || it.waybillStatus == "4" || it.waybillStatus == "5") && it.payStatus == "0" && it.invoiceStatus == "0"

                binding.tvBeneficiaryBank.text = it.receiverBank
                binding.tvAccountsReceivable.text = it.receiverAccounts
                binding.tvPayeeName.text = it.receiverName
                binding.tvWaybillNumber.text = it.waybillNumber
                binding.tvVehicleNumber.text = it.vehicleNumber
                binding.tvTakeOrderTime.text = it.createTime
                binding.tvUploadTime.text = it.uploadTime
                binding.tvUnloadTime.text = it.unloadTime
                binding.tvLineName.text = it.lineName
                binding.tvOwnerName.text = it.cargoOwner
                binding.tvSourceTrackingNumber.text = it.transportOrderNumber
                binding.tvGoodsName.text = it.goodsName

                binding.tvTransportPrice.text = getString(R.string.mtl_order_deduction_amount_with_setting,it.transportPrice)
                // The format takes four arguments in order: allowed loss, unit, allowed
                // overweight, unit.
                binding.tvAllowDeficitRiseTons.text = getString(R.string.mtl_waybill_details_allow_deficit_rise_tons,it.allowLossWeight,it.goodsUnit,it.allowOverWeight,it.goodsUnit)
                binding.tvPayType.text = it.getPayMethod()//结算方式

            }
            // On failure no field is updated and `billBasicInfo` keeps its previous value.
            result.onFailure {
                it.show()
            }

        }
     }

    /*
    * 跳转到→磅单录入页面
    * where_from  录入磅单来源 1：装车 2：卸车
    * */
    private fun loadingPounds(type:Int){
        // `type` selects which slip to edit (1 loading, 2 unloading). The cached entity is passed,
        // and it is null if no load has succeeded yet.
        val intent = Intent(this, LoadingPoundsActivity::class.java)
        intent.putExtra(LoadingPoundsActivity.INTENT_KEY_IN_WAYBILL,billBasicInfo)
        intent.putExtra(LoadingPoundsActivity.INTENT_KEY_IN_WHERE_FROM,type)
        intent.putExtra(LoadingPoundsActivity.INTENT_KEY_IS_UPDATE,true)
        startActivityForResult(intent,BaseActivity.OnActivityCallback{ resultCode, data ->
            if (resultCode== RESULT_OK){
               // Reloading refreshes both the cache and the views after an edit has been saved.
               loadWayBillList(getString(INTENT_KEY_IN_WAYBILL_ID))
            }
        })

    }

    /**
     * 预览图
     */
    private fun previewImage(imgUrl: String?) {
        //图片预览
        imgUrl?.let { ImagePreviewActivity.start(this, it) }
    }


    override fun initView() {
        // These four views are routed to `onClick`.
        setOnClickListener( R.id.iv_upload_pounds_img,R.id.iv_unload_pounds_img,R.id.tv_update_upload_info,R.id.tv_update_unload_info)
    }

    override fun initData() {
        // Initial fetch, keyed by the id that `start` stored in the intent.
        loadWayBillList(getString(INTENT_KEY_IN_WAYBILL_ID))
    }

    override fun getLayoutId(): Int = R.layout.activity_waybill_details

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_upload_pounds_img -> {
                // Preview opens only when the cached record has a non-empty image URL, so taps
                // before loading do nothing.
                if (billBasicInfo?.uploadImg.isNotNullOrEmpty()) previewImage(billBasicInfo?.uploadImg) }
            R.id.iv_unload_pounds_img ->{
                if (billBasicInfo?.unloadImg.isNotNullOrEmpty()) previewImage(billBasicInfo?.unloadImg)
            }
            R.id.tv_update_upload_info-> {loadingPounds(1)}//修改→录入装车磅单
            R.id.tv_update_unload_info-> {loadingPounds(2)}//修改→录入卸车磅单
        }
    }


}
