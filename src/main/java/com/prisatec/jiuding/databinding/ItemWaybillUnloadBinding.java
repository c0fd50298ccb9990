/*
 * Wraps one inflated waybill-unload list item and hands callers typed references to its views, so
 * code can read and set them without searching the hierarchy again. Control flows from an inflate
 * overload to bind to the private constructor: inflate builds the tree from
 * R.layout.item_waybill_unload, bind looks up each required child by id and stops at the first one
 * absent, and the constructor stores the results in final fields. The object holds nothing but
 * these references, so it stays usable as long as its root view does and can be kept, for
 * instance, in a list view holder. Instances come only from the static methods, since the
 * constructor is private.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeView;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.VerticalDashedLineView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and assigned once, so binding a different tree means calling bind again to get a new object
 * rather than changing this one.
 */
public final class ItemWaybillUnloadBinding implements ViewBinding {
  /**
   * Outer container of the item and the very object passed to bind; kept private and exposed
   * through getRoot, unlike the child references, which are public fields.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOperateBtnLayout;

  @NonNull
  public final ConstraintLayout clUploadedPoundsInfo;

  /**
   * A ConstraintLayout Group: setting its visibility sets that of every view it references, so
   * toggling this one field shows or hides a whole block of the item at once; the same holds for
   * the other two Group fields below.
   */
  @NonNull
  public final Group groupOfUnloadInfo;

  @NonNull
  public final Group groupOfUnloadPlaceholder;

  @NonNull
  public final Group groupOfUploadInfo;

  /**
   * A Guideline draws nothing; sibling constraints attach to it, and a caller can shift the views
   * attached to it by moving it with its begin, end or percent setters.
   */
  @NonNull
  public final Guideline guideLineOfMiddle;

  @NonNull
  public final AppCompatImageView ivUnloadContactIcon;

  /**
   * Declared as ImageFilterView while the neighbouring image fields are AppCompatImageView; the
   * type here, in the constructor and in bind must match the XML element, or the lookup in bind
   * fails on its cast at runtime.
   */
  @NonNull
  public final ImageFilterView ivUnloadPoundsImg;

  @NonNull
  public final AppCompatImageView ivUnloadPoundsPlaceholder;

  @NonNull
  public final AppCompatImageView ivUploadContactIcon;

  @NonNull
  public final AppCompatImageView ivUploadPoundsImg;

  @NonNull
  public final AppCompatImageView ivWaybillLoadIcon;

  @NonNull
  public final AppCompatImageView ivWaybillUnloadIcon;

  @NonNull
  public final ShapeLinearLayout llReceiveAccountLayout;

  @NonNull
  public final ShapeButton shapeBtnPushData;

  @NonNull
  public final ShapeButton shapeBtnUpload;

  @NonNull
  public final ShapeButton shapeBtnWaybillCancel;

  @NonNull
  public final ShapeView shapeViewOfContactMiddleLine;

  @NonNull
  public final ShapeView shapeViewOfMiddleLine;

  @NonNull
  public final VerticalDashedLineView shapeViewOfMiddleLineForLoadUnloadIcon;

  @NonNull
  public final TextView tvAboutDistance;

  @NonNull
  public final DrawableTextView tvAllowDeficitRiseTons;

  @NonNull
  public final DrawableTextView tvGoodsName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final DrawableTextView tvPaymentMethod;

  @NonNull
  public final TextView tvReceiveAccount;

  @NonNull
  public final DrawableTextView tvTakeOrderTime;

  @NonNull
  public final DrawableTextView tvTransportCompany;

  @NonNull
  public final TextView tvTransportPrice;

  @NonNull
  public final DrawableTextView tvTransportPriceInContent;

  @NonNull
  public final TextView tvTransportPriceUnit;

  @NonNull
  public final TextView tvUnloadContactContact;

  @NonNull
  public final TextView tvUnloadContactPerson;

  @NonNull
  public final TextView tvUnloadPoundsPlaceholder;

  @NonNull
  public final TextView tvUnloadWeight;

  @NonNull
  public final TextView tvUnloadWeightLabel;

  @NonNull
  public final TextView tvUpdateUnloadInfo;

