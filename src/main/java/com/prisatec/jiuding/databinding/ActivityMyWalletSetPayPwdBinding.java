/*
 * Gives typed access to seven views of the activity_my_wallet_set_pay_pwd layout. Its fields and
 * ids match those of the forget pay-password binding in this package, but it inflates a different
 * layout. Both inflate overloads pass the inflated root to bind, which checks the seven ids in a
 * fixed order and then calls the private constructor. The fields are final, so each one keeps the
 * view found during bind.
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

public final class ActivityMyWalletSetPayPwdBinding implements ViewBinding {
  /**
   * getRoot hands out this view; bind gets it by casting its argument, which must therefore be a
   * LinearLayout.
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
  public final ShapeEditText etPayPwdConfirm;

  @NonNull
  public final ShapeEditText etPhoneCode;

  @NonNull
  public final SettingBar sbWalletOwnerPhone;

  /**
   * Stores each reference as given; bind has already rejected any null before this call.
   */
  private ActivityMyWalletSetPayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull NestedScrollView contentContainer,
      @NonNull CountdownView cvSmsCountdown, @NonNull ShapeEditText etNewPayPwd,
      @NonNull ShapeEditText etPayPwdConfirm, @NonNull ShapeEditText etPhoneCode,
      @NonNull SettingBar sbWalletOwnerPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.cvSmsCountdown = cvSmsCountdown;
    this.etNewPayPwd = etNewPayPwd;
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
  public static ActivityMyWalletSetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletSetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent; the parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet_set_pay_pwd, parent, false);
    // true requires a non-null parent, or addView throws on null. The root is added before bind,
    // so it stays attached if bind then reports a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletSetPayPwdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findViewById also matches rootView itself, not only its children.
      ShapeButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_container;
      NestedScrollView contentContainer = rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cv_sms_countdown;
      CountdownView cvSmsCountdown = rootView.findViewById(R.id.cv_sms_countdown);
      if (cvSmsCountdown == null) {
        break missingId;
      }

      id = R.id.et_new_pay_pwd;
      ShapeEditText etNewPayPwd = rootView.findViewById(R.id.et_new_pay_pwd);
      if (etNewPayPwd == null) {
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

      id = R.id.sb_wallet_owner_phone;
      SettingBar sbWalletOwnerPhone = rootView.findViewById(R.id.sb_wallet_owner_phone);
      if (sbWalletOwnerPhone == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ActivityMyWalletSetPayPwdBinding((LinearLayout) rootView, btnSubmit,
          contentContainer, cvSmsCountdown, etNewPayPwd, etPayPwdConfirm, etPhoneCode,
          sbWalletOwnerPhone);
    }
    // For example, if et_new_pay_pwd is found but et_pay_pwd_confirm is not, id holds
    // R.id.et_pay_pwd_confirm, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
