/*
 * Holds typed references to the views of the activity_certification layout so callers can reach
 * them without repeated lookups. A caller can inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * required view by its R.id and passes them all to the private constructor. The object does not
 * change after construction, and getRoot returns the LinearLayout at the top of the tree. If any
 * listed id is absent, bind throws instead of returning a partly filled object.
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

/**
 * Every public field is final and bind checks it for null before construction, so code using this
 * object needs no null checks on them.
 */
public final class ActivityCertificationBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so a layout with a
   * different root type fails at that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.cet_car_insurance_number, as each field below is filled from its matching id.
   * If an id occurs more than once under the root, findViewById returns whichever match it reaches
   * first.
   */
  @NonNull
  public final ClearEditText cetCarInsuranceNumber;

  /**
   * The six Guideline fields are ConstraintLayout helpers. bind still requires each one, so
   * removing one from the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineOfCarInsurance;

  @NonNull
  public final Guideline guidelineOfDriving;

  @NonNull
  public final Guideline guidelineOfDrivingLicense;

  @NonNull
  public final Guideline guidelineOfIdCard;

  @NonNull
  public final Guideline guidelineOfQualificationCertificate;

  @NonNull
  public final Guideline guidelineOfTransportPermit;

  /**
   * There are nine AppCompatImageView fields. Each is held only as a reference, and this class
   * sets no image or listener on any of them.
   */
  @NonNull
  public final AppCompatImageView ivCarInsuranceNumber;

  @NonNull
  public final AppCompatImageView ivCopyDriving;

  @NonNull
  public final AppCompatImageView ivCopyDrivingLicense;

  @NonNull
  public final AppCompatImageView ivCopyIdCard;

  @NonNull
  public final AppCompatImageView ivOriginalDriving;

  @NonNull
  public final AppCompatImageView ivOriginalDrivingLicense;

  @NonNull
  public final AppCompatImageView ivOriginalIdCard;

  @NonNull
  public final AppCompatImageView ivOriginalQualificationCertificate;

  @NonNull
  public final AppCompatImageView ivTransportPermit;

  @NonNull
  public final LinearLayout llAuthResultLayout;

  @NonNull
  public final LinearLayout llEditLayout;

  /**
   * The four radio buttons are held apart from the two RadioGroup fields below. Whether a button
   * sits inside a group is decided by the layout, not by this class.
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
  public final TextView tvCopyDrivingLicenseLabel;

  @NonNull
  public final TextView tvCopyIdCardLabel;

  @NonNull
  public final TextView tvOriginalDrivingLabel;

  @NonNull
  public final TextView tvOriginalDrivingLicenseLabel;

  @NonNull
  public final TextView tvOriginalIdCardLabel;

  @NonNull
  public final TextView tvOriginalQualificationCertificateLabel;

  @NonNull
  public final TextView tvTransportPermitLabel;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null. The constructor only stores the references and performs no checks of its own.
   */
  private ActivityCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetCarInsuranceNumber, @NonNull Guideline guidelineOfCarInsurance,
      @NonNull Guideline guidelineOfDriving, @NonNull Guideline guidelineOfDrivingLicense,
      @NonNull Guideline guidelineOfIdCard, @NonNull Guideline guidelineOfQualificationCertificate,
      @NonNull Guideline guidelineOfTransportPermit, @NonNull AppCompatImageView ivCarInsuranceNumber,
      @NonNull AppCompatImageView ivCopyDriving, @NonNull AppCompatImageView ivCopyDrivingLicense,
      @NonNull AppCompatImageView ivCopyIdCard, @NonNull AppCompatImageView ivOriginalDriving,
      @NonNull AppCompatImageView ivOriginalDrivingLicense, @NonNull AppCompatImageView ivOriginalIdCard,
      @NonNull AppCompatImageView ivOriginalQualificationCertificate,
      @NonNull AppCompatImageView ivTransportPermit, @NonNull LinearLayout llAuthResultLayout,
      @NonNull LinearLayout llEditLayout, @NonNull AppCompatRadioButton rbColorBlue,
      @NonNull AppCompatRadioButton rbColorYellow, @NonNull AppCompatRadioButton rbFuelDiesel,
      @NonNull AppCompatRadioButton rbFuelLng, @NonNull RadioGroup rgVehicleFuelType,
      @NonNull RadioGroup rgVehiclePlateColor, @NonNull ShapeButton sbSave,
      @NonNull SettingBar sbTypeOfCargoGoods, @NonNull SettingBar sbTypeOfLength,
      @NonNull TextView tvAuthResultContent, @NonNull TextView tvAuthResultTitle,
      @NonNull TextView tvCarInsuranceNumberLabel, @NonNull TextView tvCopyDrivingLabel,
      @NonNull TextView tvCopyDrivingLicenseLabel, @NonNull TextView tvCopyIdCardLabel,
      @NonNull TextView tvOriginalDrivingLabel, @NonNull TextView tvOriginalDrivingLicenseLabel,
      @NonNull TextView tvOriginalIdCardLabel,
      @NonNull TextView tvOriginalQualificationCertificateLabel,
      @NonNull TextView tvTransportPermitLabel) {
    this.rootView = rootView;
    this.cetCarInsuranceNumber = cetCarInsuranceNumber;
    this.guidelineOfCarInsurance = guidelineOfCarInsurance;
    this.guidelineOfDriving = guidelineOfDriving;
    this.guidelineOfDrivingLicense = guidelineOfDrivingLicense;
    this.guidelineOfIdCard = guidelineOfIdCard;
    this.guidelineOfQualificationCertificate = guidelineOfQualificationCertificate;
    this.guidelineOfTransportPermit = guidelineOfTransportPermit;
    this.ivCarInsuranceNumber = ivCarInsuranceNumber;
    this.ivCopyDriving = ivCopyDriving;
    this.ivCopyDrivingLicense = ivCopyDrivingLicense;
    this.ivCopyIdCard = ivCopyIdCard;
    this.ivOriginalDriving = ivOriginalDriving;
    this.ivOriginalDrivingLicense = ivOriginalDrivingLicense;
    this.ivOriginalIdCard = ivOriginalIdCard;
    this.ivOriginalQualificationCertificate = ivOriginalQualificationCertificate;
    this.ivTransportPermit = ivTransportPermit;
    this.llAuthResultLayout = llAuthResultLayout;
    this.llEditLayout = llEditLayout;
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
    this.tvCopyDrivingLicenseLabel = tvCopyDrivingLicenseLabel;
    this.tvCopyIdCardLabel = tvCopyIdCardLabel;
    this.tvOriginalDrivingLabel = tvOriginalDrivingLabel;
    this.tvOriginalDrivingLicenseLabel = tvOriginalDrivingLicenseLabel;
    this.tvOriginalIdCardLabel = tvOriginalIdCardLabel;
    this.tvOriginalQualificationCertificateLabel = tvOriginalQualificationCertificateLabel;
    this.tvTransportPermitLabel = tvTransportPermitLabel;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the XML root, and the
   * returned tree is attached to nothing.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets LayoutInflater build layout params
    // that suit the parent without adding the view. If attachToRoot were true, inflate would
    // return the parent itself, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if an id is missing the exception is thrown after the
      // view has already been added to parent.
      parent.addView(root);
    }
    // Both inflate overloads return through bind, so the missing-view check runs the same way
    // whether the tree is new or was supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each findViewById, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block used as a jump target. A failed lookup breaks out to the error path after the
    // block, and only a run in which all lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in constructor parameter order and stop at the first miss, so when several
      // views are missing only the first in this sequence is reported. Example: if both
      // cet_car_insurance_number and sb_save are absent, the message names
      // cet_car_insurance_number.
      id = R.id.cet_car_insurance_number;
      // findViewById also checks rootView itself. The assignment is a generic cast, so a view that
      // has this id but a different class throws ClassCastException here rather than producing the
      // missing-id message.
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

      id = R.id.guideline_of_driving_license;
      Guideline guidelineOfDrivingLicense = rootView.findViewById(id);
      if (guidelineOfDrivingLicense == null) {
        break missingId;
      }

      id = R.id.guideline_of_id_card;
      Guideline guidelineOfIdCard = rootView.findViewById(id);
      if (guidelineOfIdCard == null) {
        break missingId;
      }

      id = R.id.guideline_of_qualification_certificate;
      Guideline guidelineOfQualificationCertificate = rootView.findViewById(id);
      if (guidelineOfQualificationCertificate == null) {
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

      id = R.id.iv_copy_driving_license;
      AppCompatImageView ivCopyDrivingLicense = rootView.findViewById(id);
      if (ivCopyDrivingLicense == null) {
        break missingId;
      }

      id = R.id.iv_copy_id_card;
      AppCompatImageView ivCopyIdCard = rootView.findViewById(id);
      if (ivCopyIdCard == null) {
        break missingId;
      }

      id = R.id.iv_original_driving;
      AppCompatImageView ivOriginalDriving = rootView.findViewById(id);
      if (ivOriginalDriving == null) {
        break missingId;
      }

      id = R.id.iv_original_driving_license;
      AppCompatImageView ivOriginalDrivingLicense = rootView.findViewById(id);
      if (ivOriginalDrivingLicense == null) {
        break missingId;
      }

      id = R.id.iv_original_id_card;
      AppCompatImageView ivOriginalIdCard = rootView.findViewById(id);
      if (ivOriginalIdCard == null) {
        break missingId;
      }

      id = R.id.iv_original_qualification_certificate;
      AppCompatImageView ivOriginalQualificationCertificate = rootView.findViewById(id);
      if (ivOriginalQualificationCertificate == null) {
        break missingId;
      }

      id = R.id.iv_transport_permit;
      AppCompatImageView ivTransportPermit = rootView.findViewById(id);
      if (ivTransportPermit == null) {
        break missingId;
      }

      // The two LinearLayout lookups are inner containers found by id. They are separate from the
      // root, which bind receives directly and does not look up.
      id = R.id.ll_auth_result_layout;
      LinearLayout llAuthResultLayout = rootView.findViewById(id);
      if (llAuthResultLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_layout;
      LinearLayout llEditLayout = rootView.findViewById(id);
      if (llEditLayout == null) {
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

      // ShapeButton and the two SettingBar views come from external widget libraries. They are
      // looked up the same way as the platform views.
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

      id = R.id.tv_copy_driving_license_label;
      TextView tvCopyDrivingLicenseLabel = rootView.findViewById(id);
      if (tvCopyDrivingLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tv_copy_id_card_label;
      TextView tvCopyIdCardLabel = rootView.findViewById(id);
      if (tvCopyIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_driving_label;
      TextView tvOriginalDrivingLabel = rootView.findViewById(id);
      if (tvOriginalDrivingLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_driving_license_label;
      TextView tvOriginalDrivingLicenseLabel = rootView.findViewById(id);
      if (tvOriginalDrivingLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_id_card_label;
      TextView tvOriginalIdCardLabel = rootView.findViewById(id);
      if (tvOriginalIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_qualification_certificate_label;
      TextView tvOriginalQualificationCertificateLabel = rootView.findViewById(id);
      if (tvOriginalQualificationCertificateLabel == null) {
        break missingId;
      }

      id = R.id.tv_transport_permit_label;
      TextView tvTransportPermitLabel = rootView.findViewById(id);
      if (tvTransportPermitLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Neighbouring
      // parameters share types, such as the eleven TextView and nine AppCompatImageView
      // parameters, so a swap would still compile but store views in the wrong fields.
      return new ActivityCertificationBinding((LinearLayout) rootView, cetCarInsuranceNumber,
          guidelineOfCarInsurance, guidelineOfDriving, guidelineOfDrivingLicense, guidelineOfIdCard,
          guidelineOfQualificationCertificate, guidelineOfTransportPermit, ivCarInsuranceNumber,
          ivCopyDriving, ivCopyDrivingLicense, ivCopyIdCard, ivOriginalDriving,
          ivOriginalDrivingLicense, ivOriginalIdCard, ivOriginalQualificationCertificate,
          ivTransportPermit, llAuthResultLayout, llEditLayout, rbColorBlue, rbColorYellow,
          rbFuelDiesel, rbFuelLng, rgVehicleFuelType, rgVehiclePlateColor, sbSave,
          sbTypeOfCargoGoods, sbTypeOfLength, tvAuthResultContent, tvAuthResultTitle,
          tvCarInsuranceNumberLabel, tvCopyDrivingLabel, tvCopyDrivingLicenseLabel, tvCopyIdCardLabel,
          tvOriginalDrivingLabel, tvOriginalDrivingLicenseLabel, tvOriginalIdCardLabel,
          tvOriginalQualificationCertificateLabel, tvTransportPermitLabel);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // shows which entry is absent. Every id checked above is an R.id constant of this app, so the
    // name can be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, keeps every @NonNull field non-null. Callers that may
    // bind an incomplete tree must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
