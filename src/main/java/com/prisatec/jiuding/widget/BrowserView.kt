/*
 * Wraps a WebView with fixed settings, an optional lifecycle binding and a client that keeps web
 * links in the view while handing other schemes to the system. setLifecycleOwner registers the
 * view as an observer, and from then on the owner's resume, pause and destroy events drive the
 * WebView. The typed setters install only BrowserViewClient and BrowserChromeClient subclasses.
 */
package com.prisatec.jiuding.widget

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/**
 * desc   : 基于原生 WebView 的浏览器
 *
 * JavaScript and DOM storage are on. After setLifecycleOwner the view pauses, resumes and
 * destroys itself with that owner.
 */
@SuppressLint("SetJavaScriptEnabled")
class BrowserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Settings are applied once at construction. File access is off, and overview mode with a wide
     * viewport makes pages fit the view width.
     */
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Pages served over https may still load http images.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /**
     * 跟随生命周期：onResume / onPause / onDestroy
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    fun setBrowserViewClient(client: BrowserViewClient) {
        webViewClient = client
    }

    fun setBrowserChromeClient(client: BrowserChromeClient) {
        webChromeClient = client
    }

    override fun onResume(owner: LifecycleOwner) {
        onResume()
        // pauseTimers and resumeTimers act on every WebView in the app, not only this one, so
        // pausing this owner also stops timers in other WebViews.
        resumeTimers()
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause()
        pauseTimers()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters first so no further lifecycle callbacks reach the view, and destroy comes
        // last because the WebView can't be used after it.
        owner.lifecycle.removeObserver(this)
        stopLoading()
        removeAllViews()
        destroy()
    }

    /**
     * 网页加载客户端：http(s) 链接在本控件内打开，其它协议（tel:、weixin:// 等）交给系统
     */
    open class BrowserViewClient : WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val scheme = Uri.parse(url).scheme?.lowercase()
            if (scheme == "http" || scheme == "https") {
                return false
            }
            try {
                // NEW_TASK is added because the view's context need not be an Activity.
                view.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                Timber.w("no app for %s", url)
            }
            // Returns true whether or not an app was found, so the WebView never tries to load a
            // non-web scheme itself.
            return true
        }
    }

    /**
     * 网页交互客户端
     */
    open class BrowserChromeClient(protected val webView: BrowserView) : WebChromeClient()
}
