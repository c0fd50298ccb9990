package com.prisatec.jiuding.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * desc   : 输入框（dialog_of_input_pwd 的 et_content），行为同 AppCompatEditText
 */
class EasyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
