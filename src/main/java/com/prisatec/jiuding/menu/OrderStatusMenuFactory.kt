/*
 * Builds a dropdown PowerMenu for filtering orders by status: all orders, paid or refunded. Rows
 * have white bold centred text on black, and the selected row is highlighted orange. The menu
 * dismisses itself after a pick and shows no dimmed background.
 */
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
 * Row positions follow the order in which items are added: 0 is all orders, 1 is paid and 2 is
 * refunded. Inserting or reordering items changes what each clicked position means.
 */
class OrderStatusMenuFactory : PowerMenu.Factory() {
    /**
     * Every item is added unselected. setInitializeRule marks position 0 as selected when the
     * owner reaches ON_CREATE, so the all-orders row starts highlighted.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
        return PowerMenu.Builder(context)
            .addItem(
                PowerMenuItem(
                    "全部订单",
                    false,
                )
            )
            .addItem(
                PowerMenuItem(
                    "已支付",
                    false,
                )
            )
            .addItem(
                PowerMenuItem(
                    "已退款",
                    false,
                )
            )
            .setAutoDismiss(true)
            .setLifecycleOwner(lifecycle)
            .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
            .setMenuRadius(10f)
            .setMenuShadow(10f)
            .setTextColor(Color.WHITE)
            .setTextSize(12)
            .setTextGravity(Gravity.CENTER)
            .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
            .setSelectedTextColor(Color.WHITE)
            .setSelectedMenuColor(Color.parseColor("#FF9E00"))
            .setMenuColor(Color.BLACK)
            .setCircularEffect(CircularEffect.BODY)
            .setShowBackground(false)
            .setInitializeRule(Lifecycle.Event.ON_CREATE, 0)
            .build()
    }
}
