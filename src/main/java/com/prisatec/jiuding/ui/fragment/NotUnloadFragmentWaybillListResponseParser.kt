/*
 * Concrete ResponseParser<String> subclass with no added members or overrides.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class NotUnloadFragmentWaybillListResponseParser : ResponseParser<String>()
