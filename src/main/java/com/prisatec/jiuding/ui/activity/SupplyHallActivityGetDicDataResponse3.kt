/*
 * Fixes ResponseParser's type argument to String in a named class with no added members.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class SupplyHallActivityGetDicDataResponse3 : ResponseParser<String>()
