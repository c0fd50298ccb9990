/*
 * TypeToken subclass fixed to List<PriceResp>, used for reading lists of price entries.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.PriceResp
import com.prisatec.jiuding.other.TypeToken

class PriceListTypeToken : TypeToken<List<PriceResp>>()
