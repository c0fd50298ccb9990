/*
 * Binds the views of the activity_driver_vehicle_auth layout to typed final fields, so callers use
 * each widget without their own findViewById calls or casts. Control flows from the one-argument
 * inflate to the three-argument inflate, which inflates the layout and hands its root to bind.
 * bind looks up every id in turn and only then calls the private constructor, which stores the
 * references. The first id that finds no view ends the lookups through a labeled break and raises
 * a NullPointerException that names that resource. Once built, a binding only holds references and
 * shares no other state.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.FlowLayout;

/**
 * Holds one reference per id looked up in bind: 52 public view fields plus the private root. All
 * are final and all are set by the constructor, so a binding never changes after bind returns.
 * bind creates no views; it only finds them in the tree it is given.
 */
public final class ActivityDriverVehicleAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ShapeLinearLayout rather than
   * plain View because bind casts the root to that type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatEditText etTransportPermitNumber;

  @NonNull
  public final AppCompatEditText etVehicleNumber;

  /**
   * FlowLayout comes from the app's own widget package, so how it arranges its children is set
   * there, not here. bind casts the fl_fuel_type and fl_license_plate_color views to it.
   */
  @NonNull
  public final FlowLayout flFuelType;

  @NonNull
  public final FlowLayout flLicensePlateColor;

  /**
   * The four iv_auth_tips_* images share suffixes (blur, flash, missing, standard) with the four
   * tv_auth_tips_* TextView fields further down. The binding itself does not link them, so any
   * pairing lives in the layout or its caller.
   */
  @NonNull
  public final AppCompatImageView ivAuthTipsBlur;

  @NonNull
  public final AppCompatImageView ivAuthTipsFlash;

  @NonNull
  public final AppCompatImageView ivAuthTipsMissing;

  @NonNull
  public final AppCompatImageView ivAuthTipsStandard;

  @NonNull
  public final AppCompatImageView ivBackDrivingCard;

  @NonNull
  public final AppCompatImageView ivFrontDrivingCard;

  @NonNull
  public final AppCompatImageView ivInsurancePic;

  /**
   * The three iv_step_* images share the suffixes driver, id_card and vehicle with the tv_step_*
   * text fields, and they match them by id name only.
   */
  @NonNull
  public final AppCompatImageView ivStepDriver;

  @NonNull
  public final AppCompatImageView ivStepIdCard;

  @NonNull
  public final AppCompatImageView ivStepVehicle;

  @NonNull
  public final AppCompatImageView ivTransportPermit;

  /**
   * llInsuranceLayout and llVehicleInfo are ShapeLinearLayout containers found inside the root;
   * they are separate objects from rootView even though they share its type.
   */
  @NonNull
  public final ShapeLinearLayout llInsuranceLayout;

  @NonNull
  public final ShapeLinearLayout llVehicleInfo;

  @NonNull
  public final ConstraintLayout stepView;

  @NonNull
  public final TextView tvAuthTipsBlur;

  @NonNull
  public final TextView tvAuthTipsFlash;

  @NonNull
  public final TextView tvAuthTipsMissing;

  @NonNull
  public final TextView tvAuthTipsStandard;

  /**
   * Seven fields use ShapeTextView instead of TextView or AppCompatTextView. Each field's declared
   * type must be the layout's class for that id or a supertype of it, because bind casts without
   * checking.
   */
  @NonNull
  public final ShapeTextView tvBackDrivingCard;

  @NonNull
  public final AppCompatTextView tvCargoAreaLength;

  @NonNull
  public final AppCompatTextView tvCargoCarEmissionStandards;

  @NonNull
  public final ShapeTextView tvDoneStep;

  @NonNull
  public final ShapeTextView tvFrontDrivingCard;

  @NonNull
  public final AppCompatTextView tvInsuranceCompany;

  @NonNull
  public final ShapeTextView tvInsurancePic;

  @NonNull
  public final ShapeTextView tvIssueDate;

  /**
   * The eleven tv_label_of_* fields run in alphabetical order of their ids, the same order in
   * which bind looks them up and passes them to the constructor.
   */
  @NonNull
  public final TextView tvLabelOfAreaLength;

  @NonNull
  public final TextView tvLabelOfCarEmissionStandards;

  @NonNull
  public final TextView tvLabelOfCargoArea;

  @NonNull
  public final TextView tvLabelOfDriverCardNumber;

  @NonNull
  public final TextView tvLabelOfInsuranceCompany;

  @NonNull
  public final TextView tvLabelOfInsurancePic;

  @NonNull
  public final TextView tvLabelOfIssueDate;

  @NonNull
  public final TextView tvLabelOfRegisterDate;

  @NonNull
  public final TextView tvLabelOfTransportPermit;

  @NonNull
  public final TextView tvLabelOfVehicleCard;

  @NonNull
  public final TextView tvLabelOfVehicleNumber;

  @NonNull
  public final ShapeTextView tvRegisterDate;

  @NonNull
  public final TextView tvReverseOfIdCard;

  @NonNull
  public final TextView tvStepDriver;

  @NonNull
  public final TextView tvStepIdCard;

  @NonNull
  public final TextView tvStepTips;

  @NonNull
  public final TextView tvStepVehicle;

  @NonNull
  public final TextView tvTakePicAttention;

  @NonNull
  public final ShapeTextView tvTransportPermit;

  @NonNull
  public final AppCompatTextView tvTypeOfCargoArea;

  /**
   * vFirstHLine and vSecondHLine are ShapeView instances, and they are the last two ids bind
   * checks before it builds the binding.
   */
  @NonNull
  public final ShapeView vFirstHLine;

  @NonNull
  public final ShapeView vSecondHLine;

  /**
   * Private, so bind is the only way to get an instance, which is what guarantees every argument
   * is non-null. Many parameters share a type, such as the many TextView ones, so swapping two
   * arguments in bind's call still compiles but wires each field to the other's view. Keep the
   * call's order identical to this list.
   */
  private ActivityDriverVehicleAuthBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatEditText etTransportPermitNumber, @NonNull AppCompatEditText etVehicleNumber,
      @NonNull FlowLayout flFuelType, @NonNull FlowLayout flLicensePlateColor,
      @NonNull AppCompatImageView ivAuthTipsBlur, @NonNull AppCompatImageView ivAuthTipsFlash,
      @NonNull AppCompatImageView ivAuthTipsMissing, @NonNull AppCompatImageView ivAuthTipsStandard,
      @NonNull AppCompatImageView ivBackDrivingCard, @NonNull AppCompatImageView ivFrontDrivingCard,
      @NonNull AppCompatImageView ivInsurancePic, @NonNull AppCompatImageView ivStepDriver,
      @NonNull AppCompatImageView ivStepIdCard, @NonNull AppCompatImageView ivStepVehicle,
      @NonNull AppCompatImageView ivTransportPermit, @NonNull ShapeLinearLayout llInsuranceLayout,
      @NonNull ShapeLinearLayout llVehicleInfo, @NonNull ConstraintLayout stepView,
      @NonNull TextView tvAuthTipsBlur, @NonNull TextView tvAuthTipsFlash,
      @NonNull TextView tvAuthTipsMissing, @NonNull TextView tvAuthTipsStandard,
      @NonNull ShapeTextView tvBackDrivingCard, @NonNull AppCompatTextView tvCargoAreaLength,
      @NonNull AppCompatTextView tvCargoCarEmissionStandards, @NonNull ShapeTextView tvDoneStep,
      @NonNull ShapeTextView tvFrontDrivingCard, @NonNull AppCompatTextView tvInsuranceCompany,
      @NonNull ShapeTextView tvInsurancePic, @NonNull ShapeTextView tvIssueDate,
      @NonNull TextView tvLabelOfAreaLength, @NonNull TextView tvLabelOfCarEmissionStandards,
      @NonNull TextView tvLabelOfCargoArea, @NonNull TextView tvLabelOfDriverCardNumber,
      @NonNull TextView tvLabelOfInsuranceCompany, @NonNull TextView tvLabelOfInsurancePic,
      @NonNull TextView tvLabelOfIssueDate, @NonNull TextView tvLabelOfRegisterDate,
      @NonNull TextView tvLabelOfTransportPermit, @NonNull TextView tvLabelOfVehicleCard,
      @NonNull TextView tvLabelOfVehicleNumber, @NonNull ShapeTextView tvRegisterDate,
      @NonNull TextView tvReverseOfIdCard, @NonNull TextView tvStepDriver,
      @NonNull TextView tvStepIdCard, @NonNull TextView tvStepTips, @NonNull TextView tvStepVehicle,
      @NonNull TextView tvTakePicAttention, @NonNull ShapeTextView tvTransportPermit,
      @NonNull AppCompatTextView tvTypeOfCargoArea, @NonNull ShapeView vFirstHLine,
      @NonNull ShapeView vSecondHLine) {
    // Each parameter goes to the field of the same name; the order of these assignments has no
    // effect, since they only store references.
    this.rootView = rootView;
    this.etTransportPermitNumber = etTransportPermitNumber;
    this.etVehicleNumber = etVehicleNumber;
    this.flFuelType = flFuelType;
    this.flLicensePlateColor = flLicensePlateColor;
    this.ivAuthTipsBlur = ivAuthTipsBlur;
    this.ivAuthTipsFlash = ivAuthTipsFlash;
    this.ivAuthTipsMissing = ivAuthTipsMissing;
    this.ivAuthTipsStandard = ivAuthTipsStandard;
    this.ivBackDrivingCard = ivBackDrivingCard;
    this.ivFrontDrivingCard = ivFrontDrivingCard;
    this.ivInsurancePic = ivInsurancePic;
    this.ivStepDriver = ivStepDriver;
    this.ivStepIdCard = ivStepIdCard;
    this.ivStepVehicle = ivStepVehicle;
    this.ivTransportPermit = ivTransportPermit;
    this.llInsuranceLayout = llInsuranceLayout;
    this.llVehicleInfo = llVehicleInfo;
    this.stepView = stepView;
    this.tvAuthTipsBlur = tvAuthTipsBlur;
    this.tvAuthTipsFlash = tvAuthTipsFlash;
    this.tvAuthTipsMissing = tvAuthTipsMissing;
    this.tvAuthTipsStandard = tvAuthTipsStandard;
    this.tvBackDrivingCard = tvBackDrivingCard;
    this.tvCargoAreaLength = tvCargoAreaLength;
    this.tvCargoCarEmissionStandards = tvCargoCarEmissionStandards;
    this.tvDoneStep = tvDoneStep;
    this.tvFrontDrivingCard = tvFrontDrivingCard;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvInsurancePic = tvInsurancePic;
    this.tvIssueDate = tvIssueDate;
    this.tvLabelOfAreaLength = tvLabelOfAreaLength;
    this.tvLabelOfCarEmissionStandards = tvLabelOfCarEmissionStandards;
    this.tvLabelOfCargoArea = tvLabelOfCargoArea;
    this.tvLabelOfDriverCardNumber = tvLabelOfDriverCardNumber;
    this.tvLabelOfInsuranceCompany = tvLabelOfInsuranceCompany;
    this.tvLabelOfInsurancePic = tvLabelOfInsurancePic;
    this.tvLabelOfIssueDate = tvLabelOfIssueDate;
    this.tvLabelOfRegisterDate = tvLabelOfRegisterDate;
    this.tvLabelOfTransportPermit = tvLabelOfTransportPermit;
    this.tvLabelOfVehicleCard = tvLabelOfVehicleCard;
    this.tvLabelOfVehicleNumber = tvLabelOfVehicleNumber;
    this.tvRegisterDate = tvRegisterDate;
    this.tvReverseOfIdCard = tvReverseOfIdCard;
    this.tvStepDriver = tvStepDriver;
    this.tvStepIdCard = tvStepIdCard;
    this.tvStepTips = tvStepTips;
    this.tvStepVehicle = tvStepVehicle;
    this.tvTakePicAttention = tvTakePicAttention;
    this.tvTransportPermit = tvTransportPermit;
    this.tvTypeOfCargoArea = tvTypeOfCargoArea;
    this.vFirstHLine = vFirstHLine;
    this.vSecondHLine = vSecondHLine;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ShapeLinearLayout return type, so callers that
   * need ShapeLinearLayout methods on the root need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has nothing to build
   * layout params from, so the root's layout_* attributes are not turned into layout params here.
   */
  @NonNull
  public static ActivityDriverVehicleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverVehicleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With attachToRoot true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // search and cast the wrong view. A non-null parent is still passed so that the inflater can
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_driver_vehicle_auth, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException before any view is bound. The view is added before bind runs, so a
      // missing id still leaves the root attached to parent.
      parent.addView(root);
    }
    // bind runs on the inflated root itself, whether or not it was just added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as its tree holds every id below and
   * its top view is a ShapeLinearLayout. Each lookup is checked before the next one, so work stops
   * at the first failure.
   */
  @NonNull
  public static ActivityDriverVehicleAuthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message after the block then names.
    int id;
    // A labeled block, not a loop. break missingId jumps past the return to the code after the
    // closing brace; when no break happens, the return inside the block ends the method.
    missingId: {
      id = R.id.et_transport_permit_number;
      // findViewById searches rootView and its descendants and returns null only when no view
      // carries the id. If a view has the id but is of another class, the cast throws
      // ClassCastException instead of the missing-view error. Order matters for reporting: if both
      // tv_step_tips and v_second_h_line are absent, the error names tv_step_tips, since it is
      // checked first.
      AppCompatEditText etTransportPermitNumber = (AppCompatEditText) rootView.findViewById(id);
      if (etTransportPermitNumber == null) {
        break missingId;
      }

      id = R.id.et_vehicle_number;
      AppCompatEditText etVehicleNumber = (AppCompatEditText) rootView.findViewById(id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.fl_fuel_type;
      FlowLayout flFuelType = (FlowLayout) rootView.findViewById(id);
      if (flFuelType == null) {
        break missingId;
      }

      id = R.id.fl_license_plate_color;
      FlowLayout flLicensePlateColor = (FlowLayout) rootView.findViewById(id);
      if (flLicensePlateColor == null) {
        break missingId;
      }

      id = R.id.iv_auth_tips_blur;
      AppCompatImageView ivAuthTipsBlur = (AppCompatImageView) rootView.findViewById(id);
      if (ivAuthTipsBlur == null) {
        break missingId;
      }

      id = R.id.iv_auth_tips_flash;
      AppCompatImageView ivAuthTipsFlash = (AppCompatImageView) rootView.findViewById(id);
      if (ivAuthTipsFlash == null) {
        break missingId;
      }

      id = R.id.iv_auth_tips_missing;
      AppCompatImageView ivAuthTipsMissing = (AppCompatImageView) rootView.findViewById(id);
      if (ivAuthTipsMissing == null) {
        break missingId;
      }

      id = R.id.iv_auth_tips_standard;
      AppCompatImageView ivAuthTipsStandard = (AppCompatImageView) rootView.findViewById(id);
      if (ivAuthTipsStandard == null) {
        break missingId;
      }

      id = R.id.iv_back_driving_card;
      AppCompatImageView ivBackDrivingCard = (AppCompatImageView) rootView.findViewById(id);
      if (ivBackDrivingCard == null) {
        break missingId;
      }

      id = R.id.iv_front_driving_card;
      AppCompatImageView ivFrontDrivingCard = (AppCompatImageView) rootView.findViewById(id);
      if (ivFrontDrivingCard == null) {
        break missingId;
      }

      id = R.id.iv_insurance_pic;
      AppCompatImageView ivInsurancePic = (AppCompatImageView) rootView.findViewById(id);
      if (ivInsurancePic == null) {
        break missingId;
      }

      id = R.id.iv_step_driver;
      AppCompatImageView ivStepDriver = (AppCompatImageView) rootView.findViewById(id);
      if (ivStepDriver == null) {
        break missingId;
      }

      id = R.id.iv_step_id_card;
      AppCompatImageView ivStepIdCard = (AppCompatImageView) rootView.findViewById(id);
      if (ivStepIdCard == null) {
        break missingId;
      }

      id = R.id.iv_step_vehicle;
      AppCompatImageView ivStepVehicle = (AppCompatImageView) rootView.findViewById(id);
      if (ivStepVehicle == null) {
        break missingId;
      }

      id = R.id.iv_transport_permit;
      AppCompatImageView ivTransportPermit = (AppCompatImageView) rootView.findViewById(id);
      if (ivTransportPermit == null) {
        break missingId;
      }

      // The two containers are looked up like every other id. findViewById also tests rootView
      // itself, so an id placed on the root view would match the root here.
      id = R.id.ll_insurance_layout;
      ShapeLinearLayout llInsuranceLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (llInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_info;
      ShapeLinearLayout llVehicleInfo = (ShapeLinearLayout) rootView.findViewById(id);
      if (llVehicleInfo == null) {
        break missingId;
      }

      // stepView is typed ConstraintLayout, so the layout must declare step_view as
      // ConstraintLayout or a subclass of it for this cast to pass.
      id = R.id.step_view;
      ConstraintLayout stepView = (ConstraintLayout) rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips_blur;
      TextView tvAuthTipsBlur = (TextView) rootView.findViewById(id);
      if (tvAuthTipsBlur == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips_flash;
      TextView tvAuthTipsFlash = (TextView) rootView.findViewById(id);
      if (tvAuthTipsFlash == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips_missing;
      TextView tvAuthTipsMissing = (TextView) rootView.findViewById(id);
      if (tvAuthTipsMissing == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips_standard;
      TextView tvAuthTipsStandard = (TextView) rootView.findViewById(id);
      if (tvAuthTipsStandard == null) {
        break missingId;
      }

      // From here the text fields mix TextView, AppCompatTextView and ShapeTextView. Changing the
      // class of one of these ids in the layout means changing the field, this cast and the
      // constructor parameter together.
      id = R.id.tv_back_driving_card;
      ShapeTextView tvBackDrivingCard = (ShapeTextView) rootView.findViewById(id);
      if (tvBackDrivingCard == null) {
        break missingId;
      }

      id = R.id.tv_cargo_area_length;
      AppCompatTextView tvCargoAreaLength = (AppCompatTextView) rootView.findViewById(id);
      if (tvCargoAreaLength == null) {
        break missingId;
      }

      id = R.id.tv_cargo_car_emission_standards;
      AppCompatTextView tvCargoCarEmissionStandards = (AppCompatTextView) rootView.findViewById(id);
      if (tvCargoCarEmissionStandards == null) {
        break missingId;
      }

      id = R.id.tv_done_step;
      ShapeTextView tvDoneStep = (ShapeTextView) rootView.findViewById(id);
      if (tvDoneStep == null) {
        break missingId;
      }

      id = R.id.tv_front_driving_card;
      ShapeTextView tvFrontDrivingCard = (ShapeTextView) rootView.findViewById(id);
      if (tvFrontDrivingCard == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company;
      AppCompatTextView tvInsuranceCompany = (AppCompatTextView) rootView.findViewById(id);
      if (tvInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tv_insurance_pic;
      ShapeTextView tvInsurancePic = (ShapeTextView) rootView.findViewById(id);
      if (tvInsurancePic == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      ShapeTextView tvIssueDate = (ShapeTextView) rootView.findViewById(id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_label_of_area_length;
      TextView tvLabelOfAreaLength = (TextView) rootView.findViewById(id);
      if (tvLabelOfAreaLength == null) {
        break missingId;
      }

      id = R.id.tv_label_of_car_emission_standards;
      TextView tvLabelOfCarEmissionStandards = (TextView) rootView.findViewById(id);
      if (tvLabelOfCarEmissionStandards == null) {
        break missingId;
      }

      id = R.id.tv_label_of_cargo_area;
      TextView tvLabelOfCargoArea = (TextView) rootView.findViewById(id);
      if (tvLabelOfCargoArea == null) {
        break missingId;
      }

      id = R.id.tv_label_of_driver_card_number;
      TextView tvLabelOfDriverCardNumber = (TextView) rootView.findViewById(id);
      if (tvLabelOfDriverCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_of_insurance_company;
      TextView tvLabelOfInsuranceCompany = (TextView) rootView.findViewById(id);
      if (tvLabelOfInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tv_label_of_insurance_pic;
      TextView tvLabelOfInsurancePic = (TextView) rootView.findViewById(id);
      if (tvLabelOfInsurancePic == null) {
        break missingId;
      }

      id = R.id.tv_label_of_issue_date;
      TextView tvLabelOfIssueDate = (TextView) rootView.findViewById(id);
      if (tvLabelOfIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_label_of_register_date;
      TextView tvLabelOfRegisterDate = (TextView) rootView.findViewById(id);
      if (tvLabelOfRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_label_of_transport_permit;
      TextView tvLabelOfTransportPermit = (TextView) rootView.findViewById(id);
      if (tvLabelOfTransportPermit == null) {
        break missingId;
      }

      id = R.id.tv_label_of_vehicle_card;
      TextView tvLabelOfVehicleCard = (TextView) rootView.findViewById(id);
      if (tvLabelOfVehicleCard == null) {
        break missingId;
      }

      id = R.id.tv_label_of_vehicle_number;
      TextView tvLabelOfVehicleNumber = (TextView) rootView.findViewById(id);
      if (tvLabelOfVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_date;
      ShapeTextView tvRegisterDate = (ShapeTextView) rootView.findViewById(id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_reverse_of_id_card;
      TextView tvReverseOfIdCard = (TextView) rootView.findViewById(id);
      if (tvReverseOfIdCard == null) {
        break missingId;
      }

      id = R.id.tv_step_driver;
      TextView tvStepDriver = (TextView) rootView.findViewById(id);
      if (tvStepDriver == null) {
        break missingId;
      }

      id = R.id.tv_step_id_card;
      TextView tvStepIdCard = (TextView) rootView.findViewById(id);
      if (tvStepIdCard == null) {
        break missingId;
      }

      // Only the ids after tv_step_tips remain to be checked, so a layout missing it fails after
      // nearly every other lookup has succeeded, yet still returns no binding.
      id = R.id.tv_step_tips;
      TextView tvStepTips = (TextView) rootView.findViewById(id);
      if (tvStepTips == null) {
        break missingId;
      }

      id = R.id.tv_step_vehicle;
      TextView tvStepVehicle = (TextView) rootView.findViewById(id);
      if (tvStepVehicle == null) {
        break missingId;
      }

      id = R.id.tv_take_pic_attention;
      TextView tvTakePicAttention = (TextView) rootView.findViewById(id);
      if (tvTakePicAttention == null) {
        break missingId;
      }

      id = R.id.tv_transport_permit;
      ShapeTextView tvTransportPermit = (ShapeTextView) rootView.findViewById(id);
      if (tvTransportPermit == null) {
        break missingId;
      }

      id = R.id.tv_type_of_cargo_area;
      AppCompatTextView tvTypeOfCargoArea = (AppCompatTextView) rootView.findViewById(id);
      if (tvTypeOfCargoArea == null) {
        break missingId;
      }

      // These are the last two lookups; once v_second_h_line is found, every required view exists
      // and control reaches the return.
      id = R.id.v_first_h_line;
      ShapeView vFirstHLine = (ShapeView) rootView.findViewById(id);
      if (vFirstHLine == null) {
        break missingId;
      }

      id = R.id.v_second_h_line;
      ShapeView vSecondHLine = (ShapeView) rootView.findViewById(id);
      if (vSecondHLine == null) {
        break missingId;
      }

      // Casts rootView to ShapeLinearLayout only after all lookups pass, so a root of another type
      // throws ClassCastException even when every id was found. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityDriverVehicleAuthBinding((ShapeLinearLayout) rootView,
          etTransportPermitNumber, etVehicleNumber, flFuelType, flLicensePlateColor, ivAuthTipsBlur,
          ivAuthTipsFlash, ivAuthTipsMissing, ivAuthTipsStandard, ivBackDrivingCard,
          ivFrontDrivingCard, ivInsurancePic, ivStepDriver, ivStepIdCard, ivStepVehicle,
          ivTransportPermit, llInsuranceLayout, llVehicleInfo, stepView, tvAuthTipsBlur,
          tvAuthTipsFlash, tvAuthTipsMissing, tvAuthTipsStandard, tvBackDrivingCard,
          tvCargoAreaLength, tvCargoCarEmissionStandards, tvDoneStep, tvFrontDrivingCard,
          tvInsuranceCompany, tvInsurancePic, tvIssueDate, tvLabelOfAreaLength,
          tvLabelOfCarEmissionStandards, tvLabelOfCargoArea, tvLabelOfDriverCardNumber,
          tvLabelOfInsuranceCompany, tvLabelOfInsurancePic, tvLabelOfIssueDate,
          tvLabelOfRegisterDate, tvLabelOfTransportPermit, tvLabelOfVehicleCard,
          tvLabelOfVehicleNumber, tvRegisterDate, tvReverseOfIdCard, tvStepDriver, tvStepIdCard,
          tvStepTips, tvStepVehicle, tvTakePicAttention, tvTransportPermit, tvTypeOfCargoArea,
          vFirstHLine, vSecondHLine);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.prisatec.jiuding:id/tv_step_tips", so the error names the missing view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends with a return. Callers of inflate or bind
    // therefore get either a binding with every field set or this exception, never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
