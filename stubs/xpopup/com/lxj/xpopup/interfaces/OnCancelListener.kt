// Stand-in for com.lxj.xpopup (XPopup 2.x): not served; written from the app's calls.
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}
