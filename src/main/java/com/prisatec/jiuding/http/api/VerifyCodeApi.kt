/*
 * Builds a verification-code check request: setPhone and setCode fill the two private fields and
 * return the same object, so both can be chained before the request is sent.
 */
package com.prisatec.jiuding.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 验证码检验接口
 */
class VerifyCodeApi : IRequestApi {

    /** 手机号码 */
    private var phone: String? = null

    /** 验证码 */
    private var code: String? = null

    fun setCode(code: String?): VerifyCodeApi {
        this.code = code
        return this
    }

    fun setPhone(phone: String?): VerifyCodeApi {
        this.phone = phone
        return this
    }

    override fun getApi(): String {
        return "code/checkout"
    }
}
