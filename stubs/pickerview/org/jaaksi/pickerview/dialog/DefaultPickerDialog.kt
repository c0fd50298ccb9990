// Stand-in for org.jaaksi.pickerview (jaaksi PickerView 1.x/2.x): not served; written from the app's calls.
package org.jaaksi.pickerview.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

/** 底部选择框：上方一行“取消 / 标题 / 确定”，下面放滚轮 */
class DefaultPickerDialog(context: Context) : Dialog(context) {

    private val btnCancel = button("取消")
    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }
    private val btnConfirm = button("确定")

    /** 放滚轮的容器 */
    val pickerContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(btnCancel)
            addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(btnConfirm)
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(bar)
            addView(pickerContainer)
        })
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Only the cancel button gets a listener here; confirm does nothing until the caller sets
        // its own, unlike the library's dialog, which handles confirm itself.
        btnCancel.setOnClickListener { dismiss() }
    }

    private fun button(text: String) = TextView(context).apply {
        this.text = text
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    fun getBtnCancel(): TextView = btnCancel

    fun getBtnConfirm(): TextView = btnConfirm

    fun getTitleView(): TextView = titleView
}
