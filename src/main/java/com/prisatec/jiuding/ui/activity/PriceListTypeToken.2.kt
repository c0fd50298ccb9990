package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.PriceResp
import com.prisatec.jiuding.other.TypeToken

/**
 * 价格列表的泛型类型
 * */
class PriceListTypeToken : TypeToken<List<PriceResp>>()
