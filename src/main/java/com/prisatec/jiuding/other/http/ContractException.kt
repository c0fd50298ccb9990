/*
 * IOException carrying a server error code and an optional result payload, which defaults to an
 * empty string.
 */
package com.prisatec.jiuding.other.http

import java.io.IOException

class ContractException(code: String?, message: String?, result: Any? = "") : IOException(message) {
    val errorCode: String? = code
    val resultData: Any? = result
}
