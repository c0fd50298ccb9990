// Stand-in for com.hjq.umeng (AndroidProject umeng module + app additions): not served; written from the app's calls. Plain stand-in: no Umeng SDK here, so statistics do nothing and sharing reports an error.
package com.hjq.umeng;

/** 分享相关的回调 */
public final class UmengShare {

    private UmengShare() {}

    public interface OnShareListener {

        default void onStart(Platform platform) {}

        default void onSucceed(Platform platform) {}

        default void onError(Platform platform, Throwable t) {}

        default void onCancel(Platform platform) {}
    }
}
