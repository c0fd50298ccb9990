/*
 * Builds a dropdown PowerMenu for choosing a payment method: recharge card, cash or credit. It
 * uses the same black, white and orange styling as the order status menu, closes itself after a
 * pick and shows no dimmed background.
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
 * Row positions follow the order in which items are added: 0 is recharge card, 1 is cash and 2 is
 * credit. Any reordering changes which method a clicked position refers to.
 */
class PayMethodMenuFactory : PowerMenu.Factory() {
    /**
     * No item is preselected in its constructor. The initialize rule selects position 0 at
     * ON_CREATE, so recharge card is highlighted by default.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
        return PowerMenu.Builder(context)
            .addItem(
                PowerMenuItem(
                    "充值卡支付",
                    false,
                )
            )
            .addItem(
                PowerMenuItem(
                    "现金支付",
                    false,
                )
            )
            .addItem(
                PowerMenuItem(
                    "白条支付",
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