  @NonNull
  public final TextView tvUpdateUploadInfo;

  @NonNull
  public final TextView tvUploadContactContact;

  @NonNull
  public final TextView tvUploadContactPerson;

  @NonNull
  public final TextView tvUploadWeight;

  @NonNull
  public final TextView tvUploadWeightLabel;

  @NonNull
  public final DrawableTextView tvVehicleNumber;

  @NonNull
  public final DrawableTextView tvWaybillNumber;

  /**
   * Positional constructor, reached only from bind. Many adjacent parameters share a type, such as
   * the long run of TextViews, so a swapped argument still compiles yet wires one field to another
   * view's widget; the parameter list, the assignments and the call in bind must keep the same
   * order.
   */
  private ItemWaybillUnloadBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout clOperateBtnLayout, @NonNull ConstraintLayout clUploadedPoundsInfo,
      @NonNull Group groupOfUnloadInfo, @NonNull Group groupOfUnloadPlaceholder,
      @NonNull Group groupOfUploadInfo, @NonNull Guideline guideLineOfMiddle,
      @NonNull AppCompatImageView ivUnloadContactIcon, @NonNull ImageFilterView ivUnloadPoundsImg,
      @NonNull AppCompatImageView ivUnloadPoundsPlaceholder,
      @NonNull AppCompatImageView ivUploadContactIcon, @NonNull AppCompatImageView ivUploadPoundsImg,
      @NonNull AppCompatImageView ivWaybillLoadIcon, @NonNull AppCompatImageView ivWaybillUnloadIcon,
      @NonNull ShapeLinearLayout llReceiveAccountLayout, @NonNull ShapeButton shapeBtnPushData,
      @NonNull ShapeButton shapeBtnUpload, @NonNull ShapeButton shapeBtnWaybillCancel,
      @NonNull ShapeView shapeViewOfContactMiddleLine, @NonNull ShapeView shapeViewOfMiddleLine,
      @NonNull VerticalDashedLineView shapeViewOfMiddleLineForLoadUnloadIcon,
      @NonNull TextView tvAboutDistance, @NonNull DrawableTextView tvAllowDeficitRiseTons,
      @NonNull DrawableTextView tvGoodsName, @NonNull TextView tvLineName,
      @NonNull DrawableTextView tvPaymentMethod, @NonNull TextView tvReceiveAccount,
      @NonNull DrawableTextView tvTakeOrderTime, @NonNull DrawableTextView tvTransportCompany,
      @NonNull TextView tvTransportPrice, @NonNull DrawableTextView tvTransportPriceInContent,
      @NonNull TextView tvTransportPriceUnit, @NonNull TextView tvUnloadContactContact,
      @NonNull TextView tvUnloadContactPerson, @NonNull TextView tvUnloadPoundsPlaceholder,
      @NonNull TextView tvUnloadWeight, @NonNull TextView tvUnloadWeightLabel,
      @NonNull TextView tvUpdateUnloadInfo, @NonNull TextView tvUpdateUploadInfo,
      @NonNull TextView tvUploadContactContact, @NonNull TextView tvUploadContactPerson,
      @NonNull TextView tvUploadWeight, @NonNull TextView tvUploadWeightLabel,
      @NonNull DrawableTextView tvVehicleNumber, @NonNull DrawableTextView tvWaybillNumber) {
    // Plain field copies; no view is read or modified, so constructing a binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.clOperateBtnLayout = clOperateBtnLayout;
    this.clUploadedPoundsInfo = clUploadedPoundsInfo;
    this.groupOfUnloadInfo = groupOfUnloadInfo;
    this.groupOfUnloadPlaceholder = groupOfUnloadPlaceholder;
    this.groupOfUploadInfo = groupOfUploadInfo;
    this.guideLineOfMiddle = guideLineOfMiddle;
    this.ivUnloadContactIcon = ivUnloadContactIcon;
    this.ivUnloadPoundsImg = ivUnloadPoundsImg;
    this.ivUnloadPoundsPlaceholder = ivUnloadPoundsPlaceholder;
    this.ivUploadContactIcon = ivUploadContactIcon;
    this.ivUploadPoundsImg = ivUploadPoundsImg;
    this.ivWaybillLoadIcon = ivWaybillLoadIcon;
    this.ivWaybillUnloadIcon = ivWaybillUnloadIcon;
    this.llReceiveAccountLayout = llReceiveAccountLayout;
    this.shapeBtnPushData = shapeBtnPushData;
    this.shapeBtnUpload = shapeBtnUpload;
    this.shapeBtnWaybillCancel = shapeBtnWaybillCancel;
    this.shapeViewOfContactMiddleLine = shapeViewOfContactMiddleLine;
    this.shapeViewOfMiddleLine = shapeViewOfMiddleLine;
    this.shapeViewOfMiddleLineForLoadUnloadIcon = shapeViewOfMiddleLineForLoadUnloadIcon;
    this.tvAboutDistance = tvAboutDistance;
    this.tvAllowDeficitRiseTons = tvAllowDeficitRiseTons;
    this.tvGoodsName = tvGoodsName;
    this.tvLineName = tvLineName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvReceiveAccount = tvReceiveAccount;
    this.tvTakeOrderTime = tvTakeOrderTime;
    this.tvTransportCompany = tvTransportCompany;
    this.tvTransportPrice = tvTransportPrice;
    this.tvTransportPriceInContent = tvTransportPriceInContent;
    this.tvTransportPriceUnit = tvTransportPriceUnit;
    this.tvUnloadContactContact = tvUnloadContactContact;
    this.tvUnloadContactPerson = tvUnloadContactPerson;
    this.tvUnloadPoundsPlaceholder = tvUnloadPoundsPlaceholder;
    this.tvUnloadWeight = tvUnloadWeight;
    this.tvUnloadWeightLabel = tvUnloadWeightLabel;
    this.tvUpdateUnloadInfo = tvUpdateUnloadInfo;
    this.tvUpdateUploadInfo = tvUpdateUploadInfo;
    this.tvUploadContactContact = tvUploadContactContact;
    this.tvUploadContactPerson = tvUploadContactPerson;
    this.tvUploadWeight = tvUploadWeight;
    this.tvUploadWeightLabel = tvUploadWeightLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvWaybillNumber = tvWaybillNumber;
  }

  /**
   * Returns the same view that was given to bind, typed as ShapeLinearLayout through a covariant
   * override of ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build LayoutParams from and the
   * layout_width and layout_height of the item's root element are not applied at this point; for
   * adapter items the three-argument overload with the real parent is the better fit.
   */
  @NonNull
  public static ItemWaybillUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The false here keeps the three-argument overload from calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to that container, and adds it
   * to parent only when attachToParent is true, in which case parent must be non-null. With
   * attachToParent false, as a RecyclerView adapter needs because the list adds the view itself,
   * parent serves only to produce those layout params.
   */
  @NonNull
  public static ItemWaybillUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent: with true, LayoutInflater would attach the view
    // itself and return the parent instead of the item root, and bind would then search the wrong
    // tree and cast the parent to ShapeLinearLayout.
    View root = inflater.inflate(R.layout.item_waybill_unload, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before binding; the lookups in bind search only root
      // and its descendants, so their outcome does not depend on this step.
      parent.addView(root);
    }
    // Hands the id checks to bind, so an inflated layout lacking a required id throws here instead
    // of failing later at first use of a field.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from the same layout. rootView itself must be a
   * ShapeLinearLayout, or the cast before the return throws ClassCastException even after every
   * lookup has passed; each child id must exist in rootView or its descendants.
   */
  @NonNull
  public static ItemWaybillUnloadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: every break missingId jumps past the return to the error path below while id
    // still holds the id that failed, so a single variable serves all checks without nested ifs.
    missingId: {
      // Assigning id before the lookup is what lets the error path name this view; moving the
      // assignment after the null check would make a failure report the previous id instead.
      id = R.id.cl_operate_btn_layout;
      // findViewById is generic, so the declared local type decides the cast; a view of another
      // class under this id compiles but throws ClassCastException on assignment rather than the
      // missing-view error.
      ConstraintLayout clOperateBtnLayout = rootView.findViewById(id);
      if (clOperateBtnLayout == null) {
        break missingId;
      }

      id = R.id.cl_uploaded_pounds_info;
      ConstraintLayout clUploadedPoundsInfo = rootView.findViewById(id);
      if (clUploadedPoundsInfo == null) {
        break missingId;
      }

      id = R.id.group_of_unload_info;
      Group groupOfUnloadInfo = rootView.findViewById(id);
      if (groupOfUnloadInfo == null) {
        break missingId;
      }

      id = R.id.group_of_unload_placeholder;
      Group groupOfUnloadPlaceholder = rootView.findViewById(id);
      if (groupOfUnloadPlaceholder == null) {
        break missingId;
      }

      id = R.id.group_of_upload_info;
      Group groupOfUploadInfo = rootView.findViewById(id);
      if (groupOfUploadInfo == null) {
        break missingId;
      }

      id = R.id.guide_line_of_middle;
      Guideline guideLineOfMiddle = rootView.findViewById(id);
      if (guideLineOfMiddle == null) {
        break missingId;
      }

      id = R.id.iv_unload_contact_icon;
      AppCompatImageView ivUnloadContactIcon = rootView.findViewById(id);
      if (ivUnloadContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_unload_pounds_img;
      ImageFilterView ivUnloadPoundsImg = rootView.findViewById(id);
      if (ivUnloadPoundsImg == null) {
        break missingId;
      }

      id = R.id.iv_unload_pounds_placeholder;
      AppCompatImageView ivUnloadPoundsPlaceholder = rootView.findViewById(id);
      if (ivUnloadPoundsPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_upload_contact_icon;
      AppCompatImageView ivUploadContactIcon = rootView.findViewById(id);
      if (ivUploadContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_upload_pounds_img;
      AppCompatImageView ivUploadPoundsImg = rootView.findViewById(id);
      if (ivUploadPoundsImg == null) {
        break missingId;
      }

      id = R.id.iv_waybill_load_icon;
      AppCompatImageView ivWaybillLoadIcon = rootView.findViewById(id);
      if (ivWaybillLoadIcon == null) {
        break missingId;
      }

      id = R.id.iv_waybill_unload_icon;
      AppCompatImageView ivWaybillUnloadIcon = rootView.findViewById(id);
      if (ivWaybillUnloadIcon == null) {
        break missingId;
      }

      id = R.id.ll_receive_account_layout;
      ShapeLinearLayout llReceiveAccountLayout = rootView.findViewById(id);
      if (llReceiveAccountLayout == null) {
        break missingId;
      }

      id = R.id.shape_btn_push_data;
      ShapeButton shapeBtnPushData = rootView.findViewById(id);
      if (shapeBtnPushData == null) {
        break missingId;
      }

      id = R.id.shape_btn_upload;
      ShapeButton shapeBtnUpload = rootView.findViewById(id);
      if (shapeBtnUpload == null) {
        break missingId;
      }

      id = R.id.shape_btn_waybill_cancel;
      ShapeButton shapeBtnWaybillCancel = rootView.findViewById(id);
      if (shapeBtnWaybillCancel == null) {
        break missingId;
      }

      id = R.id.shape_view_of_contact_middle_line;
      ShapeView shapeViewOfContactMiddleLine = rootView.findViewById(id);
      if (shapeViewOfContactMiddleLine == null) {
        break missingId;
      }

      id = R.id.shape_view_of_middle_line;
      ShapeView shapeViewOfMiddleLine = rootView.findViewById(id);
      if (shapeViewOfMiddleLine == null) {
        break missingId;
      }

      id = R.id.shape_view_of_middle_line_for_load_unload_icon;
      // Typed as the project's own VerticalDashedLineView, so the layout element under this id
      // must be that class; a plain View there would fail the cast, not the null check.
      VerticalDashedLineView shapeViewOfMiddleLineForLoadUnloadIcon = rootView.findViewById(id);
      if (shapeViewOfMiddleLineForLoadUnloadIcon == null) {
        break missingId;
      }

      id = R.id.tv_about_distance;
      TextView tvAboutDistance = rootView.findViewById(id);
      if (tvAboutDistance == null) {
        break missingId;
      }

      id = R.id.tv_allow_deficit_rise_tons;
      DrawableTextView tvAllowDeficitRiseTons = rootView.findViewById(id);
      if (tvAllowDeficitRiseTons == null) {
        break missingId;
      }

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

      id = R.id.tv_payment_method;
      DrawableTextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_receive_account;
      TextView tvReceiveAccount = rootView.findViewById(id);
      if (tvReceiveAccount == null) {
        break missingId;
      }

      id = R.id.tv_take_order_time;
      DrawableTextView tvTakeOrderTime = rootView.findViewById(id);
      if (tvTakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_transport_company;
      DrawableTextView tvTransportCompany = rootView.findViewById(id);
      if (tvTransportCompany == null) {
        break missingId;
      }

      id = R.id.tv_transport_price;
      TextView tvTransportPrice = rootView.findViewById(id);
      if (tvTransportPrice == null) {
        break missingId;
      }

      id = R.id.tv_transport_price_in_content;
      DrawableTextView tvTransportPriceInContent = rootView.findViewById(id);
      if (tvTransportPriceInContent == null) {
        break missingId;
      }

      id = R.id.tv_transport_price_unit;
      TextView tvTransportPriceUnit = rootView.findViewById(id);
      if (tvTransportPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_unload_contact_contact;
      TextView tvUnloadContactContact = rootView.findViewById(id);
      if (tvUnloadContactContact == null) {
        break missingId;
      }

      id = R.id.tv_unload_contact_person;
      TextView tvUnloadContactPerson = rootView.findViewById(id);
      if (tvUnloadContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_unload_pounds_placeholder;
      TextView tvUnloadPoundsPlaceholder = rootView.findViewById(id);
      if (tvUnloadPoundsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight;
      TextView tvUnloadWeight = rootView.findViewById(id);
      if (tvUnloadWeight == null) {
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

      id = R.id.tv_upload_contact_contact;
      TextView tvUploadContactContact = rootView.findViewById(id);
      if (tvUploadContactContact == null) {
        break missingId;
      }

      id = R.id.tv_upload_contact_person;
      TextView tvUploadContactPerson = rootView.findViewById(id);
      if (tvUploadContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_upload_weight;
      TextView tvUploadWeight = rootView.findViewById(id);
      if (tvUploadWeight == null) {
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

      // Last lookup; reaching the return below means every child reference is non-null, which is
      // what the @NonNull annotations on the fields promise.
      id = R.id.tv_waybill_number;
      DrawableTextView tvWaybillNumber = rootView.findViewById(id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      // This cast checks only the root's class, since the children were already typed by their
      // lookups; the argument order must match the constructor's parameter list exactly.
      return new ItemWaybillUnloadBinding((ShapeLinearLayout) rootView, clOperateBtnLayout,
          clUploadedPoundsInfo, groupOfUnloadInfo, groupOfUnloadPlaceholder, groupOfUploadInfo,
          guideLineOfMiddle, ivUnloadContactIcon, ivUnloadPoundsImg, ivUnloadPoundsPlaceholder,
          ivUploadContactIcon, ivUploadPoundsImg, ivWaybillLoadIcon, ivWaybillUnloadIcon,
          llReceiveAccountLayout, shapeBtnPushData, shapeBtnUpload, shapeBtnWaybillCancel,
          shapeViewOfContactMiddleLine, shapeViewOfMiddleLine,
          shapeViewOfMiddleLineForLoadUnloadIcon, tvAboutDistance, tvAllowDeficitRiseTons,
          tvGoodsName, tvLineName, tvPaymentMethod, tvReceiveAccount, tvTakeOrderTime,
          tvTransportCompany, tvTransportPrice, tvTransportPriceInContent, tvTransportPriceUnit,
          tvUnloadContactContact, tvUnloadContactPerson, tvUnloadPoundsPlaceholder,
          tvUnloadWeight, tvUnloadWeightLabel, tvUpdateUnloadInfo, tvUpdateUploadInfo,
          tvUploadContactContact, tvUploadContactPerson, tvUploadWeight, tvUploadWeightLabel,
          tvVehicleNumber, tvWaybillNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent
    // tv_waybill_number yields a name ending in id/tv_waybill_number and the message points at the
    // XML id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare
    // anything and the failure surfaces directly at the inflate or bind call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
