/*
 * Builds a two-option PowerMenu for sorting stations by distance, either nearest first or farthest
 * first. Its styling and auto-dismiss match the other dropdown menus in this package.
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
 * Position 0 sorts from near to far and position 1 from far to near. Handlers that receive the
 * clicked position depend on this order.
 */
class StationDistanceMenuFactory : PowerMenu.Factory() {
    /**
     * The first item is constructed as selected, and the initialize rule also selects position 0
     * at ON_CREATE. Both agree that nearest-first is the default.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
        return PowerMenu.Builder(context)
            .addItem(
                PowerMenuItem(
                    "由近到远",
                    true,
                )
            )
            .addItem(
                PowerMenuItem(
                    "由远到近",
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
