/*
 * Describes a form-encoded request for a message code for one phone number; getPath and getApi
 * give the prefix blade-user/ and the endpoint msg/sendMsg.
 */
package com.prisatec.jiuding.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestPath
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

/**
 * 获取验证码
 */
class GetCodeApi : IRequestPath, IRequestApi, IRequestType {

    private var phone: String? = null
    override fun getType(): BodyType {
        return BodyType.FORM
    }

    /**
     * Stores the number and returns this, so the call can be chained while the request is built.
     */
    fun setPhone(phone:String?): GetCodeApi {
        this.phone = phone
        return this
    }
    override fun getApi(): String {
        return  "msg/sendMsg"
    }

    override fun getPath(): String {
        return "blade-user/"
    }
}
