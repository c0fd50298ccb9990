/*
 * Gives typed access to eleven views of the activity_my_wallet_open layout, including a CheckBox,
 * a TextView, three ShapeEditText fields and three SettingBar rows. Both inflate overloads end in
 * bind, which looks up all eleven views by id in a fixed order. bind creates the binding through
 * the private constructor only when none is missing; otherwise it throws with the first missing
 * id's resource name. Unlike the set and forget pay-password bindings, this one uses the ids
 * cv_countdown and et_pay_pwd rather than cv_sms_countdown and et_new_pay_pwd.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.CountdownView;
import com.prisatec.jiuding.R;

public final class ActivityMyWalletOpenBinding implements ViewBinding {
  /**
   * getRoot returns this view; it comes from casting bind's argument, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final CheckBox cbPrivacyAgree;

  @NonNull
  public final NestedScrollView contentContainer;

  /**
   * Bound from R.id.cv_countdown; a layout that only has cv_sms_countdown makes bind throw on this
   * view.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ShapeEditText etPayPwd;

  @NonNull
  public final ShapeEditText etPayPwdConfirm;

  @NonNull
  public final ShapeEditText etPhoneCode;

  @NonNull
  public final SettingBar sbWalletOwnerId;

  @NonNull
  public final SettingBar sbWalletOwnerName;

  @NonNull
  public final SettingBar sbWalletOwnerPhone;

  @NonNull
  public final TextView tvPrivacyContent;

  /**
   * Does no checking of its own; bind has confirmed that each argument is non-null before calling
   * it.
   */
  private ActivityMyWalletOpenBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull CheckBox cbPrivacyAgree,
      @NonNull NestedScrollView contentContainer, @NonNull CountdownView cvCountdown,
      @NonNull ShapeEditText etPayPwd, @NonNull ShapeEditText etPayPwdConfirm,
      @NonNull ShapeEditText etPhoneCode, @NonNull SettingBar sbWalletOwnerId,
      @NonNull SettingBar sbWalletOwnerName, @NonNull SettingBar sbWalletOwnerPhone,
      @NonNull TextView tvPrivacyContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbPrivacyAgree = cbPrivacyAgree;
    this.contentContainer = contentContainer;
    this.cvCountdown = cvCountdown;
    this.etPayPwd = etPayPwd;
    this.etPayPwdConfirm = etPayPwdConfirm;
    this.etPhoneCode = etPhoneCode;
    this.sbWalletOwnerId = sbWalletOwnerId;
    this.sbWalletOwnerName = sbWalletOwnerName;
    this.sbWalletOwnerPhone = sbWalletOwnerPhone;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; a
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet_open, parent, false);
    // Attaching needs a non-null parent; passing true with null makes addView throw. Because
    // attaching comes before bind, the root stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletOpenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The eleven lookups run in declaration order and stop at the first null; with both
    // cb_privacy_agree and tv_privacy_content missing, only cb_privacy_agree is reported.
    missingId: {
      id = R.id.btn_submit;
      ShapeButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_privacy_agree;
      CheckBox cbPrivacyAgree = rootView.findViewById(R.id.cb_privacy_agree);
      if (cbPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.content_container;
      NestedScrollView contentContainer = rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cv_countdown;
      CountdownView cvCountdown = rootView.findViewById(R.id.cv_countdown);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.et_pay_pwd;
      ShapeEditText etPayPwd = rootView.findViewById(R.id.et_pay_pwd);
      if (etPayPwd == null) {
        break missingId;
      }

      id = R.id.et_pay_pwd_confirm;
      ShapeEditText etPayPwdConfirm = rootView.findViewById(R.id.et_pay_pwd_confirm);
      if (etPayPwdConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      ShapeEditText etPhoneCode = rootView.findViewById(R.id.et_phone_code);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.sb_wallet_owner_id;
      SettingBar sbWalletOwnerId = rootView.findViewById(R.id.sb_wallet_owner_id);
      if (sbWalletOwnerId == null) {
        break missingId;
      }

      id = R.id.sb_wallet_owner_name;
      SettingBar sbWalletOwnerName = rootView.findViewById(R.id.sb_wallet_owner_name);
      if (sbWalletOwnerName == null) {
        break missingId;
      }

      id = R.id.sb_wallet_owner_phone;
      SettingBar sbWalletOwnerPhone = rootView.findViewById(R.id.sb_wallet_owner_phone);
      if (sbWalletOwnerPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = rootView.findViewById(R.id.tv_privacy_content);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      // Only reached after all eleven views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMyWalletOpenBinding((LinearLayout) rootView, btnSubmit, cbPrivacyAgree,
          contentContainer, cvCountdown, etPayPwd, etPayPwdConfirm, etPhoneCode, sbWalletOwnerId,
          sbWalletOwnerName, sbWalletOwnerPhone, tvPrivacyContent);
    }
    // For example, if the first four views exist but et_pay_pwd does not, id holds R.id.et_pay_pwd
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
