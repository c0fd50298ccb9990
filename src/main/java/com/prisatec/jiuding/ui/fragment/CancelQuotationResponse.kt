/*
 * Response parser typed to String, used by the cancelQuotation request.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class CancelQuotationResponse : ResponseParser<String>()
