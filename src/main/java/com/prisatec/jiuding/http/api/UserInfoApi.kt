/*
 * Names the user/info request; its Bean holds no fields.
 */
package com.prisatec.jiuding.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 用户信息接口
 */
class UserInfoApi : IRequestApi {

    override fun getApi(): String {
        return "user/info"
    }

    class Bean
}
