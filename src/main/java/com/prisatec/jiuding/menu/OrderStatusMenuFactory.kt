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
 * Order status filter menu. Items keep the order they are added: position 0 is all orders, 1 is
 * paid, 2 is refunded. Anything that maps a clicked position to a status depends on this order.
 */
class OrderStatusMenuFactory : PowerMenu.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
        // No item starts selected. The orange highlight is parsed from a hex string on every call,
        // and a malformed string throws.
        return PowerMenu.Builder(context)
            .l(
                PowerMenuItem(
                    "全部订单",
                    false,
                )
            )
            .l(
                PowerMenuItem(
                    "已支付",
                    false,
                )
            )
            .l(
                PowerMenuItem(
                    "已退款",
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
