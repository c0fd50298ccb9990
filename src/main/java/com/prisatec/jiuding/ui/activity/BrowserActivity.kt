/*
 * Shows either a web address or an HTML string in a BrowserView, with pull-to-refresh, a progress
 * bar, loading and error states, and back navigation through page history. start packs the options
 * into the Intent. initView applies the refresh and title options, and initData installs the
 * clients and loads the content. Every URL the view client sees goes through handleResultUrl:
 * overridden navigations, page starts and resource loads. Subclasses override handleResultUrl to
 * close the page with a result.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.CheckNet
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.BrowserActivityBinding
import com.prisatec.jiuding.other.Constants
import com.prisatec.jiuding.other.isUrlStart
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.widget.BrowserView
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 *    desc   : 内置浏览器界面（协议、广告链接、签约页、H5 支付）
 *
 * 签约页加载到含签约成功标记的地址时以 RESULT_OK 关闭。
 */
open class BrowserActivity : AppActivity(), StatusAction, OnRefreshListener {

    /**
     * start never sets INTENT_SHOW_TITLE, so the title bar stays visible unless the caller puts
     * that extra itself.
     */
    companion object {
        const val INTENT_KEY_IN_URL = "url"
        const val INTENT_KEY_IS_URL = "isUrl"
        const val INTENT_KEY_TITLE = "title"
        const val INTENT_SHOW_TITLE = "showTitle"
        const val INTENT_ENABLE_REFRESH = "enableRefresh"

        /**
         * @param url 网页地址；isUrl 为 false 时是网页内容（html 文本）
         */
        @Log
        fun start(
            context: Context,
            url: String,
            isUrl: Boolean = true,
            title: String? = null,
            enableRefresh: Boolean = true,
        ) {
            // An empty url returns quietly and nothing is started.
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            intent.putExtra(INTENT_KEY_IS_URL, isUrl)
            intent.putExtra(INTENT_KEY_TITLE, title)
            intent.putExtra(INTENT_ENABLE_REFRESH, enableRefresh)
            // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
            // needed to start the page from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    protected val binding by viewBinding(BrowserActivityBinding::bind)

    override fun getStatusLayout(): StatusLayout {
        return binding.hlBrowserHint
    }

    override fun getLayoutId(): Int {
        return R.layout.browser_activity
    }

    override fun initView() {
        binding.wvBrowserView.setLifecycleOwner(this)
        binding.slBrowserRefresh.setOnRefreshListener(this)
        // Refresh defaults to enabled when the extra is absent; load-more is always off.
        binding.slBrowserRefresh.setEnableRefresh(intent.getBooleanExtra(INTENT_ENABLE_REFRESH, true))
        binding.slBrowserRefresh.setEnableLoadMore(false)
        if (!intent.getBooleanExtra(INTENT_SHOW_TITLE, true)) {
            binding.tBar.visibility = View.GONE
        }
        getString(INTENT_KEY_TITLE)?.let { setTitle(it) }
    }

    override fun initData() {
        // The loading state lasts until onPageFinished calls showComplete, or until the HTML
        // branch below clears it directly.
        showLoading()
        val url = getString(INTENT_KEY_IN_URL) ?: ""
        binding.wvBrowserView.let { view ->
            // 设置浏览器视图客户端
            view.setBrowserViewClient(AppBrowserViewClient())
            // 设置浏览器视图交互客户端
            view.setBrowserChromeClient(AppBrowserChromeClient(view))
            // 加载网页：地址或 html 内容
            if (intent.getBooleanExtra(INTENT_KEY_IS_URL, true) && url.isUrlStart()) {
                // The text is loaded as an address only when isUrl is true and it passes
                // isUrlStart; all other text goes to the HTML branch.
                view.loadUrl(url)
            } else {
                // The text is rendered as an HTML document with a null base URL, and the loading
                // state is cleared at once instead of waiting for the page callbacks.
                view.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
                showComplete()
            }
        }
    }

    /**
     * 网页地址是否表示流程结束（签约成功），是则带结果关闭页面
     */
    protected open fun handleResultUrl(url: String): Boolean {
        // The check matches a substring anywhere in the URL, so the marker can be in the path or
        // the query. On a match the page closes with RESULT_OK, and true tells the calling client
        // callback to stop handling the URL.
        if (url.contains(Constants.CONTRACT_SIGN_SUCCESS) || url.contains(Constants.SIGN_UP_COLLECTING_PAYEE_SUCCEEDED)) {
            setResult(RESULT_OK)
            finish()
            return true
        }
        return false
    }

    /**
     * [OnRefreshListener]
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads the current page; onPageFinished ends the refresh animation.
        reload()
    }

    /**
     * 重新加载
     */
    @CheckNet
    fun reload() {
        binding.wvBrowserView.reload()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the WebView history; only when there is no history left does
        // the Activity handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvBrowserView.canGoBack()) {
            binding.wvBrowserView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true keeps the WebView from loading the result URL while the Activity
            // finishes.
            if (handleResultUrl(url)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * 网页开始加载
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The progress bar is skipped for a result URL because the page is already closing.
            if (handleResultUrl(url)) {
                return
            }
            binding.pbBrowserProgress.visibility = View.VISIBLE
        }

        /**
         * 网页加载完成
         */
        override fun onPageFinished(view: WebView, url: String) {
            // Hides the progress bar, stops any running refresh and replaces the loading state.
            binding.pbBrowserProgress.visibility = View.GONE
            binding.slBrowserRefresh.finishRefresh()
            showComplete()
        }

        /**
         * 资源加载
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            // Resource loads are checked too, so a marker URL also closes the page when it is
            // requested as a resource rather than as a navigation.
            if (url != null && handleResultUrl(url)) {
                return
            }
            super.onLoadResource(view, url)
        }

        /**
         * 网页请求失败
         */
        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            post {
                // Shows the error state with a retry action that reloads the page.
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        reload()
                    }
                })
            }
        }
    }

    inner class AppBrowserChromeClient(view: BrowserView) : BrowserView.BrowserChromeClient(view) {

        /**
         * 网页进度发生变化
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.pbBrowserProgress.progress = newProgress
        }

        /**
         * 网页标题发生改变（未指定标题时使用）
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            // A title passed in the Intent always wins; the page title is used only when none was
            // given, and a null page title is ignored.
            if (title == null || getString(INTENT_KEY_TITLE) != null) {
                return
            }
            setTitle(title)
        }
    }
}
