/*
 * View binding for activity_add_bank_card, which exposes three AppCompatEditText inputs, an image
 * view, a ShapeButton, a SettingBar, a TitleBar and a TextView under a LinearLayout root. inflate
 * creates the view tree and passes it to bind. bind resolves the eight child views in a fixed
 * order and either returns a binding holding all of them or throws NullPointerException for the
 * first id it cannot find. Callers reach the views through the public final fields, which do not
 * change after construction.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.SettingBar;
import com.prisatec.jiuding.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etIdOfCardholder;

  @NonNull
  public final AppCompatEditText etNameOfCardholder;

  @NonNull
  public final AppCompatEditText etNumberOfBankcard;

  @NonNull
  public final AppCompatImageView ivScanBankCard;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final SettingBar settingBarBankName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDefaultCardholderTips;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * follow the field order.
   */
  private ActivityAddBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etIdOfCardholder, @NonNull AppCompatEditText etNameOfCardholder,
      @NonNull AppCompatEditText etNumberOfBankcard, @NonNull AppCompatImageView ivScanBankCard,
      @NonNull ShapeButton sbSave, @NonNull SettingBar settingBarBankName,
      @NonNull TitleBar titleBar, @NonNull TextView tvDefaultCardholderTips) {
    this.rootView = rootView;
    this.etIdOfCardholder = etIdOfCardholder;
    this.etNameOfCardholder = etNameOfCardholder;
    this.etNumberOfBankcard = etNumberOfBankcard;
    this.ivScanBankCard = ivScanBankCard;
    this.sbSave = sbSave;
    this.settingBarBankName = settingBarBankName;
    this.titleBar = titleBar;
    this.tvDefaultCardholderTips = tvDefaultCardholderTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. It is added to the parent
    // afterwards only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is not found.
    int id;
    // Lookups run in field declaration order and stop at the first miss, so only one absent id is
    // reported even if several are absent. For example, with et_id_of_cardholder present but both
    // et_name_of_cardholder and sb_save absent, the message names et_name_of_cardholder.
    missingId: {
      id = R.id.et_id_of_cardholder;
      // The cast assumes the view under this id is an AppCompatEditText. A view of another type
      // under the same id throws ClassCastException here instead of reaching the error path below.
      AppCompatEditText etIdOfCardholder = (AppCompatEditText) rootView.findViewById(id);
      if (etIdOfCardholder == null) {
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

      id = R.id.iv_scan_bank_card;
      AppCompatImageView ivScanBankCard = (AppCompatImageView) rootView.findViewById(id);
      if (ivScanBankCard == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_default_cardholder_tips;
      TextView tvDefaultCardholderTips = (TextView) rootView.findViewById(id);
      if (tvDefaultCardholderTips == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the root type this binding declares, so any other
      // root type fails here.
      return new ActivityAddBankCardBinding((LinearLayout) rootView, etIdOfCardholder,
          etNameOfCardholder, etNumberOfBankcard, ivScanBankCard, sbSave, settingBarBankName,
          titleBar, tvDefaultCardholderTips);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
