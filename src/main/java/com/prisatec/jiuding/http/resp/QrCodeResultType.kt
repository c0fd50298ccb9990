/*
 * Holds the integer codes that tell apart kinds of QR scan result; the values must stay distinct,
 * and 4 is unassigned.
 */
package com.prisatec.jiuding.http.resp

object QrCodeResultType {
    //商铺码
    const val CODE_STORE = 5

    //商品码
    const val CODE_PRODUCT = 6

    //列表
    const val SUPPLY_HALL_LIST = 0

    //供应大厅详情
    const val SUPPLY_HALL_DETAILS = 1

    //油站详情
    const val STATION_DETAILS = 2

    //油站详情带电话
    const val STATION_DETAILS_WITH_PHONE = 3

}
