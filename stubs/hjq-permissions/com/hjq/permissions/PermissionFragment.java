// Stand-in for com.hjq.permissions (XXPermissions 16.8-18.5): not served; written from the app's calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** 不可见的 Fragment，代 Activity 发起运行时权限申请并接收结果 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final String KEY_PERMISSIONS = "permissions";

    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private int mRequestCode;
    private boolean mRequested;

    public static void launch(Activity activity, ArrayList<String> permissions,
                              IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(bundle);
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        fragment.mRequestCode = new Random().nextInt(1 << 8) + 1;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequested) {
            return;
        }
        mRequested = true;
        // 只申请还没授予的普通危险权限；特殊权限要去设置页，这里按结果算作拒绝
        List<String> request = new ArrayList<>();
        // The library opens the settings page for each special permission within the same request,
        // but this stub never does, so a special permission that is not yet granted always ends up
        // in the denied list.
        for (String permission : getPermissions()) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(getActivity(), permission)) {
                request.add(permission);
            }
        }
        if (request.isEmpty()) {
            onRequestPermissionsResult(mRequestCode, new String[0], new int[0]);
            return;
        }
        requestPermissions(request.toArray(new String[0]), mRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode) {
            return;
        }
        Activity activity = getActivity();
        List<String> all = getPermissions();
        List<String> denied = XXPermissions.getDenied(activity, all);
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, all, granted, true, mCallback);
        } else {
            // 系统不再弹框的（勾了不再询问）或特殊权限，只能去设置页
            boolean never = false;
            for (String permission : denied) {
                if (XXPermissions.isSpecial(permission) || !shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                    break;
                }
            }
            mInterceptor.deniedPermissionRequest(activity, all, denied, never, mCallback);
            if (!granted.isEmpty()) {
                mInterceptor.grantedPermissionRequest(activity, all, granted, false, mCallback);
            }
        }
        mInterceptor.finishPermissionRequest(activity, all, false, mCallback);
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private List<String> getPermissions() {
        ArrayList<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
        return permissions != null ? permissions : new ArrayList<>();
    }
}
