/*
 * Carries a failed reply's error code, message, raw response and payload, and keeps the request
 * method, URL and response headers taken from the response when it is built.
 */
package com.prisatec.jiuding.other.http

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

class ParseException(
    val errorCode: String,
    val msg: String?,
    response: Response?,
    data: Any?
) : Exception(msg) {

    val response: Response? = response
    val data: Any? = data

    private var requestMethod: String? = null
    private var httpUrl: HttpUrl? = null
    private var responseHeaders: Headers? = null


    init {
        val request: Request? = response?.request()
        this.requestMethod = request?.method()
        this.httpUrl = request?.url()
        this.responseHeaders = response?.headers()
    }

    /**
     * 方便获取 CODE_CODE异常 的错误码
     */
    override fun getLocalizedMessage(): String
        = errorCode ?: "未知ErrorCode"

    /**
     * Prints the class name, request line, code, message, headers and data on separate lines. Each
     * response-derived part reads "null" when no response was given.
     */
    override fun toString(): String {
        return """${ParseException::class.java.name}: :
$requestMethod $httpUrl

Code=$errorCode message=$message
$responseHeaders
$data"""
    }
}
