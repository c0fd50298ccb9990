/*
 * Binds the phone login screen. It holds number and code inputs of type RegexEditText, an SMS
 * CountdownView, a privacy-agreement CheckBox and its text, a welcome label, the commit
 * ShapeButton and three LinearLayout containers. Both inflate overloads route through bind, which
 * looks up all ten views by id in a fixed order and fails on the first one absent. Every field is
 * final and resolved up front, so callers can attach listeners and read input straight from the
 * fields without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.prisatec.jiuding.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnLoginCommit;

  @NonNull
  public final CheckBox cbPrivacyAgree;

  @NonNull
  public final CountdownView cvSmsCountdown;

  /**
   * bind assigns findViewById's result through a checked cast. The XML must therefore declare
   * RegexEditText or a subclass under this id; a plain EditText would throw ClassCastException in
   * bind.
   */
  @NonNull
  public final RegexEditText etPhoneCode;

  @NonNull
  public final RegexEditText etPhoneNumber;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final LinearLayout phoneCodeLayout;

  @NonNull
  public final LinearLayout privacyCheckboxLayout;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvWelcomeTips;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnLoginCommit,
      @NonNull CheckBox cbPrivacyAgree, @NonNull CountdownView cvSmsCountdown,
      @NonNull RegexEditText etPhoneCode, @NonNull RegexEditText etPhoneNumber,
      @NonNull LinearLayout llLoginBody, @NonNull LinearLayout phoneCodeLayout,
      @NonNull LinearLayout privacyCheckboxLayout, @NonNull TextView tvPrivacyContent,
      @NonNull TextView tvWelcomeTips) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.cbPrivacyAgree = cbPrivacyAgree;
    this.cvSmsCountdown = cvSmsCountdown;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.llLoginBody = llLoginBody;
    this.phoneCodeLayout = phoneCodeLayout;
    this.privacyCheckboxLayout = privacyCheckboxLayout;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvWelcomeTips = tvWelcomeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView so that bind receives the login root rather than the parent.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first break. For example, if both et_phone_code and tv_welcome_tips are
    // missing, only et_phone_code, the earlier of the two, is named in the exception.
    missingId: {
      id = R.id.btn_login_commit;
      ShapeButton btnLoginCommit = rootView.findViewById(id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.cb_privacy_agree;
      CheckBox cbPrivacyAgree = rootView.findViewById(id);
      if (cbPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.cv_sms_countdown;
      CountdownView cvSmsCountdown = rootView.findViewById(id);
      if (cvSmsCountdown == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      RegexEditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      RegexEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = rootView.findViewById(id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.phone_code_layout;
      LinearLayout phoneCodeLayout = rootView.findViewById(id);
      if (phoneCodeLayout == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox_layout;
      LinearLayout privacyCheckboxLayout = rootView.findViewById(id);
      if (privacyCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = rootView.findViewById(id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tv_welcome_tips;
      TextView tvWelcomeTips = rootView.findViewById(id);
      if (tvWelcomeTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException after all ten lookups pass.
      return new LoginActivityBinding((LinearLayout) rootView, btnLoginCommit, cbPrivacyAgree,
          cvSmsCountdown, etPhoneCode, etPhoneNumber, llLoginBody, phoneCodeLayout,
          privacyCheckboxLayout, tvPrivacyContent, tvWelcomeTips);
    }
    // id still holds the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
