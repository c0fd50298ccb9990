// Stand-in for com.hjq.toast (Toaster 12.x): not served; written from the app's calls.
package com.hjq.toast.config;

import com.hjq.toast.ToastParams;

/** 吐司拦截器：返回 true 表示拦下，不再显示 */
public interface IToastInterceptor {

    boolean intercept(ToastParams params);
}
