/*
 * Binds the views of the activity_my_wallet_withdraw_details layout to typed final fields. The
 * inflate overloads inflate the layout and pass its root to bind; callers holding an already
 * inflated root call bind directly. bind finds each required id under the root in a fixed order
 * and casts each match to its field type. It builds the instance only when all are present,
 * otherwise throwing a NullPointerException naming the first missing resource.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.SettingBar;
import com.prisatec.jiuding.R;

public final class ActivityMyWalletWithdrawDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields named with a tv prefix are SettingBar views; bind casts to SettingBar, so the
   * layout must declare that class for those ids.
   */
  @NonNull
  public final SettingBar tvWithdrawActualArrival;

  @NonNull
  public final SettingBar tvWithdrawAmount;

  @NonNull
  public final SettingBar tvWithdrawArriveTime;

  @NonNull
  public final SettingBar tvWithdrawBankCard;

  @NonNull
  public final SettingBar tvWithdrawPremium;

  /**
   * Only the two status fields are plain TextViews; the other fields here are SettingBars.
   */
  @NonNull
  public final TextView tvWithdrawStatusDescription;

  @NonNull
  public final TextView tvWithdrawStatusTitle;

  @NonNull
  public final SettingBar tvWithdrawTime;

  /**
   * Positional arguments, six of them SettingBar and two TextView; reordering same-typed arguments
   * compiles yet stores views in the wrong fields.
   */
  private ActivityMyWalletWithdrawDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar tvWithdrawActualArrival, @NonNull SettingBar tvWithdrawAmount,
      @NonNull SettingBar tvWithdrawArriveTime, @NonNull SettingBar tvWithdrawBankCard,
      @NonNull SettingBar tvWithdrawPremium, @NonNull TextView tvWithdrawStatusDescription,
      @NonNull TextView tvWithdrawStatusTitle, @NonNull SettingBar tvWithdrawTime) {
    this.rootView = rootView;
    this.tvWithdrawActualArrival = tvWithdrawActualArrival;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawArriveTime = tvWithdrawArriveTime;
    this.tvWithdrawBankCard = tvWithdrawBankCard;
    this.tvWithdrawPremium = tvWithdrawPremium;
    this.tvWithdrawStatusDescription = tvWithdrawStatusDescription;
    this.tvWithdrawStatusTitle = tvWithdrawStatusTitle;
    this.tvWithdrawTime = tvWithdrawTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below, and only if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wallet_withdraw_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any root that holds all required ids among itself and its descendants. A match of
   * the wrong class fails at its cast rather than reaching the missing-view report.
   */
  @NonNull
  public static ActivityMyWalletWithdrawDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_withdraw_actual_arrival;
      SettingBar tvWithdrawActualArrival = (SettingBar) rootView.findViewById(id);
      if (tvWithdrawActualArrival == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      SettingBar tvWithdrawAmount = (SettingBar) rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_arrive_time;
      SettingBar tvWithdrawArriveTime = (SettingBar) rootView.findViewById(id);
      if (tvWithdrawArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bank_card;
      SettingBar tvWithdrawBankCard = (SettingBar) rootView.findViewById(id);
      if (tvWithdrawBankCard == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_premium;
      SettingBar tvWithdrawPremium = (SettingBar) rootView.findViewById(id);
      if (tvWithdrawPremium == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status_description;
      TextView tvWithdrawStatusDescription = (TextView) rootView.findViewById(id);
      if (tvWithdrawStatusDescription == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status_title;
      TextView tvWithdrawStatusTitle = (TextView) rootView.findViewById(id);
      if (tvWithdrawStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      SettingBar tvWithdrawTime = (SettingBar) rootView.findViewById(id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      // Only reached after all lookups returned non-null.
      return new ActivityMyWalletWithdrawDetailsBinding((LinearLayout) rootView,
          tvWithdrawActualArrival, tvWithdrawAmount, tvWithdrawArriveTime, tvWithdrawBankCard,
          tvWithdrawPremium, tvWithdrawStatusDescription, tvWithdrawStatusTitle, tvWithdrawTime);
    }
    // id is left at the failed lookup: if tv_withdraw_bank_card is missing, the message names it,
    // and the status and time views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
