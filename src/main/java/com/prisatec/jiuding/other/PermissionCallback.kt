/*
 * Base callback for XXPermissions requests that turns denials into feedback for the user; it is
 * abstract, so subclasses supply the rest of the callback. onDenied shows a toast for an ordinary
 * denial. For a permanent denial it opens a non-cancelable dialog on the top activity, whose
 * message comes from getPermissionHint and whose confirm button opens the permission settings
 * page. getPermissionHint maps permission names to localized category labels, drops repeats while
 * keeping first-seen order, and joins the labels into one sentence.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import android.content.Context
import android.os.Build
import com.hjq.base.BaseDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.manager.ActivityManager
import com.prisatec.jiuding.ui.dialog.MessageDialog

abstract class PermissionCallback : OnPermissionCallback {

    /**
     * 获取权限提示
     */
    fun getPermissionHint(context: Context, permissions: List<String>): String {
        // An empty list yields the generic failure text common_permission_fail_2.
        if (permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2)
        }
        // 保持顺序并去除重复的提示
        val hintArray: MutableSet<String> = LinkedHashSet()
        for (permission in permissions) {
            // 检测定位权限
            when (permission) {
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION -> {
                    // Any location entry gives the general location label if the list holds fine
                    // or coarse location anywhere; only a list whose location entries are just
                    // ACCESS_BACKGROUND_LOCATION gets the background label.
                    if (permissions.contains(Permission.ACCESS_FINE_LOCATION) || permissions.contains(Permission.ACCESS_COARSE_LOCATION)) {
                        hintArray.add(context.getString(R.string.common_permission_location))
                        continue
                    }
                    hintArray.add(context.getString(R.string.common_permission_location_background))
                    continue
                }
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.MANAGE_EXTERNAL_STORAGE -> {
                    hintArray.add(context.getString(R.string.common_permission_storage))
                    continue
                }
                Permission.CAMERA -> {
                    hintArray.add(context.getString(R.string.common_permission_camera))
                    continue
                }
                Permission.RECORD_AUDIO -> {
                    hintArray.add(context.getString(R.string.common_permission_microphone))
                    continue
                }
                Permission.READ_CONTACTS, Permission.WRITE_CONTACTS, Permission.GET_ACCOUNTS -> {
                    hintArray.add(context.getString(R.string.common_permission_contacts))
                    continue
                }
                Permission.READ_PHONE_STATE, Permission.READ_PHONE_NUMBERS, Permission.CALL_PHONE, Permission.USE_SIP, Permission.ANSWER_PHONE_CALLS, Permission.ADD_VOICEMAIL -> {
                    hintArray.add(context.getString(R.string.common_permission_phone))
                    continue
                }
                Permission.REQUEST_INSTALL_PACKAGES -> {
                    hintArray.add(context.getString(R.string.common_permission_install))
                    continue
                }
                Permission.BODY_SENSORS -> {
                    hintArray.add(context.getString(R.string.common_permission_sensors))
                    continue
                }
                Permission.SYSTEM_ALERT_WINDOW -> {
                    hintArray.add(context.getString(R.string.common_permission_window))
                    continue
                }
                Permission.NOTIFICATION_SERVICE ->
                    hintArray.add(context.getString(R.string.common_permission_notification))
                Permission.WRITE_SETTINGS -> {
                    hintArray.add(context.getString(R.string.common_permission_setting))
                    continue
                }
                Permission.ACTIVITY_RECOGNITION -> {
                    hintArray.add(context.getString(R.string.common_permission_activity_recognition))
                    continue
                }
                Permission.READ_SMS, Permission.RECEIVE_WAP_PUSH, Permission.RECEIVE_MMS, Permission.RECEIVE_SMS, Permission.SEND_SMS -> {
                    hintArray.add(context.getString(R.string.common_permission_sms))
                    continue
                }
                // Call-log permissions get their own label from Android 10 (Q) onward and are
                // grouped under the phone label on older versions.
                Permission.READ_CALL_LOG, Permission.WRITE_CALL_LOG, Permission.PROCESS_OUTGOING_CALLS ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        hintArray.add(context.getString(R.string.common_permission_call_log))
                    } else {
                        hintArray.add(context.getString(R.string.common_permission_phone))
                    }
                Permission.READ_CALENDAR, Permission.WRITE_CALENDAR -> {
                    hintArray.add(context.getString(R.string.common_permission_calendar))
                    continue
                }
            }
        }

        // Names that match no branch add nothing, so a list of only unmatched permissions also
        // falls back to fail_2.
        if (hintArray.isNotEmpty()) {
            val builder = StringBuilder()
            for (s in hintArray) {
                if (builder.isEmpty()) {
                    builder.append(s)
                } else {
                    // Labels are joined with the Chinese enumeration comma, e.g.
                    // camera、microphone, and a trailing space is appended before the result is
                    // formatted into fail_3.
                    builder.append("、").append(s)
                }
            }
            return context.getString(R.string.common_permission_fail_3, builder.append(" ").toString())
        }
        return context.getString(R.string.common_permission_fail_2)
    }


    /**
     * A permanent denial means another request would not show the system prompt, so the user is
     * sent to the settings dialog instead of getting a toast.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        if (never) {
            showPermissionDialog(permissions)
            return
        }
        // A denial of background location alone gets its own message, fail_4, instead of the
        // generic one.
        if (permissions.size == 1 && Permission.ACCESS_BACKGROUND_LOCATION == permissions[0]) {
            Toaster.show(R.string.common_permission_fail_4)
            return
        }

        Toaster.show(R.string.common_permission_fail_1)
    }

    /**
     * 显示权限对话框
     */
    fun showPermissionDialog(permissions: List<String>) {
        // The dialog needs a live activity window; with no top activity, or one that is finishing
        // or destroyed, the method returns without showing anything.
        val topActivity: Activity? = ActivityManager.getInstance().getTopActivity()
        if (topActivity == null ||
            topActivity.isFinishing ||
            topActivity.isDestroyed
        ) {
            return
        }
        MessageDialog.Builder(topActivity)
            .setTitle(R.string.common_permission_alert)
            .setMessage(getPermissionHint(topActivity, permissions))
            .setConfirm(R.string.common_permission_goto)
            .setCancel(null)
            .setCancelable(false)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // Opens the settings page for the same denied permissions, using the activity
                    // captured when the dialog was built.
                    XXPermissions.startPermissionActivity(topActivity, permissions)
                }
            })
            .show()
    }
}
