/*
 * Holds a payment's amounts, station and time as preset strings; BaseObservable lets data-binding
 * layouts bind it.
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable

data class VIPModel(
    var savedAmount: String = "600",
    var payable: String = "3000.00",
    var actualPay: String = "2400.00",
    var stationType: String = "LNG",
    var stationName: String = "气站名称",
    var time: String = "2010年1月1日  12:22:12"
) : BaseObservable()
