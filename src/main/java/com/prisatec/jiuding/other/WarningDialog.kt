package com.prisatec.jiuding.other

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prisatec.jiuding.manager.ActivityManager

/**
 * WarningDialog 是一个单例对象，用于管理警告对话框的显示和关闭操作。
 * 通过懒加载的方式初始化底部弹出对话框，使用当前活动的 Activity 作为上下文。
 */
object WarningDialog {
    private var currentDialog: BottomSheetDialog? = null
    private var currentActivity: Activity? = null

    /**
     * 按需初始化的底部弹出对话框属性。
     * 当第一次访问 warningDialog 或其所属 Activity 已结束时，会创建新的 BottomSheetDialog 实例。
     */
    private val warningDialog: BottomSheetDialog
        get() {
            val owner = currentActivity
            val existing = currentDialog
            if (existing != null && owner != null && !owner.isFinishing && !owner.isDestroyed) {
                return existing
            }
            // 获取当前顶部 Activity 并用其作为创建 BottomSheetDialog 的上下文。
            val top = ActivityManager.getInstance().getTopActivity()!!
            return BottomSheetDialog(top).also {
                currentDialog = it
                currentActivity = top
            }
        }

    /**
     * 关闭当前的警告对话框。
     */
    fun dismiss() {
        // 调用 warningDialog 的 dismiss 方法以关闭它。
        warningDialog.dismiss()
    }

    /**
     * 提供对 warningDialog 的访问器。
     * 此属性是只读的，确保外部不能直接修改该引用的指向。
     */
    val dialog: BottomSheetDialog
        get() {
            // 返回已初始化的 warningDialog 属性值。
            return warningDialog
        }
}
