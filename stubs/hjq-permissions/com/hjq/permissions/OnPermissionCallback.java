// Stand-in for com.hjq.permissions (XXPermissions 16.8-18.5): not served; written from the app's calls.
package com.hjq.permissions;

import java.util.List;

/** 权限申请结果 */
public interface OnPermissionCallback {

    /** @param all 申请的权限是否全部授予 */
    void onGranted(List<String> permissions, boolean all);

    /** @param never 是否被永久拒绝（只能去设置页开启） */
    default void onDenied(List<String> permissions, boolean never) {}
}
