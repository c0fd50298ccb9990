/*
 * Parcelable upload record of an image URL, car weight and bank account fields, so it can be
 * passed between Android components.
 */
package com.prisatec.jiuding.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpLoadPoundsModel(
    var imgUrl: String?,
    var carWeight: String?,
    var bankName:String?,
    var bankId:String?,
    var accountName:String?
):Parcelable
