/*
 * Holds typed references to the vehicle-add screen's views so callers need no repeated lookups.
 * Both inflate methods end in bind. bind looks up each view by ID inside the inflated tree and
 * stops at the first one that is absent, throwing with that ID's resource name. Otherwise it
 * passes all found views to the private constructor. The result cannot change afterwards: every
 * field is final and set once, and getRoot returns the tree's top ShapeLinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.FlowLayout;

/**
 * <p>Generated from <code>activity_vehicle_add.xml</code> layout file.</p>
 */
public final class ActivityVehicleAddBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed through getRoot so the ViewBinding contract
   * hands it out with its concrete type.
   */
  @NonNull private final ShapeLinearLayout rootView;

  /**
   * Each public field is a child found by bind; none can be null once construction succeeds,
   * because bind refuses to call the constructor otherwise.
   */
  @NonNull public final AppCompatEditText etInsurancePolicyNumber;

  @NonNull public final AppCompatEditText etTransportPermitNumber;

  @NonNull public final AppCompatEditText etVehicleNumber;

  @NonNull public final FlowLayout flFuelType;

  @NonNull public final FlowLayout flLicensePlateColor;

  @NonNull public final AppCompatImageView ivBackDrivingCard;

  @NonNull public final AppCompatImageView ivFrontDrivingCard;

  @NonNull public final AppCompatImageView ivInsurancePic;

  @NonNull public final AppCompatImageView ivTransportPermit;

  @NonNull public final ShapeLinearLayout llInsuranceLayout;

  @NonNull public final ShapeLinearLayout llTransportInfo;

  @NonNull public final ShapeLinearLayout llVehicleInfo;

  @NonNull public final SettingBar sbCargoAreaLength;

  @NonNull public final SettingBar sbInsuranceCompany;

  @NonNull public final SettingBar sbTypeOfCargoArea;

  @NonNull public final TitleBar titleBar;

  @NonNull public final TextView tvBackDrivingCard;

  @NonNull public final ShapeTextView tvDoneStep;

  @NonNull public final TextView tvFrontDrivingCard;

  @NonNull public final ShapeTextView tvIssueDate;

  @NonNull public final TextView tvLoadPicTips;

  @NonNull public final ShapeTextView tvRegisterDate;

  @NonNull public final TextView tvTransportPermit;

  /**
   * Private so that instances only come from bind, which has already checked every argument; the
   * constructor itself performs no checks and just stores the references.
   */
  private ActivityVehicleAddBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatEditText etInsurancePolicyNumber,
      @NonNull AppCompatEditText etTransportPermitNumber,
      @NonNull AppCompatEditText etVehicleNumber, @NonNull FlowLayout flFuelType,
      @NonNull FlowLayout flLicensePlateColor, @NonNull AppCompatImageView ivBackDrivingCard,
      @NonNull AppCompatImageView ivFrontDrivingCard, @NonNull AppCompatImageView ivInsurancePic,
      @NonNull AppCompatImageView ivTransportPermit, @NonNull ShapeLinearLayout llInsuranceLayout,
      @NonNull ShapeLinearLayout llTransportInfo, @NonNull ShapeLinearLayout llVehicleInfo,
      @NonNull SettingBar sbCargoAreaLength, @NonNull SettingBar sbInsuranceCompany,
      @NonNull SettingBar sbTypeOfCargoArea, @NonNull TitleBar titleBar,
      @NonNull TextView tvBackDrivingCard, @NonNull ShapeTextView tvDoneStep,
      @NonNull TextView tvFrontDrivingCard, @NonNull ShapeTextView tvIssueDate,
      @NonNull TextView tvLoadPicTips, @NonNull ShapeTextView tvRegisterDate,
      @NonNull TextView tvTransportPermit) {
    this.rootView = rootView;
    this.etInsurancePolicyNumber = etInsurancePolicyNumber;
    this.etTransportPermitNumber = etTransportPermitNumber;
    this.etVehicleNumber = etVehicleNumber;
    this.flFuelType = flFuelType;
    this.flLicensePlateColor = flLicensePlateColor;
    this.ivBackDrivingCard = ivBackDrivingCard;
    this.ivFrontDrivingCard = ivFrontDrivingCard;
    this.ivInsurancePic = ivInsurancePic;
    this.ivTransportPermit = ivTransportPermit;
    this.llInsuranceLayout = llInsuranceLayout;
    this.llTransportInfo = llTransportInfo;
    this.llVehicleInfo = llVehicleInfo;
    this.sbCargoAreaLength = sbCargoAreaLength;
    this.sbInsuranceCompany = sbInsuranceCompany;
    this.sbTypeOfCargoArea = sbTypeOfCargoArea;
    this.titleBar = titleBar;
    this.tvBackDrivingCard = tvBackDrivingCard;
    this.tvDoneStep = tvDoneStep;
    this.tvFrontDrivingCard = tvFrontDrivingCard;
    this.tvIssueDate = tvIssueDate;
    this.tvLoadPicTips = tvLoadPicTips;
    this.tvRegisterDate = tvRegisterDate;
    this.tvTransportPermit = tvTransportPermit;
  }

  /**
   * The interface declares View as the return type; this override narrows it to ShapeLinearLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView; a
   * null parent with attachToParent false is fine.
   */
  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below; giving the parent here still lets
    // the inflater build LayoutParams from it, so the root is sized correctly once added.
    View root = inflater.inflate(R.layout.activity_vehicle_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleAddBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Labelled block used as a forward jump: any missing view breaks out to the throw below, and
    // the only normal exit is the return at the end of the block.
    missingId: {
      // Each ID is assigned before its lookup, so this order decides which ID is reported: if
      // et_insurance_policy_number is present but et_transport_permit_number is missing, id holds
      // the second one when the break happens.
      id = R.id.et_insurance_policy_number;
      AppCompatEditText etInsurancePolicyNumber = rootView.findViewById(id);
      if (etInsurancePolicyNumber == null) {
        break missingId;
      }

      id = R.id.et_transport_permit_number;
      AppCompatEditText etTransportPermitNumber = rootView.findViewById(id);
      if (etTransportPermitNumber == null) {
        break missingId;
      }

      id = R.id.et_vehicle_number;
      AppCompatEditText etVehicleNumber = rootView.findViewById(id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.fl_fuel_type;
      FlowLayout flFuelType = rootView.findViewById(id);
      if (flFuelType == null) {
        break missingId;
      }

      id = R.id.fl_license_plate_color;
      FlowLayout flLicensePlateColor = rootView.findViewById(id);
      if (flLicensePlateColor == null) {
        break missingId;
      }

      id = R.id.iv_back_driving_card;
      AppCompatImageView ivBackDrivingCard = rootView.findViewById(id);
      if (ivBackDrivingCard == null) {
        break missingId;
      }

      id = R.id.iv_front_driving_card;
      AppCompatImageView ivFrontDrivingCard = rootView.findViewById(id);
      if (ivFrontDrivingCard == null) {
        break missingId;
      }

      id = R.id.iv_insurance_pic;
      AppCompatImageView ivInsurancePic = rootView.findViewById(id);
      if (ivInsurancePic == null) {
        break missingId;
      }

      id = R.id.iv_transport_permit;
      AppCompatImageView ivTransportPermit = rootView.findViewById(id);
      if (ivTransportPermit == null) {
        break missingId;
      }

      id = R.id.ll_insurance_layout;
      ShapeLinearLayout llInsuranceLayout = rootView.findViewById(id);
      if (llInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.ll_transport_info;
      ShapeLinearLayout llTransportInfo = rootView.findViewById(id);
      if (llTransportInfo == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_info;
      ShapeLinearLayout llVehicleInfo = rootView.findViewById(id);
      if (llVehicleInfo == null) {
        break missingId;
      }

      id = R.id.sb_cargo_area_length;
      SettingBar sbCargoAreaLength = rootView.findViewById(id);
      if (sbCargoAreaLength == null) {
        break missingId;
      }

      id = R.id.sb_insurance_company;
      SettingBar sbInsuranceCompany = rootView.findViewById(id);
      if (sbInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.sb_type_of_cargo_area;
      SettingBar sbTypeOfCargoArea = rootView.findViewById(id);
      if (sbTypeOfCargoArea == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so a duplicated ID would yield
      // whichever match the search reaches first.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_driving_card;
      TextView tvBackDrivingCard = rootView.findViewById(id);
      if (tvBackDrivingCard == null) {
        break missingId;
      }

      id = R.id.tv_done_step;
      ShapeTextView tvDoneStep = rootView.findViewById(id);
      if (tvDoneStep == null) {
        break missingId;
      }

      id = R.id.tv_front_driving_card;
      TextView tvFrontDrivingCard = rootView.findViewById(id);
      if (tvFrontDrivingCard == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      ShapeTextView tvIssueDate = rootView.findViewById(id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_load_pic_tips;
      TextView tvLoadPicTips = rootView.findViewById(id);
      if (tvLoadPicTips == null) {
        break missingId;
      }

      id = R.id.tv_register_date;
      ShapeTextView tvRegisterDate = rootView.findViewById(id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_transport_permit;
      TextView tvTransportPermit = rootView.findViewById(id);
      if (tvTransportPermit == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a tree whose top view is not a
      // ShapeLinearLayout, even when every child ID is found.
      return new ActivityVehicleAddBinding((ShapeLinearLayout) rootView, etInsurancePolicyNumber,
          etTransportPermitNumber, etVehicleNumber, flFuelType, flLicensePlateColor,
          ivBackDrivingCard, ivFrontDrivingCard, ivInsurancePic, ivTransportPermit,
          llInsuranceLayout, llTransportInfo, llVehicleInfo, sbCargoAreaLength, sbInsuranceCompany,
          sbTypeOfCargoArea, titleBar, tvBackDrivingCard, tvDoneStep, tvFrontDrivingCard,
          tvIssueDate, tvLoadPicTips, tvRegisterDate, tvTransportPermit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; this local shares the label's name, which Java allows because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than returning a partial binding, so callers never
    // receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
