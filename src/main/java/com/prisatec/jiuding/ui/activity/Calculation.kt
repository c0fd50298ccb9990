/*
 * Posts the order form to the amount calculation endpoint while a loading indicator shows, and
 * reads the reply back as a list of PriceResp payment methods. On success it marks the entry at
 * selectedPayMethod as checked, fills the adapter, refreshes the price from that entry and shows
 * the bottom bar. An empty or null list shows a toast instead, and a failure shows its exception.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.PriceResp
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.show
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 计算价格 获取支付方式列表
 * */
suspend fun ConfirmOrderActivity.calculationRequest(formData: ConfirmOrderActivity.CalculateForm) {

    // The form is serialized to a JSON string with fastjson, and addAll puts those fields into the
    // JSON body.
    val result = RxHttp.postJson("/mtl-tms/apiGas/calculationAmount")
        .addAll(JSON.toJSONString(formData))
        .toAwait(CalculationResponseParser())
        .showLoading(this)
    // Only a successful result is parsed; on failure the exception is shown below.
    if (result.isSuccess) {
        // 转换回List<PriceResp>
        val priceList: List<PriceResp>? =
            Gson().fromJson(result.getOrNull(), PriceListTypeToken().type)

        if (priceList.isNullOrEmpty()) {
            // 没有可用的支付方式时提示
            toast(getString(R.string.mtl_gas_no_payment_method_available_hint))
        } else {
            // With selectedPayMethod 1 and three entries, only the second entry ends up with
            // isChecked true.
            priceList.forEachIndexed { index: Int, priceResp: PriceResp ->
                priceResp.isChecked = index == selectedPayMethod
            }
            adapter.setList(priceList)
            binding.tvPaymentMethod.visibility = if (priceList.isNotEmpty())
                View.VISIBLE else View.GONE

            binding.llPayMethodLayout.visibility = if (priceList.isEmpty())
                View.GONE else View.VISIBLE

            // 刷新价格
            val priceResp = priceList[selectedPayMethod]

            // The displayed price comes from the entry at selectedPayMethod.
            refreshPrice(priceResp)

            binding.clConfirmOrderBottomLayout.show()

        }
    }
    // 提示错误

    result.exceptionOrNull()?.show()
}
