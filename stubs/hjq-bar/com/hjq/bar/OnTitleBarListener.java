// Stand-in for com.hjq.bar (TitleBar 8.x-9.2): not served; written from the app's calls.
package com.hjq.bar;

import android.view.View;

/** 标题栏点击回调 */
public interface OnTitleBarListener {

    default void onLeftClick(View view) {}

    default void onTitleClick(View view) {}

    default void onRightClick(View view) {}
}
