/*
 * Gives typed, direct access to the 24 child views of the activity_add_vehicle layout so callers
 * do not repeat findViewById lookups. Either inflate method builds the view tree, optionally adds
 * it to a parent, and passes it to bind. bind looks up every child by id and passes them, with the
 * root, to the private constructor. After that all fields are final and non-null, tying the
 * binding to that one view tree. A layout that lacks any expected id fails inside bind, not later
 * when a field is used.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.ClearEditText;
import com.prisatec.jiuding.R;

public final class ActivityAddVehicleBinding implements ViewBinding {
  /**
   * Root of the bound tree and the view every lookup in bind searched from; getRoot returns it,
   * and bind only accepts a root that is itself a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetCarInsuranceNumber;

  /**
   * The three Guideline fields are looked up and required like every other view, so deleting one
   * from the layout makes bind throw even though nothing else in this class reads them.
   */
  @NonNull
  public final Guideline guidelineOfCarInsurance;

  @NonNull
  public final Guideline guidelineOfDriving;

  @NonNull
  public final Guideline guidelineOfTransportPermit;

  @NonNull
  public final AppCompatImageView ivCarInsuranceNumber;

  @NonNull
  public final AppCompatImageView ivCopyDriving;

  @NonNull
  public final AppCompatImageView ivOriginalDriving;

  @NonNull
  public final AppCompatImageView ivTransportPermit;

  @NonNull
  public final LinearLayout llAuthResultLayout;

  /**
   * Each radio button is found by searching from rootView, not from within rgVehiclePlateColor or
   * rgVehicleFuelType, so the buttons and both groups are checked as four plus two separate
   * required ids.
   */
  @NonNull
  public final AppCompatRadioButton rbColorBlue;

  @NonNull
  public final AppCompatRadioButton rbColorYellow;

  @NonNull
  public final AppCompatRadioButton rbFuelDiesel;

  @NonNull
  public final AppCompatRadioButton rbFuelLng;

  @NonNull
  public final RadioGroup rgVehicleFuelType;

  @NonNull
  public final RadioGroup rgVehiclePlateColor;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final SettingBar sbTypeOfCargoGoods;

  @NonNull
  public final SettingBar sbTypeOfLength;

  @NonNull
  public final TextView tvAuthResultContent;

  @NonNull
  public final TextView tvAuthResultTitle;

  @NonNull
  public final TextView tvCarInsuranceNumberLabel;

  @NonNull
  public final TextView tvCopyDrivingLabel;

  @NonNull
  public final TextView tvOriginalDrivingLabel;

  @NonNull
  public final TextView tvTransportPermitLabel;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor only stores references and does no lookups of its own.
   */
  private ActivityAddVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetCarInsuranceNumber, @NonNull Guideline guidelineOfCarInsurance,
      @NonNull Guideline guidelineOfDriving, @NonNull Guideline guidelineOfTransportPermit,
      @NonNull AppCompatImageView ivCarInsuranceNumber, @NonNull AppCompatImageView ivCopyDriving,
      @NonNull AppCompatImageView ivOriginalDriving, @NonNull AppCompatImageView ivTransportPermit,
      @NonNull LinearLayout llAuthResultLayout, @NonNull AppCompatRadioButton rbColorBlue,
      @NonNull AppCompatRadioButton rbColorYellow, @NonNull AppCompatRadioButton rbFuelDiesel,
      @NonNull AppCompatRadioButton rbFuelLng, @NonNull RadioGroup rgVehicleFuelType,
      @NonNull RadioGroup rgVehiclePlateColor, @NonNull ShapeButton sbSave,
      @NonNull SettingBar sbTypeOfCargoGoods, @NonNull SettingBar sbTypeOfLength,
      @NonNull TextView tvAuthResultContent, @NonNull TextView tvAuthResultTitle,
      @NonNull TextView tvCarInsuranceNumberLabel, @NonNull TextView tvCopyDrivingLabel,
      @NonNull TextView tvOriginalDrivingLabel, @NonNull TextView tvTransportPermitLabel) {
    this.rootView = rootView;
    this.cetCarInsuranceNumber = cetCarInsuranceNumber;
    this.guidelineOfCarInsurance = guidelineOfCarInsurance;
    this.guidelineOfDriving = guidelineOfDriving;
    this.guidelineOfTransportPermit = guidelineOfTransportPermit;
    this.ivCarInsuranceNumber = ivCarInsuranceNumber;
    this.ivCopyDriving = ivCopyDriving;
    this.ivOriginalDriving = ivOriginalDriving;
    this.ivTransportPermit = ivTransportPermit;
    this.llAuthResultLayout = llAuthResultLayout;
    this.rbColorBlue = rbColorBlue;
    this.rbColorYellow = rbColorYellow;
    this.rbFuelDiesel = rbFuelDiesel;
    this.rbFuelLng = rbFuelLng;
    this.rgVehicleFuelType = rgVehicleFuelType;
    this.rgVehiclePlateColor = rgVehiclePlateColor;
    this.sbSave = sbSave;
    this.sbTypeOfCargoGoods = sbTypeOfCargoGoods;
    this.sbTypeOfLength = sbTypeOfLength;
    this.tvAuthResultContent = tvAuthResultContent;
    this.tvAuthResultTitle = tvAuthResultTitle;
    this.tvCarInsuranceNumberLabel = tvCarInsuranceNumberLabel;
    this.tvCopyDrivingLabel = tvCopyDrivingLabel;
    this.tvOriginalDrivingLabel = tvOriginalDrivingLabel;
    this.tvTransportPermitLabel = tvTransportPermitLabel;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the root then gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here because LayoutInflater.inflate returns the
    // parent, not the new root, when it attaches; bind would then cast and search the parent. The
    // parent still supplies layout params, and attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere, as long as its root is a LinearLayout
   * holding all 24 ids below.
   */
  @NonNull
  public static ActivityAddVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that failed. Only
    // when all 24 lookups succeed does the return inside run, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.cet_car_insurance_number;
      ClearEditText cetCarInsuranceNumber = rootView.findViewById(id);
      if (cetCarInsuranceNumber == null) {
        break missingId;
      }

      id = R.id.guideline_of_car_insurance;
      Guideline guidelineOfCarInsurance = rootView.findViewById(id);
      if (guidelineOfCarInsurance == null) {
        break missingId;
      }

      id = R.id.guideline_of_driving;
      Guideline guidelineOfDriving = rootView.findViewById(id);
      if (guidelineOfDriving == null) {
        break missingId;
      }

      id = R.id.guideline_of_transport_permit;
      Guideline guidelineOfTransportPermit = rootView.findViewById(id);
      if (guidelineOfTransportPermit == null) {
        break missingId;
      }

      id = R.id.iv_car_insurance_number;
      AppCompatImageView ivCarInsuranceNumber = rootView.findViewById(id);
      if (ivCarInsuranceNumber == null) {
        break missingId;
      }

      id = R.id.iv_copy_driving;
      AppCompatImageView ivCopyDriving = rootView.findViewById(id);
      if (ivCopyDriving == null) {
        break missingId;
      }

      id = R.id.iv_original_driving;
      AppCompatImageView ivOriginalDriving = rootView.findViewById(id);
      if (ivOriginalDriving == null) {
        break missingId;
      }

      id = R.id.iv_transport_permit;
      AppCompatImageView ivTransportPermit = rootView.findViewById(id);
      if (ivTransportPermit == null) {
        break missingId;
      }

      id = R.id.ll_auth_result_layout;
      LinearLayout llAuthResultLayout = rootView.findViewById(id);
      if (llAuthResultLayout == null) {
        break missingId;
      }

      id = R.id.rb_color_blue;
      AppCompatRadioButton rbColorBlue = rootView.findViewById(id);
      if (rbColorBlue == null) {
        break missingId;
      }

      id = R.id.rb_color_yellow;
      AppCompatRadioButton rbColorYellow = rootView.findViewById(id);
      if (rbColorYellow == null) {
        break missingId;
      }

      id = R.id.rb_fuel_diesel;
      AppCompatRadioButton rbFuelDiesel = rootView.findViewById(id);
      if (rbFuelDiesel == null) {
        break missingId;
      }

      id = R.id.rb_fuel_lng;
      AppCompatRadioButton rbFuelLng = rootView.findViewById(id);
      if (rbFuelLng == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. If both rg_vehicle_fuel_type and
      // sb_save were absent, only rg_vehicle_fuel_type would be reported, because its check comes
      // first.
      id = R.id.rg_vehicle_fuel_type;
      RadioGroup rgVehicleFuelType = rootView.findViewById(id);
      if (rgVehicleFuelType == null) {
        break missingId;
      }

      id = R.id.rg_vehicle_plate_color;
      RadioGroup rgVehiclePlateColor = rootView.findViewById(id);
      if (rgVehiclePlateColor == null) {
        break missingId;
      }

      id = R.id.sb_save;
      ShapeButton sbSave = rootView.findViewById(id);
      if (sbSave == null) {
        break missingId;
      }

      id = R.id.sb_type_of_cargo_goods;
      SettingBar sbTypeOfCargoGoods = rootView.findViewById(id);
      if (sbTypeOfCargoGoods == null) {
        break missingId;
      }

      id = R.id.sb_type_of_length;
      SettingBar sbTypeOfLength = rootView.findViewById(id);
      if (sbTypeOfLength == null) {
        break missingId;
      }

      id = R.id.tv_auth_result_content;
      TextView tvAuthResultContent = rootView.findViewById(id);
      if (tvAuthResultContent == null) {
        break missingId;
      }

      id = R.id.tv_auth_result_title;
      TextView tvAuthResultTitle = rootView.findViewById(id);
      if (tvAuthResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_insurance_number_label;
      TextView tvCarInsuranceNumberLabel = rootView.findViewById(id);
      if (tvCarInsuranceNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_copy_driving_label;
      TextView tvCopyDrivingLabel = rootView.findViewById(id);
      if (tvCopyDrivingLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_driving_label;
      TextView tvOriginalDrivingLabel = rootView.findViewById(id);
      if (tvOriginalDrivingLabel == null) {
        break missingId;
      }

      id = R.id.tv_transport_permit_label;
      TextView tvTransportPermitLabel = rootView.findViewById(id);
      if (tvTransportPermitLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child view was found.
      return new ActivityAddVehicleBinding((LinearLayout) rootView, cetCarInsuranceNumber,
          guidelineOfCarInsurance, guidelineOfDriving, guidelineOfTransportPermit,
          ivCarInsuranceNumber, ivCopyDriving, ivOriginalDriving, ivTransportPermit,
          llAuthResultLayout, rbColorBlue, rbColorYellow, rbFuelDiesel, rbFuelLng,
          rgVehicleFuelType, rgVehiclePlateColor, sbSave, sbTypeOfCargoGoods, sbTypeOfLength,
          tvAuthResultContent, tvAuthResultTitle, tvCarInsuranceNumberLabel, tvCopyDrivingLabel,
          tvOriginalDrivingLabel, tvTransportPermitLabel);
    }
    // Turns the numeric id into its full resource name; for a missing sb_save this gives the
    // package name followed by ":id/sb_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException so that a binding that cannot be built never returns with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
