/*
 * Fixes ResponseParser's type argument to String in a named class with no added members.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class SupplyHallActivityGetGoodsSourceListResponse1 : ResponseParser<String>()
