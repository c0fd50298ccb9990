/*
 * Gives typed access to five views of the activity_my_wallet_log_out layout. inflate builds the
 * layout and passes its root to bind. bind looks up btn_submit, content_container,
 * cv_sms_countdown, et_phone_code and sb_wallet_owner_phone in that order and builds the binding
 * only when all five exist. Compared with the set and forget pay-password bindings in this
 * package, it has no new-password or confirm-password fields.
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

public final class ActivityMyWalletLogOutBinding implements ViewBinding {
  /**
   * Set once by the private constructor and returned by getRoot; bind requires the root view to be
   * a LinearLayout.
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
  public final ShapeEditText etPhoneCode;

  @NonNull
  public final SettingBar sbWalletOwnerPhone;

  private ActivityMyWalletLogOutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull NestedScrollView contentContainer,
      @NonNull CountdownView cvSmsCountdown, @NonNull ShapeEditText etPhoneCode,
      @NonNull SettingBar sbWalletOwnerPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.cvSmsCountdown = cvSmsCountdown;
    this.etPhoneCode = etPhoneCode;
    this.sbWalletOwnerPhone = sbWalletOwnerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so the return value stays the layout's root.
    View root = inflater.inflate(R.layout.activity_my_wallet_log_out, parent, false);
    // attachToParent set to true with a null parent fails at addView. The root is attached before
    // bind, so a missing view still leaves it inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletLogOutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_submit;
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

      // The cast comes after all five lookups, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityMyWalletLogOutBinding((LinearLayout) rootView, btnSubmit, contentContainer,
          cvSmsCountdown, etPhoneCode, sbWalletOwnerPhone);
    }
    // If cv_sms_countdown is the first view not found, lookups stop there, id holds
    // R.id.cv_sms_countdown, and getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
