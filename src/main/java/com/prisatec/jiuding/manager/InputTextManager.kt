/*
 * Keeps a main button enabled only while every registered text field has content. Builder collects
 * the fields and the button, and build() hands them to the private constructor. Its init attaches
 * this object as a TextWatcher to each field and sets the initial state; every afterTextChanged
 * then recomputes it through notifyChanged.
 */
package com.prisatec.jiuding.manager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 *    desc   : 输入框联动：所有输入框都有内容时主按钮才可点击
 */
class InputTextManager private constructor(private val mainView: View, private val viewSet: List<TextView>) : TextWatcher {

    companion object {

        fun with(activity: Activity): Builder {
            return Builder()
        }
    }

    init {
        for (view in viewSet) {
            view.addTextChangedListener(this)
        }
        notifyChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        notifyChanged()
    }

    /**
     * 按输入框内容刷新主按钮状态
     */
    fun notifyChanged() {
        // all() on an empty list is true, so with no fields the button stays enabled. Whitespace
        // counts as content.
        setEnabled(viewSet.all { it.text.toString().isNotEmpty() })
    }

    /**
     * 设置主按钮是否可用（不可用时半透明）
     */
    fun setEnabled(enabled: Boolean) {
        mainView.isEnabled = enabled
        mainView.alpha = if (enabled) 1f else 0.5f
    }

    class Builder internal constructor() {

        /** 主按钮 */
        private var mainView: View? = null

        /** 输入框 */
        private val viewSet = ArrayList<TextView>()

        fun addView(view: TextView?): Builder {
            // A null view is skipped instead of being added.
            view?.let { viewSet.add(it) }
            return this
        }

        fun setMain(view: View): Builder {
            mainView = view
            return this
        }

        fun build(): InputTextManager {
            // setMain must be called before build, otherwise build throws
            // IllegalArgumentException.
            return InputTextManager(mainView ?: throw IllegalArgumentException("main view is null"), viewSet)
        }
    }
}
