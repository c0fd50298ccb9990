/*
 * Holds typed references to the views of the login_activity_demo layout so that callers need no
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves nine child IDs in a fixed order and calls the private constructor only when all of them
 * are found, so bind is the only way in. After construction every field is final and points at a
 * view inside the tree returned by getRoot.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.ScaleImageView;
import com.hjq.widget.view.SubmitButton;
import com.prisatec.jiuding.R;

public final class LoginActivityDemoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a view that bind found by ID under the root, or the root itself.
   * None is null, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final SubmitButton btnLoginCommit;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final ScaleImageView ivLoginQq;

  @NonNull
  public final ScaleImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final AppCompatTextView tvLoginForget;

  private LoginActivityDemoBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnLoginCommit, @NonNull PasswordEditText etLoginPassword,
      @NonNull ClearEditText etLoginPhone, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull ScaleImageView ivLoginQq, @NonNull ScaleImageView ivLoginWechat,
      @NonNull LinearLayout llLoginBody, @NonNull LinearLayout llLoginOther,
      @NonNull AppCompatTextView tvLoginForget) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.llLoginBody = llLoginBody;
    this.llLoginOther = llLoginOther;
    this.tvLoginForget = tvLoginForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters and
    // inflate returns the layout's own top view rather than parent. bind and getRoot depend on
    // that view, and the next step does the attaching.
    View root = inflater.inflate(R.layout.login_activity_demo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before its null check, so a break leaves with exactly the
    // failing ID. For example, if btn_login_commit resolves but et_login_password does not, id
    // holds R.id.et_login_password and the seven later lookups are skipped.
    missingId: {
      id = R.id.btn_login_commit;
      SubmitButton btnLoginCommit = rootView.findViewById(id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ScaleImageView ivLoginQq = rootView.findViewById(id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ScaleImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = rootView.findViewById(id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.ll_login_other;
      LinearLayout llLoginOther = rootView.findViewById(id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      AppCompatTextView tvLoginForget = rootView.findViewById(id);
      if (tvLoginForget == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new LoginActivityDemoBinding((LinearLayout) rootView, btnLoginCommit, etLoginPassword,
          etLoginPhone, ivLoginLogo, ivLoginQq, ivLoginWechat, llLoginBody, llLoginOther,
          tvLoginForget);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
