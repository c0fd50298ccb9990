/*
 * Binds the order detail layout to final fields that callers read directly: a LinearLayout root
 * with a station cover image, pay-time and refund rows, four ShapeTextView actions, and price and
 * station TextViews. Each inflate overload hands the inflated tree to bind, which resolves all 17
 * ids and calls the private constructor only if none is missing. The fields and getRoot therefore
 * point into the one tree bind was given, and no view is looked up again after binding.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

/**
 * Every field is final and set once, so a field keeps pointing at the view found at bind time even
 * if that view is later removed from the tree.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStationCover;

  @NonNull
  public final LinearLayout llPayTimeLayout;

  @NonNull
  public final LinearLayout llRefundReasonLayout;

  @NonNull
  public final LinearLayout llRefundTimeLayout;

  @NonNull
  public final ShapeTextView stvCancelOrder;

  @NonNull
  public final ShapeTextView stvCheckCode;

  @NonNull
  public final ShapeTextView stvGoPay;

  @NonNull
  public final ShapeTextView stvTuikuan;

  @NonNull
  public final TextView tvGasType;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPriceDikou;

  @NonNull
  public final TextView tvPriceDinjin;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvStationName;

  /**
   * Takes views in alphabetical order of their ids, matching the field order. The argument list in
   * bind must follow that same order: many parameters share a type, such as tvOrderTime and
   * tvPayTime, so a swap would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStationCover, @NonNull LinearLayout llPayTimeLayout,
      @NonNull LinearLayout llRefundReasonLayout, @NonNull LinearLayout llRefundTimeLayout,
      @NonNull ShapeTextView stvCancelOrder, @NonNull ShapeTextView stvCheckCode,
      @NonNull ShapeTextView stvGoPay, @NonNull ShapeTextView stvTuikuan,
      @NonNull TextView tvGasType, @NonNull TextView tvOrderTime, @NonNull TextView tvPayTime,
      @NonNull TextView tvPriceDikou, @NonNull TextView tvPriceDinjin, @NonNull TextView tvPriceSum,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundTime,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivStationCover = ivStationCover;
    this.llPayTimeLayout = llPayTimeLayout;
    this.llRefundReasonLayout = llRefundReasonLayout;
    this.llRefundTimeLayout = llRefundTimeLayout;
    this.stvCancelOrder = stvCancelOrder;
    this.stvCheckCode = stvCheckCode;
    this.stvGoPay = stvGoPay;
    this.stvTuikuan = stvTuikuan;
    this.tvGasType = tvGasType;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPriceDikou = tvPriceDikou;
    this.tvPriceDinjin = tvPriceDinjin;
    this.tvPriceSum = tvPriceSum;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundTime = tvRefundTime;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are built from the root element's layout attributes until a
   * container adds the view.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's LinearLayout root rather than the parent.
    // Attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Row containers such as ll_refund_time_layout are required like any other view. Hiding one
   * through visibility still leaves it findable, but deleting one from the layout makes bind throw
   * for every caller of this class.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.iv_station_cover;
      AppCompatImageView ivStationCover = rootView.findViewById(id);
      if (ivStationCover == null) {
        break missingId;
      }

      id = R.id.ll_pay_time_layout;
      LinearLayout llPayTimeLayout = rootView.findViewById(id);
      if (llPayTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_refund_reason_layout;
      LinearLayout llRefundReasonLayout = rootView.findViewById(id);
      if (llRefundReasonLayout == null) {
        break missingId;
      }

      id = R.id.ll_refund_time_layout;
      LinearLayout llRefundTimeLayout = rootView.findViewById(id);
      if (llRefundTimeLayout == null) {
        break missingId;
      }

      id = R.id.stv_cancel_order;
      ShapeTextView stvCancelOrder = rootView.findViewById(id);
      if (stvCancelOrder == null) {
        break missingId;
      }

      id = R.id.stv_check_code;
      ShapeTextView stvCheckCode = rootView.findViewById(id);
      if (stvCheckCode == null) {
        break missingId;
      }

      id = R.id.stv_go_pay;
      ShapeTextView stvGoPay = rootView.findViewById(id);
      if (stvGoPay == null) {
        break missingId;
      }

      id = R.id.stv_tuikuan;
      ShapeTextView stvTuikuan = rootView.findViewById(id);
      if (stvTuikuan == null) {
        break missingId;
      }

      id = R.id.tv_gas_type;
      TextView tvGasType = rootView.findViewById(id);
      if (tvGasType == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price_dikou;
      TextView tvPriceDikou = rootView.findViewById(id);
      if (tvPriceDikou == null) {
        break missingId;
      }

      id = R.id.tv_price_dinjin;
      TextView tvPriceDinjin = rootView.findViewById(id);
      if (tvPriceDinjin == null) {
        break missingId;
      }

      id = R.id.tv_price_sum;
      TextView tvPriceSum = rootView.findViewById(id);
      if (tvPriceSum == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only after all 17 lookups returned a view; the LinearLayout cast throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, ivStationCover,
          llPayTimeLayout, llRefundReasonLayout, llRefundTimeLayout, stvCancelOrder, stvCheckCode,
          stvGoPay, stvTuikuan, tvGasType, tvOrderTime, tvPayTime, tvPriceDikou, tvPriceDinjin,
          tvPriceSum, tvRefundReason, tvRefundTime, tvStationName);
    }
    // For example, a layout lacking tv_price_sum but holding every earlier id stops at that
    // lookup. The message reads "Missing required view with ID: " plus the full name ending in
    // id/tv_price_sum, and later ids such as tv_refund_reason are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
