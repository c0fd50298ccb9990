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
 * Payment method menu. Positions run 0 for recharge card, 1 for cash and 2 for credit. Reordering
 * these rows changes which method each position means.
 */
class PayMethodMenuFactory : PowerMenu.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
        // Every item starts unselected. Apart from the items, the styling and lifecycle arguments
        // are the same as in the other menu factories.
        return PowerMenu.Builder(context)
            .l(
                PowerMenuItem(
                    "充值卡支付",
                    false,
                )
            )
            .l(
                PowerMenuItem(
                    "现金支付",
                    false,
                )
            )
            .l(
                PowerMenuItem(
                    "白条支付",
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
