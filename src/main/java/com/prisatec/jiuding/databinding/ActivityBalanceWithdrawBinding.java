/*
 * Gives typed, direct access to the ten child views of the activity_balance_withdraw layout.
 * inflate builds the view tree from the layout, adds it to a parent if asked, and hands it to
 * bind. bind finds each child by id in a fixed order and passes the results, with the root, to the
 * private constructor, so every field is final and non-null. A layout that lacks any of the ten
 * ids makes bind throw, with the first missing id in its message.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ActivityBalanceWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnWithdraw;

  @NonNull
  public final AppCompatEditText etWithdrawAmount;

  @NonNull
  public final AppCompatImageView ivDownTriangle;

  @NonNull
  public final ShapeConstraintLayout slBankCardLayout;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvWithdrawAmountLabel;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Typed only as View, so it can be any widget with id v_h_line; callers get no narrower type.
   */
  @NonNull
  public final View vHLine;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private ActivityBalanceWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnWithdraw, @NonNull AppCompatEditText etWithdrawAmount,
      @NonNull AppCompatImageView ivDownTriangle,
      @NonNull ShapeConstraintLayout slBankCardLayout, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNumber, @NonNull TextView tvRmbSymbol,
      @NonNull TextView tvWithdrawAmountLabel, @NonNull TextView tvWithdrawTips,
      @NonNull View vHLine) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivDownTriangle = ivDownTriangle;
    this.slBankCardLayout = slBankCardLayout;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvWithdrawAmountLabel = tvWithdrawAmountLabel;
    this.tvWithdrawTips = tvWithdrawTips;
    this.vHLine = vHLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from one, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so that inflate returns the new root for bind;
    // attaching, when requested, happens through parent.addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_balance_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if tv_bank_name is absent, the first four lookups succeed, the fifth finds null and
    // breaks out with id equal to R.id.tv_bank_name. The message then ends with that id's full
    // resource name, ending in ":id/tv_bank_name".
    missingId: {
      id = R.id.btn_withdraw;
      ShapeButton btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_withdraw_amount;
      AppCompatEditText etWithdrawAmount = rootView.findViewById(id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.iv_down_triangle;
      AppCompatImageView ivDownTriangle = rootView.findViewById(id);
      if (ivDownTriangle == null) {
        break missingId;
      }

      id = R.id.sl_bank_card_layout;
      ShapeConstraintLayout slBankCardLayout = rootView.findViewById(id);
      if (slBankCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = rootView.findViewById(id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = rootView.findViewById(id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_label;
      TextView tvWithdrawAmountLabel = rootView.findViewById(id);
      if (tvWithdrawAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = rootView.findViewById(id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      id = R.id.v_h_line;
      View vHLine = rootView.findViewById(id);
      if (vHLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityBalanceWithdrawBinding((LinearLayout) rootView, btnWithdraw,
          etWithdrawAmount, ivDownTriangle, slBankCardLayout, tvBankName, tvBankNumber, tvRmbSymbol,
          tvWithdrawAmountLabel, tvWithdrawTips, vHLine);
    }
    // Runs only after a break, since the block always returns on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
