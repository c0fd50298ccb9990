/*
 * Inflates the password_reset_activity layout and binds its LinearLayout root, a commit button and
 * two PasswordEditText fields into final fields. The inflate overloads create the root and pass it
 * to bind. bind finds the three views by ID and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.PasswordEditText;
import com.prisatec.jiuding.R;

public final class PasswordResetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPasswordResetCommit;

  /**
   * The two password fields are separate views with separate IDs; bind checks password1 before
   * password2, so if both are missing the error names password1.
   */
  @NonNull
  public final PasswordEditText etPasswordResetPassword1;

  @NonNull
  public final PasswordEditText etPasswordResetPassword2;

  private PasswordResetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPasswordResetCommit,
      @NonNull PasswordEditText etPasswordResetPassword1,
      @NonNull PasswordEditText etPasswordResetPassword2) {
    this.rootView = rootView;
    this.btnPasswordResetCommit = btnPasswordResetCommit;
    this.etPasswordResetPassword1 = etPasswordResetPassword1;
    this.etPasswordResetPassword2 = etPasswordResetPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root whether or not it is attached; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_password_reset_commit;
      AppCompatButton btnPasswordResetCommit = rootView.findViewById(R.id.btn_password_reset_commit);
      if (btnPasswordResetCommit == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password1;
      PasswordEditText etPasswordResetPassword1 = rootView.findViewById(R.id.et_password_reset_password1);
      if (etPasswordResetPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password2;
      PasswordEditText etPasswordResetPassword2 = rootView.findViewById(R.id.et_password_reset_password2);
      if (etPasswordResetPassword2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new PasswordResetActivityBinding((LinearLayout) rootView, btnPasswordResetCommit,
          etPasswordResetPassword1, etPasswordResetPassword2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
