/*
 * Gives typed access to the activity_gas_oil_recharge layout: a card cover image, a tab
 * RecyclerView, a setting bar, six text views, a divider View and a pager. As in the other
 * bindings, inflate builds the tree and bind resolves every view. bind checks the eleven IDs one
 * by one in field order and returns an instance only when all are present; the first miss ends the
 * checks and is reported by resource name. After construction the fields are final, so callers
 * read them directly and nothing reassigns them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.NestedViewPager;
import com.hjq.widget.layout.SettingBar;
import com.prisatec.jiuding.R;

public final class ActivityGasOilRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type fixes the layout root as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOilGasCardCover;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SettingBar sbSetCardPwd;

  @NonNull
  public final TextView tvBillingTotal;

  @NonNull
  public final TextView tvLabelCardBalance;

  @NonNull
  public final TextView tvOilGasCardBalance;

  @NonNull
  public final TextView tvOilGasCardBalanceUnit;

  @NonNull
  public final TextView tvOilGasCardName;

  @NonNull
  public final TextView tvOilGasCardNumber;

  /**
   * Declared as plain View, so any view type with this ID fits it.
   */
  @NonNull
  public final View vHLine;

  @NonNull
  public final NestedViewPager vpPager;

  /**
   * Reached only from bind after all eleven lookups are non-null; it just stores the references.
   */
  private ActivityGasOilRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOilGasCardCover, @NonNull RecyclerView rvTab,
      @NonNull SettingBar sbSetCardPwd, @NonNull TextView tvBillingTotal,
      @NonNull TextView tvLabelCardBalance, @NonNull TextView tvOilGasCardBalance,
      @NonNull TextView tvOilGasCardBalanceUnit, @NonNull TextView tvOilGasCardName,
      @NonNull TextView tvOilGasCardNumber, @NonNull View vHLine, @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.ivOilGasCardCover = ivOilGasCardCover;
    this.rvTab = rvTab;
    this.sbSetCardPwd = sbSetCardPwd;
    this.tvBillingTotal = tvBillingTotal;
    this.tvLabelCardBalance = tvLabelCardBalance;
    this.tvOilGasCardBalance = tvOilGasCardBalance;
    this.tvOilGasCardBalanceUnit = tvOilGasCardBalanceUnit;
    this.tvOilGasCardName = tvOilGasCardName;
    this.tvOilGasCardNumber = tvOilGasCardNumber;
    this.vHLine = vHLine;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasOilRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, e.g. for an Activity setting the returned root as
    // its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasOilRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches; a non-null parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_gas_oil_recharge, parent, false);
    // This path calls addView on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasOilRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so that, on a break, id still names the failed view. Example: if
    // the first eight lookups succeed and tv_oil_gas_card_number is absent, id is
    // R.id.tv_oil_gas_card_number and v_h_line and vp_pager are never looked up.
    missingId: {
      id = R.id.iv_oil_gas_card_cover;
      // findViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment rather than returning null.
      AppCompatImageView ivOilGasCardCover = rootView.findViewById(id);
      if (ivOilGasCardCover == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.sb_set_card_pwd;
      SettingBar sbSetCardPwd = rootView.findViewById(id);
      if (sbSetCardPwd == null) {
        break missingId;
      }

      id = R.id.tv_billing_total;
      TextView tvBillingTotal = rootView.findViewById(id);
      if (tvBillingTotal == null) {
        break missingId;
      }

      id = R.id.tv_label_card_balance;
      TextView tvLabelCardBalance = rootView.findViewById(id);
      if (tvLabelCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_oil_gas_card_balance;
      TextView tvOilGasCardBalance = rootView.findViewById(id);
      if (tvOilGasCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_oil_gas_card_balance_unit;
      TextView tvOilGasCardBalanceUnit = rootView.findViewById(id);
      if (tvOilGasCardBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_oil_gas_card_name;
      TextView tvOilGasCardName = rootView.findViewById(id);
      if (tvOilGasCardName == null) {
        break missingId;
      }

      id = R.id.tv_oil_gas_card_number;
      TextView tvOilGasCardNumber = rootView.findViewById(id);
      if (tvOilGasCardNumber == null) {
        break missingId;
      }

      id = R.id.v_h_line;
      // Unlike the other lookups, this one has no narrower type, so only a missing ID can fail it.
      View vHLine = rootView.findViewById(id);
      if (vHLine == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a LinearLayout, or this cast throws.
      return new ActivityGasOilRechargeBinding((LinearLayout) rootView, ivOilGasCardCover, rvTab,
          sbSetCardPwd, tvBillingTotal, tvLabelCardBalance, tvOilGasCardBalance,
          tvOilGasCardBalanceUnit, tvOilGasCardName, tvOilGasCardNumber, vHLine, vpPager);
    }
    // Builds the error text from the missing view's resource name instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
