// Stand-in for com.danikula.videocache (AndroidVideoCache 2.x): not served; written from the app's calls.
package com.danikula.videocache

import android.content.Context

/** 视频缓存代理。此处不开本地代理，直接用原地址播放 */
class HttpProxyCacheServer(context: Context) {

    /**
     * Returns url unchanged, unlike the library's local proxy address.
     */
    fun getProxyUrl(url: String): String = url

    fun shutdown() {}
}
