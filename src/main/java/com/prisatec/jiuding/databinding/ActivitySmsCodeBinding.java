/*
 * inflate loads activity_sms_code and bind resolves the three views by id. bind either returns a
 * binding with every view present or throws a NullPointerException naming the first id not found.
 * The ids are checked in this order: countdown, save button, code input.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.CountdownView;
import com.prisatec.jiuding.R;

/**
 * Binds activity_sms_code: the code input, the countdown view and the save button under a
 * LinearLayout root.
 */
public final class ActivitySmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final AppCompatEditText etSmsCode;

  /**
   * Private, so only bind creates instances, after all three views are found.
   */
  private ActivitySmsCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull ShapeButton sbSave,
      @NonNull AppCompatEditText etSmsCode) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.sbSave = sbSave;
    this.etSmsCode = etSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root's XML layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, the root is added
    // with addView before binding.
    View root = inflater.inflate(R.layout.activity_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and reaches the throw, with id still
    // naming the failed lookup. For example, if et_sms_code is absent, the message ends in
    // id/et_sms_code.
    missingId: {
      id = R.id.cv_countdown;
      CountdownView cvCountdown = rootView.findViewById(id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.sb_save;
      ShapeButton sbSave = rootView.findViewById(id);
      if (sbSave == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      AppCompatEditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      return new ActivitySmsCodeBinding((LinearLayout) rootView, cvCountdown, sbSave, etSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
