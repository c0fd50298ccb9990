/*
 * Named ResponseParser subclass whose type argument is fixed to Boolean?.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class HomeFragmentCheckOpenAccountStatusToResponse1 : ResponseParser<Boolean?>() {}
