/*
 * Wraps the activity_confirm_order_bak layout in a holder with typed, non-null references to its
 * root LinearLayout and to its check boxes, image views, flow layouts, edit field, button and text
 * views. Both inflate overloads lead into bind, which can also be called on a view inflated
 * elsewhere. bind looks each id up in a fixed sequence and builds the holder only after all of
 * them succeed, throwing on the first miss so that no field is ever null. Nothing here is mutable;
 * the holder only hands out the references it was built with.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.ClearEditText;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.FlowLayout;

/**
 * Instances can only be obtained through bind, since the constructor is private, so the null
 * checks there cover each one.
 */
public final class ActivityConfirmOrderBakBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind fixes its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public one below are resolved once in bind, so reading them later costs
   * no further search of the view tree.
   */
  @NonNull
  public final AppCompatCheckBox cbAlipayPay;

  @NonNull
  public final AppCompatCheckBox cbIousPay;

  @NonNull
  public final AppCompatCheckBox cbOilGasCardPay;

  @NonNull
  public final AppCompatCheckBox cbWechatPay;

  /**
   * ClearEditText and the two FlowLayout fields come from outside the Android framework; their XML
   * elements must be these classes or subclasses, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText cetAmountOfConsumption;

  @NonNull
  public final ConstraintLayout clIousPayLayout;

  @NonNull
  public final FlowLayout flGunNumber;

  @NonNull
  public final FlowLayout flOilGasType;

  @NonNull
  public final ImageView ivAlipayPay;

  @NonNull
  public final ImageView ivIousPay;

  @NonNull
  public final ImageView ivOilGasCardPay;

  @NonNull
  public final ImageView ivStationCover;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final ShapeButton sbToPay;

  @NonNull
  public final TextView tvAccountsReceivable;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final TextView tvAmountOfConsumption;

  @NonNull
  public final TextView tvAvailableCoupons;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDropOffDiscount;

  @NonNull
  public final TextView tvOilGasPriceLabel;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationDistance;

  @NonNull
  public final TextView tvStationName;

  /**
   * Argument order mirrors the field order and the lookup order in bind. Adding a view means
   * changing the field, this parameter list, the lookup and the constructor call in bind together,
   * because the arguments are matched only by position.
   */
  private ActivityConfirmOrderBakBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAlipayPay, @NonNull AppCompatCheckBox cbIousPay,
      @NonNull AppCompatCheckBox cbOilGasCardPay, @NonNull AppCompatCheckBox cbWechatPay,
      @NonNull ClearEditText cetAmountOfConsumption, @NonNull ConstraintLayout clIousPayLayout,
      @NonNull FlowLayout flGunNumber, @NonNull FlowLayout flOilGasType,
      @NonNull ImageView ivAlipayPay, @NonNull ImageView ivIousPay,
      @NonNull ImageView ivOilGasCardPay, @NonNull ImageView ivStationCover,
      @NonNull ImageView ivWechatPay, @NonNull ShapeButton sbToPay,
      @NonNull TextView tvAccountsReceivable, @NonNull TextView tvActualPay,
      @NonNull TextView tvAmountOfConsumption, @NonNull TextView tvAvailableCoupons,
      @NonNull TextView tvCoupon, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvDropOffDiscount, @NonNull TextView tvOilGasPriceLabel,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOriginPrice, @NonNull TextView tvPayable,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationDistance,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.cbAlipayPay = cbAlipayPay;
    this.cbIousPay = cbIousPay;
    this.cbOilGasCardPay = cbOilGasCardPay;
    this.cbWechatPay = cbWechatPay;
    this.cetAmountOfConsumption = cetAmountOfConsumption;
    this.clIousPayLayout = clIousPayLayout;
    this.flGunNumber = flGunNumber;
    this.flOilGasType = flOilGasType;
    this.ivAlipayPay = ivAlipayPay;
    this.ivIousPay = ivIousPay;
    this.ivOilGasCardPay = ivOilGasCardPay;
    this.ivStationCover = ivStationCover;
    this.ivWechatPay = ivWechatPay;
    this.sbToPay = sbToPay;
    this.tvAccountsReceivable = tvAccountsReceivable;
    this.tvActualPay = tvActualPay;
    this.tvAmountOfConsumption = tvAmountOfConsumption;
    this.tvAvailableCoupons = tvAvailableCoupons;
    this.tvCoupon = tvCoupon;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDropOffDiscount = tvDropOffDiscount;
    this.tvOilGasPriceLabel = tvOilGasPriceLabel;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPayable = tvPayable;
    this.tvStationAddress = tvStationAddress;
    this.tvStationDistance = tvStationDistance;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested: with true the inflater
    // would return the parent, and bind must start from the layout root.
    View root = inflater.inflate(R.layout.activity_confirm_order_bak, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks it, so a missing id leaves the inflated view inside
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBakBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; updating it before each findViewById is what lets the single
    // error path below name the right view.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // so the throw is written once instead of at each check.
    missingId: {
      id = R.id.cb_alipay_pay;
      // findViewById also matches rootView itself and searches all its descendants; a null result
      // means no view in the tree carries this id.
      AppCompatCheckBox cbAlipayPay = rootView.findViewById(R.id.cb_alipay_pay);
      if (cbAlipayPay == null) {
        break missingId;
      }

      id = R.id.cb_ious_pay;
      AppCompatCheckBox cbIousPay = rootView.findViewById(R.id.cb_ious_pay);
      if (cbIousPay == null) {
        break missingId;
      }

      id = R.id.cb_oil_gas_card_pay;
      AppCompatCheckBox cbOilGasCardPay = rootView.findViewById(R.id.cb_oil_gas_card_pay);
      if (cbOilGasCardPay == null) {
        break missingId;
      }

      id = R.id.cb_wechat_pay;
      AppCompatCheckBox cbWechatPay = rootView.findViewById(R.id.cb_wechat_pay);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.cet_amount_of_consumption;
      ClearEditText cetAmountOfConsumption = rootView.findViewById(R.id.cet_amount_of_consumption);
      if (cetAmountOfConsumption == null) {
        break missingId;
      }

      id = R.id.cl_ious_pay_layout;
      ConstraintLayout clIousPayLayout = rootView.findViewById(R.id.cl_ious_pay_layout);
      if (clIousPayLayout == null) {
        break missingId;
      }

      id = R.id.fl_gun_number;
      FlowLayout flGunNumber = rootView.findViewById(R.id.fl_gun_number);
      if (flGunNumber == null) {
        break missingId;
      }

      id = R.id.fl_oil_gas_type;
      FlowLayout flOilGasType = rootView.findViewById(R.id.fl_oil_gas_type);
      if (flOilGasType == null) {
        break missingId;
      }

      id = R.id.iv_alipay_pay;
      ImageView ivAlipayPay = rootView.findViewById(R.id.iv_alipay_pay);
      if (ivAlipayPay == null) {
        break missingId;
      }

      id = R.id.iv_ious_pay;
      ImageView ivIousPay = rootView.findViewById(R.id.iv_ious_pay);
      if (ivIousPay == null) {
        break missingId;
      }

      id = R.id.iv_oil_gas_card_pay;
      ImageView ivOilGasCardPay = rootView.findViewById(R.id.iv_oil_gas_card_pay);
      if (ivOilGasCardPay == null) {
        break missingId;
      }

      id = R.id.iv_station_cover;
      ImageView ivStationCover = rootView.findViewById(R.id.iv_station_cover);
      if (ivStationCover == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = rootView.findViewById(R.id.iv_wechat_pay);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.sb_to_pay;
      ShapeButton sbToPay = rootView.findViewById(R.id.sb_to_pay);
      if (sbToPay == null) {
        break missingId;
      }

      // No check depends on another, but the order decides what is reported: with both
      // tv_accounts_receivable and tv_station_name absent, the message names
      // tv_accounts_receivable, the first one reached.
      id = R.id.tv_accounts_receivable;
      TextView tvAccountsReceivable = rootView.findViewById(R.id.tv_accounts_receivable);
      if (tvAccountsReceivable == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay;
      TextView tvActualPay = rootView.findViewById(R.id.tv_actual_pay);
      if (tvActualPay == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_consumption;
      TextView tvAmountOfConsumption = rootView.findViewById(R.id.tv_amount_of_consumption);
      if (tvAmountOfConsumption == null) {
        break missingId;
      }

      id = R.id.tv_available_coupons;
      TextView tvAvailableCoupons = rootView.findViewById(R.id.tv_available_coupons);
      if (tvAvailableCoupons == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(R.id.tv_current_price);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_drop_off_discount;
      TextView tvDropOffDiscount = rootView.findViewById(R.id.tv_drop_off_discount);
      if (tvDropOffDiscount == null) {
        break missingId;
      }

      id = R.id.tv_oil_gas_price_label;
      TextView tvOilGasPriceLabel = rootView.findViewById(R.id.tv_oil_gas_price_label);
      if (tvOilGasPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      TextView tvPayable = rootView.findViewById(R.id.tv_payable);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(R.id.tv_station_address);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_distance;
      TextView tvStationDistance = rootView.findViewById(R.id.tv_station_distance);
      if (tvStationDistance == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view. A root element that is not a LinearLayout
      // makes this cast throw ClassCastException, a different failure from the missing-id path.
      return new ActivityConfirmOrderBakBinding((LinearLayout) rootView, cbAlipayPay, cbIousPay,
          cbOilGasCardPay, cbWechatPay, cetAmountOfConsumption, clIousPayLayout, flGunNumber,
          flOilGasType, ivAlipayPay, ivIousPay, ivOilGasCardPay, ivStationCover, ivWechatPay, sbToPay,
          tvAccountsReceivable, tvActualPay, tvAmountOfConsumption, tvAvailableCoupons, tvCoupon,
          tvCurrentPrice, tvDropOffDiscount, tvOilGasPriceLabel, tvOrderPrice, tvOriginPrice,
          tvPayable, tvStationAddress, tvStationDistance, tvStationName);
    }
    // Converts the numeric id to its full resource name; for example, a missing cb_wechat_pay
    // appears in the message as "<package>:id/cb_wechat_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the @NonNull return promise of bind, so callers can
    // never receive a half-filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
