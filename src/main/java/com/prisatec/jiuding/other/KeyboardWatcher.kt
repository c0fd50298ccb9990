/*
 * Reports soft keyboard open and close transitions for one activity by comparing the window's
 * visible frame with the root height on every global layout. The constructor registers both the
 * layout listener and an application-wide lifecycle callback, and that callback removes both when
 * the watched activity is destroyed. softKeyboardOpened remembers the last reported state, so the
 * listener hears changes only, not every layout pass.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window

/**
 * 软键盘弹出/收起监听：KeyboardWatcher.with(activity).setListener(listener)
 * Activity 销毁时自动解除监听
 */
class KeyboardWatcher private constructor(private val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener, Application.ActivityLifecycleCallbacks {

    /**
     * Window.ID_ANDROID_CONTENT is the frame holding the activity's layout, and its rootView spans
     * the whole window.
     */
    private val contentView: View = activity.findViewById(Window.ID_ANDROID_CONTENT)
    private var listener: SoftKeyboardStateListener? = null
    private var softKeyboardOpened = false

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        // Registering at the application level lets the watcher remove itself without the activity
        // calling anything.
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    fun setListener(listener: SoftKeyboardStateListener?) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = contentView.rootView.height
        // 可见区域底部以下被遮住的高度，超过四分之一屏视为键盘弹出
        val keyboardHeight = screenHeight - visible.bottom
        // Worked example: with root height 2000 and visible bottom 1200, keyboardHeight is 800,
        // which exceeds 500, so the keyboard counts as open. A visible bottom of 1900 leaves a 100
        // px gap, which stays below the threshold.
        val opened = keyboardHeight > screenHeight / 4
        // Only a change of state notifies. A height change while the keyboard stays open does not
        // call onSoftKeyboardOpened again.
        if (opened && !softKeyboardOpened) {
            softKeyboardOpened = true
            listener?.onSoftKeyboardOpened(keyboardHeight)
        } else if (!opened && softKeyboardOpened) {
            softKeyboardOpened = false
            listener?.onSoftKeyboardClosed()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Lifecycle callbacks arrive for every activity in the app, so only the watched one
        // triggers cleanup. Clearing listener keeps any later layout pass from calling out.
        if (activity === this.activity) {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            activity.application.unregisterActivityLifecycleCallbacks(this)
            listener = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    interface SoftKeyboardStateListener {
        /** 键盘弹出，参数为键盘高度（px） */
        fun onSoftKeyboardOpened(keyboardHeight: Int)

        /** 键盘收起 */
        fun onSoftKeyboardClosed()
    }

    companion object {
        /**
         * Each call creates a separate watcher with its own registrations.
         */
        @JvmStatic
        fun with(activity: Activity): KeyboardWatcher = KeyboardWatcher(activity)
    }
}
