/*
 * Builds and shows a bottom-sheet notice that an identity, licence or vehicle review was rejected,
 * offering close, contact-customer-service and re-authentication actions. The Fragment and
 * AppCompatActivity entry points run the same steps. They take the dialog from
 * WarningDialog.dialog, inflate the layout and wire its buttons, then call show. The show listener
 * then resizes and expands the sheet through the two private helpers. The type string selects both
 * the title wording and which auth activity the re-auth button opens.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.activity.DriverCardAuthActivity
import com.prisatec.jiuding.ui.activity.DriverVehicleAuthActivity

/**
 * Fragment entry point; re-auth navigation needs the fragment to still have an activity when the
 * button is tapped.
 */
fun Fragment.showBottomSheetDialog(
    @LayoutRes layout: Int,
    @IdRes textViewToSet: Int? = null,
    textToSet: String? = null,
    fullScreen: Boolean = true,
    expand: Boolean = true,
    type: String = "",
    opinion: String? = ""
) {
    val dialog = WarningDialog.dialog
    // Runs only after show, once the dialog has created its sheet container, so sizing and
    // expanding are deferred to here.
    dialog.setOnShowListener {

        // design_bottom_sheet is the Material dialog's sheet container; if it is not found, the
        // sheet keeps its default size and state.
        val ret = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener

        val behavior = BottomSheetBehavior.from(ret)

        if (fullScreen) {
            // Resizing only happens when the container already has layout params, because the
            // helper edits them in place.
            ret.layoutParams?.let { showFullScreenBottomSheet(ret) }
        }

        if (expand) {
            // Clears the container's background so only the inflated layout's own background is
            // visible.
            ret.setBackgroundResource(android.R.color.transparent)
            expandBottomSheet(behavior)
        }

    }
    // Inflated with no parent, so the root's layout_* attributes are not applied here.
    val view = layoutInflater.inflate(layout, null)
    if (textViewToSet != null) {
        view.findViewById<TextView>(textViewToSet).text = textToSet
    }
    view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
        dialog.dismiss()
    }

    // The layout must contain tv_contact_customer_service, tv_refuse_reason, and
    // tv_refuse_title/tv_re_auth for known types, or these lookups throw; iv_close alone is
    // optional.
    view.findViewById<ShapeTextView>(R.id.tv_contact_customer_service).setOnClickListener {
        dialog.dismiss()
        requireContext().showCustomerPhone()// 联系客服
    }

    // A null opinion is concatenated as the text "null".
    view.findViewById<TextView>(R.id.tv_refuse_reason).text = "审核意见："+opinion

    var get = ""
    var actClass: Class<out Activity>? = null
    // qualification_cert and driver_card both open DriverCardAuthActivity; any other value,
    // including the empty default, leaves actClass null.
    when(type){
        "qualification_cert" -> { get = "从业资格证"
            actClass = DriverCardAuthActivity::class.java
        }
        "driver_card" -> { get = "驾驶证"
            actClass = DriverCardAuthActivity::class.java
        }
        "vehicle_card" -> { get = "车辆"
            actClass = DriverVehicleAuthActivity::class.java
        }
        "id_card" -> { get = "身份证"
            actClass = DriverAuthActivity::class.java
        }
    }

    // Unknown types keep the layout's own title and get no re-auth action
    actClass?.let { authClass ->
        val str = "尊敬的梦驼铃用户，您的" + get + "审核未通过！"
        view.findViewById<TextView>(R.id.tv_refuse_title).text = str

        view.findViewById<ShapeTextView>(R.id.tv_re_auth).setOnClickListener {
            dialog.dismiss()
            // Vehicle re-auth passes the stored vehicle id, which may be null, under
            // vehicle_update; every other type passes the opinion.
            val extra: Pair<String, Any?> = if (type == "vehicle_card") {
                "vehicle_update" to LoginToken.authVehicleModel?.id
            } else {
                "opinion" to opinion
            }
            // If the fragment is detached by tap time, the dialog closes without navigating.
            activity?.let { act ->
                act.startActivity(Intent(act, authClass).putExtras(extra))
            }
        }
    }

    // Content is set last, and show then fires the listener registered above.
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Activity variant that uses the auth-tips layout by default and starts the auth screen from this
 * activity.
 */
fun AppCompatActivity.showBottomWarningDialog(
    @LayoutRes layout: Int = R.layout.bottom_sheet_dialog_of_auth_tips,
    @IdRes textViewToSet: Int? = null,
    textToSet: String? = null,
    fullScreen: Boolean = true,
    expand: Boolean = true,
    type: String = "",
    opinion: String? = ""
) {
    val dialog = WarningDialog.dialog
    dialog.setOnShowListener {
        val ret = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        val behavior = BottomSheetBehavior.from(ret)

        if (fullScreen) {
            ret.layoutParams?.let { showFullScreenBottomSheet(ret) }
        }

        if (expand) {
            ret.setBackgroundResource(android.R.color.transparent)
            expandBottomSheet(behavior)
        }

    }
    val view = layoutInflater.inflate(layout, null)
    if (textViewToSet != null) {
        view.findViewById<TextView>(textViewToSet).text = textToSet
    }
    view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
        dialog.dismiss()
    }

    view.findViewById<ShapeTextView>(R.id.tv_contact_customer_service).setOnClickListener {
        dialog.dismiss()
        view.context.showCustomerPhone()// 联系客服
    }

    view.findViewById<TextView>(R.id.tv_refuse_reason).text = "审核意见："+opinion

    var get = ""
    var actClass: Class<out Activity>? = null
    when(type){
        "qualification_cert" -> { get = "从业资格证"
            actClass = DriverCardAuthActivity::class.java
        }
        "driver_card" -> { get = "驾驶证"
            actClass = DriverCardAuthActivity::class.java
        }
        "vehicle_card" -> { get = "车辆"
            actClass = DriverVehicleAuthActivity::class.java
        }
        "id_card" -> { get = "身份证"
            actClass = DriverAuthActivity::class.java
        }
    }

    // Unknown types keep the layout's own title and get no re-auth action
    actClass?.let { authClass ->
        val str = "尊敬的梦驼铃用户，您的" + get + "审核未通过！"
        view.findViewById<TextView>(R.id.tv_refuse_title).text = str

        view.findViewById<ShapeTextView>(R.id.tv_re_auth).setOnClickListener {
            dialog.dismiss()
            val extra: Pair<String, Any?> = if (type == "vehicle_card") {
                "vehicle_update" to LoginToken.authVehicleModel?.id
            } else {
                "opinion" to opinion
            }
            val intent = Intent(this, authClass).putExtras(extra)
            this.startActivity(intent)
        }
    }

    dialog.setContentView(view)
    dialog.show()
}

/**
 * Skipping the collapsed state makes a downward drag hide the sheet instead of stopping half-open.
 */
private fun expandBottomSheet(bottomSheetBehavior: BottomSheetBehavior<FrameLayout>) {
    bottomSheetBehavior.setSkipCollapsed(true)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
}


/**
 * Uses the whole physical display height from system metrics; for example, heightPixels 2340 sets
 * the sheet to 2340 px regardless of window insets.
 */
private fun showFullScreenBottomSheet(bottomSheet: FrameLayout) {
    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
    bottomSheet.layoutParams = layoutParams
}
