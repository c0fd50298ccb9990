/*
 * Parses an HTTP response body into a BaseResponse<T> built from this parser's type arguments. It
 * returns the result only when the code is 200 and data is non-null. Otherwise it throws a
 * ParseException carrying the code, message, raw response and any data.
 */
package com.prisatec.jiuding.other.http

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

@Parser(name = "SpecialResponse")
open class SpecialResponse<T> : TypeParser<BaseResponse<T>> {
    constructor() : super()

    /**
     *必须带有一个type对象的构造方法
     */
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): BaseResponse<T> {
        // The parser's stored type arguments fill in T, so a parser built with the String type
        // yields BaseResponse<String>.
        val result: BaseResponse<T> = response.convertTo(BaseResponse::class, *types) as BaseResponse<T>
        val data = result.data
        val code = result.code
        // A code of 200 with null data still fails, so callers never receive a successful result
        // without data.
        if (code == 200 && data != null) {
            return result
        } else {
            throw ParseException(result.code.toString(), result.msg ?: "", response,data)
        }
    }
}
