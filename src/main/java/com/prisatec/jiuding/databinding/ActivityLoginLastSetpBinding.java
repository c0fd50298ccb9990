/*
 * Provides typed fields for the FrameLayout root and eight child views of the
 * activity_login_last_setp layout, among them a SubmitButton, a CheckBox, a CountdownView, a
 * RegexEditText and a CustomVideoView. inflate creates the tree and hands it to bind. bind looks
 * up each id in turn and either builds the binding with all eight views or throws, naming the
 * first id not found. Because the fields are final and set once, a screen keeps using the same
 * view objects for as long as it holds this binding.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SubmitButton;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.CustomVideoView;

public final class ActivityLoginLastSetpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubmitButton btnLoginCommit;

  @NonNull
  public final CheckBox cbPrivacyAgree;

  @NonNull
  public final CountdownView cvSmsCountdown;

  @NonNull
  public final RegexEditText etPhoneCode;

  /**
   * ivLoginLogo is typed LinearLayout, so the view with this id must be a LinearLayout or a
   * subclass of it, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout ivLoginLogo;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final CustomVideoView videoView;

  private ActivityLoginLastSetpBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitButton btnLoginCommit, @NonNull CheckBox cbPrivacyAgree,
      @NonNull CountdownView cvSmsCountdown, @NonNull RegexEditText etPhoneCode,
      @NonNull LinearLayout ivLoginLogo, @NonNull LinearLayout llLoginBody,
      @NonNull TextView tvPrivacyContent, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.cbPrivacyAgree = cbPrivacyAgree;
    this.cvSmsCountdown = cvSmsCountdown;
    this.etPhoneCode = etPhoneCode;
    this.ivLoginLogo = ivLoginLogo;
    this.llLoginBody = llLoginBody;
    this.tvPrivacyContent = tvPrivacyContent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLastSetpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLastSetpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_last_setp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLastSetpBinding bind(@NonNull View rootView) {
    int id;
    // Each check either continues to the next id or breaks with id set to the one just missed. For
    // example, if videoView is the only absent view, seven lookups succeed and the eighth sends
    // the videoView id to the error path.
    missingId: {
      id = R.id.btn_login_commit;
      SubmitButton btnLoginCommit = rootView.findViewById(id);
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

      id = R.id.iv_login_logo;
      LinearLayout ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = rootView.findViewById(id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = rootView.findViewById(id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The FrameLayout cast holds only when bind receives this layout's own root view.
      return new ActivityLoginLastSetpBinding((FrameLayout) rootView, btnLoginCommit, cbPrivacyAgree,
          cvSmsCountdown, etPhoneCode, ivLoginLogo, llLoginBody, tvPrivacyContent, videoView);
    }
    // Converts the numeric id to its resource name, so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
