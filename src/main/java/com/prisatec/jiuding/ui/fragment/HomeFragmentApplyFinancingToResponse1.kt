/*
 * Named ResponseParser subclass whose type argument is fixed to String?.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class HomeFragmentApplyFinancingToResponse1 : ResponseParser<String?>() {}
