/*
 * Describes a request to user/phone built from a phone number, a code and a preCode. Each is set
 * through a setter that returns this for chaining.
 */
package com.prisatec.jiuding.http.api

import com.hjq.http.config.IRequestApi

/**
 * 修改手机号
 */
class PhoneApi  : IRequestApi {
    private var phone:String? = null;
    private var code:String? = null;
    private var preCode:String? = null;
    fun setPhone(phone:String?):PhoneApi {
        this.phone = phone;
        return this;
    }
    fun setCode(code:String?):PhoneApi
    {
        this.code = code;
        return this;
    }
    /**
     * Like the other two setters, this accepts null and stores it as given.
     */
    fun setPreCode(preCode:String?):PhoneApi
    {
        this.preCode = preCode;
        return this;
    }
    override fun getApi(): String {
        return "user/phone"
    }
}
