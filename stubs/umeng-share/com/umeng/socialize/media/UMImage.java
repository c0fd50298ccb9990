// Stand-in for com.umeng.socialize (Umeng share 7.x): share host SDK, not served; written from the app's calls.
package com.umeng.socialize.media;

import android.content.Context;

/** 分享用的图片（资源 id） */
public class UMImage {

    private final Context mContext;
    private final int mResId;

    public UMImage(Context context, int resId) {
        mContext = context;
        mResId = resId;
    }

    public int getResId() {
        return mResId;
    }
}
