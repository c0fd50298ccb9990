/*
 * Binds the views of the activity_driver_auth layout to typed, final fields so callers can use
 * them without their own findViewById calls. The inflate overloads turn the layout into a view
 * tree and hand its root to bind. bind looks up each required child by ID and throws if one is
 * missing, so a returned binding holds every field. The root must be a ShapeLinearLayout, and the
 * instance keeps no state beyond the view references set at construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

/**
 * Callers get instances only through the static inflate and bind methods, because the constructor
 * is private.
 */
public final class ActivityDriverAuthBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, after a cast to ShapeLinearLayout; getRoot hands it
   * back so the caller can set it as the content view or add it to a parent.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatEditText etIdCardName;

  @NonNull
  public final AppCompatEditText etIdOfCardholder;

  @NonNull
  public final AppCompatImageView ivAuthTipsBlur;

  @NonNull
  public final AppCompatImageView ivAuthTipsFlash;

  @NonNull
  public final AppCompatImageView ivAuthTipsMissing;

  @NonNull
  public final AppCompatImageView ivAuthTipsStandard;

  @NonNull
  public final AppCompatImageView ivBackIdCard;

  @NonNull
  public final AppCompatImageView ivFrontIdCard;

  @NonNull
  public final AppCompatImageView ivStepDriver;

  @NonNull
  public final AppCompatImageView ivStepIdCard;

  @NonNull
  public final AppCompatImageView ivStepVehicle;

  /**
   * This ConstraintLayout is looked up by its own ID like the other children, so views inside it
   * are found too, because findViewById searches the whole subtree under the root.
   */
  @NonNull
  public final ConstraintLayout stepView;

  @NonNull
  public final ShapeTextView tvAfterAuth;

  @NonNull
  public final TextView tvAuthTipsBlur;

  @NonNull
  public final TextView tvAuthTipsFlash;

  @NonNull
  public final TextView tvAuthTipsMissing;

  @NonNull
  public final TextView tvAuthTipsStandard;

  @NonNull
  public final ShapeTextView tvEndDate;

  @NonNull
  public final TextView tvFaceOfIdCard;

  @NonNull
  public final TextView tvLabelOfEndDate;

  @NonNull
  public final TextView tvLabelOfIdCardName;

  @NonNull
  public final TextView tvLabelOfIdCardNumber;

  @NonNull
  public final TextView tvLabelOfStartDate;

  @NonNull
  public final ShapeTextView tvNextStep;

  @NonNull
  public final TextView tvReverseOfIdCard;

  @NonNull
  public final ShapeTextView tvStartDate;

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
  public final ShapeTextView tvUploadIdCardBack;

  @NonNull
  public final ShapeTextView tvUploadIdCardFront;

  /**
   * Declared as plain View, so the layout can use any view class for this ID without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View vFirstHLine;

  @NonNull
  public final View vSecondHLine;

  /**
   * Parameter order must match the call in bind exactly; adding a view means changing the field
   * list, this signature, the assignments and the lookup in bind together.
   */
  private ActivityDriverAuthBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatEditText etIdCardName, @NonNull AppCompatEditText etIdOfCardholder,
      @NonNull AppCompatImageView ivAuthTipsBlur, @NonNull AppCompatImageView ivAuthTipsFlash,
      @NonNull AppCompatImageView ivAuthTipsMissing, @NonNull AppCompatImageView ivAuthTipsStandard,
      @NonNull AppCompatImageView ivBackIdCard, @NonNull AppCompatImageView ivFrontIdCard,
      @NonNull AppCompatImageView ivStepDriver, @NonNull AppCompatImageView ivStepIdCard,
      @NonNull AppCompatImageView ivStepVehicle, @NonNull ConstraintLayout stepView,
      @NonNull ShapeTextView tvAfterAuth, @NonNull TextView tvAuthTipsBlur,
      @NonNull TextView tvAuthTipsFlash, @NonNull TextView tvAuthTipsMissing,
      @NonNull TextView tvAuthTipsStandard, @NonNull ShapeTextView tvEndDate,
      @NonNull TextView tvFaceOfIdCard, @NonNull TextView tvLabelOfEndDate,
      @NonNull TextView tvLabelOfIdCardName, @NonNull TextView tvLabelOfIdCardNumber,
      @NonNull TextView tvLabelOfStartDate, @NonNull ShapeTextView tvNextStep,
      @NonNull TextView tvReverseOfIdCard, @NonNull ShapeTextView tvStartDate,
      @NonNull TextView tvStepDriver, @NonNull TextView tvStepIdCard, @NonNull TextView tvStepTips,
      @NonNull TextView tvStepVehicle, @NonNull TextView tvTakePicAttention,
      @NonNull ShapeTextView tvUploadIdCardBack, @NonNull ShapeTextView tvUploadIdCardFront,
      @NonNull View vFirstHLine, @NonNull View vSecondHLine) {
    this.rootView = rootView;
    this.etIdCardName = etIdCardName;
    this.etIdOfCardholder = etIdOfCardholder;
    this.ivAuthTipsBlur = ivAuthTipsBlur;
    this.ivAuthTipsFlash = ivAuthTipsFlash;
    this.ivAuthTipsMissing = ivAuthTipsMissing;
    this.ivAuthTipsStandard = ivAuthTipsStandard;
    this.ivBackIdCard = ivBackIdCard;
    this.ivFrontIdCard = ivFrontIdCard;
    this.ivStepDriver = ivStepDriver;
    this.ivStepIdCard = ivStepIdCard;
    this.ivStepVehicle = ivStepVehicle;
    this.stepView = stepView;
    this.tvAfterAuth = tvAfterAuth;
    this.tvAuthTipsBlur = tvAuthTipsBlur;
    this.tvAuthTipsFlash = tvAuthTipsFlash;
    this.tvAuthTipsMissing = tvAuthTipsMissing;
    this.tvAuthTipsStandard = tvAuthTipsStandard;
    this.tvEndDate = tvEndDate;
    this.tvFaceOfIdCard = tvFaceOfIdCard;
    this.tvLabelOfEndDate = tvLabelOfEndDate;
    this.tvLabelOfIdCardName = tvLabelOfIdCardName;
    this.tvLabelOfIdCardNumber = tvLabelOfIdCardNumber;
    this.tvLabelOfStartDate = tvLabelOfStartDate;
    this.tvNextStep = tvNextStep;
    this.tvReverseOfIdCard = tvReverseOfIdCard;
    this.tvStartDate = tvStartDate;
    this.tvStepDriver = tvStepDriver;
    this.tvStepIdCard = tvStepIdCard;
    this.tvStepTips = tvStepTips;
    this.tvStepVehicle = tvStepVehicle;
    this.tvTakePicAttention = tvTakePicAttention;
    this.tvUploadIdCardBack = tvUploadIdCardBack;
    this.tvUploadIdCardFront = tvUploadIdCardFront;
    this.vFirstHLine = vFirstHLine;
    this.vSecondHLine = vSecondHLine;
  }

  /**
   * Returns the same root reference on every call, never a new view.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root element, so the
   * root's layout_width and layout_height attributes are not applied until it is added to a parent
   * with its own params.
   */
  @NonNull
  public static ActivityDriverAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it is used directly to add the
   * inflated root.
   */
  @NonNull
  public static ActivityDriverAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned view is the layout's own root, not the parent;
    // the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_driver_auth, parent, false);
    if (attachToParent) {
      // Adding the view before bind means a missing-view exception leaves the root already
      // attached to the parent.
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so inflate fails in the same way bind does when
    // the layout lacks a required ID.
    return bind(root);
  }

  /**
   * Looks up 35 child IDs in a fixed order and stops at the first one that findViewById cannot
   * find under rootView.
   */
  @NonNull
  public static ActivityDriverAuthBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // just failed, for the error message.
    int id;
    // Any break jumps past the constructor call straight to the exception code after the block;
    // falling off the end of the block never happens because the last statement returns.
    missingId: {
      // Each step sets id before the lookup, so the value left in id always belongs to the most
      // recent attempt; for example, if the first 23 lookups succeed and tv_next_step is absent,
      // id still equals R.id.tv_next_step when the break runs.
      id = R.id.et_id_card_name;
      AppCompatEditText etIdCardName = rootView.findViewById(id);
      if (etIdCardName == null) {
        break missingId;
      }

      id = R.id.et_id_of_cardholder;
      AppCompatEditText etIdOfCardholder = rootView.findViewById(id);
      if (etIdOfCardholder == null) {
        break missingId;
      }

      id = R.id.iv_auth_tips_blur;
      AppCompatImageView ivAuthTipsBlur = rootView.findViewById(id);
      if (ivAuthTipsBlur == null) {
        break missingId;
      }

      id = R.id.iv_auth_tips_flash;
      AppCompatImageView ivAuthTipsFlash = rootView.findViewById(id);
      if (ivAuthTipsFlash == null) {
        break missingId;
      }

      id = R.id.iv_auth_tips_missing;
      AppCompatImageView ivAuthTipsMissing = rootView.findViewById(id);
      if (ivAuthTipsMissing == null) {
        break missingId;
      }

      id = R.id.iv_auth_tips_standard;
      AppCompatImageView ivAuthTipsStandard = rootView.findViewById(id);
      if (ivAuthTipsStandard == null) {
        break missingId;
      }

      id = R.id.iv_back_id_card;
      AppCompatImageView ivBackIdCard = rootView.findViewById(id);
      if (ivBackIdCard == null) {
        break missingId;
      }

      id = R.id.iv_front_id_card;
      AppCompatImageView ivFrontIdCard = rootView.findViewById(id);
      if (ivFrontIdCard == null) {
        break missingId;
      }

      id = R.id.iv_step_driver;
      AppCompatImageView ivStepDriver = rootView.findViewById(id);
      if (ivStepDriver == null) {
        break missingId;
      }

      id = R.id.iv_step_id_card;
      AppCompatImageView ivStepIdCard = rootView.findViewById(id);
      if (ivStepIdCard == null) {
        break missingId;
      }

      id = R.id.iv_step_vehicle;
      AppCompatImageView ivStepVehicle = rootView.findViewById(id);
      if (ivStepVehicle == null) {
        break missingId;
      }

      // A view found here is a ConstraintLayout only as far as the assignment type goes; if the
      // layout puts another class at this ID, the assignment fails with ClassCastException, not
      // the missing-view exception.
      id = R.id.step_view;
      ConstraintLayout stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_after_auth;
      ShapeTextView tvAfterAuth = rootView.findViewById(id);
      if (tvAfterAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips_blur;
      TextView tvAuthTipsBlur = rootView.findViewById(id);
      if (tvAuthTipsBlur == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips_flash;
      TextView tvAuthTipsFlash = rootView.findViewById(id);
      if (tvAuthTipsFlash == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips_missing;
      TextView tvAuthTipsMissing = rootView.findViewById(id);
      if (tvAuthTipsMissing == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips_standard;
      TextView tvAuthTipsStandard = rootView.findViewById(id);
      if (tvAuthTipsStandard == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      ShapeTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_face_of_id_card;
      TextView tvFaceOfIdCard = rootView.findViewById(id);
      if (tvFaceOfIdCard == null) {
        break missingId;
      }

      id = R.id.tv_label_of_end_date;
      TextView tvLabelOfEndDate = rootView.findViewById(id);
      if (tvLabelOfEndDate == null) {
        break missingId;
      }

      id = R.id.tv_label_of_id_card_name;
      TextView tvLabelOfIdCardName = rootView.findViewById(id);
      if (tvLabelOfIdCardName == null) {
        break missingId;
      }

      id = R.id.tv_label_of_id_card_number;
      TextView tvLabelOfIdCardNumber = rootView.findViewById(id);
      if (tvLabelOfIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_of_start_date;
      TextView tvLabelOfStartDate = rootView.findViewById(id);
      if (tvLabelOfStartDate == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      ShapeTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_reverse_of_id_card;
      TextView tvReverseOfIdCard = rootView.findViewById(id);
      if (tvReverseOfIdCard == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      ShapeTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_step_driver;
      TextView tvStepDriver = rootView.findViewById(id);
      if (tvStepDriver == null) {
        break missingId;
      }

      id = R.id.tv_step_id_card;
      TextView tvStepIdCard = rootView.findViewById(id);
      if (tvStepIdCard == null) {
        break missingId;
      }

      id = R.id.tv_step_tips;
      TextView tvStepTips = rootView.findViewById(id);
      if (tvStepTips == null) {
        break missingId;
      }

      id = R.id.tv_step_vehicle;
      TextView tvStepVehicle = rootView.findViewById(id);
      if (tvStepVehicle == null) {
        break missingId;
      }

      id = R.id.tv_take_pic_attention;
      TextView tvTakePicAttention = rootView.findViewById(id);
      if (tvTakePicAttention == null) {
        break missingId;
      }

      id = R.id.tv_upload_id_card_back;
      ShapeTextView tvUploadIdCardBack = rootView.findViewById(id);
      if (tvUploadIdCardBack == null) {
        break missingId;
      }

      id = R.id.tv_upload_id_card_front;
      ShapeTextView tvUploadIdCardFront = rootView.findViewById(id);
      if (tvUploadIdCardFront == null) {
        break missingId;
      }

      id = R.id.v_first_h_line;
      View vFirstHLine = rootView.findViewById(id);
      if (vFirstHLine == null) {
        break missingId;
      }

      // This is the last of the 35 checks; only after it passes can the constructor below run.
      id = R.id.v_second_h_line;
      View vSecondHLine = rootView.findViewById(id);
      if (vSecondHLine == null) {
        break missingId;
      }

      // The cast to ShapeLinearLayout throws ClassCastException if bind is given a root of another
      // class, even when every child ID is present.
      return new ActivityDriverAuthBinding((ShapeLinearLayout) rootView, etIdCardName,
          etIdOfCardholder, ivAuthTipsBlur, ivAuthTipsFlash, ivAuthTipsMissing, ivAuthTipsStandard,
          ivBackIdCard, ivFrontIdCard, ivStepDriver, ivStepIdCard, ivStepVehicle, stepView,
          tvAfterAuth, tvAuthTipsBlur, tvAuthTipsFlash, tvAuthTipsMissing, tvAuthTipsStandard,
          tvEndDate, tvFaceOfIdCard, tvLabelOfEndDate, tvLabelOfIdCardName, tvLabelOfIdCardNumber,
          tvLabelOfStartDate, tvNextStep, tvReverseOfIdCard, tvStartDate, tvStepDriver, tvStepIdCard,
          tvStepTips, tvStepVehicle, tvTakePicAttention, tvUploadIdCardBack, tvUploadIdCardFront,
          vFirstHLine, vSecondHLine);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, so the message names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null; a caller that wants to handle a layout without
    // these IDs must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
