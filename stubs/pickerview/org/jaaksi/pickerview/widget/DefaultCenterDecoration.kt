// Stand-in for org.jaaksi.pickerview (jaaksi PickerView 1.x/2.x): not served; written from the app's calls.
package org.jaaksi.pickerview.widget

import android.graphics.Color

/** 选中行的分割线样式（此处滚轮用系统样式，只记下颜色） */
class DefaultCenterDecoration {

    companion object {
        @JvmField
        var sDefaultLineColor: Int = Color.LTGRAY
    }
}
