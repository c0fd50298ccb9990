/*
 * Gives typed access to the successful-payment layout: a banner, a status image, a return
 * ShapeButton and two TextViews for amount and text. It looks up the same ID names as the
 * failed-payment binding, such as iv_banner and sb_return, but has no failure-reason view. bind
 * checks each of the five children in turn and throws on the first one absent.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ActivityPayForSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ImageView ivSuccessPay;

  @NonNull
  public final ShapeButton sbReturn;

  @NonNull
  public final TextView tvSuccessPayAmount;

  @NonNull
  public final TextView tvSuccessPayText;

  private ActivityPayForSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull ImageView ivSuccessPay,
      @NonNull ShapeButton sbReturn, @NonNull TextView tvSuccessPayAmount,
      @NonNull TextView tvSuccessPayText) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivSuccessPay = ivSuccessPay;
    this.sbReturn = sbReturn;
    this.tvSuccessPayAmount = tvSuccessPayAmount;
    this.tvSuccessPayText = tvSuccessPayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayForSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating unattached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayForSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_for_success, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root as the layout's own
    // root view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayForSuccessBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise report the first missing ID.
    int id;
    // The labeled block lets any lookup jump straight to the error path without nested ifs.
    // Control cannot fall off the block's end, because its last statement returns.
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = (AppCompatImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // Each cast assumes the declared view class. The null check comes after the cast, which
      // passes null through unchanged.
      id = R.id.iv_success_pay;
      ImageView ivSuccessPay = (ImageView) rootView.findViewById(id);
      if (ivSuccessPay == null) {
        break missingId;
      }

      id = R.id.sb_return;
      ShapeButton sbReturn = (ShapeButton) rootView.findViewById(id);
      if (sbReturn == null) {
        break missingId;
      }

      id = R.id.tv_success_pay_amount;
      TextView tvSuccessPayAmount = (TextView) rootView.findViewById(id);
      if (tvSuccessPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_success_pay_text;
      TextView tvSuccessPayText = (TextView) rootView.findViewById(id);
      if (tvSuccessPayText == null) {
        break missingId;
      }

      return new ActivityPayForSuccessBinding((LinearLayout) rootView, ivBanner, ivSuccessPay,
          sbReturn, tvSuccessPayAmount, tvSuccessPayText);
    }
    // This line is reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
