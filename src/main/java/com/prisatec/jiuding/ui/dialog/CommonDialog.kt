/*
 * Builds the shared dialog shell: a centered dialog with an iOS-style animation whose container
 * holds a title, an inserted content view and a cancel/confirm button row. Subclasses pass
 * themselves as the type argument B, so every setter can return the concrete builder for chaining.
 * They override onClick to react to the two buttons and call autoDismiss first. The init block
 * must run setContentView before anything reads the lazy view fields, because each one resolves
 * through findViewById on first use.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R

/**
 * desc   : 带标题、取消和确定按钮的对话框外壳（布局 ui_dialog），内容由子类用 setCustomView 放入
 */
class CommonDialog {

    /**
     * The unchecked casts of this to B hold only while each subclass declares itself as B, as in
     * Builder<Builder>.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {

        private val containerLayout: ViewGroup? by lazy { findViewById(R.id.ll_ui_container) }
        private val titleView: TextView? by lazy { findViewById(R.id.tv_ui_title) }
        protected val cancelView: TextView? by lazy { findViewById(R.id.tv_ui_cancel) }
        private val lineView: View? by lazy { findViewById(R.id.v_ui_line) }
        protected val confirmView: TextView? by lazy { findViewById(R.id.tv_ui_confirm) }

        /** setCustomView 放入的内容 */
        protected var customView: View? = null
            private set

        /** 点击按钮后是否自动关闭 */
        private var autoDismiss = true

        init {
            setContentView(R.layout.ui_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            setOnClickListener(cancelView, confirmView)
        }

        fun setCustomView(@LayoutRes id: Int): B {
            // Inflating against the container with attachToRoot false gives the view the
            // container's layout params without adding it; setCustomView(View) does the adding.
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, containerLayout, false))
        }

        /**
         * Puts the view right after the title when the title sits in the container, else first.
         */
        fun setCustomView(view: View): B {
            customView = view
            containerLayout?.let { container ->
                val index = titleView?.let { container.indexOfChild(it) + 1 } ?: 0
                container.addView(view, index)
            }
            return this as B
        }

        fun setTitle(@StringRes id: Int): B {
            return setTitle(getString(id))
        }

        fun setTitle(text: CharSequence?): B {
            titleView?.text = text
            return this as B
        }

        fun setCancel(@StringRes id: Int): B {
            return setCancel(getString(id))
        }

        /**
         * null 或空字符串时隐藏取消按钮
         */
        fun setCancel(text: CharSequence?): B {
            cancelView?.text = text
            // The divider follows the cancel button's visibility, so no separator is left beside a
            // lone confirm button.
            val visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            cancelView?.visibility = visibility
            lineView?.visibility = visibility
            return this as B
        }

        fun setConfirm(@StringRes id: Int): B {
            return setConfirm(getString(id))
        }

        fun setConfirm(text: CharSequence?): B {
            confirmView?.text = text
            return this as B
        }

        /**
         * 设置点击按钮后是否自动关闭；为 false 时由监听器自己关闭
         */
        fun setAutoDismiss(dismiss: Boolean): B {
            autoDismiss = dismiss
            return this as B
        }

        /**
         * Subclasses call this from their button handlers. After setAutoDismiss(false) the dialog
         * stays open and the listener must dismiss it.
         */
        protected fun autoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }
    }
}
