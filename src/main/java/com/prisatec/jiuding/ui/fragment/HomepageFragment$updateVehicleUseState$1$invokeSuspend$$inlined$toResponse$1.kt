/*
 * Fixes ResponseParser's type argument to String, so responses are parsed as String.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class `HomepageFragment$updateVehicleUseState$1$invokeSuspend$$inlined$toResponse$1` : ResponseParser<String>()
