/*
 * Wraps the dialog_of_quote layout in typed view references. inflate builds the view tree,
 * attaches it to a parent only if asked, and passes its root to bind. bind looks up six required
 * child views by id and throws on the first one it cannot find. Otherwise it builds a holder whose
 * public final fields give callers the two buttons, the shipping-price edit field, the icon and
 * the two texts. The root view must be a ConstraintLayout, and getRoot returns that same instance.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class DialogOfQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnDialogCancel;

  @NonNull
  public final ShapeButton btnDialogConfirm;

  @NonNull
  public final AppCompatEditText etExpectShippingPrice;

  @NonNull
  public final AppCompatImageView ivDialogIcon;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogOfQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnDialogCancel, @NonNull ShapeButton btnDialogConfirm,
      @NonNull AppCompatEditText etExpectShippingPrice, @NonNull AppCompatImageView ivDialogIcon,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etExpectShippingPrice = etExpectShippingPrice;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return the
    // parent instead of the new root that bind needs. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_of_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_dialog_cancel;
      ShapeButton btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      ShapeButton btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_expect_shipping_price;
      AppCompatEditText etExpectShippingPrice = rootView.findViewById(id);
      if (etExpectShippingPrice == null) {
        break missingId;
      }

      id = R.id.iv_dialog_icon;
      AppCompatImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = rootView.findViewById(id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogOfQuoteBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etExpectShippingPrice, ivDialogIcon, tvDialogDesc, tvDialogTitle);
    }
    // id still holds the lookup that failed. For example, if tv_dialog_desc is absent, the block
    // exits after the fifth lookup, the message names tv_dialog_desc, and tv_dialog_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
