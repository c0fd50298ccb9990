/*
 * Holds typed references to the nineteen named child views of the confirm-take-order dialog
 * layout, whose root is a CardView, so callers can use them without their own lookups. Both
 * inflate overloads load the layout resource and hand its root to bind. bind finds each required
 * id in a fixed order and builds the instance only when every view is present; otherwise it
 * throws, naming the first absent id. All fields are final and set once by the private
 * constructor, which only bind calls.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class DialogConfirmTakeOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTransportVehicle;

  @NonNull
  public final LinearLayout llUploadTime;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rbNo and rbYes are bound on their own, not reached through radioGroup; bind finds them by id
   * anywhere under the root.
   */
  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final TextView tvCargoInsuranceInstruct;

  @NonNull
  public final ShapeTextView tvConfirmTakeOrder;

  @NonNull
  public final TextView tvPrePaidGasFee;

  @NonNull
  public final TextView tvPrePaidGasFeeTips;

  @NonNull
  public final ShapeTextView tvThinkAbout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransportVehicle;

  @NonNull
  public final TextView tvUnloadAddress;

  @NonNull
  public final TextView tvUnloadAddressTips;

  @NonNull
  public final TextView tvUploadAddress;

  @NonNull
  public final TextView tvUploadAddressTips;

  @NonNull
  public final TextView tvUploadDate;

  @NonNull
  public final TextView tvUploadDateTips;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vUploadTimeLine;

  /**
   * Receives views that bind has already checked for null and stores each in its matching final
   * field; nothing else in the class creates an instance.
   */
  private DialogConfirmTakeOrderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llTransportVehicle, @NonNull LinearLayout llUploadTime,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbNo,
      @NonNull AppCompatRadioButton rbYes, @NonNull TextView tvCargoInsuranceInstruct,
      @NonNull ShapeTextView tvConfirmTakeOrder, @NonNull TextView tvPrePaidGasFee,
      @NonNull TextView tvPrePaidGasFeeTips, @NonNull ShapeTextView tvThinkAbout,
      @NonNull TextView tvTitle, @NonNull TextView tvTransportVehicle,
      @NonNull TextView tvUnloadAddress, @NonNull TextView tvUnloadAddressTips,
      @NonNull TextView tvUploadAddress, @NonNull TextView tvUploadAddressTips,
      @NonNull TextView tvUploadDate, @NonNull TextView tvUploadDateTips,
      @NonNull View vUploadTimeLine) {
    this.rootView = rootView;
    this.llTransportVehicle = llTransportVehicle;
    this.llUploadTime = llUploadTime;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvCargoInsuranceInstruct = tvCargoInsuranceInstruct;
    this.tvConfirmTakeOrder = tvConfirmTakeOrder;
    this.tvPrePaidGasFee = tvPrePaidGasFee;
    this.tvPrePaidGasFeeTips = tvPrePaidGasFeeTips;
    this.tvThinkAbout = tvThinkAbout;
    this.tvTitle = tvTitle;
    this.tvTransportVehicle = tvTransportVehicle;
    this.tvUnloadAddress = tvUnloadAddress;
    this.tvUnloadAddressTips = tvUnloadAddressTips;
    this.tvUploadAddress = tvUploadAddress;
    this.tvUploadAddressTips = tvUploadAddressTips;
    this.tvUploadDate = tvUploadDate;
    this.tvUploadDateTips = tvUploadDateTips;
    this.vUploadTimeLine = vUploadTimeLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself and not the parent; a
    // given parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_confirm_take_order, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException;
    // adding after inflation keeps bind working on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTakeOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each step sets id before findViewById, so after a break id holds the id that was not found;
    // with several views absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.ll_transport_vehicle;
      LinearLayout llTransportVehicle = rootView.findViewById(id);
      if (llTransportVehicle == null) {
        break missingId;
      }

      id = R.id.ll_upload_time;
      LinearLayout llUploadTime = rootView.findViewById(id);
      if (llUploadTime == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_no;
      AppCompatRadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      AppCompatRadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tv_cargo_insurance_instruct;
      TextView tvCargoInsuranceInstruct = rootView.findViewById(id);
      if (tvCargoInsuranceInstruct == null) {
        break missingId;
      }

      id = R.id.tv_confirm_take_order;
      ShapeTextView tvConfirmTakeOrder = rootView.findViewById(id);
      if (tvConfirmTakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_pre_paid_gas_fee;
      TextView tvPrePaidGasFee = rootView.findViewById(id);
      if (tvPrePaidGasFee == null) {
        break missingId;
      }

      id = R.id.tv_pre_paid_gas_fee_tips;
      TextView tvPrePaidGasFeeTips = rootView.findViewById(id);
      if (tvPrePaidGasFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_think_about;
      ShapeTextView tvThinkAbout = rootView.findViewById(id);
      if (tvThinkAbout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_vehicle;
      TextView tvTransportVehicle = rootView.findViewById(id);
      if (tvTransportVehicle == null) {
        break missingId;
      }

      id = R.id.tv_unload_address;
      TextView tvUnloadAddress = rootView.findViewById(id);
      if (tvUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tv_unload_address_tips;
      TextView tvUnloadAddressTips = rootView.findViewById(id);
      if (tvUnloadAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_address;
      TextView tvUploadAddress = rootView.findViewById(id);
      if (tvUploadAddress == null) {
        break missingId;
      }

      id = R.id.tv_upload_address_tips;
      TextView tvUploadAddressTips = rootView.findViewById(id);
      if (tvUploadAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_date;
      TextView tvUploadDate = rootView.findViewById(id);
      if (tvUploadDate == null) {
        break missingId;
      }

      id = R.id.tv_upload_date_tips;
      TextView tvUploadDateTips = rootView.findViewById(id);
      if (tvUploadDateTips == null) {
        break missingId;
      }

      id = R.id.v_upload_time_line;
      View vUploadTimeLine = rootView.findViewById(id);
      if (vUploadTimeLine == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other view type throws ClassCastException even
      // when every id is found.
      return new DialogConfirmTakeOrderBinding((CardView) rootView, llTransportVehicle, llUploadTime,
          radioGroup, rbNo, rbYes, tvCargoInsuranceInstruct, tvConfirmTakeOrder, tvPrePaidGasFee,
          tvPrePaidGasFeeTips, tvThinkAbout, tvTitle, tvTransportVehicle, tvUnloadAddress,
          tvUnloadAddressTips, tvUploadAddress, tvUploadAddressTips, tvUploadDate, tvUploadDateTips,
          vUploadTimeLine);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing tv_title yields a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
