package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

/**
 * 计算价格
 * */
class CalculationResponseParser : ResponseParser<String>()
