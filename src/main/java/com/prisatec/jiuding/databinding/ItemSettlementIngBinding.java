/*
 * Holds typed references to the seventeen views of item_settlement_ing: a ShapeLinearLayout root,
 * a nested ShapeLinearLayout, a RelativeLayout, one ShapeTextView and thirteen TextViews. The
 * inflate overloads create the layout and hand it to bind. bind looks up all sixteen children by
 * id in a fixed order and stops at the first one absent. Only after every lookup succeeds does it
 * call the private constructor. Callers therefore never see a partly filled binding; a layout that
 * lacks any listed id fails with a NullPointerException naming that id.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ItemSettlementIngBinding implements ViewBinding {
  /**
   * The layout root itself, private and returned by getRoot with its ShapeLinearLayout type; it is
   * distinct from the nested llPoundsLayout field.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llPoundsLayout;

  @NonNull
  public final RelativeLayout rlWaybillOperateLayout;

  @NonNull
  public final TextView tvAboutDistance;

  @NonNull
  public final TextView tvAllowDeficitRiseTons;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTransportVehicle;

  @NonNull
  public final TextView tvUnloadTime;

  @NonNull
  public final TextView tvUnloadWeight;

  @NonNull
  public final TextView tvUploadWeight;

  @NonNull
  public final TextView tvViewPendingSettlementDetails;

  /**
   * Typed as ShapeTextView rather than TextView, so the view with this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final ShapeTextView tvViewWaybillDetails;

  @NonNull
  public final TextView tvWaybillAddress;

  @NonNull
  public final TextView tvWaybillType;

  /**
   * Private, so bind is the only way to obtain an instance. The arguments follow the same order as
   * the lookups in bind.
   */
  private ItemSettlementIngBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llPoundsLayout, @NonNull RelativeLayout rlWaybillOperateLayout,
      @NonNull TextView tvAboutDistance, @NonNull TextView tvAllowDeficitRiseTons,
      @NonNull TextView tvCompanyName, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvTransportVehicle, @NonNull TextView tvUnloadTime,
      @NonNull TextView tvUnloadWeight, @NonNull TextView tvUploadWeight,
      @NonNull TextView tvViewPendingSettlementDetails,
      @NonNull ShapeTextView tvViewWaybillDetails, @NonNull TextView tvWaybillAddress,
      @NonNull TextView tvWaybillType) {
    this.rootView = rootView;
    this.llPoundsLayout = llPoundsLayout;
    this.rlWaybillOperateLayout = rlWaybillOperateLayout;
    this.tvAboutDistance = tvAboutDistance;
    this.tvAllowDeficitRiseTons = tvAllowDeficitRiseTons;
    this.tvCompanyName = tvCompanyName;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTransportVehicle = tvTransportVehicle;
    this.tvUnloadTime = tvUnloadTime;
    this.tvUnloadWeight = tvUnloadWeight;
    this.tvUploadWeight = tvUploadWeight;
    this.tvViewPendingSettlementDetails = tvViewPendingSettlementDetails;
    this.tvViewWaybillDetails = tvViewWaybillDetails;
    this.tvWaybillAddress = tvWaybillAddress;
    this.tvWaybillType = tvWaybillType;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params until something adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the item root rather than parent, while parent
    // still shapes its layout params. A later addView attaches it on request. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_settlement_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementIngBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the failed view for
    // the error below.
    missingId: {
      // findViewById also checks rootView itself and returns the first match in the tree, so
      // duplicate ids resolve to the earliest view found.
      id = R.id.ll_pounds_layout;
      // The result type is inferred from the assignment. A view with this id that is not a
      // ShapeLinearLayout throws ClassCastException here instead of being reported as missing.
      ShapeLinearLayout llPoundsLayout = rootView.findViewById(id);
      if (llPoundsLayout == null) {
        break missingId;
      }

      id = R.id.rl_waybill_operate_layout;
      RelativeLayout rlWaybillOperateLayout = rootView.findViewById(id);
      if (rlWaybillOperateLayout == null) {
        break missingId;
      }

      id = R.id.tv_about_distance;
      TextView tvAboutDistance = rootView.findViewById(id);
      if (tvAboutDistance == null) {
        break missingId;
      }

      id = R.id.tv_allow_deficit_rise_tons;
      TextView tvAllowDeficitRiseTons = rootView.findViewById(id);
      if (tvAllowDeficitRiseTons == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_transport_vehicle;
      TextView tvTransportVehicle = rootView.findViewById(id);
      if (tvTransportVehicle == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      TextView tvUnloadTime = rootView.findViewById(id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight;
      TextView tvUnloadWeight = rootView.findViewById(id);
      if (tvUnloadWeight == null) {
        break missingId;
      }

      id = R.id.tv_upload_weight;
      TextView tvUploadWeight = rootView.findViewById(id);
      if (tvUploadWeight == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. Adding a view means
      // adding a step here, a field and a constructor argument together.
      id = R.id.tv_view_pending_settlement_details;
      TextView tvViewPendingSettlementDetails = rootView.findViewById(id);
      if (tvViewPendingSettlementDetails == null) {
        break missingId;
      }

      id = R.id.tv_view_waybill_details;
      // As with llPoundsLayout, a plain TextView under this id fails the ShapeTextView cast
      // instead of being reported as missing.
      ShapeTextView tvViewWaybillDetails = rootView.findViewById(id);
      if (tvViewWaybillDetails == null) {
        break missingId;
      }

      id = R.id.tv_waybill_address;
      TextView tvWaybillAddress = rootView.findViewById(id);
      if (tvWaybillAddress == null) {
        break missingId;
      }

      id = R.id.tv_waybill_type;
      TextView tvWaybillType = rootView.findViewById(id);
      if (tvWaybillType == null) {
        break missingId;
      }

      // rootView must be the ShapeLinearLayout root of this layout; any other class throws
      // ClassCastException.
      return new ItemSettlementIngBinding((ShapeLinearLayout) rootView, llPoundsLayout,
          rlWaybillOperateLayout, tvAboutDistance, tvAllowDeficitRiseTons, tvCompanyName,
          tvGoodsName, tvGoodsPrice, tvOrderNumber, tvTransportVehicle, tvUnloadTime,
          tvUnloadWeight, tvUploadWeight, tvViewPendingSettlementDetails, tvViewWaybillDetails,
          tvWaybillAddress, tvWaybillType);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
