/*
 * Watches global layouts of a view's window to report when the soft keyboard shows, changes height
 * or hides, along with how far that view's bottom reaches below the visible frame. The layout
 * listener follows the view's attachment: it is added on attach, removed on detach, and added once
 * right away if the view is already attached. softInputShowing and softInputHeight belong to the
 * instance, so views attached through the same instance share them.
 */
package com.prisatec.jiuding.other

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘，并算出被监听的输入框底部被键盘挡住的距离（viewOffset，正数为被挡住）
 * 键盘弹出时只在该输入框有焦点时回调；收起时总会回调
 */
class SoftInputUtil {

    private var softInputShowing = false
    private var softInputHeight = 0

    fun attachSoftInput(anyView: View?, listener: ISoftInputChanged?) {
        if (anyView == null || listener == null) return
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootView = anyView.rootView
            val visible = Rect()
            rootView.getWindowVisibleDisplayFrame(visible)
            val height = rootView.height - visible.bottom
            val show = height > rootView.height / 4
            // 状态和高度都没变时不回调
            if (show == softInputShowing && (!show || height == softInputHeight)) return@OnGlobalLayoutListener
            softInputShowing = show
            // State is stored even when the view lacks focus and nothing is reported, so a later
            // focus change alone does not trigger a callback.
            softInputHeight = if (show) height else 0
            if (!show) {
                listener.onChanged(false, 0, 0)
            } else if (anyView.hasFocus()) {
                val location = IntArray(2)
                anyView.getLocationOnScreen(location)
                val viewBottom = location[1] + anyView.height
                // viewOffset is the view's bottom on screen minus the visible bottom. For example,
                // 1500 - 1200 gives 300 px hidden, and a negative value means the view sits above
                // the keyboard.
                listener.onChanged(true, height, viewBottom - visible.bottom)
            }
        }
        anyView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
        // The attach listener only hears future attach events, so an already attached view needs
        // this direct add.
        if (anyView.isAttachedToWindow) anyView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    interface ISoftInputChanged {
        fun onChanged(isSoftInputShow: Boolean, softInputHeight: Int, viewOffset: Int)
    }
}
