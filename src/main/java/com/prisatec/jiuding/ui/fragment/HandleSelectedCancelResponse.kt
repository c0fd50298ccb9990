/*
 * Response parser typed to String, used when cancelling a selected quotation.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class HandleSelectedCancelResponse : ResponseParser<String>()
