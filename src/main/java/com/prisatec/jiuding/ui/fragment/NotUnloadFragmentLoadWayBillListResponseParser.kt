/*
 * Concrete ResponseParser<String> subclass that adds no parsing rules of its own.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class NotUnloadFragmentLoadWayBillListResponseParser : ResponseParser<String>()
