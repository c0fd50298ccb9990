// Stand-in for com.king.view.splitedittext (SplitEditText 1.x): not served; written from the app's calls.
package com.king.view.splitedittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 分格输入框（如 6 位交易密码）。此处按普通输入框显示；
 * 输入变化回调 onTextInputChanged，输满最大长度（android:maxLength，默认 6）回调 onTextInputCompleted。
 */
class SplitEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnTextInputListener {
        fun onTextInputChanged(text: String?, length: Int)

        fun onTextInputCompleted(text: String?)
    }

    private var onTextInputListener: OnTextInputListener? = null

    /**
     * Without android:maxLength, this stub only compares the text length against 6 and never caps
     * input, so extra characters are accepted, whereas the library installs a length filter
     * itself.
     */
    private val maxLength: Int
        get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: DEFAULT_LENGTH

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                onTextInputListener?.onTextInputChanged(text, text.length)
                if (text.length == maxLength) onTextInputListener?.onTextInputCompleted(text)
            }
        })
    }

    fun setOnTextInputListener(listener: OnTextInputListener?) {
        onTextInputListener = listener
    }

    private companion object {
        const val DEFAULT_LENGTH = 6
    }
}
