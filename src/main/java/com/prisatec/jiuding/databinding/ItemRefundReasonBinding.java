/*
 * Wraps the item_refund_reason layout: a LinearLayout root with an AppCompatCheckBox and a
 * TextView. Inflation and binding are kept apart so either a fresh inflate or an already inflated
 * row can reach the same views. bind is the single place that builds the object, and it refuses
 * any root that lacks one of the two children.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemRefundReasonBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final TextView tvRefundReason;

  private ItemRefundReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull TextView tvRefundReason) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvRefundReason = tvRefundReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so that bind gets the row itself, not parent; parent
    // only shapes its layout params. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundReasonBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Views are checked in the order cb_select, then tv_refund_reason, so when both are absent the
    // error names cb_select.
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      // rootView must be the row's LinearLayout root; a different class fails this cast with
      // ClassCastException.
      return new ItemRefundReasonBinding((LinearLayout) rootView, cbSelect, tvRefundReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
