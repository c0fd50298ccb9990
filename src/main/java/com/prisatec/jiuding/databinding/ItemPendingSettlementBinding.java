/*
 * Binds an item_pending_settlement layout, whose root is a ShapeLinearLayout, to 21 child views.
 * These are four containers, two ShapeTextViews and fifteen TextViews. inflate creates the view
 * tree and passes it to bind. bind searches for each child in a fixed order and stops at the first
 * one it cannot find, throwing with that ID's resource name. When all 21 are found, it passes them
 * with the cast root to the private constructor. The order of lookups decides only which ID an
 * error reports; it does not change a successful result.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ItemPendingSettlementBinding implements ViewBinding {
  /**
   * Private and typed as ShapeLinearLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * A nested container with its own ID, separate from the root even though both are
   * ShapeLinearLayouts; bind finds it by R.id.ll_pounds_layout, not through rootView.
   */
  @NonNull
  public final ShapeLinearLayout llPoundsLayout;

  @NonNull
  public final LinearLayout llUpdateUploadInfo;

  @NonNull
  public final LinearLayout llUploadUnloadLayout;

  /**
   * The only RelativeLayout here; bind's cast requires the view with this ID to be a
   * RelativeLayout.
   */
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

  /**
   * Declared as ShapeTextView, so the view under tv_update_payment_info must be one. Any other
   * class makes the cast in bind throw ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final ShapeTextView tvUpdatePaymentInfo;

  @NonNull
  public final TextView tvUpdateUnloadInfo;

  @NonNull
  public final TextView tvUpdateUploadInfo;

  @NonNull
  public final TextView tvUploadWeight;

  @NonNull
  public final TextView tvViewPendingSettlementDetails;

  /**
   * Like tvUpdatePaymentInfo, this must be a ShapeTextView in the layout for bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvViewWaybillDetails;

  @NonNull
  public final TextView tvWaybillAddress;

  @NonNull
  public final TextView tvWaybillType;

  /**
   * Takes the root plus 21 children in the same order bind finds them. Only bind calls it, so each
   * argument has already been checked as non-null.
   */
  private ItemPendingSettlementBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llPoundsLayout, @NonNull LinearLayout llUpdateUploadInfo,
      @NonNull LinearLayout llUploadUnloadLayout, @NonNull RelativeLayout rlWaybillOperateLayout,
      @NonNull TextView tvAboutDistance, @NonNull TextView tvAllowDeficitRiseTons,
      @NonNull TextView tvCompanyName, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvTransportVehicle,
      @NonNull TextView tvUnloadTime, @NonNull TextView tvUnloadWeight,
      @NonNull ShapeTextView tvUpdatePaymentInfo, @NonNull TextView tvUpdateUnloadInfo,
      @NonNull TextView tvUpdateUploadInfo, @NonNull TextView tvUploadWeight,
      @NonNull TextView tvViewPendingSettlementDetails,
      @NonNull ShapeTextView tvViewWaybillDetails, @NonNull TextView tvWaybillAddress,
      @NonNull TextView tvWaybillType) {
    this.rootView = rootView;
    this.llPoundsLayout = llPoundsLayout;
    this.llUpdateUploadInfo = llUpdateUploadInfo;
    this.llUploadUnloadLayout = llUploadUnloadLayout;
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
    this.tvUpdatePaymentInfo = tvUpdatePaymentInfo;
    this.tvUpdateUnloadInfo = tvUpdateUnloadInfo;
    this.tvUpdateUploadInfo = tvUpdateUploadInfo;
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
  public static ItemPendingSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attaching, so the root is created without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters; the attach flag is handled
    // separately so bind always gets the item's own root.
    View root = inflater.inflate(R.layout.item_pending_settlement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingSettlementBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Every failed lookup below breaks out of this block to the throw after it; falling through to
    // the return means all 21 views were found.
    missingId: {
      id = R.id.ll_pounds_layout;
      // findViewById searches rootView and its descendants; a view found under this ID but of
      // another class throws ClassCastException at this assignment.
      ShapeLinearLayout llPoundsLayout = rootView.findViewById(id);
      if (llPoundsLayout == null) {
        break missingId;
      }

      id = R.id.ll_update_upload_info;
      LinearLayout llUpdateUploadInfo = rootView.findViewById(id);
      if (llUpdateUploadInfo == null) {
        break missingId;
      }

      id = R.id.ll_upload_unload_layout;
      LinearLayout llUploadUnloadLayout = rootView.findViewById(id);
      if (llUploadUnloadLayout == null) {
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

      // This is the first ShapeTextView lookup; a missing view and a view of the wrong class fail
      // in different ways, by break and by ClassCastException.
      id = R.id.tv_update_payment_info;
      ShapeTextView tvUpdatePaymentInfo = rootView.findViewById(id);
      if (tvUpdatePaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_unload_info;
      TextView tvUpdateUnloadInfo = rootView.findViewById(id);
      if (tvUpdateUnloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_upload_info;
      TextView tvUpdateUploadInfo = rootView.findViewById(id);
      if (tvUpdateUploadInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_weight;
      TextView tvUploadWeight = rootView.findViewById(id);
      if (tvUploadWeight == null) {
        break missingId;
      }

      // Reached only after seventeen earlier lookups have succeeded; if this one fails, id names
      // tv_view_pending_settlement_details and the last three views are never searched.
      id = R.id.tv_view_pending_settlement_details;
      TextView tvViewPendingSettlementDetails = rootView.findViewById(id);
      if (tvViewPendingSettlementDetails == null) {
        break missingId;
      }

      id = R.id.tv_view_waybill_details;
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

      // The cast requires item_pending_settlement's root to be a ShapeLinearLayout; any other root
      // type throws ClassCastException here, even though every child was found.
      return new ItemPendingSettlementBinding((ShapeLinearLayout) rootView, llPoundsLayout,
          llUpdateUploadInfo, llUploadUnloadLayout, rlWaybillOperateLayout, tvAboutDistance,
          tvAllowDeficitRiseTons, tvCompanyName, tvGoodsName, tvGoodsPrice, tvOrderNumber,
          tvTransportVehicle, tvUnloadTime, tvUnloadWeight, tvUpdatePaymentInfo,
          tvUpdateUnloadInfo, tvUpdateUploadInfo, tvUploadWeight, tvViewPendingSettlementDetails,
          tvViewWaybillDetails, tvWaybillAddress, tvWaybillType);
    }
    // For example, if only tv_waybill_type is missing, all twenty earlier lookups succeed, id ends
    // at R.id.tv_waybill_type, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
