/*
 * Holds typed references to the twelve child views of the item_directional_order_bak layout and to
 * its LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * every child by id and creates the holder only when all of them are found; otherwise it throws
 * and names the first missing id. The constructor is private and only stores references, so bind,
 * called directly or through inflate, is the only way to obtain an instance.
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

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

public final class ItemDirectionalOrderBakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton sbTakeOrder;

  @NonNull
  public final ShapeTextView stvPlatformPay;

  @NonNull
  public final ShapeTextView stvPrepaid;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDealCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvUnloadAddress;

  @NonNull
  public final TextView tvUploadAddress;

  @NonNull
  public final View vUploadHLine;

  /**
   * Every argument has already been checked non-null by bind, so the public fields are never null
   * once the object exists.
   */
  private ItemDirectionalOrderBakBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton sbTakeOrder, @NonNull ShapeTextView stvPlatformPay,
      @NonNull ShapeTextView stvPrepaid, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDealCount, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceUnit, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvUnloadAddress, @NonNull TextView tvUploadAddress,
      @NonNull View vUploadHLine) {
    this.rootView = rootView;
    this.sbTakeOrder = sbTakeOrder;
    this.stvPlatformPay = stvPlatformPay;
    this.stvPrepaid = stvPrepaid;
    this.tvCompanyName = tvCompanyName;
    this.tvDealCount = tvDealCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
    this.tvOrderNumber = tvOrderNumber;
    this.tvUnloadAddress = tvUnloadAddress;
    this.tvUploadAddress = tvUploadAddress;
    this.vUploadHLine = vUploadHLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectionalOrderBakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the inflated root have no parent to resolve
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectionalOrderBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and the parent's layout params still apply. attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_directional_order_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectionalOrderBakBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view that
    // was not found.
    missingId: {
      id = R.id.sb_take_order;
      // findViewById casts its result to the declared type, so a view with this id of another
      // class fails with ClassCastException, not with the missing-id path.
      ShapeButton sbTakeOrder = rootView.findViewById(id);
      if (sbTakeOrder == null) {
        break missingId;
      }

      id = R.id.stv_platform_pay;
      ShapeTextView stvPlatformPay = rootView.findViewById(id);
      if (stvPlatformPay == null) {
        break missingId;
      }

      id = R.id.stv_prepaid;
      ShapeTextView stvPrepaid = rootView.findViewById(id);
      if (stvPrepaid == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_deal_count;
      TextView tvDealCount = rootView.findViewById(id);
      if (tvDealCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_unit;
      TextView tvGoodsPriceUnit = rootView.findViewById(id);
      if (tvGoodsPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_unload_address;
      TextView tvUnloadAddress = rootView.findViewById(id);
      if (tvUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tv_upload_address;
      TextView tvUploadAddress = rootView.findViewById(id);
      if (tvUploadAddress == null) {
        break missingId;
      }

      id = R.id.v_upload_h_line;
      View vUploadHLine = rootView.findViewById(id);
      if (vUploadHLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDirectionalOrderBakBinding((LinearLayout) rootView, sbTakeOrder,
          stvPlatformPay, stvPrepaid, tvCompanyName, tvDealCount, tvGoodsName, tvGoodsPrice,
          tvGoodsPriceUnit, tvOrderNumber, tvUnloadAddress, tvUploadAddress, vUploadHLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure goes to the caller as an exception, and no partially filled holder is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
