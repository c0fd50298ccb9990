/*
 * Response parser typed to String, for the order-taking request.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class TakeTheOrderResponse : ResponseParser<String>()
