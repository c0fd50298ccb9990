/*
 * Builds a dialog from the copy_dialog layout, placed at the bottom of the screen with the bottom
 * animation; it adds no click handling.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.Gravity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R

class CopyDialog{
    class Builder (context: Context) : BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(R.layout.copy_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
        }

    }

}
