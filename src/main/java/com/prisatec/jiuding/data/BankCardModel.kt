/*
 * Holds one bank card's details as nullable strings defaulting to empty, observable for data
 * binding and parcelable for passing between Android components.
 */
package com.prisatec.jiuding.data

import android.os.Parcelable

import androidx.databinding.BaseObservable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BankCardModel(
    var id: String? = "",
    var bankLogo: String? = "",
    var bankName: String? = "",
    var cardNumber: String? = "",
    var cardHolder: String? = "",
    var cardholderIdNumber: String? = "",
    var cnapsNumber: String? = "",
    var nowState: String? = "",
    var reservedPhoneNumber: String? = "",
) : BaseObservable(), Parcelable {
    /**
     * String codes marking whether a card is unused or in use.
     */
    companion object {
        const val BANK_CARD_UN_USE = "0"
        const val BANK_CARD_IN_USE = "1"
    }
}
