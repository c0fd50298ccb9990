/*
 * Wraps the novice-task screen layout so callers reach each view through a typed final field
 * instead of repeated lookups; the layout is a FrameLayout root holding sign-in and sign-up
 * buttons, step images, two RecyclerViews, a progress bar, labels and counters. Control runs from
 * either inflate overload into bind. bind resolves every id against the inflated tree and only
 * then calls the private constructor, so an ActivityNoviceTaskBinding exists only when all 24
 * views were found. getRoot() hands back the same root bind was given, so whatever displays that
 * tree and whatever reads the fields share one hierarchy.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

/**
 * Holds references only: the constructor stores the views it is given, so state such as text or
 * visibility lives in the views themselves, and a change made through a field shows on screen
 * directly.
 */
public final class ActivityNoviceTaskBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to FrameLayout by the cast there; it stays private, and
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton btnSignIn;

  @NonNull
  public final ShapeButton btnSignUp;

  @NonNull
  public final ConstraintLayout clActivityContentLayout;

  @NonNull
  public final LinearLayout flNormalTaskLayout;

  @NonNull
  public final AppCompatImageView ivActivityTitle;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivStepOne;

  @NonNull
  public final AppCompatImageView ivStepSecond;

  @NonNull
  public final RecyclerView normalTaskRecycler;

  @NonNull
  public final RecyclerView noviceTaskRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeConstraintLayout sclNoviceTaskLayout;

  @NonNull
  public final AppCompatTextView tvContinuousSignInReward;

  @NonNull
  public final TextView tvLabelNormalTask;

  @NonNull
  public final TextView tvLabelNoviceTask;

  @NonNull
  public final TextView tvLabelScanQrCode;

  @NonNull
  public final TextView tvLabelTransportConsumption;

  @NonNull
  public final TextView tvLabelWinFree;

  @NonNull
  public final TextView tvNoviceGuide;

  @NonNull
  public final TextView tvScanQrCodeQuantity;

  @NonNull
  public final AppCompatTextView tvSignInDays;

  @NonNull
  public final AppCompatTextView tvSignInNoviceReward;

  @NonNull
  public final TextView tvStepComplete;

  @NonNull
  public final TextView tvTransportConsumption;

  private ActivityNoviceTaskBinding(@NonNull FrameLayout rootView, @NonNull ShapeButton btnSignIn,
      @NonNull ShapeButton btnSignUp, @NonNull ConstraintLayout clActivityContentLayout,
      @NonNull LinearLayout flNormalTaskLayout, @NonNull AppCompatImageView ivActivityTitle,
      @NonNull AppCompatImageView ivCalendar, @NonNull AppCompatImageView ivStepOne,
      @NonNull AppCompatImageView ivStepSecond, @NonNull RecyclerView normalTaskRecycler,
      @NonNull RecyclerView noviceTaskRecycler, @NonNull ProgressBar progressBar,
      @NonNull ShapeConstraintLayout sclNoviceTaskLayout,
      @NonNull AppCompatTextView tvContinuousSignInReward, @NonNull TextView tvLabelNormalTask,
      @NonNull TextView tvLabelNoviceTask, @NonNull TextView tvLabelScanQrCode,
      @NonNull TextView tvLabelTransportConsumption, @NonNull TextView tvLabelWinFree,
      @NonNull TextView tvNoviceGuide, @NonNull TextView tvScanQrCodeQuantity,
      @NonNull AppCompatTextView tvSignInDays, @NonNull AppCompatTextView tvSignInNoviceReward,
      @NonNull TextView tvStepComplete, @NonNull TextView tvTransportConsumption) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.clActivityContentLayout = clActivityContentLayout;
    this.flNormalTaskLayout = flNormalTaskLayout;
    this.ivActivityTitle = ivActivityTitle;
    this.ivCalendar = ivCalendar;
    this.ivStepOne = ivStepOne;
    this.ivStepSecond = ivStepSecond;
    this.normalTaskRecycler = normalTaskRecycler;
    this.noviceTaskRecycler = noviceTaskRecycler;
    this.progressBar = progressBar;
    this.sclNoviceTaskLayout = sclNoviceTaskLayout;
    this.tvContinuousSignInReward = tvContinuousSignInReward;
    this.tvLabelNormalTask = tvLabelNormalTask;
    this.tvLabelNoviceTask = tvLabelNoviceTask;
    this.tvLabelScanQrCode = tvLabelScanQrCode;
    this.tvLabelTransportConsumption = tvLabelTransportConsumption;
    this.tvLabelWinFree = tvLabelWinFree;
    this.tvNoviceGuide = tvNoviceGuide;
    this.tvScanQrCodeQuantity = tvScanQrCodeQuantity;
    this.tvSignInDays = tvSignInDays;
    this.tvSignInNoviceReward = tvSignInNoviceReward;
    this.tvStepComplete = tvStepComplete;
    this.tvTransportConsumption = tvTransportConsumption;
  }

  /**
   * Returns FrameLayout rather than plain View, so callers can use FrameLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; with no ViewGroup the inflater builds no LayoutParams
   * from the root element's layout attributes until some container adds the view.
   */
  @NonNull
  public static ActivityNoviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false, so the parent only supplies LayoutParams, then adds
   * the view itself; when attachToParent is true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs because it casts that view to FrameLayout.
    View root = inflater.inflate(R.layout.activity_novice_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in the order the fields are declared and stops at the first one
   * findViewById returns null for, so only one missing view is reported even when several are
   * absent. The lookup covers the whole subtree, and a view set to GONE or INVISIBLE is still
   * found; only removing a view from the layout, or changing its id, makes bind fail.
   */
  @NonNull
  public static ActivityNoviceTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      ShapeButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      ShapeButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cl_activity_content_layout;
      ConstraintLayout clActivityContentLayout = rootView.findViewById(id);
      if (clActivityContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_normal_task_layout;
      LinearLayout flNormalTaskLayout = rootView.findViewById(id);
      if (flNormalTaskLayout == null) {
        break missingId;
      }

      id = R.id.iv_activity_title;
      AppCompatImageView ivActivityTitle = rootView.findViewById(id);
      if (ivActivityTitle == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_step_one;
      AppCompatImageView ivStepOne = rootView.findViewById(id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.iv_step_second;
      AppCompatImageView ivStepSecond = rootView.findViewById(id);
      if (ivStepSecond == null) {
        break missingId;
      }

      id = R.id.normal_task_recycler;
      RecyclerView normalTaskRecycler = rootView.findViewById(id);
      if (normalTaskRecycler == null) {
        break missingId;
      }

      id = R.id.novice_task_recycler;
      RecyclerView noviceTaskRecycler = rootView.findViewById(id);
      if (noviceTaskRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scl_novice_task_layout;
      ShapeConstraintLayout sclNoviceTaskLayout = rootView.findViewById(id);
      if (sclNoviceTaskLayout == null) {
        break missingId;
      }

      id = R.id.tv_continuous_sign_in_reward;
      AppCompatTextView tvContinuousSignInReward = rootView.findViewById(id);
      if (tvContinuousSignInReward == null) {
        break missingId;
      }

      id = R.id.tv_label_normal_task;
      TextView tvLabelNormalTask = rootView.findViewById(id);
      if (tvLabelNormalTask == null) {
        break missingId;
      }

      id = R.id.tv_label_novice_task;
      TextView tvLabelNoviceTask = rootView.findViewById(id);
      if (tvLabelNoviceTask == null) {
        break missingId;
      }

      id = R.id.tv_label_scan_qr_code;
      TextView tvLabelScanQrCode = rootView.findViewById(id);
      if (tvLabelScanQrCode == null) {
        break missingId;
      }

      id = R.id.tv_label_transport_consumption;
      TextView tvLabelTransportConsumption = rootView.findViewById(id);
      if (tvLabelTransportConsumption == null) {
        break missingId;
      }

      id = R.id.tv_label_win_free;
      TextView tvLabelWinFree = rootView.findViewById(id);
      if (tvLabelWinFree == null) {
        break missingId;
      }

      id = R.id.tv_novice_guide;
      TextView tvNoviceGuide = rootView.findViewById(id);
      if (tvNoviceGuide == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_code_quantity;
      TextView tvScanQrCodeQuantity = rootView.findViewById(id);
      if (tvScanQrCodeQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_days;
      AppCompatTextView tvSignInDays = rootView.findViewById(id);
      if (tvSignInDays == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_novice_reward;
      AppCompatTextView tvSignInNoviceReward = rootView.findViewById(id);
      if (tvSignInNoviceReward == null) {
        break missingId;
      }

      id = R.id.tv_step_complete;
      TextView tvStepComplete = rootView.findViewById(id);
      if (tvStepComplete == null) {
        break missingId;
      }

      id = R.id.tv_transport_consumption;
      TextView tvTransportConsumption = rootView.findViewById(id);
      if (tvTransportConsumption == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a layout that lacks a view reports
      // that view before a root of some type other than FrameLayout could raise ClassCastException
      // here.
      return new ActivityNoviceTaskBinding((FrameLayout) rootView, btnSignIn, btnSignUp,
          clActivityContentLayout, flNormalTaskLayout, ivActivityTitle, ivCalendar, ivStepOne,
          ivStepSecond, normalTaskRecycler, noviceTaskRecycler, progressBar, sclNoviceTaskLayout,
          tvContinuousSignInReward, tvLabelNormalTask, tvLabelNoviceTask, tvLabelScanQrCode,
          tvLabelTransportConsumption, tvLabelWinFree, tvNoviceGuide, tvScanQrCodeQuantity,
          tvSignInDays, tvSignInNoviceReward, tvStepComplete, tvTransportConsumption);
    }
    // For example, if btn_sign_in resolves but btn_sign_up does not, id still holds
    // R.id.btn_sign_up. getResourceName returns the full name in package:type/entry form, ending
    // in id/btn_sign_up, and the exception message is "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
