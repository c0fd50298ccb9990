/*
 * Wraps one inflated item_oil_gas_order layout, whose root is a LinearLayout, and keeps direct
 * references to its eleven child views so callers need no repeated lookups. Both inflate overloads
 * lead into bind. bind resolves every child by ID once and fails fast, naming the first ID it
 * cannot find. Only after all eleven lookups succeed does it call the private constructor, so a
 * built instance always holds eleven non-null views.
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

import com.prisatec.jiuding.R;

public final class ItemOilGasOrderBinding implements ViewBinding {
  /**
   * Kept private but typed as the concrete root class; getRoot is the only way out, so callers get
   * a LinearLayout without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoodsCover;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPlatformOffers;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Only bind reaches this, after checking each argument, which is why the public fields can be
   * final and annotated non-null.
   */
  private ItemOilGasOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGoodsCover, @NonNull TextView tvActualPay,
      @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvPayable, @NonNull TextView tvPlatformOffers,
      @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.tvActualPay = tvActualPay;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPayable = tvPayable;
    this.tvPlatformOffers = tvPlatformOffers;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilGasOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout parameters from, so the root's
    // own layout attributes take effect only once something adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilGasOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters are generated. Attaching is done by hand
    // below, so the value given to bind is always the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.item_oil_gas_order, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a non-null parent; otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilGasOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // A break out of this labelled block skips the constructor and lands on the throw below;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.iv_goods_cover;
      // findViewById searches the root and its descendants. If a view with this ID exists but is
      // not of the assigned class, the implicit cast throws ClassCastException rather than taking
      // the missing-ID path.
      AppCompatImageView ivGoodsCover = rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay;
      TextView tvActualPay = rootView.findViewById(id);
      if (tvActualPay == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      TextView tvPayable = rootView.findViewById(id);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tv_platform_offers;
      TextView tvPlatformOffers = rootView.findViewById(id);
      if (tvPlatformOffers == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = rootView.findViewById(id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOilGasOrderBinding((LinearLayout) rootView, ivGoodsCover, tvActualPay,
          tvCoupon, tvGoodsName, tvGoodsType, tvOrderStatus, tvPayTime, tvPayType, tvPayable,
          tvPlatformOffers, tvVoucher);
    }
    // For example, if tv_coupon is absent, the first two lookups succeed, id is left at
    // R.id.tv_coupon, and the message ends with that ID's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
