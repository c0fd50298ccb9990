/*
 * Binds the item_supply_hall_bak layout, a LinearLayout root containing a ShapeButton, two
 * ShapeTextViews and nine TextViews for goods, price, distance, address and similar details.
 * Callers either inflate it through an inflate overload or pass an existing view tree to bind.
 * bind resolves the twelve children by id in a fixed order. The private constructor stores them as
 * public final fields, so callers can set text and listeners without further lookups. A missing id
 * stops binding with a NullPointerException that names that id.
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

public final class ItemSupplyHallBakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a ShapeButton, so a view of another type under sb_take_order makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeButton sbTakeOrder;

  @NonNull
  public final ShapeTextView stvPlatformPay;

  @NonNull
  public final ShapeTextView stvPrepaid;

  @NonNull
  public final TextView tvAboutDistance;

  @NonNull
  public final TextView tvAboutUploadTime;

  @NonNull
  public final TextView tvDealCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  @NonNull
  public final TextView tvSupplyAddress;

  @NonNull
  public final TextView tvSupportArea;

  @NonNull
  public final TextView tvSupportLength;

  /**
   * bind passes the views in the same order as these parameters, the root followed by twelve
   * children, so reordering the parameters means updating that call.
   */
  private ItemSupplyHallBakBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton sbTakeOrder, @NonNull ShapeTextView stvPlatformPay,
      @NonNull ShapeTextView stvPrepaid, @NonNull TextView tvAboutDistance,
      @NonNull TextView tvAboutUploadTime, @NonNull TextView tvDealCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceUnit, @NonNull TextView tvSupplyAddress,
      @NonNull TextView tvSupportArea, @NonNull TextView tvSupportLength) {
    this.rootView = rootView;
    this.sbTakeOrder = sbTakeOrder;
    this.stvPlatformPay = stvPlatformPay;
    this.stvPrepaid = stvPrepaid;
    this.tvAboutDistance = tvAboutDistance;
    this.tvAboutUploadTime = tvAboutUploadTime;
    this.tvDealCount = tvDealCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
    this.tvSupplyAddress = tvSupplyAddress;
    this.tvSupportArea = tvSupportArea;
    this.tvSupportLength = tvSupportLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplyHallBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplyHallBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added afterwards, so the returned
    // root is the inflated LinearLayout whatever the value of attachToParent.
    View root = inflater.inflate(R.layout.item_supply_hall_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplyHallBakBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups follow field order, and the first null breaks out of the block, so later
    // ids are never searched. For example, if tv_deal_count, the sixth, is missing, the five
    // earlier views are found, id equals R.id.tv_deal_count, and the remaining six lookups are
    // skipped.
    missingId: {
      id = R.id.sb_take_order;
      ShapeButton sbTakeOrder = (ShapeButton) rootView.findViewById(id);
      if (sbTakeOrder == null) {
        break missingId;
      }

      id = R.id.stv_platform_pay;
      ShapeTextView stvPlatformPay = (ShapeTextView) rootView.findViewById(id);
      if (stvPlatformPay == null) {
        break missingId;
      }

      id = R.id.stv_prepaid;
      ShapeTextView stvPrepaid = (ShapeTextView) rootView.findViewById(id);
      if (stvPrepaid == null) {
        break missingId;
      }

      id = R.id.tv_about_distance;
      TextView tvAboutDistance = (TextView) rootView.findViewById(id);
      if (tvAboutDistance == null) {
        break missingId;
      }

      id = R.id.tv_about_upload_time;
      TextView tvAboutUploadTime = (TextView) rootView.findViewById(id);
      if (tvAboutUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_deal_count;
      TextView tvDealCount = (TextView) rootView.findViewById(id);
      if (tvDealCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_unit;
      TextView tvGoodsPriceUnit = (TextView) rootView.findViewById(id);
      if (tvGoodsPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_supply_address;
      TextView tvSupplyAddress = (TextView) rootView.findViewById(id);
      if (tvSupplyAddress == null) {
        break missingId;
      }

      id = R.id.tv_support_area;
      TextView tvSupportArea = (TextView) rootView.findViewById(id);
      if (tvSupportArea == null) {
        break missingId;
      }

      id = R.id.tv_support_length;
      TextView tvSupportLength = (TextView) rootView.findViewById(id);
      if (tvSupportLength == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned views. The root is cast to
      // LinearLayout, so a root of another type throws ClassCastException.
      return new ItemSupplyHallBakBinding((LinearLayout) rootView, sbTakeOrder, stvPlatformPay,
          stvPrepaid, tvAboutDistance, tvAboutUploadTime, tvDealCount, tvGoodsName, tvGoodsPrice,
          tvGoodsPriceUnit, tvSupplyAddress, tvSupportArea, tvSupportLength);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
