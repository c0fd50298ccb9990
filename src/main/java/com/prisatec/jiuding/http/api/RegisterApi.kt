/*
 * Describes a registration request to user/register built from a phone number, a code and a
 * password. Each is set through a setter that returns this, so the calls chain.
 */
package com.prisatec.jiuding.http.api

import com.hjq.http.config.IRequestApi

/**
 * 注册接口
 */
class RegisterApi  : IRequestApi {

    private var phone:String? = null;
    private var code:String? = null;
    private var password:String? = null;

    fun setPhone(phone:String?):RegisterApi {
        this.phone = phone;
        return this;
    }
    fun setCode(code:String?):RegisterApi
    {
        this.code = code;
        return this;
    }
    fun setPassword(password:String?):RegisterApi
    {
        this.password = password;
        return this;
    }
    override fun getApi(): String {
        return "user/register"
    }

    /**
     * Bean has no properties, so it carries no fields.
     */
    class Bean(
    )
}
