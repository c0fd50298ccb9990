// Stand-in for com.hjq.permissions (XXPermissions 16.8-18.5): not served; written from the app's calls.
package com.hjq.permissions;

/** 从权限设置页返回后的结果 */
public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {}
}
