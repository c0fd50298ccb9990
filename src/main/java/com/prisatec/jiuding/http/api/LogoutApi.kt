/*
 * Declares the user/logout endpoint, with no path, body type or fields.
 */
package com.prisatec.jiuding.http.api

import com.hjq.http.config.IRequestApi

/**
 * 退出登录
 */
class LogoutApi  : IRequestApi {
    override fun getApi(): String {
        return "user/logout"
    }
}
