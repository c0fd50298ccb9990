/*
 * Gives typed access to the three SettingBar rows of the activity_my_wallet_settings layout.
 * inflate builds that layout and passes its root to bind. bind looks up sb_wallet_forget_pay_pwd,
 * sb_wallet_log_out and sb_wallet_update_pay_pwd in that order and creates the binding only when
 * all three exist.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.SettingBar;
import com.prisatec.jiuding.R;

public final class ActivityMyWalletSettingsBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind fills it by casting the root it receives, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbWalletForgetPayPwd;

  @NonNull
  public final SettingBar sbWalletLogOut;

  @NonNull
  public final SettingBar sbWalletUpdatePayPwd;

  private ActivityMyWalletSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbWalletForgetPayPwd, @NonNull SettingBar sbWalletLogOut,
      @NonNull SettingBar sbWalletUpdatePayPwd) {
    this.rootView = rootView;
    this.sbWalletForgetPayPwd = sbWalletForgetPayPwd;
    this.sbWalletLogOut = sbWalletLogOut;
    this.sbWalletUpdatePayPwd = sbWalletUpdatePayPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet_settings, parent, false);
    // true needs a non-null parent or addView throws. Attaching happens before bind, so a root
    // with a missing row is still left in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.sb_wallet_forget_pay_pwd;
      SettingBar sbWalletForgetPayPwd = rootView.findViewById(R.id.sb_wallet_forget_pay_pwd);
      if (sbWalletForgetPayPwd == null) {
        break missingId;
      }

      id = R.id.sb_wallet_log_out;
      SettingBar sbWalletLogOut = rootView.findViewById(R.id.sb_wallet_log_out);
      if (sbWalletLogOut == null) {
        break missingId;
      }

      id = R.id.sb_wallet_update_pay_pwd;
      SettingBar sbWalletUpdatePayPwd = rootView.findViewById(R.id.sb_wallet_update_pay_pwd);
      if (sbWalletUpdatePayPwd == null) {
        break missingId;
      }

      // The cast runs after all three rows are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityMyWalletSettingsBinding((LinearLayout) rootView, sbWalletForgetPayPwd,
          sbWalletLogOut, sbWalletUpdatePayPwd);
    }
    // If only sb_wallet_update_pay_pwd is missing, the first two lookups pass, id holds
    // R.id.sb_wallet_update_pay_pwd, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
