/*
 * Turns the pay-results layout into an object holding typed references to its child views. inflate
 * builds the tree from R.layout.activity_my_security_deposit_pay_results and hands its root to
 * bind. bind finds two ShapeButtons, one AppCompatImageView and two TextViews by id and passes
 * them to the private constructor. Either entry point yields a fully populated instance or throws,
 * so callers never see a null field.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

public final class ActivityMySecurityDepositPayResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnPayFailedAction;

  @NonNull
  public final ShapeButton btnPayResultAction;

  @NonNull
  public final AppCompatImageView ivPayResultIcon;

  @NonNull
  public final TextView tvPayResultText;

  @NonNull
  public final TextView tvPaySuccessTips;

  /**
   * Private so instances come only from bind, after every argument has been found; the arguments
   * are stored without further checks.
   */
  private ActivityMySecurityDepositPayResultsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnPayFailedAction, @NonNull ShapeButton btnPayResultAction,
      @NonNull AppCompatImageView ivPayResultIcon, @NonNull TextView tvPayResultText,
      @NonNull TextView tvPaySuccessTips) {
    this.rootView = rootView;
    this.btnPayFailedAction = btnPayFailedAction;
    this.btnPayResultAction = btnPayResultAction;
    this.ivPayResultIcon = ivPayResultIcon;
    this.tvPayResultText = tvPayResultText;
    this.tvPaySuccessTips = tvPaySuccessTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySecurityDepositPayResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySecurityDepositPayResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when a parent is given: the parent still supplies layout params,
    // but the call returns the layout's own root rather than the parent, and that root is the view
    // bind must search and cast.
    View root = inflater.inflate(R.layout.activity_my_security_deposit_pay_results, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySecurityDepositPayResultsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.btn_pay_failed_action;
      ShapeButton btnPayFailedAction = rootView.findViewById(id);
      if (btnPayFailedAction == null) {
        break missingId;
      }

      id = R.id.btn_pay_result_action;
      ShapeButton btnPayResultAction = rootView.findViewById(id);
      if (btnPayResultAction == null) {
        break missingId;
      }

      id = R.id.iv_pay_result_icon;
      AppCompatImageView ivPayResultIcon = rootView.findViewById(id);
      if (ivPayResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_text;
      TextView tvPayResultText = rootView.findViewById(id);
      if (tvPayResultText == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_tips;
      TextView tvPaySuccessTips = rootView.findViewById(id);
      if (tvPaySuccessTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityMySecurityDepositPayResultsBinding((LinearLayout) rootView,
          btnPayFailedAction, btnPayResultAction, ivPayResultIcon, tvPayResultText,
          tvPaySuccessTips);
    }
    // Reached only by a break, with id left at the first view not found. Views are tried in field
    // order, so if tv_pay_result_text and tv_pay_success_tips are both absent, the message names
    // only the first, in the form package:id/tv_pay_result_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
