// Stand-in for com.king.keyboard (KingKeyboard 1.x): not served; written from the app's calls.
package com.king.keyboard

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText

/**
 * 自定义键盘。此处没有键盘视图，登记的输入框照常用系统输入法。
 */
class KingKeyboard @JvmOverloads constructor(
    private val activity: Activity,
    private val keyboardParentView: ViewGroup? = null
) {
    private val registered = HashMap<EditText, Int>()

    /** 给输入框登记键盘类型 */
    fun register(editText: EditText, keyboardType: Int) {
        registered[editText] = keyboardType
    }
}
