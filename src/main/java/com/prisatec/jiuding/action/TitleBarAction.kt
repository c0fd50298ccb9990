/*
 * Lets an implementer drive the TitleBar returned by getTitleBar, with each setter skipped when
 * that is null, and supplies obtainTitleBar to find a bar in a view tree. Extending
 * OnTitleBarListener means implementers also receive the bar's click callbacks.
 */
package com.prisatec.jiuding.action

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 *    desc   : 标题栏意图
 */
interface TitleBarAction : OnTitleBarListener {

    fun getTitleBar(): TitleBar?

    /**
     * 设置标题栏的标题
     */
    fun setTitle(@StringRes id: Int) {
        getTitleBar()?.setTitle(id)
    }

    fun setTitle(title: CharSequence?) {
        getTitleBar()?.setTitle(title)
    }

    /**
     * 设置标题栏的右标题
     */
    fun setRightTitle(title: CharSequence?) {
        getTitleBar()?.setRightTitle(title)
    }

    /**
     * 设置标题栏的右图标
     */
    fun setRightIcon(drawable: Drawable?) {
        getTitleBar()?.setRightIcon(drawable)
    }

    /**
     * 在布局里（深度优先）找出第一个标题栏
     */
    fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        if (group == null) {
            return null
        }
        // Only descendants are tested, never the group itself. Each child is checked before its
        // own children, so a bar nested in child 0 wins over a bar at child 1.
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is TitleBar) {
                return view
            }
            if (view is ViewGroup) {
                val titleBar = obtainTitleBar(view)
                if (titleBar != null) {
                    return titleBar
                }
            }
        }
        return null
    }
}
