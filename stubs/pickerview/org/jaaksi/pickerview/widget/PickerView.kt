// Stand-in for org.jaaksi.pickerview (jaaksi PickerView 1.x/2.x): not served; written from the app's calls.
package org.jaaksi.pickerview.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.widget.NumberPicker

/** 滚轮选择列，文字颜色取全局的 sCenterColor */
open class PickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        // sOutColor is never applied, and below Android 10 neither color is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setTextColor(sCenterColor)
    }

    companion object {
        /** 非选中行文字颜色 */
        @JvmField
        var sOutColor: Int = Color.GRAY

        /** 选中行文字颜色 */
        @JvmField
        var sCenterColor: Int = Color.BLACK
    }
}
