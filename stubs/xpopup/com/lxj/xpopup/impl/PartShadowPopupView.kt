// Stand-in for com.lxj.xpopup (XPopup 2.x): not served; written from the app's calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.lxj.xpopup.core.BasePopupView

/** 显示在依附视图下方的弹窗，其余区域加暗 */
abstract class PartShadowPopupView(context: Context) : BasePopupView(context) {

    /**
     * Dims the whole screen, where the library shades only below atView.
     */
    override fun placeWindow(window: Window) {
        window.setGravity(Gravity.TOP or Gravity.START)
        val location = IntArray(2)
        atView?.let {
            it.getLocationOnScreen(location)
            location[1] += it.height
        }
        window.attributes = window.attributes.apply {
            x = 0
            y = location[1]
            dimAmount = 0.5f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
    }
}
