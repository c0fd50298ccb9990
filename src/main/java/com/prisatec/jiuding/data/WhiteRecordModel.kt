/*
 * Holds one payment record as nullable strings that default to empty, and extends BaseObservable
 * so data-binding layouts can call its helpers. The helpers turn signed amount strings into
 * display text and the goods specification into a view visibility.
 */
package com.prisatec.jiuding.data

import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import java.math.BigDecimal

data class WhiteRecordModel(
    var id: String? = "",
    var waybillNumber: String? = "",
    var transportOrderNumber: String? = "",
    var waybillId: String? = "",
    var partnerName: String? = "",
    var partnerId: String? = "",
    var driverId: String? = "",
    var driverName: String? = "",
    var driverPhone: String? = "",
    var vehicleNumber: String? = "",
    var payOrderNumber: String? = "",
    var sourceFrom: String? = "",
    var stationName: String? = "",
    var goodsName: String? = "",
    var goodsSpecifications: String? = "",
    var goodsImg: String? = "",
    var shouldPayMoney: String? = "",
    var mtlDiscount: String? = "",
    var storesDiscount: String? = "",
    var sumDiscount: String? = "",
    var payMoney: String? = "",
    var remainMoney: String? = "",
    var moneyStatus: String? = "",
    var businessType: String? = "",
    var remark: String? = "",
    var createTime: String? = ""
) : BaseObservable() {

    /**
     * A null or empty payMoney becomes "0.00". abs() drops only the sign and keeps the scale, so
     * "-12.50" gives "12.50". Text that is not a number throws NumberFormatException.
     */
    fun absPayMoney(): String {
        return BigDecimal(payMoney.takeUnless { it.isNullOrEmpty() } ?: "0.00").abs().toString()
    }

    /**
     * Works the same way on shouldPayMoney.
     */
    fun absShouldPayMoney(): String {
        return BigDecimal(shouldPayMoney.takeUnless { it.isNullOrEmpty() } ?: "0.00").abs().toString()
    }

    // Visibility of the goods specification view
    fun isShowAttr(): Int {
        // A specification of only spaces is not empty, so it still gives VISIBLE.
        return if (TextUtils.isEmpty(goodsSpecifications)) View.GONE else View.VISIBLE
    }
}
