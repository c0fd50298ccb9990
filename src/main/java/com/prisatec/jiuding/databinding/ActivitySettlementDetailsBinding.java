/*
 * View binding for the settlement details screen. inflate loads the layout, then bind finds the
 * thirteen TextViews by id under the LinearLayout root and holds them as final fields. Every
 * lookup must succeed: the first id not found stops the search, and bind throws a
 * NullPointerException naming that id, so the layout and this binding must change together.
 * Callers reach the views through the public fields and the root through getRoot.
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

import com.prisatec.jiuding.R;

/**
 * 视图绑定：R.layout.activity_settlement_details（结算详情）
 */
public final class ActivitySettlementDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot for setContentView or for adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSettlementTitle;

  @NonNull
  public final TextView tvSettlementAmount;

  @NonNull
  public final TextView tvSettlementAmountTotal;

  @NonNull
  public final TextView tvSettlementTime;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvSettlementRules;

  @NonNull
  public final TextView tvAccountsReceivable;

  @NonNull
  public final TextView tvBeneficiaryBank;

  @NonNull
  public final TextView tvUsrBankCard;

  @NonNull
  public final TextView tvOtherPayments;

  @NonNull
  public final TextView tvReturnDeposit;

  @NonNull
  public final TextView tvAttachDeductions;

  @NonNull
  public final TextView tvActuallyReceived;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySettlementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSettlementTitle,
      @NonNull TextView tvSettlementAmount,
      @NonNull TextView tvSettlementAmountTotal,
      @NonNull TextView tvSettlementTime,
      @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvSettlementRules,
      @NonNull TextView tvAccountsReceivable,
      @NonNull TextView tvBeneficiaryBank,
      @NonNull TextView tvUsrBankCard,
      @NonNull TextView tvOtherPayments,
      @NonNull TextView tvReturnDeposit,
      @NonNull TextView tvAttachDeductions,
      @NonNull TextView tvActuallyReceived) {
    this.rootView = rootView;
    this.tvSettlementTitle = tvSettlementTitle;
    this.tvSettlementAmount = tvSettlementAmount;
    this.tvSettlementAmountTotal = tvSettlementAmountTotal;
    this.tvSettlementTime = tvSettlementTime;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvSettlementRules = tvSettlementRules;
    this.tvAccountsReceivable = tvAccountsReceivable;
    this.tvBeneficiaryBank = tvBeneficiaryBank;
    this.tvUsrBankCard = tvUsrBankCard;
    this.tvOtherPayments = tvOtherPayments;
    this.tvReturnDeposit = tvReturnDeposit;
    this.tvAttachDeductions = tvAttachDeductions;
    this.tvActuallyReceived = tvActuallyReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from XML are not turned into layout params; this
   * is the same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivitySettlementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params. Attaching is done
    // afterwards by addView, and only when asked.
    View root = inflater.inflate(R.layout.activity_settlement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Leaving this labeled block with break skips the constructor and falls through to the throw
    // below. Reaching the end of the block means every view was found.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing id is reported
      // even if several are absent.
      id = R.id.tv_settlement_title;
      TextView tvSettlementTitle = rootView.findViewById(id);
      if (tvSettlementTitle == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount;
      TextView tvSettlementAmount = rootView.findViewById(id);
      if (tvSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount_total;
      TextView tvSettlementAmountTotal = rootView.findViewById(id);
      if (tvSettlementAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_settlement_time;
      TextView tvSettlementTime = rootView.findViewById(id);
      if (tvSettlementTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_settlement_rules;
      TextView tvSettlementRules = rootView.findViewById(id);
      if (tvSettlementRules == null) {
        break missingId;
      }

      id = R.id.tv_accounts_receivable;
      TextView tvAccountsReceivable = rootView.findViewById(id);
      if (tvAccountsReceivable == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_bank;
      TextView tvBeneficiaryBank = rootView.findViewById(id);
      if (tvBeneficiaryBank == null) {
        break missingId;
      }

      id = R.id.tv_usr_bank_card;
      TextView tvUsrBankCard = rootView.findViewById(id);
      if (tvUsrBankCard == null) {
        break missingId;
      }

      id = R.id.tv_other_payments;
      TextView tvOtherPayments = rootView.findViewById(id);
      if (tvOtherPayments == null) {
        break missingId;
      }

      id = R.id.tv_return_deposit;
      TextView tvReturnDeposit = rootView.findViewById(id);
      if (tvReturnDeposit == null) {
        break missingId;
      }

      id = R.id.tv_attach_deductions;
      TextView tvAttachDeductions = rootView.findViewById(id);
      if (tvAttachDeductions == null) {
        break missingId;
      }

      id = R.id.tv_actually_received;
      TextView tvActuallyReceived = rootView.findViewById(id);
      if (tvActuallyReceived == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new ActivitySettlementDetailsBinding((LinearLayout) rootView, tvSettlementTitle, tvSettlementAmount, tvSettlementAmountTotal, tvSettlementTime, tvPaymentMethod, tvSettlementRules, tvAccountsReceivable, tvBeneficiaryBank, tvUsrBankCard, tvOtherPayments, tvReturnDeposit, tvAttachDeductions, tvActuallyReceived);
    }
    // getResourceName gives the full name in the form package:id/entry. For example, a missing
    // tv_payment_method is reported as <package>:id/tv_payment_method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
