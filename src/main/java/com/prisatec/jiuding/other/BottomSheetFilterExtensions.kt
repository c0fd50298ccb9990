/*
 * Builds a BottomSheetDialog from a layout resource for an Activity and returns it without showing
 * it. Each overload inflates the layout, sets it as the dialog content and registers a show
 * listener. That listener runs only once the dialog is on screen. It then finds the Material sheet
 * container, resizes it with showFullScreenBottomSheet and, unless expand is false, clears its
 * background and opens it fully through expandBottomSheet. The first overload can also put text
 * into one TextView. The second overload takes a height given as a fraction of the display.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prisatec.jiuding.R

/**
 * Skipping the collapsed state before expanding makes the sheet go straight from expanded to
 * hidden, with no stop at its peek height.
 */
private fun expandBottomSheet(bottomSheetBehavior: BottomSheetBehavior<FrameLayout>) {
    bottomSheetBehavior.setSkipCollapsed(true)
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
}


fun Activity.showBottomSheetDialog(
    @LayoutRes layout: Int,
    @IdRes textViewToSet: Int? = null,
    textToSet: String? = null,
    fullScreen: Boolean = true,
    expand: Boolean = true
): BottomSheetDialog {
    val dialog = BottomSheetDialog(this)

    // The design_bottom_sheet container exists only after the dialog is shown, so the lookup waits
    // for this listener. If it is not found, the sheet is left at its default size and state.
    dialog.setOnShowListener {
        val bottomSheet: FrameLayout? =
            dialog.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet == null) {
            return@setOnShowListener
        }
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(bottomSheet)
        if (fullScreen && bottomSheet.layoutParams != null) {
            showFullScreenBottomSheet(bottomSheet)
        }
        if (!expand) {
            return@setOnShowListener
        }
        // The background is cleared only on the expanding path, so a sheet shown with expand =
        // false keeps its default background.
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        expandBottomSheet(bottomSheetBehavior)
    }

    // With a null parent, layout_ attributes on the layout's root view are not applied.
    val dialogView = layoutInflater.inflate(layout, null)
    if (textViewToSet != null && textToSet != null) {
        // The text is set only when both the id and the text are given. If no view has that id,
        // the text is silently skipped.
        dialogView.findViewById<TextView>(textViewToSet)?.text = textToSet
    }
    dialog.setContentView(dialogView)
    return dialog
}

/**
 * height is a fraction of the full display height, and -1f means the whole height. For example,
 * 0.6 on a 2000 px display gives 1200 px. The size comes from the system display metrics, not from
 * the activity's window.
 */
private fun showFullScreenBottomSheet(bottomSheet: FrameLayout, height: Float = -1f) {
    val layoutParams = bottomSheet.layoutParams
    if (height != -1f) {
        layoutParams.height = (Resources.getSystem().displayMetrics.heightPixels * height).toInt()
    } else {
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
    }
    bottomSheet.layoutParams = layoutParams
}


fun Activity.showBottomSheetDialog(
    @LayoutRes layout: Int,
    fullScreen: Boolean = true,
    height: Float = -1f,
    expand: Boolean = true
): BottomSheetDialog {
    val dialog = BottomSheetDialog(this)

    dialog.setOnShowListener {
        val bottomSheet: FrameLayout? =
            dialog.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet == null) {
            return@setOnShowListener
        }
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(bottomSheet)
        // The height fraction is used only when fullScreen is false. Its default of -1f still
        // produces full display height on that path.
        if (fullScreen && bottomSheet.layoutParams != null) {
            showFullScreenBottomSheet(bottomSheet)
        } else {
            showFullScreenBottomSheet(bottomSheet, height)
        }
        if (!expand) {
            return@setOnShowListener
        }
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        expandBottomSheet(bottomSheetBehavior)
    }

    val dialogView = layoutInflater.inflate(layout, null)
    dialog.setContentView(dialogView)
    return dialog
}
