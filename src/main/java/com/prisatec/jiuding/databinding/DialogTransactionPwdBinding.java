/*
 * Wraps the dialog_transaction_pwd layout, whose root is a ShapeLinearLayout, in typed references.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves seven required children by id: a close icon, a SplitEditText and five TextViews,
 * including the withdrawal amount and service-charge texts. The first id not found stops binding
 * with an exception naming that view. Otherwise the binding holds non-null references for all
 * seven and returns the root through getRoot.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.prisatec.jiuding.R;
import com.king.view.splitedittext.SplitEditText;

public final class DialogTransactionPwdBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SplitEditText splitEditText;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeRate;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawLabel;

  private DialogTransactionPwdBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull SplitEditText splitEditText,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvServiceChargeRate, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawLabel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.splitEditText = splitEditText;
    this.tvDialogTitle = tvDialogTitle;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeRate = tvServiceChargeRate;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawLabel = tvWithdrawLabel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the returned root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the inflated root, not the parent. Attaching is
    // done by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transaction_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Each step stores the id before searching, so when the block is left early id names the
      // view that was not found.
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.splitEditText;
      SplitEditText splitEditText = rootView.findViewById(id);
      if (splitEditText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_rate;
      TextView tvServiceChargeRate = rootView.findViewById(id);
      if (tvServiceChargeRate == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_label;
      TextView tvWithdrawLabel = rootView.findViewById(id);
      if (tvWithdrawLabel == null) {
        break missingId;
      }

      // Runs only when all seven views were found. A root of any other class fails the cast with
      // ClassCastException.
      return new DialogTransactionPwdBinding((ShapeLinearLayout) rootView, ivClose, splitEditText,
          tvDialogTitle, tvServiceCharge, tvServiceChargeRate, tvWithdrawAmount, tvWithdrawLabel);
    }
    // With splitEditText absent, for example, the block exits at the second lookup and the message
    // names splitEditText. The five TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
