/*
 * Gives callers typed access to the views of the activity_driver_card_auth layout: thirty-five
 * child views plus the ShapeLinearLayout root. Both inflate overloads funnel into bind. bind looks
 * up every child by id, stops at the first one that is absent, and calls the private constructor
 * only when all were found, so every instance holds non-null references. The fields are final and
 * set once, so a binding always points at the same view objects. Each inflate or bind call builds
 * a separate binding over its own view tree.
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
import com.hjq.shape.view.ShapeView;
import com.prisatec.jiuding.R;

public final class ActivityDriverCardAuthBinding implements ViewBinding {
  /**
   * The root is typed as ShapeLinearLayout because bind casts the view it receives to that class,
   * and getRoot hands back this exact reference.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * This is the only field typed as an edit text, so text the user types is read through this
   * reference rather than through the TextView fields.
   */
  @NonNull
  public final AppCompatEditText etQualificationNumber;

  @NonNull
  public final AppCompatImageView ivAuthTipsBlur;

  @NonNull
  public final AppCompatImageView ivAuthTipsFlash;

  @NonNull
  public final AppCompatImageView ivAuthTipsMissing;

  @NonNull
  public final AppCompatImageView ivAuthTipsStandard;

  @NonNull
  public final AppCompatImageView ivBackDriverCard;

  @NonNull
  public final AppCompatImageView ivFrontDriverCard;

  @NonNull
  public final AppCompatImageView ivStepDriver;

  @NonNull
  public final AppCompatImageView ivStepIdCard;

  @NonNull
  public final AppCompatImageView ivStepVehicle;

  /**
   * This is a ConstraintLayout container; its children are looked up from the root like every
   * other view, not through this reference.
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
  public final ShapeTextView tvBackDriverCard;

  @NonNull
  public final ShapeTextView tvFrontDriverCard;

  @NonNull
  public final TextView tvFrontOfDriverCard;

  @NonNull
  public final ShapeTextView tvIssueDate;

  @NonNull
  public final TextView tvLabelOfDriverCardNumber;

  @NonNull
  public final TextView tvLabelOfIssueDate;

  @NonNull
  public final TextView tvLabelOfValidFrom;

  @NonNull
  public final TextView tvLabelOfValidTo;

  @NonNull
  public final ShapeTextView tvNextStep;

  @NonNull
  public final TextView tvReverseOfDriverCard;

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
  public final ShapeTextView tvValidFrom;

  @NonNull
  public final ShapeTextView tvValidTo;

  /**
   * vFirstHLine is a ShapeView while vSecondHLine is a plain View, so only the first exposes the
   * shape library's API without a cast.
   */
  @NonNull
  public final ShapeView vFirstHLine;

  @NonNull
  public final View vSecondHLine;

  /**
   * Private, so bind is the only way to create an instance, and it passes only references it has
   * already checked for null.
   */
  private ActivityDriverCardAuthBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatEditText etQualificationNumber, @NonNull AppCompatImageView ivAuthTipsBlur,
      @NonNull AppCompatImageView ivAuthTipsFlash, @NonNull AppCompatImageView ivAuthTipsMissing,
      @NonNull AppCompatImageView ivAuthTipsStandard, @NonNull AppCompatImageView ivBackDriverCard,
      @NonNull AppCompatImageView ivFrontDriverCard, @NonNull AppCompatImageView ivStepDriver,
      @NonNull AppCompatImageView ivStepIdCard, @NonNull AppCompatImageView ivStepVehicle,
      @NonNull ConstraintLayout stepView, @NonNull ShapeTextView tvAfterAuth,
      @NonNull TextView tvAuthTipsBlur, @NonNull TextView tvAuthTipsFlash,
      @NonNull TextView tvAuthTipsMissing, @NonNull TextView tvAuthTipsStandard,
      @NonNull ShapeTextView tvBackDriverCard, @NonNull ShapeTextView tvFrontDriverCard,
      @NonNull TextView tvFrontOfDriverCard, @NonNull ShapeTextView tvIssueDate,
      @NonNull TextView tvLabelOfDriverCardNumber, @NonNull TextView tvLabelOfIssueDate,
      @NonNull TextView tvLabelOfValidFrom, @NonNull TextView tvLabelOfValidTo,
      @NonNull ShapeTextView tvNextStep, @NonNull TextView tvReverseOfDriverCard,
      @NonNull TextView tvStepDriver, @NonNull TextView tvStepIdCard,
      @NonNull TextView tvStepTips, @NonNull TextView tvStepVehicle,
      @NonNull TextView tvTakePicAttention, @NonNull ShapeTextView tvValidFrom,
      @NonNull ShapeTextView tvValidTo, @NonNull ShapeView vFirstHLine, @NonNull View vSecondHLine) {
    // Each argument is stored unchanged; no view is copied or looked up again here.
    this.rootView = rootView;
    this.etQualificationNumber = etQualificationNumber;
    this.ivAuthTipsBlur = ivAuthTipsBlur;
    this.ivAuthTipsFlash = ivAuthTipsFlash;
    this.ivAuthTipsMissing = ivAuthTipsMissing;
    this.ivAuthTipsStandard = ivAuthTipsStandard;
    this.ivBackDriverCard = ivBackDriverCard;
    this.ivFrontDriverCard = ivFrontDriverCard;
    this.ivStepDriver = ivStepDriver;
    this.ivStepIdCard = ivStepIdCard;
    this.ivStepVehicle = ivStepVehicle;
    this.stepView = stepView;
    this.tvAfterAuth = tvAfterAuth;
    this.tvAuthTipsBlur = tvAuthTipsBlur;
    this.tvAuthTipsFlash = tvAuthTipsFlash;
    this.tvAuthTipsMissing = tvAuthTipsMissing;
    this.tvAuthTipsStandard = tvAuthTipsStandard;
    this.tvBackDriverCard = tvBackDriverCard;
    this.tvFrontDriverCard = tvFrontDriverCard;
    this.tvFrontOfDriverCard = tvFrontOfDriverCard;
    this.tvIssueDate = tvIssueDate;
    this.tvLabelOfDriverCardNumber = tvLabelOfDriverCardNumber;
    this.tvLabelOfIssueDate = tvLabelOfIssueDate;
    this.tvLabelOfValidFrom = tvLabelOfValidFrom;
    this.tvLabelOfValidTo = tvLabelOfValidTo;
    this.tvNextStep = tvNextStep;
    this.tvReverseOfDriverCard = tvReverseOfDriverCard;
    this.tvStepDriver = tvStepDriver;
    this.tvStepIdCard = tvStepIdCard;
    this.tvStepTips = tvStepTips;
    this.tvStepVehicle = tvStepVehicle;
    this.tvTakePicAttention = tvTakePicAttention;
    this.tvValidFrom = tvValidFrom;
    this.tvValidTo = tvValidTo;
    this.vFirstHLine = vFirstHLine;
    this.vSecondHLine = vSecondHLine;
  }

  /**
   * Returns the same root that bind received, already cast, so callers can pass it to
   * setContentView or add it to a parent without a further lookup.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the inflater cannot
   * build layout params for the layout's root from a container.
   */
  @NonNull
  public static ActivityDriverCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the layout's root that suit that
   * container. attachToParent set to true needs a non-null parent, because the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityDriverCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. That way
    // the returned view is the layout's own root and not the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_driver_card_auth, parent, false);
    // Attaching is done by hand after inflation, so the view added to parent is the same root that
    // bind wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the freshly inflated root, so a layout missing any required id
    // fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Works on any view tree, including one already on screen. rootView must itself be a
   * ShapeLinearLayout, or the cast before construction throws ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public static ActivityDriverCardAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // remaining lookups and the constructor. Only a complete set of views reaches the return
    // statement.
    missingId: {
      // The lookups run in field order, so when several views are absent only the first in this
      // order is reported.
      id = R.id.et_qualification_number;
      AppCompatEditText etQualificationNumber = rootView.findViewById(id);
      if (etQualificationNumber == null) {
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

      id = R.id.iv_back_driver_card;
      AppCompatImageView ivBackDriverCard = rootView.findViewById(id);
      if (ivBackDriverCard == null) {
        break missingId;
      }

      id = R.id.iv_front_driver_card;
      AppCompatImageView ivFrontDriverCard = rootView.findViewById(id);
      if (ivFrontDriverCard == null) {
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

      // findViewById searches the whole subtree of rootView, so a view nested inside this
      // container is still found from the root.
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

      // The local's declared type drives the generic findViewById. A view with this id but of
      // another class fails with a ClassCastException, not with the missing-view message.
      id = R.id.tv_back_driver_card;
      ShapeTextView tvBackDriverCard = rootView.findViewById(id);
      if (tvBackDriverCard == null) {
        break missingId;
      }

      id = R.id.tv_front_driver_card;
      ShapeTextView tvFrontDriverCard = rootView.findViewById(id);
      if (tvFrontDriverCard == null) {
        break missingId;
      }

      id = R.id.tv_front_of_driver_card;
      TextView tvFrontOfDriverCard = rootView.findViewById(id);
      if (tvFrontOfDriverCard == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      ShapeTextView tvIssueDate = rootView.findViewById(id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_label_of_driver_card_number;
      TextView tvLabelOfDriverCardNumber = rootView.findViewById(id);
      if (tvLabelOfDriverCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_of_issue_date;
      TextView tvLabelOfIssueDate = rootView.findViewById(id);
      if (tvLabelOfIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_label_of_valid_from;
      TextView tvLabelOfValidFrom = rootView.findViewById(id);
      if (tvLabelOfValidFrom == null) {
        break missingId;
      }

      id = R.id.tv_label_of_valid_to;
      TextView tvLabelOfValidTo = rootView.findViewById(id);
      if (tvLabelOfValidTo == null) {
        break missingId;
      }

      // For example, if tv_next_step were absent from the layout, id would hold R.id.tv_next_step
      // at the break. The exception would then name that id, and the later lookups would not run.
      id = R.id.tv_next_step;
      ShapeTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_reverse_of_driver_card;
      TextView tvReverseOfDriverCard = rootView.findViewById(id);
      if (tvReverseOfDriverCard == null) {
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

      id = R.id.tv_valid_from;
      ShapeTextView tvValidFrom = rootView.findViewById(id);
      if (tvValidFrom == null) {
        break missingId;
      }

      id = R.id.tv_valid_to;
      ShapeTextView tvValidTo = rootView.findViewById(id);
      if (tvValidTo == null) {
        break missingId;
      }

      id = R.id.v_first_h_line;
      ShapeView vFirstHLine = rootView.findViewById(id);
      if (vFirstHLine == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all thirty-five child views exist, so
      // the constructor call below cannot receive a null.
      id = R.id.v_second_h_line;
      View vSecondHLine = rootView.findViewById(id);
      if (vSecondHLine == null) {
        break missingId;
      }

      // The cast happens only after every child lookup succeeded, so a wrong root type shows up as
      // a ClassCastException here and not as a missing-view error.
      return new ActivityDriverCardAuthBinding((ShapeLinearLayout) rootView, etQualificationNumber,
          ivAuthTipsBlur, ivAuthTipsFlash, ivAuthTipsMissing, ivAuthTipsStandard, ivBackDriverCard,
          ivFrontDriverCard, ivStepDriver, ivStepIdCard, ivStepVehicle, stepView, tvAfterAuth,
          tvAuthTipsBlur, tvAuthTipsFlash, tvAuthTipsMissing, tvAuthTipsStandard, tvBackDriverCard,
          tvFrontDriverCard, tvFrontOfDriverCard, tvIssueDate, tvLabelOfDriverCardNumber,
          tvLabelOfIssueDate, tvLabelOfValidFrom, tvLabelOfValidTo, tvNextStep, tvReverseOfDriverCard,
          tvStepDriver, tvStepIdCard, tvStepTips, tvStepVehicle, tvTakePicAttention, tvValidFrom,
          tvValidTo, vFirstHLine, vSecondHLine);
    }
    // Reached only by a break, so id holds the lookup that returned null. getResourceName turns it
    // into the package:id/entry form, which is more readable in the message than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a view is absent, which matches how the fields promise
    // non-null values. The message ends with the resource name found above, for example one ending
    // in id/tv_next_step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
