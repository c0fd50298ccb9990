/*
 * Holds typed references to the views of the activity_withdraw_schedule layout: four
 * ConstraintLayout Guidelines, an AppCompatImageView, four ShapeViews and nine TextViews under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves all eighteen
 * children in a fixed order and stops at the first one it cannot find. An instance exists only
 * when every field resolved, so callers can use the fields without null checks.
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

import com.hjq.shape.view.ShapeView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

public final class ActivityWithdrawScheduleBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, held for getRoot. The Activity that uses this binding
   * would normally pass it as the content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines go through the same required lookup as visible views, so removing one from the
   * layout makes bind throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineHEnd;

  @NonNull
  public final Guideline guidelineHMiddle;

  @NonNull
  public final Guideline guidelineHStart;

  @NonNull
  public final Guideline guidelineVStart;

  @NonNull
  public final AppCompatImageView ivProgressMiddle;

  @NonNull
  public final ShapeView svProgressBottomDashLine;

  @NonNull
  public final ShapeView svProgressEnd;

  @NonNull
  public final ShapeView svProgressStart;

  @NonNull
  public final ShapeView svProgressTopDashLine;

  @NonNull
  public final TextView tvExpectedArriveTime;

  @NonNull
  public final TextView tvProgressEndLabel;

  @NonNull
  public final TextView tvProgressStartLabel;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeLabel;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawAmountLabel;

  @NonNull
  public final TextView tvWithdrawBank;

  @NonNull
  public final TextView tvWithdrawBankLabel;

  /**
   * Private, so instances come only from bind, after each argument was checked non-null. The
   * arguments arrive in the same order as the fields are declared, so adding a view means changing
   * the field list, this parameter list and the call in bind together.
   */
  private ActivityWithdrawScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guidelineHEnd, @NonNull Guideline guidelineHMiddle,
      @NonNull Guideline guidelineHStart, @NonNull Guideline guidelineVStart,
      @NonNull AppCompatImageView ivProgressMiddle, @NonNull ShapeView svProgressBottomDashLine,
      @NonNull ShapeView svProgressEnd, @NonNull ShapeView svProgressStart,
      @NonNull ShapeView svProgressTopDashLine, @NonNull TextView tvExpectedArriveTime,
      @NonNull TextView tvProgressEndLabel, @NonNull TextView tvProgressStartLabel,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceChargeLabel,
      @NonNull TextView tvWithdrawAmount, @NonNull TextView tvWithdrawAmountLabel,
      @NonNull TextView tvWithdrawBank, @NonNull TextView tvWithdrawBankLabel) {
    this.rootView = rootView;
    this.guidelineHEnd = guidelineHEnd;
    this.guidelineHMiddle = guidelineHMiddle;
    this.guidelineHStart = guidelineHStart;
    this.guidelineVStart = guidelineVStart;
    this.ivProgressMiddle = ivProgressMiddle;
    this.svProgressBottomDashLine = svProgressBottomDashLine;
    this.svProgressEnd = svProgressEnd;
    this.svProgressStart = svProgressStart;
    this.svProgressTopDashLine = svProgressTopDashLine;
    this.tvExpectedArriveTime = tvExpectedArriveTime;
    this.tvProgressEndLabel = tvProgressEndLabel;
    this.tvProgressStartLabel = tvProgressStartLabel;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeLabel = tvServiceChargeLabel;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawAmountLabel = tvWithdrawAmountLabel;
    this.tvWithdrawBank = tvWithdrawBank;
    this.tvWithdrawBankLabel = tvWithdrawBankLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for use without a parent: the root gets no layout params from a container and is
    // not attached anywhere, which fits a root that an Activity sets as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the inflater returns the
    // layout's own root instead of the parent. With a non-null parent, the root still receives
    // layout params built for that parent.
    View root = inflater.inflate(R.layout.activity_withdraw_schedule, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before bind. A true flag with a null parent
      // throws here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. Code after the block runs only on failure,
    // because the success path returns from inside the block.
    missingId: {
      // Lookups run in the order listed here. If several IDs are missing, only the first is
      // reported: for example, a layout lacking both guideline_h_end and tv_withdraw_bank reports
      // guideline_h_end.
      id = R.id.guideline_h_end;
      Guideline guidelineHEnd = rootView.findViewById(id);
      if (guidelineHEnd == null) {
        break missingId;
      }

      id = R.id.guideline_h_middle;
      Guideline guidelineHMiddle = rootView.findViewById(id);
      if (guidelineHMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_h_start;
      Guideline guidelineHStart = rootView.findViewById(id);
      if (guidelineHStart == null) {
        break missingId;
      }

      id = R.id.guideline_v_start;
      Guideline guidelineVStart = rootView.findViewById(id);
      if (guidelineVStart == null) {
        break missingId;
      }

      id = R.id.iv_progress_middle;
      AppCompatImageView ivProgressMiddle = rootView.findViewById(id);
      if (ivProgressMiddle == null) {
        break missingId;
      }

      id = R.id.sv_progress_bottom_dash_line;
      ShapeView svProgressBottomDashLine = rootView.findViewById(id);
      if (svProgressBottomDashLine == null) {
        break missingId;
      }

      id = R.id.sv_progress_end;
      ShapeView svProgressEnd = rootView.findViewById(id);
      if (svProgressEnd == null) {
        break missingId;
      }

      id = R.id.sv_progress_start;
      ShapeView svProgressStart = rootView.findViewById(id);
      if (svProgressStart == null) {
        break missingId;
      }

      id = R.id.sv_progress_top_dash_line;
      ShapeView svProgressTopDashLine = rootView.findViewById(id);
      if (svProgressTopDashLine == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these TextViews may sit at any
      // depth under the LinearLayout. The first view found with a matching ID is the one bound.
      id = R.id.tv_expected_arrive_time;
      TextView tvExpectedArriveTime = rootView.findViewById(id);
      if (tvExpectedArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_end_label;
      TextView tvProgressEndLabel = rootView.findViewById(id);
      if (tvProgressEndLabel == null) {
        break missingId;
      }

      id = R.id.tv_progress_start_label;
      TextView tvProgressStartLabel = rootView.findViewById(id);
      if (tvProgressStartLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_label;
      TextView tvServiceChargeLabel = rootView.findViewById(id);
      if (tvServiceChargeLabel == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_label;
      TextView tvWithdrawAmountLabel = rootView.findViewById(id);
      if (tvWithdrawAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bank;
      TextView tvWithdrawBank = rootView.findViewById(id);
      if (tvWithdrawBank == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bank_label;
      TextView tvWithdrawBankLabel = rootView.findViewById(id);
      if (tvWithdrawBankLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the root of the layout is some other view type.
      return new ActivityWithdrawScheduleBinding((LinearLayout) rootView, guidelineHEnd,
          guidelineHMiddle, guidelineHStart, guidelineVStart, ivProgressMiddle,
          svProgressBottomDashLine, svProgressEnd, svProgressStart, svProgressTopDashLine,
          tvExpectedArriveTime, tvProgressEndLabel, tvProgressStartLabel, tvServiceCharge,
          tvServiceChargeLabel, tvWithdrawAmount, tvWithdrawAmountLabel, tvWithdrawBank,
          tvWithdrawBankLabel);
    }
    // Turns the numeric ID left in id into its resource name, which has the form package:id/entry,
    // so the message names the view by its layout ID rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised here, at bind time, so it does not surface later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
