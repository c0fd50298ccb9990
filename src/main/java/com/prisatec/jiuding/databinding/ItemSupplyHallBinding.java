/*
 * Holds direct references to the fourteen child views of the supply-hall list item, rooted at a
 * ShapeConstraintLayout. Both inflate overloads inflate R.layout.item_supply_hall and pass the
 * resulting root to bind. bind looks up each child by id in a fixed order and builds an instance
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find.
 * Callers then fill the row through the public final fields and get the root from getRoot.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;

public final class ItemSupplyHallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete
   * ShapeConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuoteLabel;

  @NonNull
  public final TextView tvAboutDistance;

  @NonNull
  public final DrawableTextView tvAboutUploadTime;

  @NonNull
  public final ShapeTextView tvContactOwner;

  @NonNull
  public final DrawableTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  @NonNull
  public final ShapeTextView tvGrabOrder;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final DrawableTextView tvPaymentMethod;

  @NonNull
  public final DrawableTextView tvRemainingWaybill;

  @NonNull
  public final DrawableTextView tvRemark;

  @NonNull
  public final ShapeTextView tvSupportArea;

  @NonNull
  public final ShapeTextView tvSupportLength;

  /**
   * Only bind calls this constructor, and bind calls it only after every lookup has returned
   * non-null, so every field of a constructed instance is non-null.
   */
  private ItemSupplyHallBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivQuoteLabel, @NonNull TextView tvAboutDistance,
      @NonNull DrawableTextView tvAboutUploadTime, @NonNull ShapeTextView tvContactOwner,
      @NonNull DrawableTextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceUnit, @NonNull ShapeTextView tvGrabOrder,
      @NonNull TextView tvLineName, @NonNull DrawableTextView tvPaymentMethod,
      @NonNull DrawableTextView tvRemainingWaybill, @NonNull DrawableTextView tvRemark,
      @NonNull ShapeTextView tvSupportArea, @NonNull ShapeTextView tvSupportLength) {
    this.rootView = rootView;
    this.ivQuoteLabel = ivQuoteLabel;
    this.tvAboutDistance = tvAboutDistance;
    this.tvAboutUploadTime = tvAboutUploadTime;
    this.tvContactOwner = tvContactOwner;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
    this.tvGrabOrder = tvGrabOrder;
    this.tvLineName = tvLineName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRemainingWaybill = tvRemainingWaybill;
    this.tvRemark = tvRemark;
    this.tvSupportArea = tvSupportArea;
    this.tvSupportLength = tvSupportLength;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplyHallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false so that the parent only supplies layout
    // params. Attaching is done by hand below, which lets bind receive the item root; inflating
    // with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_supply_hall, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplyHallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the id of the
    // view that was not found. Falling through to the return means all fourteen lookups succeeded.
    // Because the search runs in top-to-bottom order, only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.iv_quote_label;
      AppCompatImageView ivQuoteLabel = (AppCompatImageView) rootView.findViewById(id);
      if (ivQuoteLabel == null) {
        break missingId;
      }

      id = R.id.tv_about_distance;
      TextView tvAboutDistance = (TextView) rootView.findViewById(id);
      if (tvAboutDistance == null) {
        break missingId;
      }

      id = R.id.tv_about_upload_time;
      DrawableTextView tvAboutUploadTime = (DrawableTextView) rootView.findViewById(id);
      if (tvAboutUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_owner;
      ShapeTextView tvContactOwner = (ShapeTextView) rootView.findViewById(id);
      if (tvContactOwner == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      DrawableTextView tvGoodsName = (DrawableTextView) rootView.findViewById(id);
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

      id = R.id.tv_grab_order;
      ShapeTextView tvGrabOrder = (ShapeTextView) rootView.findViewById(id);
      if (tvGrabOrder == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = (TextView) rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      DrawableTextView tvPaymentMethod = (DrawableTextView) rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_remaining_waybill;
      DrawableTextView tvRemainingWaybill = (DrawableTextView) rootView.findViewById(id);
      if (tvRemainingWaybill == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      DrawableTextView tvRemark = (DrawableTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_support_area;
      ShapeTextView tvSupportArea = (ShapeTextView) rootView.findViewById(id);
      if (tvSupportArea == null) {
        break missingId;
      }

      id = R.id.tv_support_length;
      ShapeTextView tvSupportLength = (ShapeTextView) rootView.findViewById(id);
      if (tvSupportLength == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ShapeConstraintLayout; any other root type
      // throws ClassCastException here, after all the child lookups have already succeeded.
      return new ItemSupplyHallBinding((ShapeConstraintLayout) rootView, ivQuoteLabel,
          tvAboutDistance, tvAboutUploadTime, tvContactOwner, tvGoodsName, tvGoodsPrice,
          tvGoodsPriceUnit, tvGrabOrder, tvLineName, tvPaymentMethod, tvRemainingWaybill, tvRemark,
          tvSupportArea, tvSupportLength);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_remark is reported as "...:id/tv_remark" instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
