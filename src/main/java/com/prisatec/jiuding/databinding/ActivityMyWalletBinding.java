/*
 * Binds the my wallet screen layout to 25 typed view fields: four image views, five SettingBar
 * rows, two ShapeConstraintLayout containers, thirteen TextViews and one AppCompatTextView.
 * inflate creates R.layout.activity_my_wallet and hands the root to bind; bind can also be called
 * on a view tree that already exists. bind finds every view by ID in a fixed order and either
 * returns a binding with all fields set or throws, naming the first missing ID, so a half-filled
 * binding is never produced. The fields are final and read once, so they point at whichever views
 * existed when bind ran.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.widget.layout.SettingBar;
import com.prisatec.jiuding.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; bind casts the view it receives to this type, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, so the element with this ID must be that class or a subclass;
   * the typed findViewById assignment in bind fails with ClassCastException otherwise, and the
   * same holds for every other field's declared type.
   */
  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivGasOilIc;

  @NonNull
  public final AppCompatImageView ivMyWalletAmountRefresh;

  @NonNull
  public final AppCompatImageView ivWithdrawIc;

  /**
   * The five SettingBar fields follow; bind requires every one of them to be present, so removing
   * a row from the layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final SettingBar sbBankCardManage;

  @NonNull
  public final SettingBar sbCollectorBankCardManage;

  @NonNull
  public final SettingBar sbWalletIncomeAndExpenditureDetails;

  @NonNull
  public final SettingBar sbWalletSettings;

  @NonNull
  public final SettingBar sbWalletWithdrawRecords;

  /**
   * Both ShapeConstraintLayout fields must exist in the layout; bind looks them up under
   * scl_to_gas_oil_layout and scl_to_withdraw_layout.
   */
  @NonNull
  public final ShapeConstraintLayout sclToGasOilLayout;

  @NonNull
  public final ShapeConstraintLayout sclToWithdrawLayout;

  @NonNull
  public final TextView tvAccountAmountLabel;

  @NonNull
  public final TextView tvAccountAmountUnitLabel;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

  @NonNull
  public final TextView tvAvailableBalanceUnitLabel;

  @NonNull
  public final TextView tvGasOilDesc;

  @NonNull
  public final TextView tvGasOilTitle;

  @NonNull
  public final TextView tvInWithdrawalLabel;

  @NonNull
  public final TextView tvInWithdrawalUnitLabel;

  @NonNull
  public final TextView tvMyWalletAccountTotalAmount;

  @NonNull
  public final TextView tvMyWalletAmountInWithdrawal;

  @NonNull
  public final TextView tvMyWalletAvailableBalance;

  /**
   * Unlike the thirteen plain TextView fields, this one is typed AppCompatTextView, so changing
   * its element in the layout to a plain TextView would break bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvUnderSecurity;

  @NonNull
  public final TextView tvWithdrawDesc;

  @NonNull
  public final TextView tvWithdrawTitle;

  /**
   * Private, so callers cannot supply nulls; bind is the only path and passes 25 views it has
   * already checked, in the same order as the fields.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivEye,
      @NonNull AppCompatImageView ivGasOilIc,
      @NonNull AppCompatImageView ivMyWalletAmountRefresh,
      @NonNull AppCompatImageView ivWithdrawIc, @NonNull SettingBar sbBankCardManage,
      @NonNull SettingBar sbCollectorBankCardManage,
      @NonNull SettingBar sbWalletIncomeAndExpenditureDetails,
      @NonNull SettingBar sbWalletSettings, @NonNull SettingBar sbWalletWithdrawRecords,
      @NonNull ShapeConstraintLayout sclToGasOilLayout,
      @NonNull ShapeConstraintLayout sclToWithdrawLayout, @NonNull TextView tvAccountAmountLabel,
      @NonNull TextView tvAccountAmountUnitLabel, @NonNull TextView tvAvailableBalanceLabel,
      @NonNull TextView tvAvailableBalanceUnitLabel, @NonNull TextView tvGasOilDesc,
      @NonNull TextView tvGasOilTitle, @NonNull TextView tvInWithdrawalLabel,
      @NonNull TextView tvInWithdrawalUnitLabel, @NonNull TextView tvMyWalletAccountTotalAmount,
      @NonNull TextView tvMyWalletAmountInWithdrawal,
      @NonNull TextView tvMyWalletAvailableBalance, @NonNull AppCompatTextView tvUnderSecurity,
      @NonNull TextView tvWithdrawDesc, @NonNull TextView tvWithdrawTitle) {
    // Stores the given references as they are; the binding holds the live views, not snapshots of
    // their state.
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.ivGasOilIc = ivGasOilIc;
    this.ivMyWalletAmountRefresh = ivMyWalletAmountRefresh;
    this.ivWithdrawIc = ivWithdrawIc;
    this.sbBankCardManage = sbBankCardManage;
    this.sbCollectorBankCardManage = sbCollectorBankCardManage;
    this.sbWalletIncomeAndExpenditureDetails = sbWalletIncomeAndExpenditureDetails;
    this.sbWalletSettings = sbWalletSettings;
    this.sbWalletWithdrawRecords = sbWalletWithdrawRecords;
    this.sclToGasOilLayout = sclToGasOilLayout;
    this.sclToWithdrawLayout = sclToWithdrawLayout;
    this.tvAccountAmountLabel = tvAccountAmountLabel;
    this.tvAccountAmountUnitLabel = tvAccountAmountUnitLabel;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvAvailableBalanceUnitLabel = tvAvailableBalanceUnitLabel;
    this.tvGasOilDesc = tvGasOilDesc;
    this.tvGasOilTitle = tvGasOilTitle;
    this.tvInWithdrawalLabel = tvInWithdrawalLabel;
    this.tvInWithdrawalUnitLabel = tvInWithdrawalUnitLabel;
    this.tvMyWalletAccountTotalAmount = tvMyWalletAccountTotalAmount;
    this.tvMyWalletAmountInWithdrawal = tvMyWalletAmountInWithdrawal;
    this.tvMyWalletAvailableBalance = tvMyWalletAvailableBalance;
    this.tvUnderSecurity = tvUnderSecurity;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, never a new view.
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller then places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent so that inflate returns the layout root instead of
    // the parent; the parent only provides layout params here.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding runs on the layout's own root view.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code; id is
    // reassigned before each findViewById so it always holds the ID of the lookup that returned
    // null.
    missingId: {
      // Lookups run in field order; if several views are missing, only the first in this sequence
      // is reported.
      id = R.id.iv_eye;
      AppCompatImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_gas_oil_ic;
      AppCompatImageView ivGasOilIc = rootView.findViewById(id);
      if (ivGasOilIc == null) {
        break missingId;
      }

      id = R.id.iv_my_wallet_amount_refresh;
      AppCompatImageView ivMyWalletAmountRefresh = rootView.findViewById(id);
      if (ivMyWalletAmountRefresh == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_ic;
      AppCompatImageView ivWithdrawIc = rootView.findViewById(id);
      if (ivWithdrawIc == null) {
        break missingId;
      }

      id = R.id.sb_bank_card_manage;
      SettingBar sbBankCardManage = rootView.findViewById(id);
      if (sbBankCardManage == null) {
        break missingId;
      }

      id = R.id.sb_collector_bank_card_manage;
      SettingBar sbCollectorBankCardManage = rootView.findViewById(id);
      if (sbCollectorBankCardManage == null) {
        break missingId;
      }

      id = R.id.sb_wallet_income_and_expenditure_details;
      SettingBar sbWalletIncomeAndExpenditureDetails = rootView.findViewById(id);
      if (sbWalletIncomeAndExpenditureDetails == null) {
        break missingId;
      }

      id = R.id.sb_wallet_settings;
      SettingBar sbWalletSettings = rootView.findViewById(id);
      if (sbWalletSettings == null) {
        break missingId;
      }

      id = R.id.sb_wallet_withdraw_records;
      SettingBar sbWalletWithdrawRecords = rootView.findViewById(id);
      if (sbWalletWithdrawRecords == null) {
        break missingId;
      }

      id = R.id.scl_to_gas_oil_layout;
      ShapeConstraintLayout sclToGasOilLayout = rootView.findViewById(id);
      if (sclToGasOilLayout == null) {
        break missingId;
      }

      id = R.id.scl_to_withdraw_layout;
      ShapeConstraintLayout sclToWithdrawLayout = rootView.findViewById(id);
      if (sclToWithdrawLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_amount_label;
      TextView tvAccountAmountLabel = rootView.findViewById(id);
      if (tvAccountAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_account_amount_unit_label;
      TextView tvAccountAmountUnitLabel = rootView.findViewById(id);
      if (tvAccountAmountUnitLabel == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_label;
      TextView tvAvailableBalanceLabel = rootView.findViewById(id);
      if (tvAvailableBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_unit_label;
      TextView tvAvailableBalanceUnitLabel = rootView.findViewById(id);
      if (tvAvailableBalanceUnitLabel == null) {
        break missingId;
      }

      id = R.id.tv_gas_oil_desc;
      TextView tvGasOilDesc = rootView.findViewById(id);
      if (tvGasOilDesc == null) {
        break missingId;
      }

      id = R.id.tv_gas_oil_title;
      TextView tvGasOilTitle = rootView.findViewById(id);
      if (tvGasOilTitle == null) {
        break missingId;
      }

      id = R.id.tv_in_withdrawal_label;
      TextView tvInWithdrawalLabel = rootView.findViewById(id);
      if (tvInWithdrawalLabel == null) {
        break missingId;
      }

      id = R.id.tv_in_withdrawal_unit_label;
      TextView tvInWithdrawalUnitLabel = rootView.findViewById(id);
      if (tvInWithdrawalUnitLabel == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_account_total_amount;
      TextView tvMyWalletAccountTotalAmount = rootView.findViewById(id);
      if (tvMyWalletAccountTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_amount_in_withdrawal;
      TextView tvMyWalletAmountInWithdrawal = rootView.findViewById(id);
      if (tvMyWalletAmountInWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_available_balance;
      TextView tvMyWalletAvailableBalance = rootView.findViewById(id);
      if (tvMyWalletAvailableBalance == null) {
        break missingId;
      }

      // The only lookup typed as AppCompatTextView rather than TextView, matching the field it
      // fills.
      id = R.id.tv_under_security;
      AppCompatTextView tvUnderSecurity = rootView.findViewById(id);
      if (tvUnderSecurity == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_desc;
      TextView tvWithdrawDesc = rootView.findViewById(id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = rootView.findViewById(id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      // Reached only after all 25 lookups return non-null; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityMyWalletBinding((LinearLayout) rootView, ivEye, ivGasOilIc,
          ivMyWalletAmountRefresh, ivWithdrawIc, sbBankCardManage, sbCollectorBankCardManage,
          sbWalletIncomeAndExpenditureDetails, sbWalletSettings, sbWalletWithdrawRecords,
          sclToGasOilLayout, sclToWithdrawLayout, tvAccountAmountLabel, tvAccountAmountUnitLabel,
          tvAvailableBalanceLabel, tvAvailableBalanceUnitLabel, tvGasOilDesc, tvGasOilTitle,
          tvInWithdrawalLabel, tvInWithdrawalUnitLabel, tvMyWalletAccountTotalAmount,
          tvMyWalletAmountInWithdrawal, tvMyWalletAvailableBalance, tvUnderSecurity,
          tvWithdrawDesc, tvWithdrawTitle);
    }
    // Converts the stored numeric ID to its resource name so the message identifies which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
