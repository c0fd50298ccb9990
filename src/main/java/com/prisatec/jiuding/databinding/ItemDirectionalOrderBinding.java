/*
 * Gives typed access to the fourteen child views of the item_directional_order layout, whose root
 * is a ShapeLinearLayout. The two inflate overloads create the view tree and pass its root to
 * bind. bind resolves each child by id in a fixed order and constructs the holder only if every
 * lookup succeeds. A single absent view makes bind throw, with the message naming that view's
 * resource, so callers either get a fully populated object or an exception. The fields are final
 * and set only by the private constructor, so the references never change after binding.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

public final class ItemDirectionalOrderBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as ShapeLinearLayout, so callers can use that class's methods
   * without casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * This sbTakeOrder is a ShapeTextView, so code that treats the take-order view as a button must
   * not assume a ShapeButton here.
   */
  @NonNull
  public final ShapeTextView sbTakeOrder;

  @NonNull
  public final TextView tvAboutDistance;

  @NonNull
  public final DrawableTextView tvCargoOwner;

  @NonNull
  public final ShapeTextView tvContactOwner;

  @NonNull
  public final DrawableTextView tvContractNo;

  @NonNull
  public final DrawableTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final DrawableTextView tvPaymentMethod;

  @NonNull
  public final DrawableTextView tvRemainingWaybill;

  @NonNull
  public final DrawableTextView tvRemark;

  @NonNull
  public final DrawableTextView tvShipName;

  @NonNull
  public final DrawableTextView tvSourceTrackingNumber;

  /**
   * Every argument is one of the fourteen views found by bind plus the root, and the order must
   * match the call at the end of bind.
   */
  private ItemDirectionalOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView sbTakeOrder, @NonNull TextView tvAboutDistance,
      @NonNull DrawableTextView tvCargoOwner, @NonNull ShapeTextView tvContactOwner,
      @NonNull DrawableTextView tvContractNo, @NonNull DrawableTextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceUnit,
      @NonNull TextView tvLineName, @NonNull DrawableTextView tvPaymentMethod,
      @NonNull DrawableTextView tvRemainingWaybill, @NonNull DrawableTextView tvRemark,
      @NonNull DrawableTextView tvShipName, @NonNull DrawableTextView tvSourceTrackingNumber) {
    this.rootView = rootView;
    this.sbTakeOrder = sbTakeOrder;
    this.tvAboutDistance = tvAboutDistance;
    this.tvCargoOwner = tvCargoOwner;
    this.tvContactOwner = tvContactOwner;
    this.tvContractNo = tvContractNo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
    this.tvLineName = tvLineName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRemainingWaybill = tvRemainingWaybill;
    this.tvRemark = tvRemark;
    this.tvShipName = tvShipName;
    this.tvSourceTrackingNumber = tvSourceTrackingNumber;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectionalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectionalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, which makes it return the new
    // root instead of the parent. Attaching is then done by hand below, and a true attachToParent
    // with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.item_directional_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectionalOrderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup records its id before searching, so a break exits with id set to
    // the first child that could not be found.
    missingId: {
      id = R.id.sb_take_order;
      ShapeTextView sbTakeOrder = rootView.findViewById(id);
      if (sbTakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_about_distance;
      TextView tvAboutDistance = rootView.findViewById(id);
      if (tvAboutDistance == null) {
        break missingId;
      }

      id = R.id.tv_cargo_owner;
      // DrawableTextView lookups rely on findViewById's generic cast, so a view with this id but a
      // different class throws ClassCastException instead of reaching the missing-id message.
      DrawableTextView tvCargoOwner = rootView.findViewById(id);
      if (tvCargoOwner == null) {
        break missingId;
      }

      id = R.id.tv_contact_owner;
      ShapeTextView tvContactOwner = rootView.findViewById(id);
      if (tvContactOwner == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      DrawableTextView tvContractNo = rootView.findViewById(id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      DrawableTextView tvGoodsName = rootView.findViewById(id);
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

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      DrawableTextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_remaining_waybill;
      DrawableTextView tvRemainingWaybill = rootView.findViewById(id);
      if (tvRemainingWaybill == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      DrawableTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      DrawableTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_source_tracking_number;
      DrawableTextView tvSourceTrackingNumber = rootView.findViewById(id);
      if (tvSourceTrackingNumber == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout; binding a view tree whose root has another type
      // fails with ClassCastException at this cast.
      return new ItemDirectionalOrderBinding((ShapeLinearLayout) rootView, sbTakeOrder,
          tvAboutDistance, tvCargoOwner, tvContactOwner, tvContractNo, tvGoodsName, tvGoodsPrice,
          tvGoodsPriceUnit, tvLineName, tvPaymentMethod, tvRemainingWaybill, tvRemark, tvShipName,
          tvSourceTrackingNumber);
    }
    // Reached only after a break; the resource name makes the exception identify the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
