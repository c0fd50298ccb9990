// Stand-in for com.hjq.toast (Toaster 12.x): not served; written from the app's calls.
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

/** 一次吐司的参数 */
public class ToastParams {

    /** 显示的文字 */
    public CharSequence text;

    /** Toast.LENGTH_SHORT / LENGTH_LONG */
    public int duration;

    /** 样式，空时用全局样式 */
    public IToastStyle<?> style;
}
