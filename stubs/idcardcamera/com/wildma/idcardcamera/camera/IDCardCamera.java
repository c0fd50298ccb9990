// Stand-in for com.wildma.idcardcamera (IDCardCamera 1.x): not served; written from the app's calls.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * 身份证拍照。此处没有相机：openCamera 不打开拍照页，调用方收不到结果；
 * 结果 Intent 里的图片路径仍可用 getImagePath 读出。
 */
public class IDCardCamera {

    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int RESULT_CODE = 0x11;
    public static final String IMAGE_PATH = "image_path";

    private final WeakReference<Activity> mActivity;

    private IDCardCamera(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        // 无相机，不启动拍照页
    }

    public static String getImagePath(Intent data) {
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }
}
