/*
 * Gives typed access to the views of the activity_my_wallet_withdraw layout through public final
 * fields filled by one static bind step. The inflate overloads inflate that layout, optionally add
 * it to a parent, and hand the root to bind. bind looks up each required id in turn, casts it to
 * the field's declared class and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Only when all lookups succeed does the private constructor store the
 * views, so a bound instance never holds a null view.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.widget.view.CountdownView;
import com.prisatec.jiuding.R;

public final class ActivityMyWalletWithdrawBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to LinearLayout; getRoot returns it, and that is the view a
   * caller sets as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnWithdraw;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ShapeEditText etPhoneCode;

  /**
   * Declared as AppCompatEditText, unlike etPhoneCode, which is a ShapeEditText; the layout
   * element for et_withdraw_amount must be that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatEditText etWithdrawAmount;

  @NonNull
  public final AppCompatImageView ivWithdrawBankcardLogo;

  /**
   * The field holds a plain LinearLayout, so the layout may not declare a different container type
   * for ll_select_withdraw_bankcard.
   */
  @NonNull
  public final LinearLayout llSelectWithdrawBankcard;

  /**
   * Typed as LinearLayout despite its prefix; bind casts the sl_bank_card_layout match to exactly
   * that.
   */
  @NonNull
  public final LinearLayout slBankCardLayout;

  @NonNull
  public final ShapeConstraintLayout slWithdrawInputLayout;

  @NonNull
  public final ShapeLinearLayout sllSmsCodeLayout;

  @NonNull
  public final ShapeLinearLayout sllWithdrawPremiumLayout;

  @NonNull
  public final TextView tvIncomeBankCard;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvWithdrawActualArrival;

  @NonNull
  public final TextView tvWithdrawAllOut;

  @NonNull
  public final TextView tvWithdrawAmountLabel;

  @NonNull
  public final TextView tvWithdrawBankCardNameNumber;

  @NonNull
  public final TextView tvWithdrawPremium;

  /**
   * An AppCompatImageView, not a TextView; bind casts the tv_withdraw_premium_instruction match to
   * AppCompatImageView, so the layout must use an image view there.
   */
  @NonNull
  public final AppCompatImageView tvWithdrawPremiumInstruction;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Kept as plain View, so the v_h_line element can be any view class without a cast failing.
   */
  @NonNull
  public final View vHLine;

  /**
   * Arguments are positional, and many share the TextView type, so swapping two of them still
   * compiles but binds a view to the wrong field; bind's call must keep this exact order.
   */
  private ActivityMyWalletWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnWithdraw, @NonNull CountdownView cvCountdown,
      @NonNull ShapeEditText etPhoneCode, @NonNull AppCompatEditText etWithdrawAmount,
      @NonNull AppCompatImageView ivWithdrawBankcardLogo,
      @NonNull LinearLayout llSelectWithdrawBankcard, @NonNull LinearLayout slBankCardLayout,
      @NonNull ShapeConstraintLayout slWithdrawInputLayout,
      @NonNull ShapeLinearLayout sllSmsCodeLayout,
      @NonNull ShapeLinearLayout sllWithdrawPremiumLayout, @NonNull TextView tvIncomeBankCard,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRmbSymbol,
      @NonNull TextView tvWithdrawActualArrival, @NonNull TextView tvWithdrawAllOut,
      @NonNull TextView tvWithdrawAmountLabel, @NonNull TextView tvWithdrawBankCardNameNumber,
      @NonNull TextView tvWithdrawPremium, @NonNull AppCompatImageView tvWithdrawPremiumInstruction,
      @NonNull TextView tvWithdrawTips, @NonNull View vHLine) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.cvCountdown = cvCountdown;
    this.etPhoneCode = etPhoneCode;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivWithdrawBankcardLogo = ivWithdrawBankcardLogo;
    this.llSelectWithdrawBankcard = llSelectWithdrawBankcard;
    this.slBankCardLayout = slBankCardLayout;
    this.slWithdrawInputLayout = slWithdrawInputLayout;
    this.sllSmsCodeLayout = sllSmsCodeLayout;
    this.sllWithdrawPremiumLayout = sllWithdrawPremiumLayout;
    this.tvIncomeBankCard = tvIncomeBankCard;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvWithdrawActualArrival = tvWithdrawActualArrival;
    this.tvWithdrawAllOut = tvWithdrawAllOut;
    this.tvWithdrawAmountLabel = tvWithdrawAmountLabel;
    this.tvWithdrawBankCardNameNumber = tvWithdrawBankCardNameNumber;
    this.tvWithdrawPremium = tvWithdrawPremium;
    this.tvWithdrawPremiumInstruction = tvWithdrawPremiumInstruction;
    this.tvWithdrawTips = tvWithdrawTips;
    this.vHLine = vHLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root layout params for that parent without
    // attaching it. attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in the order of the fields, so when several are missing, only the first in this
   * order is reported.
   */
  @NonNull
  public static ActivityMyWalletWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      ShapeButton btnWithdraw = (ShapeButton) rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cv_countdown;
      CountdownView cvCountdown = (CountdownView) rootView.findViewById(id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      ShapeEditText etPhoneCode = (ShapeEditText) rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_withdraw_amount;
      AppCompatEditText etWithdrawAmount = (AppCompatEditText) rootView.findViewById(id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_bankcard_logo;
      AppCompatImageView ivWithdrawBankcardLogo = (AppCompatImageView) rootView.findViewById(id);
      if (ivWithdrawBankcardLogo == null) {
        break missingId;
      }

      id = R.id.ll_select_withdraw_bankcard;
      LinearLayout llSelectWithdrawBankcard = (LinearLayout) rootView.findViewById(id);
      if (llSelectWithdrawBankcard == null) {
        break missingId;
      }

      id = R.id.sl_bank_card_layout;
      LinearLayout slBankCardLayout = (LinearLayout) rootView.findViewById(id);
      if (slBankCardLayout == null) {
        break missingId;
      }

      id = R.id.sl_withdraw_input_layout;
      ShapeConstraintLayout slWithdrawInputLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (slWithdrawInputLayout == null) {
        break missingId;
      }

      id = R.id.sll_sms_code_layout;
      ShapeLinearLayout sllSmsCodeLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllSmsCodeLayout == null) {
        break missingId;
      }

      id = R.id.sll_withdraw_premium_layout;
      ShapeLinearLayout sllWithdrawPremiumLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllWithdrawPremiumLayout == null) {
        break missingId;
      }

      id = R.id.tv_income_bank_card;
      TextView tvIncomeBankCard = (TextView) rootView.findViewById(id);
      if (tvIncomeBankCard == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = (TextView) rootView.findViewById(id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_actual_arrival;
      TextView tvWithdrawActualArrival = (TextView) rootView.findViewById(id);
      if (tvWithdrawActualArrival == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all_out;
      TextView tvWithdrawAllOut = (TextView) rootView.findViewById(id);
      if (tvWithdrawAllOut == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_label;
      TextView tvWithdrawAmountLabel = (TextView) rootView.findViewById(id);
      if (tvWithdrawAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bank_card_name_number;
      TextView tvWithdrawBankCardNameNumber = (TextView) rootView.findViewById(id);
      if (tvWithdrawBankCardNameNumber == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_premium;
      TextView tvWithdrawPremium = (TextView) rootView.findViewById(id);
      if (tvWithdrawPremium == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_premium_instruction;
      AppCompatImageView tvWithdrawPremiumInstruction = (AppCompatImageView) rootView.findViewById(id);
      if (tvWithdrawPremiumInstruction == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = (TextView) rootView.findViewById(id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      id = R.id.v_h_line;
      // No cast here because the field is declared as View, so any class found under v_h_line is
      // accepted.
      View vHLine = rootView.findViewById(id);
      if (vHLine == null) {
        break missingId;
      }

      // Only reached once every lookup above returned non-null. The root cast fails with
      // ClassCastException if the layout's outermost element is not a LinearLayout.
      return new ActivityMyWalletWithdrawBinding((LinearLayout) rootView, btnWithdraw, cvCountdown,
          etPhoneCode, etWithdrawAmount, ivWithdrawBankcardLogo, llSelectWithdrawBankcard,
          slBankCardLayout, slWithdrawInputLayout, sllSmsCodeLayout, sllWithdrawPremiumLayout,
          tvIncomeBankCard, tvPhoneNumber, tvRmbSymbol, tvWithdrawActualArrival, tvWithdrawAllOut,
          tvWithdrawAmountLabel, tvWithdrawBankCardNameNumber, tvWithdrawPremium,
          tvWithdrawPremiumInstruction, tvWithdrawTips, vHLine);
    }
    // id still holds the lookup that broke out: for example, if tv_rmb_symbol is absent, the
    // earlier views were found, the later ones were never checked, and the message names
    // tv_rmb_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
