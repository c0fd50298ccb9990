// Stand-in for com.chivorn.smartmaterialspinner (SmartMaterialSpinner 1.x): not served; written from the app's calls.
package com.chivorn.smartmaterialspinner

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

/** 下拉选择框：条目显示为文字；搜索弹框位置和错误文字对齐此处只记下 */
open class SmartMaterialSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    enum class TextAlignment { ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT }

    private var searchDialogGravity = 0
    private var errorTextAlignment = TextAlignment.ALIGN_LEFT

    fun setItem(item: List<Any?>) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    fun setSearchDialogGravity(gravity: Int) {
        searchDialogGravity = gravity
    }

    fun setErrorTextAlignment(alignment: TextAlignment) {
        errorTextAlignment = alignment
    }

    /**
     * In this stub this sets the whole view's right padding, whereas the library's setter only
     * moves its own drawn arrow in from the right edge.
     */
    fun setArrowPaddingRight(paddingRight: Int) {
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}
