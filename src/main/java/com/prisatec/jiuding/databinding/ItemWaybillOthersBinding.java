/*
 * Binds the views of the item_waybill_others layout to typed final fields, so callers can reach
 * each one without repeated lookups. Either inflate overload builds the view tree from the layout
 * and hands its root to bind. bind finds every required child by ID and stops at the first one
 * that is absent, throwing an exception that names it. Otherwise it passes all of them to the
 * private constructor. The instance keeps no other state, and getRoot returns the same root that
 * was bound.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeView;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null by
 * the time a caller can see it.
 */
public final class ItemWaybillOthersBinding implements ViewBinding {
  /**
   * Top of the inflated layout. It is private and reached only through getRoot, and bind casts the
   * passed view to this type before storing it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Each public field holds the view found under the root by the matching R.id, named by turning
   * the snake_case ID into camelCase: cl_upload_unload_weight_layout becomes
   * clUploadUnloadWeightLayout.
   */
  @NonNull
  public final ConstraintLayout clUploadUnloadWeightLayout;

  /**
   * The three Group fields are ConstraintLayout helpers, and setting a Group's visibility applies
   * it to every view that group references in the layout. These fields are therefore the handles
   * for showing or hiding those referenced views together.
   */
  @NonNull
  public final Group groupOfRejectionReason;

  @NonNull
  public final Group groupOfUnloadInfo;

  @NonNull
  public final Group groupOfUploadInfo;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final AppCompatImageView ivWarningTipsIcon;

  @NonNull
  public final ShapeButton shapeBtnMail;

  @NonNull
  public final ShapeButton shapeBtnViewBilling;

  @NonNull
  public final ShapeButton shapeBtnViewDetails;

  @NonNull
  public final ShapeView shapeViewOfMiddleLine;

  @NonNull
  public final ShapeConstraintLayout sslLayoutOfExpressTips;

  @NonNull
  public final DrawableTextView tvFreightAmount;

  @NonNull
  public final DrawableTextView tvGoodsName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final DrawableTextView tvTransportCompany;

  @NonNull
  public final DrawableTextView tvTransportPriceInContent;

  @NonNull
  public final DrawableTextView tvUnloadTime;

  @NonNull
  public final TextView tvUnloadWeight;

  @NonNull
  public final DrawableTextView tvUnloadWeightInItem;

  @NonNull
  public final TextView tvUnloadWeightLabel;

  @NonNull
  public final TextView tvUpdateUnloadInfo;

  @NonNull
  public final TextView tvUpdateUploadInfo;

  @NonNull
  public final TextView tvUploadWeight;

  @NonNull
  public final DrawableTextView tvUploadWeightInItem;

  @NonNull
  public final TextView tvUploadWeightLabel;

  @NonNull
  public final DrawableTextView tvVehicleNumber;

  @NonNull
  public final DrawableTextView tvWaybillNumber;

  @NonNull
  public final TextView tvWaybillRejectionReason;

