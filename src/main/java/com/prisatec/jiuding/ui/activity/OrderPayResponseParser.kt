/*
 * Reads the order payment response body as a String.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class OrderPayResponseParser : ResponseParser<String>()
