/*
 * Process startup. It stores the instance in a companion field, then sets up key-value storage,
 * activity tracking, language, toasts, list binding and the default pull-to-refresh header and
 * footer. Last, it builds the shared HTTP client and hands it to RxHttpManager.
 */
package com.prisatec.jiuding.app

import android.app.Application
import com.drake.brv.BRV
import com.hjq.language.MultiLanguages
import com.hjq.toast.Toaster
import com.prisatec.jiuding.manager.ActivityManager
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.other.ToastLogInterceptor
import com.prisatec.jiuding.other.ToastStyle
import com.prisatec.jiuding.other.http.RxHttpManager
import com.prisatec.jiuding.other.http.interceptor.RetryInterceptor
import com.prisatec.jiuding.other.http.interceptor.TokenInterceptor
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 应用入口：友盟和 Bugly 要等用户同意隐私政策后由 WelcomeActivity 初始化
 */
class AppApplication : Application() {

    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mApplication: AppApplication
    }

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        MMKV.initialize(this)
        ActivityManager.getInstance().init(this)
        MultiLanguages.init(this)
        Toaster.init(this, ToastStyle())
        Toaster.setInterceptor(ToastLogInterceptor())
        // 列表条目的数据绑定变量 m 的 id
        BRV.modelId = 2
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // Both are application interceptors and run in the order they are added, so
        // TokenInterceptor sees each request before RetryInterceptor does. Connect and read each
        // time out after 15 seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(RetryInterceptor(1))
            .build()
        RxHttpManager.init(this, AppConfig.isDebug, client)
    }
}
