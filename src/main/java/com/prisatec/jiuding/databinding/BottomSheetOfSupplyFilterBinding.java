/*
 * Gives typed access to the views of the bottom_sheet_of_supply_filter layout, whose root is a
 * ShapeFrameLayout. Both inflate overloads inflate the layout detached, add it to the parent when
 * asked, and hand the root to bind. bind looks up sixteen child views by id and builds an instance
 * only when every one is found. Otherwise it throws with the resource name of the first missing
 * view. Every field is final and set once by the private constructor, so bind is the only way to
 * get an instance.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.FlowLayout;

public final class BottomSheetOfSupplyFilterBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ShapeFrameLayout; getRoot returns this same object every
   * time.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  /**
   * The six FlowLayout fields are found the same way as the rest, so a layout without any one of
   * them fails to bind.
   */
  @NonNull
  public final FlowLayout flCargoAreaLength;

  @NonNull
  public final FlowLayout flPayer;

  @NonNull
  public final FlowLayout flPaymentMethod;

  @NonNull
  public final FlowLayout flProductName;

  @NonNull
  public final FlowLayout flSupportIous;

  @NonNull
  public final FlowLayout flTypeOfCargoArea;

  /**
   * Only this Guideline is looked up here; a layout that drops it makes bind throw even though
   * nothing else in this class reads it.
   */
  @NonNull
  public final Guideline guidelineVCenter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeTextView tvAfterAuth;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSelectUnloadAddress;

  @NonNull
  public final AppCompatTextView tvSelectUploadAddress;

  @NonNull
  public final ShapeTextView tvSelectUploadDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnloadAddressTips;

  @NonNull
  public final TextView tvUploadAddressTips;

  /**
   * Private, and called only from bind once every lookup has returned non-null, so no field is
   * ever null after construction.
   */
  private BottomSheetOfSupplyFilterBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull FlowLayout flCargoAreaLength, @NonNull FlowLayout flPayer,
      @NonNull FlowLayout flPaymentMethod, @NonNull FlowLayout flProductName,
      @NonNull FlowLayout flSupportIous, @NonNull FlowLayout flTypeOfCargoArea,
      @NonNull Guideline guidelineVCenter, @NonNull AppCompatImageView ivClose,
      @NonNull ShapeTextView tvAfterAuth, @NonNull ShapeTextView tvReset,
      @NonNull AppCompatTextView tvSelectUnloadAddress,
      @NonNull AppCompatTextView tvSelectUploadAddress,
      @NonNull ShapeTextView tvSelectUploadDate, @NonNull TextView tvTitle,
      @NonNull TextView tvUnloadAddressTips, @NonNull TextView tvUploadAddressTips) {
    this.rootView = rootView;
    this.flCargoAreaLength = flCargoAreaLength;
    this.flPayer = flPayer;
    this.flPaymentMethod = flPaymentMethod;
    this.flProductName = flProductName;
    this.flSupportIous = flSupportIous;
    this.flTypeOfCargoArea = flTypeOfCargoArea;
    this.guidelineVCenter = guidelineVCenter;
    this.ivClose = ivClose;
    this.tvAfterAuth = tvAfterAuth;
    this.tvReset = tvReset;
    this.tvSelectUnloadAddress = tvSelectUnloadAddress;
    this.tvSelectUploadAddress = tvSelectUploadAddress;
    this.tvSelectUploadDate = tvSelectUploadDate;
    this.tvTitle = tvTitle;
    this.tvUnloadAddressTips = tvUnloadAddressTips;
    this.tvUploadAddressTips = tvUploadAddressTips;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOfSupplyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOfSupplyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params
    // here and the attach happens through addView below; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_of_supply_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always goes through bind, so a layout inflated this way still has every required
    // view checked.
    return bind(root);
  }

  @NonNull
  public static BottomSheetOfSupplyFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before calling findViewById, so after a break id names the failed lookup.
    // For example, if fl_payer is absent, id equals R.id.fl_payer, the remaining fourteen lookups
    // are skipped and the message names fl_payer. Only the first missing view is reported.
    missingId: {
      id = R.id.fl_cargo_area_length;
      FlowLayout flCargoAreaLength = rootView.findViewById(id);
      if (flCargoAreaLength == null) {
        break missingId;
      }

      id = R.id.fl_payer;
      FlowLayout flPayer = rootView.findViewById(id);
      if (flPayer == null) {
        break missingId;
      }

      id = R.id.fl_payment_method;
      FlowLayout flPaymentMethod = rootView.findViewById(id);
      if (flPaymentMethod == null) {
        break missingId;
      }

      id = R.id.fl_product_name;
      FlowLayout flProductName = rootView.findViewById(id);
      if (flProductName == null) {
        break missingId;
      }

      id = R.id.fl_support_ious;
      FlowLayout flSupportIous = rootView.findViewById(id);
      if (flSupportIous == null) {
        break missingId;
      }

      id = R.id.fl_type_of_cargo_area;
      FlowLayout flTypeOfCargoArea = rootView.findViewById(id);
      if (flTypeOfCargoArea == null) {
        break missingId;
      }

      id = R.id.guideline_v_center;
      Guideline guidelineVCenter = rootView.findViewById(id);
      if (guidelineVCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_after_auth;
      ShapeTextView tvAfterAuth = rootView.findViewById(id);
      if (tvAfterAuth == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ShapeTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select_unload_address;
      AppCompatTextView tvSelectUnloadAddress = rootView.findViewById(id);
      if (tvSelectUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_upload_address;
      AppCompatTextView tvSelectUploadAddress = rootView.findViewById(id);
      if (tvSelectUploadAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_upload_date;
      ShapeTextView tvSelectUploadDate = rootView.findViewById(id);
      if (tvSelectUploadDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unload_address_tips;
      TextView tvUnloadAddressTips = rootView.findViewById(id);
      if (tvUnloadAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_address_tips;
      TextView tvUploadAddressTips = rootView.findViewById(id);
      if (tvUploadAddressTips == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; a root that is not a ShapeFrameLayout
      // throws ClassCastException here instead.
      return new BottomSheetOfSupplyFilterBinding((ShapeFrameLayout) rootView, flCargoAreaLength,
          flPayer, flPaymentMethod, flProductName, flSupportIous, flTypeOfCargoArea,
          guidelineVCenter, ivClose, tvAfterAuth, tvReset, tvSelectUnloadAddress,
          tvSelectUploadAddress, tvSelectUploadDate, tvTitle, tvUnloadAddressTips,
          tvUploadAddressTips);
    }
    // Turns the numeric id into its full "package:type/entry" resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views show up as a NullPointerException at bind time, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
