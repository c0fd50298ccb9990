/*
 * Unwraps OcrBaseResponse replies, whose code is a string, and returns the data only when the code
 * equals "200" and data is present.
 */
package com.prisatec.jiuding.other.http

import java.io.IOException
import java.lang.reflect.Type
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 * 解析OcrBaseResponse<T>对象
 *
 */
@Parser(name = "OcrResponse")
open class OcrResponseParser<T> : TypeParser<T> {
    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {

        val data: OcrBaseResponse<T> = response.convertTo(OcrBaseResponse::class, *types)

        // Any other code, or a "200" with null data, becomes a ParseException that carries the
        // code text and the message.
        if (data.code != "200" || data.data == null) {
            throw ParseException(data.code.toString(), data.msg, response, data.data)
        }

        return data.data
    }
}
