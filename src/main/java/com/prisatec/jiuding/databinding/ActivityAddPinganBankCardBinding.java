/*
 * View binding for activity_add_pingan_bank_card. Under a LinearLayout root it exposes a
 * ConstraintLayout, four AppCompatEditText inputs, an image view, a NestedScrollView, a
 * ShapeButton, a SettingBar, a SmartMaterialSpinner, a TitleBar and a TextView. inflate produces
 * the view tree and delegates to bind, which finds all twelve children by id in declaration order.
 * The binding is built only after every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.SettingBar;
import com.prisatec.jiuding.R;

public final class ActivityAddPinganBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public final field is assigned once in the constructor and stays non-null for the life of
   * the binding, since bind never passes a null view.
   */
  @NonNull
  public final ConstraintLayout clCardNumberContainer;

  @NonNull
  public final AppCompatEditText etIdcardOfCardholder;

  @NonNull
  public final AppCompatEditText etNameOfCardholder;

  @NonNull
  public final AppCompatEditText etNumberOfBankcard;

  @NonNull
  public final AppCompatEditText etPhoneOfCardholder;

  @NonNull
  public final AppCompatImageView ivScanBankCard;

  @NonNull
  public final NestedScrollView nsvContentContainer;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final SettingBar settingBarBankName;

  @NonNull
  public final SmartMaterialSpinner spinner;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardNumberLabel;

  /**
   * Private, so bind is the only way to create an instance. The twelve view arguments must come in
   * field order: several share the type AppCompatEditText, so a swap would still compile.
   */
  private ActivityAddPinganBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCardNumberContainer,
      @NonNull AppCompatEditText etIdcardOfCardholder,
      @NonNull AppCompatEditText etNameOfCardholder,
      @NonNull AppCompatEditText etNumberOfBankcard,
      @NonNull AppCompatEditText etPhoneOfCardholder, @NonNull AppCompatImageView ivScanBankCard,
      @NonNull NestedScrollView nsvContentContainer, @NonNull ShapeButton sbSave,
      @NonNull SettingBar settingBarBankName, @NonNull SmartMaterialSpinner spinner,
      @NonNull TitleBar titleBar, @NonNull TextView tvCardNumberLabel) {
    this.rootView = rootView;
    this.clCardNumberContainer = clCardNumberContainer;
    this.etIdcardOfCardholder = etIdcardOfCardholder;
    this.etNameOfCardholder = etNameOfCardholder;
    this.etNumberOfBankcard = etNumberOfBankcard;
    this.etPhoneOfCardholder = etPhoneOfCardholder;
    this.ivScanBankCard = ivScanBankCard;
    this.nsvContentContainer = nsvContentContainer;
    this.sbSave = sbSave;
    this.settingBarBankName = settingBarBankName;
    this.spinner = spinner;
    this.titleBar = titleBar;
    this.tvCardNumberLabel = tvCardNumberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPinganBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPinganBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. With attachToParent true the
    // parent must be non-null, or addView below fails.
    View root = inflater.inflate(R.layout.activity_add_pingan_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPinganBankCardBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is not found.
    int id;
    // findViewById searches the root and all its descendants, so views nested at any depth are
    // found by id. Because binding stops at the first miss, a layout lacking both spinner and
    // title_bar reports only spinner.
    missingId: {
      id = R.id.cl_card_number_container;
      ConstraintLayout clCardNumberContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clCardNumberContainer == null) {
        break missingId;
      }

      id = R.id.et_idcard_of_cardholder;
      AppCompatEditText etIdcardOfCardholder = (AppCompatEditText) rootView.findViewById(id);
      if (etIdcardOfCardholder == null) {
        break missingId;
      }

      id = R.id.et_name_of_cardholder;
      AppCompatEditText etNameOfCardholder = (AppCompatEditText) rootView.findViewById(id);
      if (etNameOfCardholder == null) {
        break missingId;
      }

      id = R.id.et_number_of_bankcard;
      AppCompatEditText etNumberOfBankcard = (AppCompatEditText) rootView.findViewById(id);
      if (etNumberOfBankcard == null) {
        break missingId;
      }

      id = R.id.et_phone_of_cardholder;
      AppCompatEditText etPhoneOfCardholder = (AppCompatEditText) rootView.findViewById(id);
      if (etPhoneOfCardholder == null) {
        break missingId;
      }

      id = R.id.iv_scan_bank_card;
      AppCompatImageView ivScanBankCard = (AppCompatImageView) rootView.findViewById(id);
      if (ivScanBankCard == null) {
        break missingId;
      }

      id = R.id.nsv_content_container;
      NestedScrollView nsvContentContainer = (NestedScrollView) rootView.findViewById(id);
      if (nsvContentContainer == null) {
        break missingId;
      }

      id = R.id.sb_save;
      ShapeButton sbSave = (ShapeButton) rootView.findViewById(id);
      if (sbSave == null) {
        break missingId;
      }

      id = R.id.setting_bar_bank_name;
      SettingBar settingBarBankName = (SettingBar) rootView.findViewById(id);
      if (settingBarBankName == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The cast throws ClassCastException, rather than the missing-view NullPointerException, if
      // the view under R.id.spinner is of another class.
      SmartMaterialSpinner spinner = (SmartMaterialSpinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_number_label;
      TextView tvCardNumberLabel = (TextView) rootView.findViewById(id);
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      return new ActivityAddPinganBankCardBinding((LinearLayout) rootView, clCardNumberContainer,
          etIdcardOfCardholder, etNameOfCardholder, etNumberOfBankcard, etPhoneOfCardholder,
          ivScanBankCard, nsvContentContainer, sbSave, settingBarBankName, spinner, titleBar,
          tvCardNumberLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // that is not a valid resource would make this call throw Resources.NotFoundException instead.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
