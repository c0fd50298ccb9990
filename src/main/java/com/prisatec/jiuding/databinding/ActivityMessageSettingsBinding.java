/*
 * Binds the single SettingBar of activity_message_settings together with the LinearLayout root.
 * inflate builds the tree and defers to bind, which looks up sb_message_reception. It returns a
 * binding only when that view is present; otherwise it throws a NullPointerException naming that
 * id.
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

public final class ActivityMessageSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbMessageReception;

  private ActivityMessageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbMessageReception) {
    this.rootView = rootView;
    this.sbMessageReception = sbMessageReception;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attachToParent true dereferences parent, so it must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_message_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break when the one lookup returns null, skipping the return
    // and falling through to the throw with id still set to sb_message_reception.
    missingId: {
      id = R.id.sb_message_reception;
      SettingBar sbMessageReception = rootView.findViewById(id);
      if (sbMessageReception == null) {
        break missingId;
      }

      return new ActivityMessageSettingsBinding((LinearLayout) rootView, sbMessageReception);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
