// Stand-in for com.skydoves.needs (Needs 1.1.x): not served; written from the app's calls.
package com.skydoves.needs

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 权限说明弹框：标题、逐条说明、总述和确认按钮。
 * 设了 preferenceName 时，同一名称最多显示 showTime 次（次数存在 SharedPreferences）。
 */
class Needs private constructor(private val builder: Builder) {

    abstract class Factory {
        abstract fun create(context: Context, lifecycle: LifecycleOwner): Needs
    }

    private var dialog: AlertDialog? = null

    init {
        builder.lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    /** 显示弹框（parent 仅作锚点，弹框居中） */
    fun show(parent: View) {
        if (dialog?.isShowing == true) return
        val name = builder.preferenceName
        val prefs = builder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (name != null) {
            val shown = prefs.getInt(name, 0)
            if (shown >= builder.showTime) return
            prefs.edit().putInt(name, shown + 1).apply()
        }
        val message = StringBuilder()
        builder.items.forEach {
            message.append(it.title).append(it.require).append('\n').append(it.description).append("\n\n")
        }
        message.append(builder.description)
        // NeedsItem icons and the builder's NeedsAnimation are not used here, unlike Needs, which
        // shows the icons and animates its window.
        dialog = AlertDialog.Builder(parent.context)
            .setTitle(builder.title)
            .setMessage(message)
            .setPositiveButton(builder.confirm) { d, _ -> d.dismiss() }
            .show()
            .also { it.window?.setDimAmount(builder.backgroundAlpha) }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    class Builder(internal val context: Context) {
        internal var title: CharSequence = ""
        internal val items = ArrayList<NeedsItem>()
        internal var description: CharSequence = ""
        internal var confirm: CharSequence = "确定"
        internal var backgroundAlpha = 0.6f
        internal var lifecycleOwner: LifecycleOwner? = null
        internal var animation = NeedsAnimation.NONE
        internal var preferenceName: String? = null
        internal var showTime = 1

        fun setTitle(value: CharSequence): Builder = apply { title = value }

        fun addNeedsItem(value: NeedsItem): Builder = apply { items.add(value) }

        fun setDescription(value: CharSequence): Builder = apply { description = value }

        fun setConfirm(value: CharSequence): Builder = apply { confirm = value }

        fun setBackgroundAlpha(value: Float): Builder = apply { backgroundAlpha = value }

        fun setLifecycleOwner(value: LifecycleOwner): Builder = apply { lifecycleOwner = value }

        fun setNeedsAnimation(value: NeedsAnimation): Builder = apply { animation = value }

        fun setPreferenceName(value: String): Builder = apply { preferenceName = value }

        fun setShowTime(value: Int): Builder = apply { showTime = value }

        fun build(): Needs = Needs(this)
    }

    private companion object {
        const val PREFS = "com.skydoves.needs"
    }
}
