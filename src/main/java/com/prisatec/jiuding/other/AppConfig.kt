/*
 * Holds fixed, lazily initialised app settings. Only the server host can vary: it is read from the
 * jiuding.server system property, with a built-in fallback.
 */
package com.prisatec.jiuding.other

object AppConfig {
    val isDebug by lazy { false }
    /**
     * Logging follows the debug flag.
     */
    val isLogEnable by lazy { isDebug }
    val versionCode by lazy { 52 }
    val versionName by lazy { "2.0.4" }
    val clientId by lazy { "your_client_id" }
    val clientSecret by lazy { "your_client_secret" }
    val buildType by lazy { "release" }
    val buglyId by lazy { "your_bugly_app_id" }
    val hostUrl by lazy { System.getProperty("jiuding.server") ?: "https://api.example/" }
    val packageName by lazy { "com.prisatec.jiuding" }
    val wechatAppId by lazy { "your_wechat_app_id" }
}
