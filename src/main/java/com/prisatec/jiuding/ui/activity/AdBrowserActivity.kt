/*
 * Shows an ad page in an in-app WebView, counts down a viewing time, and then reports how many
 * seconds were spent to the server. start packs the url, title flag, ad id and showTime into the
 * Intent; initView reads them back, and initData loads the page. When the first page load
 * finishes, an Interval ticks once a second and lowers showTime. When it finishes, submitTaskTime
 * posts the measured seconds. isTime keeps the countdown from being set up again on later loads,
 * and isComplete holds the back button until the countdown ends.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.drake.interval.Interval
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.CheckNet
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.manager.ActivityManager
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.widget.BrowserView
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 *    desc   : 广告用到的内置浏览器界面
 */
class AdBrowserActivity : AppActivity(),
    StatusAction,
    OnRefreshListener {

    companion object {
        private const val INTENT_SHOW_TIME = "showTime"
        private const val INTENT_AD_ID = "adId"

        const val INTENT_KEY_IN_URL = "url"
        const val INTENT_SHOW_TITLE = "showTitle"

        @CheckNet
        @Log
        fun start(
            context: Context,
            url: String,
            showTitle: Boolean = true,
            adId: String,
            showTime: Int,
        ) {
            // An empty url returns without starting anything.
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(context, AdBrowserActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            intent.putExtra(INTENT_SHOW_TITLE, showTitle)
            intent.putExtra(INTENT_AD_ID, adId)
            intent.putExtra(INTENT_SHOW_TIME, showTime)
            // A context that is not an Activity cannot start an activity without
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hl_browser_hint) }

    private val progressBar: ProgressBar? by lazy { findViewById(R.id.pb_browser_progress) }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.sl_browser_refresh) }

    private val browserView: BrowserView? by lazy { findViewById(R.id.wv_browser_view) }

    private val tBar: TitleBar? by lazy { findViewById(R.id.tBar) }

    private val llTime: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.ll_time) }

    val tvTime: TextView? by lazy { findViewById<TextView>(R.id.tv_time) }

    /**
     * Used as the id in the timing report; submitTaskTime is skipped while it is empty.
     */
    private var adId: String = ""

    /**
     * Built on the first finished page load; onBackPressed pauses, resumes or cancels it.
     */
    private var myInterval: Interval? = null

    /**
     * Seconds left to watch, read from the Intent and lowered by one on each tick.
     */
    var showTime = 0

    /**
     * Wall-clock start of the countdown; 0 means it has not started, which blocks the report.
     */
    var startTime: Long = 0

    /**
     * isTime turns true once the countdown has been set up, so reloads do not restart it.
     */
    var isTime = false
    /**
     * isComplete turns true only in the Interval's finish block; onBackPressed checks it.
     */
    var isComplete = false

    override fun getStatusLayout(): StatusLayout? {
        return hintLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.browser_activity_ad
    }

    override fun initView() {
        browserView?.setLifecycleOwner(this)
        refreshLayout?.setOnRefreshListener(this)
        if (!getBoolean(INTENT_SHOW_TITLE)) {
            tBar?.visibility = View.GONE
        }
        adId = getString(INTENT_AD_ID).toString()
        showTime = getInt(INTENT_SHOW_TIME)
        // When showTime is 0, the timer row stays hidden.
        if (showTime != 0) {
            llTime!!.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        showLoading()
        browserView?.let { view ->
            // 设置浏览器视图客户端
            view.setBrowserViewClient(AppBrowserViewClient())
            // 设置浏览器视图交互客户端
            view.setBrowserChromeClient(AppBrowserChromeClient(view))
            // 加载网页
            view.loadUrl(getString(INTENT_KEY_IN_URL)!!)
        }
        // Exposes JsObject to page script under the name JsInterface, so the page can call
        // closeWeb.
        browserView?.addJavascriptInterface(JsObject(), "JsInterface")
    }

    /**
     * [OnRefreshListener]
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        reload()
    }

    /**
     * [AppBrowserViewClient]
     */
    inner class AppBrowserViewClient
        : BrowserView.BrowserViewClient() {

        /**
         * 网页开始加载
         */
        override fun onPageStarted(
            view: WebView,
            url: String,
            favicon: Bitmap?,
        ) {
            progressBar?.visibility = View.VISIBLE
        }

        /**
         * 网页加载完成
         */
        override fun onPageFinished(
            view: WebView,
            url: String,
        ) {
            // Each finished load hides the progress bar, ends a pull-to-refresh and clears the
            // status layout, even when the countdown is already running.
            progressBar?.visibility = View.GONE
            refreshLayout?.finishRefresh()
            showComplete()
            // Only the first finished load gets past this check, because isTime is set right
            // after.
            if (!isTime) {
                startTime = System.currentTimeMillis()
                // Ticks once a second with showTime and 0 as bounds; life ties the Interval to
                // this activity's lifecycle.
                myInterval = Interval(0, 1, TimeUnit.SECONDS, showTime.toLong())
                    .life(this@AdBrowserActivity)
                myInterval?.let {
                    it.subscribe {
                        isComplete = false
                        // Example: with showTime 3, the ticks show "2S", "1S", then "完成" at 0.
                        showTime--
                        if (showTime == 0) {
                            tvTime!!.text = "完成"
                        } else {
                            tvTime!!.text = "" + showTime + "S"
                        }
                    }?.finish {
                        // Marks the countdown complete, which also opens the normal back path in
                        // onBackPressed.
                        tvTime!!.text = "完成"
                        isTime = true
                        isComplete = true
                        if (startTime != 0L && adId.isNotEmpty()) {
                            // Elapsed time is wall-clock time since startTime, so time spent
                            // paused behind the back dialog is included. For example, 15 500 ms
                            // becomes 15 s, because the division truncates.
                            var times = System.currentTimeMillis() - startTime
                            if (times > 0) {
                                val s = (times / 1000)
                                submitTaskTime(s)
                            }
                        }

                    }?.start()

                }
                isTime = true

            }
        }

        /**
         * 资源加载
         */
        override fun onLoadResource(
            view: WebView?,
            url: String?,
        ) {
            // A resource URL containing this marker closes the page straight away and skips the
            // default handling.
            if (url != null && url.contains("SIGN_UP_SUCCEEDED")) {
                finish()
                return
            }
            super.onLoadResource(view, url)
        }

        /**
         * 网页请求失败
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            // The retry listener reloads the page through reload.
            post {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        reload()
                    }
                })
            }
        }
    }

    /**
     * [AppBrowserChromeClient]
     */
    inner class AppBrowserChromeClient(view: BrowserView)
        : BrowserView.BrowserChromeClient(view) {

        /**
         * 网页进度发生变化
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar?.progress = newProgress
        }

        /**
         * 网页图标发生改变
         */
        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
            // A null icon leaves the current right icon unchanged.
            if (icon == null) {
                return
            }
            setRightIcon(BitmapDrawable(resources, icon))
        }

        /**
         * 网页标题发生改变
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            // A null title leaves the current title unchanged.
            if (title == null) {
                return
            }
            setTitle(title)
        }
    }

    /**
     * 重新加载
     */

    @CheckNet
    public fun reload() {
        // Called from pull-to-refresh and from the error retry. Because isTime is already true,
        // reloading never restarts the countdown.
        browserView?.reload()
    }

    /**
     * js交互
     */

    class JsObject() {
        /**
         * JsObject is a nested class with no activity reference, so it finds the page through
         * ActivityManager. It finishes the top activity only when that activity is an
         * AdBrowserActivity.
         */
        @JavascriptInterface
        public fun closeWeb() {
            Timber.d("=======>closeWeb<=======")
            if (ActivityManager.getInstance().getTopActivity() is AdBrowserActivity) {
                ActivityManager.getInstance().getTopActivity()?.finish()
            }
        }
    }

    override fun onBackPressed() {
        // The back button leaves only after the countdown has finished. Before that, it pauses the
        // countdown and asks the user to keep watching.
        if (isComplete) {
            super.onBackPressed()
        } else {
            myInterval?.pause()
            MessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("继续观看" + tvTime?.text + "可以领取奖励!!!")
                .setConfirm("继续观看")
                .setCancel("放弃领取")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false) // 设置监听器
                .setListener(object : MessageDialog.OnListener {
                    // Continue watching resumes the paused countdown from where it stopped.
                    override fun onConfirm(dialog: BaseDialog?) {
                        myInterval?.resume()
                    }

                    // Giving up cancels the countdown and closes the page.
                    override fun onCancel(dialog: BaseDialog?) {
                        myInterval?.cancel()
                        finish()
                    }
                }).show()
        }

    }

    /**
     * The back key first steps back through the WebView's history. onBackPressed and its countdown
     * check run only when there is no page to go back to.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        browserView?.let { view ->
            if (keyCode == KeyEvent.KEYCODE_BACK && view.canGoBack()) {
                view.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 提交任务时长
     */
    fun submitTaskTime(time: Long) {
        // Posts the ad id and whole seconds as JSON in the activity's lifecycle scope; showLoading
        // ties the request's loading state to this activity.
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/advertisementApi/readTiming")
                .add("id", adId)
                .add("time", time)
                .toResponse<String>()
                .showLoading(callback = this@AdBrowserActivity)
        }
    }
}
