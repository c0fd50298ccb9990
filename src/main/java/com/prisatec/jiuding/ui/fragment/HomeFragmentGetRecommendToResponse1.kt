/*
 * Named ResponseParser subclass that fixes its type argument to String?.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class HomeFragmentGetRecommendToResponse1 : ResponseParser<String?>() {}
