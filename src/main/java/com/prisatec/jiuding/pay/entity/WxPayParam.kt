/*
 * Holds the fields of a WeChat payment request. appid defaults to the configured app id, and every
 * other field has a fixed default value.
 */
package com.prisatec.jiuding.pay.entity

import com.prisatec.jiuding.other.AppConfig

data class WxPayParam(
    val appid: String = AppConfig.wechatAppId,
    val partnerid: String = "1900000109",
    val prepayid: String = "WX1217752501201407033233368018",
    val packageValue: String = "Sign=WXPay",
    val noncestr: String = "5K8264ILTKCH16CQ2502SI8ZNMTM67VS",
    val timestamp: String = "1412000000",
    val sign: String = "C380BEC2BFD727A4B6845133519F3AD6"
)
