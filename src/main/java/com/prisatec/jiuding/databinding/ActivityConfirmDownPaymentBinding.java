/*
 * Turns the activity_confirm_down_payment layout into one object that holds typed, non-null
 * references to its root LinearLayout and to each named child view, so callers look views up once
 * instead of calling findViewById again and again. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or pass an already inflated view to bind
 * directly. bind resolves every id in a fixed order and builds the object only when all of them
 * are found; otherwise it throws, so a holder with a null field is never produced. The instance
 * keeps no state beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.widget.layout.SettingBar;
import com.prisatec.jiuding.R;

/**
 * The class is final and its only constructor is private, so bind is the single place instances
 * come from, and every field has passed bind's null check.
 */
public final class ActivityConfirmDownPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is kept private and exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below points at a view found under rootView by the matching id in bind; none
   * can be null once the object exists, and being final, the references never change afterwards.
   */
  @NonNull
  public final ShapeConstraintLayout clConfirmOrderBottomLayout;

  @NonNull
  public final ConstraintLayout ctlCouponLayout;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ShapeLinearLayout llGoPay;

  @NonNull
  public final LinearLayout llPayMethodLayout;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final SettingBar sbAvailableCoupon;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDeductPrice;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositLabel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDropOffDiscount;

  @NonNull
  public final TextView tvEquals;

  @NonNull
  public final TextView tvLabelGoPay;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same order that bind looks the views up; the constructor only stores
   * them and does no checks of its own, relying on bind for those.
   */
  private ActivityConfirmDownPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clConfirmOrderBottomLayout,
      @NonNull ConstraintLayout ctlCouponLayout, @NonNull AppCompatImageView ivCover,
      @NonNull ShapeLinearLayout llGoPay, @NonNull LinearLayout llPayMethodLayout,
      @NonNull ShapeRecyclerView recyclerView, @NonNull SettingBar sbAvailableCoupon,
      @NonNull TextView tvActualPay, @NonNull TextView tvCoupon, @NonNull TextView tvDealPrice,
      @NonNull TextView tvDeductPrice, @NonNull TextView tvDeposit, @NonNull TextView tvDepositLabel,
      @NonNull TextView tvDiscount, @NonNull TextView tvDropOffDiscount,
      @NonNull TextView tvEquals, @NonNull TextView tvLabelGoPay, @NonNull TextView tvMinus,
      @NonNull TextView tvNotice, @NonNull TextView tvOriginPrice, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayable, @NonNull TextView tvPaymentMethod, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvSpec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clConfirmOrderBottomLayout = clConfirmOrderBottomLayout;
    this.ctlCouponLayout = ctlCouponLayout;
    this.ivCover = ivCover;
    this.llGoPay = llGoPay;
    this.llPayMethodLayout = llPayMethodLayout;
    this.recyclerView = recyclerView;
    this.sbAvailableCoupon = sbAvailableCoupon;
    this.tvActualPay = tvActualPay;
    this.tvCoupon = tvCoupon;
    this.tvDealPrice = tvDealPrice;
    this.tvDeductPrice = tvDeductPrice;
    this.tvDeposit = tvDeposit;
    this.tvDepositLabel = tvDepositLabel;
    this.tvDiscount = tvDiscount;
    this.tvDropOffDiscount = tvDropOffDiscount;
    this.tvEquals = tvEquals;
    this.tvLabelGoPay = tvLabelGoPay;
    this.tvMinus = tvMinus;
    this.tvNotice = tvNotice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayable = tvPayable;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmDownPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout parameters for the root, so any
    // layout_ attributes on the root element are dropped at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmDownPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, but returns the inflated root rather than the parent, which bind needs; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_confirm_down_payment, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child id is missing, bind throws after the view has already been added to the parent
    // when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmDownPaymentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before every findViewById so that, when a
    // lookup fails, the code after the block knows which id to report.
    int id;
    // The labeled block stands in for an early exit on failure: each null lookup breaks out to one
    // shared error path instead of repeating the throw at every check.
    missingId: {
      id = R.id.cl_confirm_order_bottom_layout;
      // findViewById searches rootView and all its descendants for this id, and the result is cast
      // to the declared local type; a view with this id but an unrelated class throws
      // ClassCastException rather than taking the missing-id path.
      ShapeConstraintLayout clConfirmOrderBottomLayout = rootView.findViewById(R.id.cl_confirm_order_bottom_layout);
      if (clConfirmOrderBottomLayout == null) {
        break missingId;
      }

      id = R.id.ctl_coupon_layout;
      ConstraintLayout ctlCouponLayout = rootView.findViewById(R.id.ctl_coupon_layout);
      if (ctlCouponLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_go_pay;
      ShapeLinearLayout llGoPay = rootView.findViewById(R.id.ll_go_pay);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.ll_pay_method_layout;
      LinearLayout llPayMethodLayout = rootView.findViewById(R.id.ll_pay_method_layout);
      if (llPayMethodLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShapeRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb_available_coupon;
      SettingBar sbAvailableCoupon = rootView.findViewById(R.id.sb_available_coupon);
      if (sbAvailableCoupon == null) {
        break missingId;
      }

      // The checks run strictly in this order and stop at the first absent view; for example, if
      // tv_coupon and tv_title were both missing, only tv_coupon would be named in the exception.
      id = R.id.tv_actual_pay;
      TextView tvActualPay = rootView.findViewById(R.id.tv_actual_pay);
      if (tvActualPay == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      TextView tvDealPrice = rootView.findViewById(R.id.tv_deal_price);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_deduct_price;
      TextView tvDeductPrice = rootView.findViewById(R.id.tv_deduct_price);
      if (tvDeductPrice == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(R.id.tv_deposit);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_label;
      TextView tvDepositLabel = rootView.findViewById(R.id.tv_deposit_label);
      if (tvDepositLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_drop_off_discount;
      TextView tvDropOffDiscount = rootView.findViewById(R.id.tv_drop_off_discount);
      if (tvDropOffDiscount == null) {
        break missingId;
      }

      id = R.id.tv_equals;
      TextView tvEquals = rootView.findViewById(R.id.tv_equals);
      if (tvEquals == null) {
        break missingId;
      }

      id = R.id.tv_label_go_pay;
      TextView tvLabelGoPay = rootView.findViewById(R.id.tv_label_go_pay);
      if (tvLabelGoPay == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = rootView.findViewById(R.id.tv_minus);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(R.id.tv_pay_price);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      TextView tvPayable = rootView.findViewById(R.id.tv_payable);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(R.id.tv_payment_method);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = rootView.findViewById(R.id.tv_price_label);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(R.id.tv_spec);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout root is a
      // LinearLayout; a different root type throws ClassCastException here, after all children
      // were found.
      return new ActivityConfirmDownPaymentBinding((LinearLayout) rootView,
          clConfirmOrderBottomLayout, ctlCouponLayout, ivCover, llGoPay, llPayMethodLayout,
          recyclerView, sbAvailableCoupon, tvActualPay, tvCoupon, tvDealPrice, tvDeductPrice,
          tvDeposit, tvDepositLabel, tvDiscount, tvDropOffDiscount, tvEquals, tvLabelGoPay,
          tvMinus, tvNotice, tvOriginPrice, tvPayPrice, tvPayable, tvPaymentMethod, tvPrice,
          tvPriceLabel, tvSpec, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_notice is reported as "Missing required view with ID: <package>:id/tv_notice".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