  /**
   * Only stores references and does no lookups or checks, relying on bind. Several neighbouring
   * parameters share a type, such as the three ShapeButton and many DrawableTextView parameters.
   * Because of that, reordering arguments in bind's call would still compile but wire the wrong
   * view to a field.
   */
  private ItemWaybillOthersBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout clUploadUnloadWeightLayout, @NonNull Group groupOfRejectionReason,
      @NonNull Group groupOfUnloadInfo, @NonNull Group groupOfUploadInfo,
      @NonNull AppCompatImageView ivTipsIcon, @NonNull AppCompatImageView ivWarningTipsIcon,
      @NonNull ShapeButton shapeBtnMail, @NonNull ShapeButton shapeBtnViewBilling,
      @NonNull ShapeButton shapeBtnViewDetails, @NonNull ShapeView shapeViewOfMiddleLine,
      @NonNull ShapeConstraintLayout sslLayoutOfExpressTips,
      @NonNull DrawableTextView tvFreightAmount, @NonNull DrawableTextView tvGoodsName,
      @NonNull TextView tvLineName, @NonNull TextView tvTipsContent,
      @NonNull DrawableTextView tvTransportCompany,
      @NonNull DrawableTextView tvTransportPriceInContent, @NonNull DrawableTextView tvUnloadTime,
      @NonNull TextView tvUnloadWeight, @NonNull DrawableTextView tvUnloadWeightInItem,
      @NonNull TextView tvUnloadWeightLabel, @NonNull TextView tvUpdateUnloadInfo,
      @NonNull TextView tvUpdateUploadInfo, @NonNull TextView tvUploadWeight,
      @NonNull DrawableTextView tvUploadWeightInItem, @NonNull TextView tvUploadWeightLabel,
      @NonNull DrawableTextView tvVehicleNumber, @NonNull DrawableTextView tvWaybillNumber,
      @NonNull TextView tvWaybillRejectionReason) {
    this.rootView = rootView;
    this.clUploadUnloadWeightLayout = clUploadUnloadWeightLayout;
    this.groupOfRejectionReason = groupOfRejectionReason;
    this.groupOfUnloadInfo = groupOfUnloadInfo;
    this.groupOfUploadInfo = groupOfUploadInfo;
    this.ivTipsIcon = ivTipsIcon;
    this.ivWarningTipsIcon = ivWarningTipsIcon;
    this.shapeBtnMail = shapeBtnMail;
    this.shapeBtnViewBilling = shapeBtnViewBilling;
    this.shapeBtnViewDetails = shapeBtnViewDetails;
    this.shapeViewOfMiddleLine = shapeViewOfMiddleLine;
    this.sslLayoutOfExpressTips = sslLayoutOfExpressTips;
    this.tvFreightAmount = tvFreightAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvLineName = tvLineName;
    this.tvTipsContent = tvTipsContent;
    this.tvTransportCompany = tvTransportCompany;
    this.tvTransportPriceInContent = tvTransportPriceInContent;
    this.tvUnloadTime = tvUnloadTime;
    this.tvUnloadWeight = tvUnloadWeight;
    this.tvUnloadWeightInItem = tvUnloadWeightInItem;
    this.tvUnloadWeightLabel = tvUnloadWeightLabel;
    this.tvUpdateUnloadInfo = tvUpdateUnloadInfo;
    this.tvUpdateUploadInfo = tvUpdateUploadInfo;
    this.tvUploadWeight = tvUploadWeight;
    this.tvUploadWeightInItem = tvUploadWeightInItem;
    this.tvUploadWeightLabel = tvUploadWeightLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvWaybillNumber = tvWaybillNumber;
    this.tvWaybillRejectionReason = tvWaybillRejectionReason;
  }

  /**
   * Narrows ViewBinding's View return type to ShapeLinearLayout, so callers can use the shape
   * layout's own API without casting.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent during inflation, and the
   * caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static ItemWaybillOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets the inflater build LayoutParams for the root
    // from the parent's type. Passing false makes the return value the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_waybill_others, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The root is added before bind runs, so if
      // bind then throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a ShapeLinearLayout and
   * contains every required ID somewhere beneath it.
   */
  @NonNull
  public static ItemWaybillOthersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the throw below turns into a readable name.
    int id;
    // Each null check breaks to the shared error path after the block, so reaching the return
    // inside means all 29 lookups succeeded.
    missingId: {
      id = R.id.cl_upload_unload_weight_layout;
      // findViewById searches rootView itself and all its descendants, so IDs nested inside
      // clUploadUnloadWeightLayout or sslLayoutOfExpressTips are found as well. The assignment to
      // a typed local implies a cast: a view with this ID but another class would throw
      // ClassCastException here, not the missing-ID exception.
      ConstraintLayout clUploadUnloadWeightLayout = rootView.findViewById(id);
      if (clUploadUnloadWeightLayout == null) {
        break missingId;
      }

      id = R.id.group_of_rejection_reason;
      Group groupOfRejectionReason = rootView.findViewById(id);
      if (groupOfRejectionReason == null) {
        break missingId;
      }

      id = R.id.group_of_unload_info;
      Group groupOfUnloadInfo = rootView.findViewById(id);
      if (groupOfUnloadInfo == null) {
        break missingId;
      }

      id = R.id.group_of_upload_info;
      Group groupOfUploadInfo = rootView.findViewById(id);
      if (groupOfUploadInfo == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = rootView.findViewById(id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_warning_tips_icon;
      AppCompatImageView ivWarningTipsIcon = rootView.findViewById(id);
      if (ivWarningTipsIcon == null) {
        break missingId;
      }

      id = R.id.shape_btn_mail;
      ShapeButton shapeBtnMail = rootView.findViewById(id);
      if (shapeBtnMail == null) {
        break missingId;
      }

      id = R.id.shape_btn_view_billing;
      ShapeButton shapeBtnViewBilling = rootView.findViewById(id);
      if (shapeBtnViewBilling == null) {
        break missingId;
      }

      id = R.id.shape_btn_view_details;
      ShapeButton shapeBtnViewDetails = rootView.findViewById(id);
      if (shapeBtnViewDetails == null) {
        break missingId;
      }

      id = R.id.shape_view_of_middle_line;
      ShapeView shapeViewOfMiddleLine = rootView.findViewById(id);
      if (shapeViewOfMiddleLine == null) {
        break missingId;
      }

      id = R.id.ssl_layout_of_express_tips;
      ShapeConstraintLayout sslLayoutOfExpressTips = rootView.findViewById(id);
      if (sslLayoutOfExpressTips == null) {
        break missingId;
      }

      id = R.id.tv_freight_amount;
      DrawableTextView tvFreightAmount = rootView.findViewById(id);
      if (tvFreightAmount == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing ID is reported. For example, if
      // tv_goods_name and tv_line_name were both absent, the twelve earlier lookups succeed,
      // tv_goods_name breaks out, and tv_line_name is never tried.
      id = R.id.tv_goods_name;
      DrawableTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_transport_company;
      DrawableTextView tvTransportCompany = rootView.findViewById(id);
      if (tvTransportCompany == null) {
        break missingId;
      }

      id = R.id.tv_transport_price_in_content;
      DrawableTextView tvTransportPriceInContent = rootView.findViewById(id);
      if (tvTransportPriceInContent == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      DrawableTextView tvUnloadTime = rootView.findViewById(id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight;
      TextView tvUnloadWeight = rootView.findViewById(id);
      if (tvUnloadWeight == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight_in_item;
      DrawableTextView tvUnloadWeightInItem = rootView.findViewById(id);
      if (tvUnloadWeightInItem == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight_label;
      TextView tvUnloadWeightLabel = rootView.findViewById(id);
      if (tvUnloadWeightLabel == null) {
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

      id = R.id.tv_upload_weight_in_item;
      DrawableTextView tvUploadWeightInItem = rootView.findViewById(id);
      if (tvUploadWeightInItem == null) {
        break missingId;
      }

      id = R.id.tv_upload_weight_label;
      TextView tvUploadWeightLabel = rootView.findViewById(id);
      if (tvUploadWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      DrawableTextView tvVehicleNumber = rootView.findViewById(id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      DrawableTextView tvWaybillNumber = rootView.findViewById(id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      id = R.id.tv_waybill_rejection_reason;
      TextView tvWaybillRejectionReason = rootView.findViewById(id);
      if (tvWaybillRejectionReason == null) {
        break missingId;
      }

      // Even with every ID found, a root that is not a ShapeLinearLayout throws ClassCastException
      // at this cast.
      return new ItemWaybillOthersBinding((ShapeLinearLayout) rootView, clUploadUnloadWeightLayout,
          groupOfRejectionReason, groupOfUnloadInfo, groupOfUploadInfo, ivTipsIcon,
          ivWarningTipsIcon, shapeBtnMail, shapeBtnViewBilling, shapeBtnViewDetails,
          shapeViewOfMiddleLine, sslLayoutOfExpressTips, tvFreightAmount, tvGoodsName, tvLineName,
          tvTipsContent, tvTransportCompany, tvTransportPriceInContent, tvUnloadTime, tvUnloadWeight,
          tvUnloadWeightInItem, tvUnloadWeightLabel, tvUpdateUnloadInfo, tvUpdateUploadInfo,
          tvUploadWeight, tvUploadWeightInItem, tvUploadWeightLabel, tvVehicleNumber, tvWaybillNumber,
          tvWaybillRejectionReason);
    }
    // Converts the failing int ID back into its full package:type/entry resource name, so the
    // message points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind and both inflate overloads declare
    // @NonNull. Callers get either a complete binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
