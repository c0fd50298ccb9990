package com.prisatec.jiuding.menu

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.skydoves.powermenu.CircularEffect
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

/**
 * Station sort menu with two positions: 0 is near to far, 1 is far to near.
 */
class StationDistanceMenuFactory : PowerMenu.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
        // Only the first item is passed true for selection, so near to far is shown marked when
        // the menu is built.
        return PowerMenu.Builder(context)
            .l(
                PowerMenuItem(
                    "由近到远",
                    true,
                )
            )
            .l(
                PowerMenuItem(
                    "由远到近",
                    false,
                )
            )
            .q(true)
            .L(lifecycle)
            .o(MenuAnimation.SHOWUP_TOP_LEFT)
            .O(10f)
            .P(10f)
            .d0(Color.WHITE)
            .g0(12)
            .f0(Gravity.CENTER)
            .h0(Typeface.create("sans-serif-medium", Typeface.BOLD))
            .Z(Color.WHITE)
            .X(Color.parseColor("#FF9E00"))
            .M(Color.BLACK)
            .v(CircularEffect.BODY)
            .b0(false)
            .I(Lifecycle.Event.ON_CREATE, 0)
            .n()
    }
}
