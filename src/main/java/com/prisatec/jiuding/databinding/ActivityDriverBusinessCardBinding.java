/*
 * Binds the views of one layout resource to typed final fields, so callers reach each view without
 * looking it up by id. Both inflate methods build the view tree from the layout, add it to a
 * parent only on request, and pass the root to bind. bind looks up 29 required ids under the root
 * in a fixed order and throws on the first one that is absent. If all are found, it passes them,
 * with the root cast to LinearLayout, to the private constructor. The fields are set once and
 * never reassigned, so a binding always points at the views it found when it was built.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

/**
 * Instances come only from bind, because the constructor is private. Holding a binding keeps every
 * bound view referenced for as long as the binding lives.
 */
public final class ActivityDriverBusinessCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five Guideline fields hold no content of their own, yet bind still requires each of them
   * in the layout, just like the visible views.
   */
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
   * ic1, tv2 and tv3 keep the names of their layout ids. Like every other field, each must be
   * present or bind throws.
   */
  @NonNull
  public final AppCompatImageView ic1;

  /**
   * The image view fields are plain references. This class never sets an image or a listener on
   * them; callers do that through these fields.
   */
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
  public final AppCompatImageView ivOriginalTransportPermit;

  @NonNull
  public final AppCompatImageView ivVehicleInsurancePolicy;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The text view fields are set here only as references; what they show is filled in by whoever
   * holds the binding.
   */
  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCopyDrivingLabel;

  @NonNull
  public final TextView tvCopyDrivingLicenseLabel;

  @NonNull
  public final TextView tvCopyIdCardLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalDrivingLabel;

  @NonNull
  public final TextView tvOriginalDrivingLicenseLabel;

  @NonNull
  public final TextView tvOriginalIdCardLabel;

  @NonNull
  public final TextView tvOriginalQualificationCertificateLabel;

  @NonNull
  public final TextView tvOriginalTransportPermitLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVehicleInsurancePolicyLabel;

  /**
   * Stores the references only and checks none of them. The non-null guarantee comes from bind,
   * which calls this only after every lookup has returned a view.
   */
  private ActivityDriverBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guidelineOfDriving, @NonNull Guideline guidelineOfDrivingLicense,
      @NonNull Guideline guidelineOfIdCard, @NonNull Guideline guidelineOfQualificationCertificate,
      @NonNull Guideline guidelineOfTransportPermit, @NonNull AppCompatImageView ic1,
      @NonNull AppCompatImageView ivCopyDriving, @NonNull AppCompatImageView ivCopyDrivingLicense,
      @NonNull AppCompatImageView ivCopyIdCard, @NonNull AppCompatImageView ivOriginalDriving,
      @NonNull AppCompatImageView ivOriginalDrivingLicense,
      @NonNull AppCompatImageView ivOriginalIdCard,
      @NonNull AppCompatImageView ivOriginalTransportPermit,
      @NonNull AppCompatImageView ivVehicleInsurancePolicy, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCarLength, @NonNull TextView tvCardNum,
      @NonNull TextView tvCopyDrivingLabel, @NonNull TextView tvCopyDrivingLicenseLabel,
      @NonNull TextView tvCopyIdCardLabel, @NonNull TextView tvName,
      @NonNull TextView tvOriginalDrivingLabel, @NonNull TextView tvOriginalDrivingLicenseLabel,
      @NonNull TextView tvOriginalIdCardLabel,
      @NonNull TextView tvOriginalQualificationCertificateLabel,
      @NonNull TextView tvOriginalTransportPermitLabel, @NonNull TextView tvPhone,
      @NonNull TextView tvVehicleInsurancePolicyLabel) {
    this.rootView = rootView;
    this.guidelineOfDriving = guidelineOfDriving;
    this.guidelineOfDrivingLicense = guidelineOfDrivingLicense;
    this.guidelineOfIdCard = guidelineOfIdCard;
    this.guidelineOfQualificationCertificate = guidelineOfQualificationCertificate;
    this.guidelineOfTransportPermit = guidelineOfTransportPermit;
    this.ic1 = ic1;
    this.ivCopyDriving = ivCopyDriving;
    this.ivCopyDrivingLicense = ivCopyDrivingLicense;
    this.ivCopyIdCard = ivCopyIdCard;
    this.ivOriginalDriving = ivOriginalDriving;
    this.ivOriginalDrivingLicense = ivOriginalDrivingLicense;
    this.ivOriginalIdCard = ivOriginalIdCard;
    this.ivOriginalTransportPermit = ivOriginalTransportPermit;
    this.ivVehicleInsurancePolicy = ivVehicleInsurancePolicy;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCarLength = tvCarLength;
    this.tvCardNum = tvCardNum;
    this.tvCopyDrivingLabel = tvCopyDrivingLabel;
    this.tvCopyDrivingLicenseLabel = tvCopyDrivingLicenseLabel;
    this.tvCopyIdCardLabel = tvCopyIdCardLabel;
    this.tvName = tvName;
    this.tvOriginalDrivingLabel = tvOriginalDrivingLabel;
    this.tvOriginalDrivingLicenseLabel = tvOriginalDrivingLicenseLabel;
    this.tvOriginalIdCardLabel = tvOriginalIdCardLabel;
    this.tvOriginalQualificationCertificateLabel = tvOriginalQualificationCertificateLabel;
    this.tvOriginalTransportPermitLabel = tvOriginalTransportPermitLabel;
    this.tvPhone = tvPhone;
    this.tvVehicleInsurancePolicyLabel = tvVehicleInsurancePolicyLabel;
  }

  /**
   * Returns the same view that was passed to bind, so it is the top of the inflated tree even when
   * inflate attached it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so any
   * layout_ attributes on the root element are not turned into layout params.
   */
  @NonNull
  public static ActivityDriverBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The Nullable annotation holds only for
   * the false case, because addView on a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityDriverBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built for it, but attach is always false
    // here. If attach were true, LayoutInflater would return the parent rather than the layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_driver_business_card, parent, false);
    // The view is added only after inflation has finished, so the parent receives a fully built
    // tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so a missing id fails here in
    // both cases, after the view may already sit in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as a root inflated elsewhere. It
   * walks the tree once per id rather than once overall.
   */
  @NonNull
  public static ActivityDriverBusinessCardBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Each break jumps past the block's return to the error path. Control only leaves the block
    // normally by returning, so the code after it runs only on a failure.
    missingId: {
      id = R.id.guideline_of_driving;
      // findViewById searches rootView and its descendants. If two views share an id, the first
      // match found in the search is the one bound.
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

      // Lookups go in the order of the constructor's parameters, so an error always names the
      // earliest missing id in that order. Later ids are never checked once one fails.
      id = R.id.ic1;
      AppCompatImageView ic1 = rootView.findViewById(id);
      if (ic1 == null) {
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

      id = R.id.iv_original_transport_permit;
      AppCompatImageView ivOriginalTransportPermit = rootView.findViewById(id);
      if (ivOriginalTransportPermit == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_insurance_policy;
      AppCompatImageView ivVehicleInsurancePolicy = rootView.findViewById(id);
      if (ivVehicleInsurancePolicy == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_car_length;
      TextView tvCarLength = rootView.findViewById(id);
      if (tvCarLength == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_original_transport_permit_label;
      TextView tvOriginalTransportPermitLabel = rootView.findViewById(id);
      if (tvOriginalTransportPermitLabel == null) {
        break missingId;
      }

      // Example: if tv_phone is absent but every earlier lookup succeeded, the break leaves id
      // equal to R.id.tv_phone, and the exception names that id.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_insurance_policy_label;
      TextView tvVehicleInsurancePolicyLabel = rootView.findViewById(id);
      if (tvVehicleInsurancePolicyLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // then fails with ClassCastException rather than the missing-id error.
      return new ActivityDriverBusinessCardBinding((LinearLayout) rootView, guidelineOfDriving,
          guidelineOfDrivingLicense, guidelineOfIdCard, guidelineOfQualificationCertificate,
          guidelineOfTransportPermit, ic1, ivCopyDriving, ivCopyDrivingLicense, ivCopyIdCard,
          ivOriginalDriving, ivOriginalDrivingLicense, ivOriginalIdCard, ivOriginalTransportPermit,
          ivVehicleInsurancePolicy, tv2, tv3, tvCarLength, tvCardNum, tvCopyDrivingLabel,
          tvCopyDrivingLicenseLabel, tvCopyIdCardLabel, tvName, tvOriginalDrivingLabel,
          tvOriginalDrivingLicenseLabel, tvOriginalIdCardLabel, tvOriginalQualificationCertificateLabel,
          tvOriginalTransportPermitLabel, tvPhone, tvVehicleInsurancePolicyLabel);
    }
    // This turns the numeric id into its full resource name, in the form package:id/entry. In the
    // tv_phone example, the message ends in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an exception instead of a null or partly filled binding, so
    // callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
