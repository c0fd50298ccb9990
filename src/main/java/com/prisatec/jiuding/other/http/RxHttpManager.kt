/*
 * Configures RxHttp once at startup with the given OkHttp client, debug flag and a shared FastJson
 * converter, and installs a hook that adds headers to each request as it is assembled. The hook
 * reads LoginToken and AppConfig at request time, so a token set after init is still picked up.
 */
package com.prisatec.jiuding.other.http

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.other.LoginToken
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.converter.FastJsonConverter

object RxHttpManager {

    private val fastJsonConverter by lazy { FastJsonConverter.create() }

    fun init(context: Application, isDebug: Boolean, httpClient: OkHttpClient) {
        RxHttpPlugins
            .init(httpClient)
            .setDebug(isDebug)
            .setConverter(fastJsonConverter)
            .setOnParamAssembly { param ->
                with(param) {

                    // The bearer header is skipped while no access token is set, so calls made
                    // before login go out without it.
                    if (!TextUtils.isEmpty(LoginToken.accessToken)) {
                        param.addHeader("Blade-Auth", "bearer " + LoginToken.accessToken)
                    }
                    addHeader("request_time", System.currentTimeMillis().toString())
                    addHeader("AppVersionCode", AppConfig.versionCode.toString())
                    addHeader("AppVersionName", AppConfig.versionName)
                    // NO_WRAP keeps the Base64 text on one line, because a line break inside a
                    // header value is not allowed.
                    addHeader(
                        "Authorization",
                        "Basic " + Base64.encodeToString(
                            (AppConfig.clientId + ":" + AppConfig.clientSecret).toByteArray(),
                            Base64.NO_WRAP
                        )
                    )
                    addHeader("Tenant-Id", LoginToken.getTenantId())
                }
            }
    }

}
