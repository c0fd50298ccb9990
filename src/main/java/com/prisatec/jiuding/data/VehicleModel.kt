/*
 * Holds one vehicle read from JSON by fastjson, whose JSONField names map server keys such as
 * carNumber and businessState onto these properties. Parcelize lets it travel in a Bundle, and
 * BaseObservable lets data binding observe it. The checked and visibility fields default to false
 * when absent.
 */
package com.prisatec.jiuding.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

/**
 * description: 车类
 */
@Parcelize
data class VehicleModel(
    var id: String,
    @JSONField(name = "carNumber") var vehicleNumber: String?,//车牌
    @JSONField(name = "certificationStatus") var authStatusCode: String?,//认证状态
    @DrawableRes var authResIcon: Int?,// 认证状态对应的图标
    var authStatus: String?,//认证状态
    @JSONField(name = "cargoAreaLength") var length: String?,//货车长度
    @JSONField(name = "cargoAreaType") var type: String?, // 车辆类型
    @JSONField(name = "businessState") var checkedCode: String?, // 营运状态
    var checked: Boolean = false,
    var visibility: Boolean? = false
) : BaseObservable(), Parcelable {
    /**
     * The codes are strings, so they compare directly with the String code fields such as
     * checkedCode without any number parsing.
     */
    companion object {
        const val IDLE = "0"
        const val CHECKED = "1"
    }
}
