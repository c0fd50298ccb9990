/*
 * Binds the views of the activity_my_wallet_update_pay_pwd layout to typed final fields, so
 * callers don't have to look each one up themselves. Callers either inflate the layout through an
 * inflate overload, which ends in bind, or hand an inflated root straight to bind. bind looks up
 * each required id under the root in a fixed order and casts each match to its widget type. It
 * builds the instance only after every lookup succeeds; the first id with no match ends the search
 * with a NullPointerException naming that id's resource.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.CountdownView;
import com.prisatec.jiuding.R;

public final class ActivityMyWalletUpdatePayPwdBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's outermost element must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final CountdownView cvSmsCountdown;

  @NonNull
  public final ShapeEditText etNewPayPwd;

  @NonNull
  public final ShapeEditText etOriginPwd;

  @NonNull
  public final ShapeEditText etPayPwdConfirm;

  @NonNull
  public final ShapeEditText etPhoneCode;

  @NonNull
  public final SettingBar sbWalletOwnerPhone;

  private ActivityMyWalletUpdatePayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull NestedScrollView contentContainer,
      @NonNull CountdownView cvSmsCountdown, @NonNull ShapeEditText etNewPayPwd,
      @NonNull ShapeEditText etOriginPwd, @NonNull ShapeEditText etPayPwdConfirm,
      @NonNull ShapeEditText etPhoneCode, @NonNull SettingBar sbWalletOwnerPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.cvSmsCountdown = cvSmsCountdown;
    this.etNewPayPwd = etNewPayPwd;
    this.etOriginPwd = etOriginPwd;
    this.etPayPwdConfirm = etPayPwdConfirm;
    this.etPhoneCode = etPhoneCode;
    this.sbWalletOwnerPhone = sbWalletOwnerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // adding the view; it is added below only on request. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_wallet_update_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. Each match is cast to its field's type, so a view
   * with the right id but another class fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityMyWalletUpdatePayPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeButton btnSubmit = (ShapeButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_container;
      NestedScrollView contentContainer = (NestedScrollView) rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cv_sms_countdown;
      CountdownView cvSmsCountdown = (CountdownView) rootView.findViewById(id);
      if (cvSmsCountdown == null) {
        break missingId;
      }

      id = R.id.et_new_pay_pwd;
      ShapeEditText etNewPayPwd = (ShapeEditText) rootView.findViewById(id);
      if (etNewPayPwd == null) {
        break missingId;
      }

      id = R.id.et_origin_pwd;
      ShapeEditText etOriginPwd = (ShapeEditText) rootView.findViewById(id);
      if (etOriginPwd == null) {
        break missingId;
      }

      id = R.id.et_pay_pwd_confirm;
      ShapeEditText etPayPwdConfirm = (ShapeEditText) rootView.findViewById(id);
      if (etPayPwdConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      ShapeEditText etPhoneCode = (ShapeEditText) rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.sb_wallet_owner_phone;
      SettingBar sbWalletOwnerPhone = (SettingBar) rootView.findViewById(id);
      if (sbWalletOwnerPhone == null) {
        break missingId;
      }

      return new ActivityMyWalletUpdatePayPwdBinding((LinearLayout) rootView, btnSubmit,
          contentContainer, cvSmsCountdown, etNewPayPwd, etOriginPwd, etPayPwdConfirm, etPhoneCode,
          sbWalletOwnerPhone);
    }
    // Reached only by a break, while id still holds the failed lookup: if et_origin_pwd is absent,
    // the message names that resource and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
