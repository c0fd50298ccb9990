/*
 * Gives typed access to the failed-payment layout: a banner image, a status image, a ShapeButton
 * and three TextViews, one of them for the failure reason. The inflate overloads produce the tree
 * and pass it to bind. bind finds each child by ID and builds the binding once all six exist.
 * Otherwise it throws NullPointerException naming the first ID not found.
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

public final class ActivityPayForFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ImageView ivSuccessPay;

  @NonNull
  public final ShapeButton sbReturn;

  @NonNull
  public final TextView tvPayFailedReason;

  @NonNull
  public final TextView tvSuccessPayAmount;

  @NonNull
  public final TextView tvSuccessPayText;

  private ActivityPayForFailedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull ImageView ivSuccessPay,
      @NonNull ShapeButton sbReturn, @NonNull TextView tvPayFailedReason,
      @NonNull TextView tvSuccessPayAmount, @NonNull TextView tvSuccessPayText) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivSuccessPay = ivSuccessPay;
    this.sbReturn = sbReturn;
    this.tvPayFailedReason = tvPayFailedReason;
    this.tvSuccessPayAmount = tvSuccessPayAmount;
    this.tvSuccessPayText = tvSuccessPayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayForFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so no layout parameters come
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayForFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root rather than the parent, and
    // that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_pay_for_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayForFailedBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise report the first missing ID.
    int id;
    // id is reassigned before each lookup, so on breaking out it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = (AppCompatImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_success_pay;
      ImageView ivSuccessPay = (ImageView) rootView.findViewById(id);
      if (ivSuccessPay == null) {
        break missingId;
      }

      id = R.id.sb_return;
      // The cast requires the layout to declare a ShapeButton, or a subclass of it, at sb_return.
      ShapeButton sbReturn = (ShapeButton) rootView.findViewById(id);
      if (sbReturn == null) {
        break missingId;
      }

      id = R.id.tv_pay_failed_reason;
      TextView tvPayFailedReason = (TextView) rootView.findViewById(id);
      if (tvPayFailedReason == null) {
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

      // Constructor arguments follow field order. Swapping two of the TextView arguments would
      // still compile but would bind the wrong views.
      return new ActivityPayForFailedBinding((LinearLayout) rootView, ivBanner, ivSuccessPay,
          sbReturn, tvPayFailedReason, tvSuccessPayAmount, tvSuccessPayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat, so a missing iv_banner yields text ending in its full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
