/*
 * Represents a coupon parsed by fastjson and shown through data binding as an expandable list item
 * whose child rows are CouponInstructionModel entries. Setting itemExpand notifies bindings, but
 * the arrow icon follows it only when toggleExpandIcon is called after the change. The
 * conditionType decides whether the amount unit is shown.
 */
package com.prisatec.jiuding.data

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import com.alibaba.fastjson.annotation.JSONField
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.prisatec.jiuding.R
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 全额减 = 0
 * 折扣 = 1
 */

data class CouponModel(
    @JSONField(name = "couponValue")
    var quota: String = "",
    var limit: String = "",
    val name: String = "",
    @JSONField(name = "validTime")
    val validity: String = "",
    @JSONField(name = "businessState")
    val status: String = "", // 0未使用 1已使用 2已过期 3不可用
    var conditionType: String = "",
    val conditionValue: String = "",
    val description: String = "",
    val invalidTime: String = "",
    @JSONField(name = "subType")
    val subType: String = "",
    @JSONField(name = "subTypeCode")
    val subTypeCode: String = "",

    var isChecked: Boolean = false,
    @JSONField(name = "id")
    val id: String? = ""

) : BaseObservable(), ItemExpand, ItemPosition, Serializable {

    override var itemExpand: Boolean = false
        set(value) {
            field = value
            // notifyChange refreshes every bound property, so views reading itemExpand update on
            // expand or collapse.
            notifyChange()
        }
    override var itemGroupPosition: Int = 0
    override var itemPosition: Int = 0

    var finalList: MutableList<CouponInstructionModel> = mutableListOf()
    override var itemSublist: List<Any>?
        get() = finalList
        set(value) {
            // Clearing and refilling keeps the same finalList instance instead of replacing it; a
            // null value throws at the cast.
            finalList.clear()
            @Suppress("UNCHECKED_CAST")
            finalList.addAll(value as List<CouponInstructionModel>)
        }

    /**
     * 格式化金额
     */
    fun formatPrice(): String{
        // Pattern "#" keeps no decimals, so HALF_UP rounds quota to a whole number: "9.5" gives
        // "10" and "9.49" gives "9".
        val df = DecimalFormat("#")
        df.roundingMode = RoundingMode.HALF_UP
        // BigDecimal throws NumberFormatException when quota is empty or not numeric.
        return df.format(BigDecimal(quota))
    }

    @DrawableRes
    var expandIcon = R.drawable.ic_baseline_keyboard_arrow_right_24

    /**
     * Reads itemExpand, so call it after setting that flag; notifyChange then rebinds the icon.
     */
    fun toggleExpandIcon() {
        expandIcon = if (itemExpand) R.drawable.ic_baseline_keyboard_arrow_down_24
        else R.drawable.ic_baseline_keyboard_arrow_right_24
        notifyChange()
    }

    fun unitVisibility(): Int {
        // Only full-reduce coupons ("0") show the unit; discount and any other conditionType hide
        // it.
        return if (conditionType == CONDITION_TYPE_FULL_REDUCE) View.VISIBLE else View.GONE
    }

    companion object {
        const val CONDITION_TYPE_FULL_REDUCE = "0"
        const val CONDITION_TYPE_DISCOUNT = "1"

        const val STATUS_ENABLE = "0"
        const val STATUS_USED = "1"
        const val STATUS_EXPIRED = "2"
        const val STATUS_DISABLE = "3"
    }

}
