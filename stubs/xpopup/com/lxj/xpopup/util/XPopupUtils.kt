// Stand-in for com.lxj.xpopup (XPopup 2.x): not served; written from the app's calls.
package com.lxj.xpopup.util

import android.content.Context

object XPopupUtils {

    @JvmStatic
    fun getAppHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
