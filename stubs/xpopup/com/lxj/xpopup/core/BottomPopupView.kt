// Stand-in for com.lxj.xpopup (XPopup 2.x): not served; written from the app's calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.Window

/** 从底部弹出的弹窗 */
abstract class BottomPopupView(context: Context) : BasePopupView(context) {

    /**
     * Has no drag-to-close, which the library's bottom popup has.
     */
    override fun placeWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }
}
