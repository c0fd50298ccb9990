/*
 * Inflates the my_safe_dialog layout and exposes its LinearLayout root together with a
 * CountdownView, an AppCompatEditText and an AppCompatTextView as final fields. The inflate
 * overloads produce the root view and hand it to bind, which resolves the three views by ID in
 * turn. The binding is created only after all three lookups succeed. The first missing view causes
 * a NullPointerException carrying its resource name.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.prisatec.jiuding.R;

public final class MySafeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CountdownView, so the view under cv_safe_countdown must be that class or a subclass,
   * or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CountdownView cvSafeCountdown;

  @NonNull
  public final AppCompatEditText etSafeCode;

  @NonNull
  public final AppCompatTextView tvSafePhone;

  private MySafeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvSafeCountdown, @NonNull AppCompatEditText etSafeCode,
      @NonNull AppCompatTextView tvSafePhone) {
    this.rootView = rootView;
    this.cvSafeCountdown = cvSafeCountdown;
    this.etSafeCode = etSafeCode;
    this.tvSafePhone = tvSafePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySafeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySafeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_safe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySafeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_safe_countdown;
      CountdownView cvSafeCountdown = rootView.findViewById(R.id.cv_safe_countdown);
      if (cvSafeCountdown == null) {
        break missingId;
      }

      id = R.id.et_safe_code;
      AppCompatEditText etSafeCode = rootView.findViewById(R.id.et_safe_code);
      if (etSafeCode == null) {
        break missingId;
      }

      id = R.id.tv_safe_phone;
      AppCompatTextView tvSafePhone = rootView.findViewById(R.id.tv_safe_phone);
      if (tvSafePhone == null) {
        break missingId;
      }

      return new MySafeDialogBinding((LinearLayout) rootView, cvSafeCountdown, etSafeCode,
          tvSafePhone);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
