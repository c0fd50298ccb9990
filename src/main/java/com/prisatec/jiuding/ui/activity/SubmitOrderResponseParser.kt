package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

/**
 * 提交订单
 * */
class SubmitOrderResponseParser : ResponseParser<String>()
