/*
 * Wraps the inflated waybill-details layout in one object whose public final fields point at its
 * views, so callers need no findViewById calls of their own. Both inflate overloads inflate the
 * layout and then delegate to bind. bind looks up every required child of the given root, in a
 * fixed order, and calls the private constructor only when all of them are found. If any lookup
 * returns null, bind turns that view's resource id into its name and throws a
 * NullPointerException. The field values are fixed at construction; the object holds no other
 * state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

/**
 * Every field is non-null in any instance, because the only constructor is private and bind calls
 * it only after each lookup has succeeded.
 */
public final class ActivityWaybillDetailsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUploadedPoundsInfo;

  /**
   * A ConstraintLayout Group controls the visibility of the views listed for it in the layout, so
   * setting visibility on this field shows or hides all of those views together.
   */
  @NonNull
  public final Group groupOfUnloadInfo;

  @NonNull
  public final Group groupOfUploadInfo;

  @NonNull
  public final AppCompatImageView ivUnloadPoundsImg;

  @NonNull
  public final AppCompatImageView ivUploadPoundsImg;

  @NonNull
  public final LinearLayout llUploadPoundsLayout;

  @NonNull
  public final ShapeView shapeViewOfMiddleLine;

  @NonNull
  public final TextView tvAccountsReceivable;

  @NonNull
  public final TextView tvAllowDeficitRiseTons;

  @NonNull
  public final TextView tvBeneficiaryBank;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvSourceTrackingNumber;

  @NonNull
  public final TextView tvTakeOrderTime;

  @NonNull
  public final TextView tvTransportPrice;

  @NonNull
  public final TextView tvUnloadTime;

  @NonNull
  public final TextView tvUnloadWeight;

  @NonNull
  public final TextView tvUnloadWeightLabel;

  @NonNull
  public final TextView tvUnloadWeightTitleLabel;

  @NonNull
  public final TextView tvUpdateUnloadInfo;

  @NonNull
  public final TextView tvUpdateUploadInfo;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final TextView tvUploadWeight;

  @NonNull
  public final TextView tvUploadWeightLabel;

  @NonNull
  public final TextView tvUploadWeightTitleLabel;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvWaybillNumber;

  /**
   * Only stores its arguments and does no null checks, because bind has already confirmed that
   * each view exists.
   */
  private ActivityWaybillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUploadedPoundsInfo, @NonNull Group groupOfUnloadInfo,
      @NonNull Group groupOfUploadInfo, @NonNull AppCompatImageView ivUnloadPoundsImg,
      @NonNull AppCompatImageView ivUploadPoundsImg, @NonNull LinearLayout llUploadPoundsLayout,
      @NonNull ShapeView shapeViewOfMiddleLine, @NonNull TextView tvAccountsReceivable,
      @NonNull TextView tvAllowDeficitRiseTons, @NonNull TextView tvBeneficiaryBank,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLineName, @NonNull TextView tvOwnerName,
      @NonNull TextView tvPayType, @NonNull TextView tvPayeeName,
      @NonNull TextView tvSourceTrackingNumber, @NonNull TextView tvTakeOrderTime,
      @NonNull TextView tvTransportPrice, @NonNull TextView tvUnloadTime,
      @NonNull TextView tvUnloadWeight, @NonNull TextView tvUnloadWeightLabel,
      @NonNull TextView tvUnloadWeightTitleLabel, @NonNull TextView tvUpdateUnloadInfo,
      @NonNull TextView tvUpdateUploadInfo, @NonNull TextView tvUploadTime,
      @NonNull TextView tvUploadWeight, @NonNull TextView tvUploadWeightLabel,
      @NonNull TextView tvUploadWeightTitleLabel, @NonNull TextView tvVehicleNumber,
      @NonNull TextView tvWaybillNumber) {
    this.rootView = rootView;
    this.clUploadedPoundsInfo = clUploadedPoundsInfo;
    this.groupOfUnloadInfo = groupOfUnloadInfo;
    this.groupOfUploadInfo = groupOfUploadInfo;
    this.ivUnloadPoundsImg = ivUnloadPoundsImg;
    this.ivUploadPoundsImg = ivUploadPoundsImg;
    this.llUploadPoundsLayout = llUploadPoundsLayout;
    this.shapeViewOfMiddleLine = shapeViewOfMiddleLine;
    this.tvAccountsReceivable = tvAccountsReceivable;
    this.tvAllowDeficitRiseTons = tvAllowDeficitRiseTons;
    this.tvBeneficiaryBank = tvBeneficiaryBank;
    this.tvGoodsName = tvGoodsName;
    this.tvLineName = tvLineName;
    this.tvOwnerName = tvOwnerName;
    this.tvPayType = tvPayType;
    this.tvPayeeName = tvPayeeName;
    this.tvSourceTrackingNumber = tvSourceTrackingNumber;
    this.tvTakeOrderTime = tvTakeOrderTime;
    this.tvTransportPrice = tvTransportPrice;
    this.tvUnloadTime = tvUnloadTime;
    this.tvUnloadWeight = tvUnloadWeight;
    this.tvUnloadWeightLabel = tvUnloadWeightLabel;
    this.tvUnloadWeightTitleLabel = tvUnloadWeightTitleLabel;
    this.tvUpdateUnloadInfo = tvUpdateUnloadInfo;
    this.tvUpdateUploadInfo = tvUpdateUploadInfo;
    this.tvUploadTime = tvUploadTime;
    this.tvUploadWeight = tvUploadWeight;
    this.tvUploadWeightLabel = tvUploadWeightLabel;
    this.tvUploadWeightTitleLabel = tvUploadWeightTitleLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvWaybillNumber = tvWaybillNumber;
  }

  /**
   * Returns the view that bind received, which after inflate is the freshly inflated layout root.
   * Callers place this view on screen or into a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityWaybillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still shapes the root's
    // LayoutParams, but the call returns the inflated root and not the parent, and bind needs that
    // inflated root.
    View root = inflater.inflate(R.layout.activity_waybill_details, parent, false);
    // When attachToParent is true, parent must be non-null, since it receives addView; attaching
    // happens before bind, so the view is in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either all 30 child lookups succeed and a binding is returned, or the first failed lookup in
   * this order is reported and nothing is returned.
   */
  @NonNull
  public static ActivityWaybillDetailsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A break leaves this block with id still naming the view just searched for, and the code
    // after the block reports it. Returning from inside the block is the only way out that skips
    // the throw.
    missingId: {
      // id is set before each lookup, so a break always reports the lookup that failed, never an
      // earlier one.
      id = R.id.cl_uploaded_pounds_info;
      // Each cast assumes the view with this id is of the named class or a subclass; a view of
      // another class fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout clUploadedPoundsInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clUploadedPoundsInfo == null) {
        break missingId;
      }

      id = R.id.group_of_unload_info;
      Group groupOfUnloadInfo = (Group) rootView.findViewById(id);
      if (groupOfUnloadInfo == null) {
        break missingId;
      }

      id = R.id.group_of_upload_info;
      Group groupOfUploadInfo = (Group) rootView.findViewById(id);
      if (groupOfUploadInfo == null) {
        break missingId;
      }

      id = R.id.iv_unload_pounds_img;
      AppCompatImageView ivUnloadPoundsImg = (AppCompatImageView) rootView.findViewById(id);
      if (ivUnloadPoundsImg == null) {
        break missingId;
      }

      id = R.id.iv_upload_pounds_img;
      AppCompatImageView ivUploadPoundsImg = (AppCompatImageView) rootView.findViewById(id);
      if (ivUploadPoundsImg == null) {
        break missingId;
      }

      id = R.id.ll_upload_pounds_layout;
      LinearLayout llUploadPoundsLayout = (LinearLayout) rootView.findViewById(id);
      if (llUploadPoundsLayout == null) {
        break missingId;
      }

      id = R.id.shape_view_of_middle_line;
      ShapeView shapeViewOfMiddleLine = (ShapeView) rootView.findViewById(id);
      if (shapeViewOfMiddleLine == null) {
        break missingId;
      }

      id = R.id.tv_accounts_receivable;
      TextView tvAccountsReceivable = (TextView) rootView.findViewById(id);
      if (tvAccountsReceivable == null) {
        break missingId;
      }

      id = R.id.tv_allow_deficit_rise_tons;
      TextView tvAllowDeficitRiseTons = (TextView) rootView.findViewById(id);
      if (tvAllowDeficitRiseTons == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_bank;
      TextView tvBeneficiaryBank = (TextView) rootView.findViewById(id);
      if (tvBeneficiaryBank == null) {
        break missingId;
      }

      // Trace: if the seven views above and the four TextViews before this one are found but this
      // lookup returns null, id is left as R.id.tv_goods_name. The break skips every later lookup,
      // and the message names tv_goods_name.
      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = (TextView) rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = (TextView) rootView.findViewById(id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = (TextView) rootView.findViewById(id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_source_tracking_number;
      TextView tvSourceTrackingNumber = (TextView) rootView.findViewById(id);
      if (tvSourceTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tv_take_order_time;
      TextView tvTakeOrderTime = (TextView) rootView.findViewById(id);
      if (tvTakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_transport_price;
      TextView tvTransportPrice = (TextView) rootView.findViewById(id);
      if (tvTransportPrice == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      TextView tvUnloadTime = (TextView) rootView.findViewById(id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight;
      TextView tvUnloadWeight = (TextView) rootView.findViewById(id);
      if (tvUnloadWeight == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight_label;
      TextView tvUnloadWeightLabel = (TextView) rootView.findViewById(id);
      if (tvUnloadWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight_title_label;
      TextView tvUnloadWeightTitleLabel = (TextView) rootView.findViewById(id);
      if (tvUnloadWeightTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_update_unload_info;
      TextView tvUpdateUnloadInfo = (TextView) rootView.findViewById(id);
      if (tvUpdateUnloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_upload_info;
      TextView tvUpdateUploadInfo = (TextView) rootView.findViewById(id);
      if (tvUpdateUploadInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = (TextView) rootView.findViewById(id);
      if (tvUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_upload_weight;
      TextView tvUploadWeight = (TextView) rootView.findViewById(id);
      if (tvUploadWeight == null) {
        break missingId;
      }

      id = R.id.tv_upload_weight_label;
      TextView tvUploadWeightLabel = (TextView) rootView.findViewById(id);
      if (tvUploadWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload_weight_title_label;
      TextView tvUploadWeightTitleLabel = (TextView) rootView.findViewById(id);
      if (tvUploadWeightTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = (TextView) rootView.findViewById(id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = (TextView) rootView.findViewById(id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws after every child has been
      // found.
      return new ActivityWaybillDetailsBinding((LinearLayout) rootView, clUploadedPoundsInfo,
          groupOfUnloadInfo, groupOfUploadInfo, ivUnloadPoundsImg, ivUploadPoundsImg,
          llUploadPoundsLayout, shapeViewOfMiddleLine, tvAccountsReceivable, tvAllowDeficitRiseTons,
          tvBeneficiaryBank, tvGoodsName, tvLineName, tvOwnerName, tvPayType, tvPayeeName,
          tvSourceTrackingNumber, tvTakeOrderTime, tvTransportPrice, tvUnloadTime, tvUnloadWeight,
          tvUnloadWeightLabel, tvUnloadWeightTitleLabel, tvUpdateUnloadInfo, tvUpdateUploadInfo,
          tvUploadTime, tvUploadWeight, tvUploadWeightLabel, tvUploadWeightTitleLabel,
          tvVehicleNumber, tvWaybillNumber);
    }
    // getResourceName gives the full "package:type/entry" name, such as one ending in
    // ":id/tv_goods_name", which is more readable in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch only other exception types will not intercept this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
