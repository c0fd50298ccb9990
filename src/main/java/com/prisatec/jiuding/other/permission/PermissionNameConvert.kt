/*
 * Turns permission strings into display names from string resources and joins them for the user.
 * permissionsToNames maps each permission to a resource, drops permissions it does not know, and
 * removes duplicates by the resolved text. getPermissionString passes that list to listToString,
 * which joins the names with the ideographic comma.
 */
package com.prisatec.jiuding.other.permission

import android.content.Context
import android.os.Build
import com.hjq.permissions.Permission
import com.prisatec.jiuding.R

/**
 * 权限名转成给用户看的中文名称
 */
object PermissionNameConvert {

    /** 权限列表转成 "相机、存储" 这样的文字 */
    @JvmStatic
    fun getPermissionString(context: Context, permissions: List<String>): String =
        listToString(context, permissionsToNames(context, permissions))

    /** 权限列表转成名称列表，同组权限只出现一次 */
    @JvmStatic
    fun permissionsToNames(context: Context, permissions: List<String>): List<String> {
        val names = mutableListOf<String>()
        // Output order follows the first appearance in the input. For example, [CAMERA,
        // READ_EXTERNAL_STORAGE, CAMERA, WRITE_EXTERNAL_STORAGE] gives [camera name, storage
        // name].
        for (permission in permissions) {
            // Permissions not listed fall to else; the null result is skipped by ?: continue.
            // Unknown or empty input therefore gives an empty list, and getPermissionString then
            // returns an empty string.
            val nameRes = when (permission) {
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION -> R.string.common_permission_location
                Permission.ACCESS_BACKGROUND_LOCATION -> R.string.common_permission_location_background
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE,
                Permission.MANAGE_EXTERNAL_STORAGE -> R.string.common_permission_storage
                Permission.CAMERA -> R.string.common_permission_camera
                Permission.RECORD_AUDIO -> R.string.common_permission_microphone
                Permission.READ_CONTACTS, Permission.WRITE_CONTACTS, Permission.GET_ACCOUNTS -> R.string.common_permission_contacts
                Permission.READ_CALENDAR, Permission.WRITE_CALENDAR -> R.string.common_permission_calendar
                Permission.READ_PHONE_STATE, Permission.READ_PHONE_NUMBERS, Permission.CALL_PHONE,
                Permission.USE_SIP, Permission.ANSWER_PHONE_CALLS, Permission.ADD_VOICEMAIL -> R.string.common_permission_phone
                // On API 29 and above, call log permissions get their own name. Below that, they
                // share the phone name and are merged with phone permissions by the duplicate
                // check.
                Permission.READ_CALL_LOG, Permission.WRITE_CALL_LOG, Permission.PROCESS_OUTGOING_CALLS ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) R.string.common_permission_call_log
                    else R.string.common_permission_phone
                Permission.READ_SMS, Permission.RECEIVE_SMS, Permission.RECEIVE_MMS,
                Permission.RECEIVE_WAP_PUSH, Permission.SEND_SMS -> R.string.common_permission_sms
                Permission.BODY_SENSORS -> R.string.common_permission_sensors
                Permission.ACTIVITY_RECOGNITION -> R.string.common_permission_activity_recognition
                Permission.REQUEST_INSTALL_PACKAGES -> R.string.common_permission_install
                Permission.SYSTEM_ALERT_WINDOW -> R.string.common_permission_window
                Permission.NOTIFICATION_SERVICE -> R.string.common_permission_notification
                Permission.WRITE_SETTINGS -> R.string.common_permission_setting
                else -> null
            } ?: continue
            val name = context.getString(nameRes)
            // Duplicates are found by comparing the resolved text, not resource ids, so different
            // resources with the same text also collapse into one entry.
            if (name !in names) names.add(name)
        }
        return names
    }

    /** 名称列表用顿号连接 */
    @JvmStatic
    fun listToString(context: Context, names: List<String>): String = names.joinToString("、")
}
