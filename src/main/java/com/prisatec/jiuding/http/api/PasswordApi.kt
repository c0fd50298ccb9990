/*
 * Describes a request to user/password built from a phone number, a code and a new password. Each
 * is set through a chained setter that returns this.
 */
package com.prisatec.jiuding.http.api

import com.hjq.http.config.IRequestApi

/**
 * 修改密码
 */
class PasswordApi  : IRequestApi {
    private var phone:String? = null;
    private var code:String? = null;
    private var password:String? = null;

    /**
     * Any of the three setters may be skipped; the skipped field stays null.
     */
    fun setPhone(phone:String?):PasswordApi {
        this.phone = phone;
        return this;
    }
    fun setCode(code:String?):PasswordApi
    {
        this.code = code;
        return this;
    }
    fun setPassword(password:String?):PasswordApi
    {
        this.password = password;
        return this;
    }
    override fun getApi(): String {
        return "user/password"
    }
}
