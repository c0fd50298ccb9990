// Stand-in for com.hjq.base (AndroidProject base module): not served; written from the app's calls.
package com.hjq.base.action;

/** 对话框动画样式（框架自带的样式，不依赖应用资源） */
public interface AnimAction {

    /** 默认动画（主题自带） */
    int ANIM_DEFAULT = -1;
    /** 没有动画 */
    int ANIM_EMPTY = 0;
    /** 缩放 */
    int ANIM_SCALE = android.R.style.Animation_Dialog;
    /** iOS 风格 */
    int ANIM_IOS = android.R.style.Animation_Dialog;
    /** 吐司 */
    int ANIM_TOAST = android.R.style.Animation_Toast;
    /** 从底部弹出 */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}
