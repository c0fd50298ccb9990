/*
 * Puts an explanation dialog in front of every permission request made through XXPermissions, and
 * offers a way back to the system settings page after a denial. launchPermissionRequest builds a
 * message from the permissions not yet granted and shows a MessageDialog. Confirming passes the
 * request to PermissionFragment with this interceptor attached. Cancelling reports the denial
 * straight away. The granted and denied results go to the caller's callback unchanged.
 * finishPermissionRequest resets the request flag and closes any open popup.
 * showPermissionSettingDialog is a separate entry point: it opens the settings page and shows the
 * prompt again until the callback gets a grant.
 */
package com.prisatec.jiuding.other.permission

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.hjq.base.BaseDialog
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.dialog.MessageDialog

import java.util.ArrayList

/**
 *    desc   : 权限申请拦截器
 */
class PermissionInterceptor : IPermissionInterceptor {

    /** 权限说明弹窗  */
    private var mPermissionPopup: PopupWindow? = null

    /** 权限请求标记  */
    private var mRequestFlag = false

    /**
     * 申请权限
     *
     * @param activity                  当前 Activity
     * @param allPermissions            申请的全部权限
     * @param callback                  权限申请回调
     */
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        // Marks a request as in progress; finishPermissionRequest clears it when the flow ends.
        mRequestFlag = true
        // Worked out once, before the dialog opens. The message names only permissions still
        // missing, and the cancel branch reports this same list.
        val deniedPermissions = XXPermissions.getDenied(activity, allPermissions)
        // Branch order sets the wording. For example, with [CAMERA, ACCESS_FINE_LOCATION] denied,
        // the location description is chosen, because location is tested first, and the inserted
        // names still list both permissions.
        val message = if (deniedPermissions.contains(Permission.ACCESS_FINE_LOCATION) ||
            deniedPermissions.contains(Permission.ACCESS_COARSE_LOCATION)
        ) {
            activity.getString(
                R.string.common_permission_location_desc,
                PermissionNameConvert.getPermissionString(activity, deniedPermissions)
            )
        } else if (deniedPermissions.contains(Permission.CAMERA)) {
            activity.getString(
                R.string.common_permission_camara_desc,
                PermissionNameConvert.getPermissionString(activity, deniedPermissions)
            )
        }else if (deniedPermissions.contains(Permission.READ_EXTERNAL_STORAGE)||deniedPermissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {
            activity.getString(
                R.string.common_permission_camara_desc,
                PermissionNameConvert.getPermissionString(activity, deniedPermissions)
            )
        } else {
            // Generic wording for any denied set without a location, camera or storage permission.
            activity.getString(
                R.string.common_permission_message,
                PermissionNameConvert.getPermissionString(activity, deniedPermissions)
            )
        }

        val decorView = activity.window.decorView as ViewGroup
        val orientation = activity.resources.configuration.orientation
        for (permission in allPermissions) {
            if (XXPermissions.isSpecial(permission)
                && !XXPermissions.isGranted(activity, permission)
                && (Build.VERSION.SDK_INT >= 30
                        || !TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission))
            ) {
                break
            }
        }
        // No title, and touching outside does not close it, so the user has to pick one of the two
        // buttons.
        MessageDialog.Builder(activity)
            .setTitle(
                null
            )
            .setMessage(message)
            .setCanceledOnTouchOutside(false)
            .setConfirm(activity.getString(R.string.common_permission_goto_setting_page))
            .setListener(object : MessageDialog.OnListener {
                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                    // The system request never ran, so doNotAskAgain is always false here and the
                    // callback gets the list computed before the dialog opened.
                    callback?.onDenied(deniedPermissions, false)
                }

                override fun onConfirm(dialog: BaseDialog?) {
                   // Passes a fresh ArrayList copy of every requested permission, not just the
                   // denied ones, along with this interceptor, so results come back through the
                   // override methods of this class.
                   PermissionFragment.launch(activity,  ArrayList<String>(allPermissions),this@PermissionInterceptor,callback)
                }
            })
            .show()
    }

    /**
     * 申请的权限被授予时回调
     *
     * @param activity          当前 Activity
     * @param allPermissions    申请的权限列表
     * @param grantedPermissions       授予的权限列表
     * @param allGranted        是否全部授予
     * @param callback          权限申请回调
     */
    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        grantedPermissions: MutableList<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Forwards the library's granted list and all-granted flag to the caller unchanged.
        callback?.onGranted(grantedPermissions, allGranted)
    }

    /**
     * 申请权限被拒绝时回调
     *
     * @param activity          当前 Activity
     * @param allPermissions    申请的权限列表
     * @param deniedPermissions         拒绝的权限列表
     * @param doNotAskAgain     是否勾选了不再提示选项
     * @param callback          权限申请回调
     */
    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Forwards the denied list and the do-not-ask-again flag unchanged, so the caller decides
        // whether to call showPermissionSettingDialog.
        callback?.onDenied(deniedPermissions, doNotAskAgain)
    }

    /**
     * 请求权限流程全部结束
     *
     * @param activity          当前 Activity
     * @param allPermissions    申请的权限列表
     * @param skipRequest        是否跳过了权限申请
     * @param callback          权限申请回调
     */
    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Runs whether or not the request was skipped, so the flag and popup are reset on every
        // path through the flow.
        mRequestFlag = false
        dismissPopupWindow()
    }

    /**
     * 关闭 Popup
     */
    private fun dismissPopupWindow() {
        // Does nothing when no popup has been created or it is already hidden, so
        // finishPermissionRequest can call this at any time.
        if (mPermissionPopup == null || !mPermissionPopup!!.isShowing) {
            return
        }
        mPermissionPopup!!.dismiss()
    }

    /**
     * 跳转到应用权限设置界面
     *
     * @param activity          当前 Activity
     * @param allPermissions           申请的权限列表
     * @param deniedPermissions         拒绝的权限列表
     * @param callback          权限申请回调
     */
    fun showPermissionSettingDialog(
        activity: Activity?,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // Returns early when there is no live activity to host the AlertDialog, which also stops
        // the recursive re-prompt once the screen is gone.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // 提示用户跳转到权限设置页
        val permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions)
        val hint: String
        // Uses the hint that names the permissions when the denied list converts to at least one
        // name. An empty name list falls back to the generic manual-settings hint.
        hint = if (permissionNames.isNotEmpty()) {
            activity.getString(
                R.string.common_permission_manual_assign_fail_hint,
                PermissionNameConvert.listToString(activity, permissionNames)
            )
        } else {
            activity.getString(R.string.common_permission_manual_fail_hint)
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.common_permission_alert)
            .setMessage(hint)
            .setPositiveButton(R.string.common_permission_goto_setting_page) { dialog, which ->
                dialog.dismiss()
                // Opens the settings page for the denied permissions only. The page callback then
                // decides whether to prompt again or report success.
                XXPermissions.startPermissionActivity(activity, deniedPermissions,object : OnPermissionPageCallback{
                    override fun onDenied() {
                        // Works out the denied set again from every requested permission after the
                        // user comes back. For example, requested [A, B] with A granted in
                        // settings gives [B], so the next prompt names only B.
                        val da = XXPermissions.getDenied(activity, allPermissions)
                        showPermissionSettingDialog(activity, allPermissions, da, callback)
                    }

                    // Reports every requested permission as granted with allGranted true. The
                    // per-permission list is not checked again at this point.
                    override fun onGranted() {
                        callback?.onGranted(
                            allPermissions, true
                        )
                    }

                })
            }
            .show()
    }

    /**
     * 显示提示的 PopupWindow
     *
     * @param activity      当前 Activity
     * @param decorView     弹窗依附的根布局
     * @param message       提示消息
     */
    private fun showPopupWindow(activity: Activity, decorView: ViewGroup, message: String) {
        if (mPermissionPopup == null) {
            val popupView = LayoutInflater.from(activity)
                .inflate(R.layout.permission_description_popup, decorView, false)
            mPermissionPopup = PopupWindow(activity)
            mPermissionPopup!!.contentView = popupView
            mPermissionPopup!!.width = WindowManager.LayoutParams.MATCH_PARENT
            mPermissionPopup!!.height = WindowManager.LayoutParams.WRAP_CONTENT
            mPermissionPopup!!.animationStyle = R.style.IOSAnimStyle
            mPermissionPopup!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置可触摸
            mPermissionPopup!!.isTouchable = true
            // 设置点击外部可关闭
            mPermissionPopup!!.isOutsideTouchable = true
        }

        val textView = mPermissionPopup!!.contentView.findViewById<TextView>(R.id.tv_permission_description_message)
        textView.text = message
        mPermissionPopup!!.showAtLocation(decorView, Gravity.TOP, 0, 0)
    }


    companion object {
        val HANDLER = Handler(Looper.getMainLooper())
    }
}
