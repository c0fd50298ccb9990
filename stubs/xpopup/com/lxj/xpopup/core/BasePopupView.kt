// Stand-in for com.lxj.xpopup (XPopup 2.x): not served; written from the app's calls.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 弹窗基类：首次 show 时把 getImplLayoutId 的布局放进自身并回调 onCreate，
 * 然后放在对话框里显示。自身是 LifecycleOwner，随显示和关闭变化。
 */
abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    internal var atView: View? = null
    internal var destroyOnDismiss = false
    private var dialog: Dialog? = null

    protected open fun getImplLayoutId(): Int = 0

    /** 最大高度，0 表示不限 */
    protected open fun getMaxHeight(): Int = 0

    /** 弹窗宽度，0 表示铺满 */
    protected open fun getPopupWidth(): Int = 0

    protected open fun onCreate() {}

    /** 摆放对话框窗口，默认居中 */
    protected open fun placeWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Shows at once with no enter animation, where the library animates the popup in.
     */
    open fun show(): BasePopupView {
        val d = dialog ?: createDialog().also { dialog = it }
        d.show()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        return this
    }

    /**
     * Closes at once, where the library first plays an exit animation.
     */
    open fun dismiss() {
        dialog?.dismiss()
    }

    private fun createDialog(): Dialog {
        if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
        onCreate()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(this@BasePopupView)
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val width = getPopupWidth()
                it.setLayout(if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                placeWindow(it)
            }
            setOnDismissListener {
                lifecycleRegistry.handleLifecycleEvent(
                    if (destroyOnDismiss) Lifecycle.Event.ON_DESTROY else Lifecycle.Event.ON_STOP
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val max = getMaxHeight()
        super.onMeasure(
            widthMeasureSpec,
            if (max > 0) MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) else heightMeasureSpec
        )
    }
}
