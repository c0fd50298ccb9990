/*
 * Keeps one lazily built status view over the page. showLoading, showEmpty and showError each show
 * it and set the spinner, hint and retry listener, while showComplete only hides it. While hidden,
 * the status view keeps its last hint and listener, and every public show call sets all three
 * again, so nothing carries over between states. A tap on the status view calls the current retry
 * listener unless the spinner is visible.
 */
package com.prisatec.jiuding.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * desc   : 状态布局（加载中、空数据、请求出错）
 *
 * A FrameLayout around the page content. The status view is built in code on first use and laid
 * over the content, so showing it hides the content below and hiding it shows the content again.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 状态视图 */
    private var mainLayout: LinearLayout? = null
    private var progressView: ProgressBar? = null
    private var textView: TextView? = null

    /** 重试监听 */
    private var listener: OnRetryListener? = null

    /**
     * 显示状态视图
     */
    private fun show() {
        if (mainLayout == null) {
            initLayout()
        }
        // An already visible status view returns early, so only the hint, spinner and listener
        // change.
        if (isShow()) {
            return
        }
        // Added last, so it sits above the content children.
        mainLayout?.bringToFront()
        mainLayout?.visibility = View.VISIBLE
    }

    /**
     * 隐藏状态视图
     */
    private fun hide() {
        // hide never builds the view, so showComplete before any other call does nothing.
        if (mainLayout == null || !isShow()) {
            return
        }
        mainLayout?.visibility = View.INVISIBLE
    }

    /**
     * 是否正在显示状态视图
     */
    private fun isShow(): Boolean {
        return mainLayout != null && mainLayout?.visibility == View.VISIBLE
    }

    private fun setHint(text: CharSequence?) {
        // Null becomes an empty string, clearing the hint.
        textView?.text = text ?: ""
    }

    /**
     * 设置是否显示加载进度（加载中时不响应点击重试）
     */
    private fun setLoading(loading: Boolean) {
        progressView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * 设置重试监听器，为 null 时点击状态视图不做任何事
     */
    private fun setOnRetryListener(listener: OnRetryListener?) {
        this.listener = listener
    }

    /** 显示加载中 */
    fun showLoading() {
        show()
        setHint("加载中…")
        setLoading(true)
        // Clearing the listener means a retry left over from an earlier error can't fire during
        // loading.
        setOnRetryListener(null)
    }

    /** 显示内容，隐藏状态视图 */
    fun showComplete() {
        hide()
    }

    /** 显示空数据提示 */
    fun showEmpty() {
        showLayout("暂无数据", null)
    }

    /** 显示出错提示，点击后回调重试 */
    fun showError(listener: OnRetryListener?) {
        showLayout("请求失败，点击重试", listener)
    }

    /** 显示提示文字，点击后回调 listener */
    private fun showLayout(hint: CharSequence?, listener: OnRetryListener?) {
        show()
        setLoading(false)
        setHint(hint)
        setOnRetryListener(listener)
    }

    private fun initLayout() {
        // Pixels per dp, used to scale the spinner size and the text padding. At density 3 the
        // spinner is 120 px square.
        val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // An opaque background keeps the content below from showing through.
            setBackgroundColor(Color.WHITE)
            // Being clickable, the status view consumes touches, so they don't reach the content
            // below.
            isClickable = true
            setOnClickListener {
                // 加载中不重试
                if (progressView?.visibility == View.VISIBLE) {
                    return@setOnClickListener
                }
                // Reads the listener field at tap time, so the listener set by the latest show
                // call is the one that runs.
                listener?.onRetry(this@StatusLayout)
            }
        }
        progressView = ProgressBar(context).also { layout.addView(it, LinearLayout.LayoutParams((40 * dp).toInt(), (40 * dp).toInt())) }
        textView = TextView(context).also {
            it.setTextColor(Color.parseColor("#999999"))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            it.gravity = Gravity.CENTER
            it.setPadding(0, (12 * dp).toInt(), 0, 0)
            layout.addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        // Starts invisible so that show treats it as hidden and brings it to the front the first
        // time.
        layout.visibility = View.INVISIBLE
        // MATCH_PARENT makes it cover the whole layout.
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mainLayout = layout
    }

    /**
     * 重试监听器
     */
    fun interface OnRetryListener {

        /**
         * 点击了重试
         */
        fun onRetry(layout: StatusLayout)
    }
}
