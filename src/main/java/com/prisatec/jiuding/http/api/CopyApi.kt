/*
 * Request definition implementing IRequestApi, with an endpoint and an empty nested Bean.
 */
package com.prisatec.jiuding.http.api

import com.hjq.http.config.IRequestApi

class CopyApi: IRequestApi {
    override fun getApi(): String {
        return ""
    }

    class Bean
}
