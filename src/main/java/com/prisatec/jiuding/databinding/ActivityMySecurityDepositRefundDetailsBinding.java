/*
 * Exposes the refund-details layout as typed fields for three ShapeTextView markers, ten TextViews
 * and two DividerViews. inflate builds R.layout.activity_my_security_deposit_refund_details
 * without attaching it, optionally adds it to a parent, then passes the root to bind. bind looks
 * up all fifteen views by id, in the same order the fields are declared. It either passes them to
 * the private constructor or throws, naming the first id it could not find. The three fields
 * prefixed iv hold ShapeTextView instances, not image views, so code using them must treat them as
 * text views.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.DividerView;

public final class ActivityMySecurityDepositRefundDetailsBinding implements ViewBinding {
  /**
   * Private root view, returned by getRoot with the narrower LinearLayout type instead of the
   * plain View the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView ivApplyCheckIcon;

  @NonNull
  public final ShapeTextView ivApplyOverIcon;

  @NonNull
  public final ShapeTextView ivApplyRefundIcon;

  @NonNull
  public final TextView tvApplyCheck;

  @NonNull
  public final TextView tvApplyCheckTime;

  @NonNull
  public final TextView tvApplyOver;

  @NonNull
  public final TextView tvApplyOverTime;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvApplyRefundAccount;

  @NonNull
  public final TextView tvApplyRefundAmount;

  @NonNull
  public final TextView tvApplyRefundDesc;

  @NonNull
  public final TextView tvApplyRefundStatusText;

  @NonNull
  public final TextView tvApplyRefundTime;

  @NonNull
  public final DividerView vApplyCheckDashView;

  @NonNull
  public final DividerView vApplyRefundDashView;

  /**
   * The parameter order must match the argument order in bind. Ten parameters share the TextView
   * type, so swapping two of them would still compile but wire the wrong view to a field.
   */
  private ActivityMySecurityDepositRefundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView ivApplyCheckIcon, @NonNull ShapeTextView ivApplyOverIcon,
      @NonNull ShapeTextView ivApplyRefundIcon, @NonNull TextView tvApplyCheck,
      @NonNull TextView tvApplyCheckTime, @NonNull TextView tvApplyOver,
      @NonNull TextView tvApplyOverTime, @NonNull TextView tvApplyRefund,
      @NonNull TextView tvApplyRefundAccount, @NonNull TextView tvApplyRefundAmount,
      @NonNull TextView tvApplyRefundDesc, @NonNull TextView tvApplyRefundStatusText,
      @NonNull TextView tvApplyRefundTime, @NonNull DividerView vApplyCheckDashView,
      @NonNull DividerView vApplyRefundDashView) {
    this.rootView = rootView;
    this.ivApplyCheckIcon = ivApplyCheckIcon;
    this.ivApplyOverIcon = ivApplyOverIcon;
    this.ivApplyRefundIcon = ivApplyRefundIcon;
    this.tvApplyCheck = tvApplyCheck;
    this.tvApplyCheckTime = tvApplyCheckTime;
    this.tvApplyOver = tvApplyOver;
    this.tvApplyOverTime = tvApplyOverTime;
    this.tvApplyRefund = tvApplyRefund;
    this.tvApplyRefundAccount = tvApplyRefundAccount;
    this.tvApplyRefundAmount = tvApplyRefundAmount;
    this.tvApplyRefundDesc = tvApplyRefundDesc;
    this.tvApplyRefundStatusText = tvApplyRefundStatusText;
    this.tvApplyRefundTime = tvApplyRefundTime;
    this.vApplyCheckDashView = vApplyCheckDashView;
    this.vApplyRefundDashView = vApplyRefundDashView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySecurityDepositRefundDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySecurityDepositRefundDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever attachToParent is, makes inflate return the layout's own root
    // instead of the parent; bind needs that root for its searches and for the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_my_security_deposit_refund_details, parent, false);
    // When true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySecurityDepositRefundDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Lookups run from the three icons through the TextViews to the two dividers; a later view
      // is only searched once every earlier one has been found.
      id = R.id.iv_apply_check_icon;
      ShapeTextView ivApplyCheckIcon = rootView.findViewById(id);
      if (ivApplyCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_apply_over_icon;
      ShapeTextView ivApplyOverIcon = rootView.findViewById(id);
      if (ivApplyOverIcon == null) {
        break missingId;
      }

      id = R.id.iv_apply_refund_icon;
      ShapeTextView ivApplyRefundIcon = rootView.findViewById(id);
      if (ivApplyRefundIcon == null) {
        break missingId;
      }

      id = R.id.tv_apply_check;
      TextView tvApplyCheck = rootView.findViewById(id);
      if (tvApplyCheck == null) {
        break missingId;
      }

      id = R.id.tv_apply_check_time;
      TextView tvApplyCheckTime = rootView.findViewById(id);
      if (tvApplyCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_over;
      TextView tvApplyOver = rootView.findViewById(id);
      if (tvApplyOver == null) {
        break missingId;
      }

      id = R.id.tv_apply_over_time;
      TextView tvApplyOverTime = rootView.findViewById(id);
      if (tvApplyOverTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      TextView tvApplyRefund = rootView.findViewById(id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_account;
      TextView tvApplyRefundAccount = rootView.findViewById(id);
      if (tvApplyRefundAccount == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_amount;
      TextView tvApplyRefundAmount = rootView.findViewById(id);
      if (tvApplyRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_desc;
      TextView tvApplyRefundDesc = rootView.findViewById(id);
      if (tvApplyRefundDesc == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_status_text;
      TextView tvApplyRefundStatusText = rootView.findViewById(id);
      if (tvApplyRefundStatusText == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_time;
      TextView tvApplyRefundTime = rootView.findViewById(id);
      if (tvApplyRefundTime == null) {
        break missingId;
      }

      // Reaching the divider lookups means all thirteen views above were found.
      id = R.id.v_apply_check_dash_view;
      DividerView vApplyCheckDashView = rootView.findViewById(id);
      if (vApplyCheckDashView == null) {
        break missingId;
      }

      id = R.id.v_apply_refund_dash_view;
      DividerView vApplyRefundDashView = rootView.findViewById(id);
      if (vApplyRefundDashView == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each null result above breaks out before this
      // return; the cast needs a LinearLayout root.
      return new ActivityMySecurityDepositRefundDetailsBinding((LinearLayout) rootView,
          ivApplyCheckIcon, ivApplyOverIcon, ivApplyRefundIcon, tvApplyCheck, tvApplyCheckTime,
          tvApplyOver, tvApplyOverTime, tvApplyRefund, tvApplyRefundAccount, tvApplyRefundAmount,
          tvApplyRefundDesc, tvApplyRefundStatusText, tvApplyRefundTime, vApplyCheckDashView,
          vApplyRefundDashView);
    }
    // Only a break leads here. For example, with tv_apply_refund_amount absent, id still holds
    // R.id.tv_apply_refund_amount and the message ends in package:id/tv_apply_refund_amount. The
    // five views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
