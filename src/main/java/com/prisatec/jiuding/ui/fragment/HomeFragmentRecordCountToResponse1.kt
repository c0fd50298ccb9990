/*
 * Named ResponseParser subclass whose type argument is fixed to SourceCount?.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.SourceCount
import com.prisatec.jiuding.other.http.ResponseParser

class HomeFragmentRecordCountToResponse1 : ResponseParser<SourceCount?>() {}
