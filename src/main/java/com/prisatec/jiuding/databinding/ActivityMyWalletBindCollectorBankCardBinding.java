/*
 * Holds typed, non-null references to the views of the collector bank card form layout: a submit
 * button, a scroll container, a countdown view, five text inputs and a phone number label.
 * Instances come only from bind, either directly on an existing view tree or through inflate,
 * which builds R.layout.activity_my_wallet_bind_collector_bank_card and passes its root to bind.
 * bind looks each view up once, so the fields stay fixed for the binding's lifetime and a replaced
 * view tree needs a new binding.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.widget.view.CountdownView;
import com.prisatec.jiuding.R;

public final class ActivityMyWalletBindCollectorBankCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ShapeEditText etCollectorBankNumber;

  @NonNull
  public final ShapeEditText etCollectorIdNumber;

  @NonNull
  public final ShapeEditText etCollectorMobilePhoneNumber;

  @NonNull
  public final ShapeEditText etCollectorName;

  @NonNull
  public final ShapeEditText etPhoneCode;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private so that the only way to build an instance is bind, which has already checked every
   * argument for null.
   */
  private ActivityMyWalletBindCollectorBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull NestedScrollView contentContainer,
      @NonNull CountdownView cvCountdown, @NonNull ShapeEditText etCollectorBankNumber,
      @NonNull ShapeEditText etCollectorIdNumber,
      @NonNull ShapeEditText etCollectorMobilePhoneNumber, @NonNull ShapeEditText etCollectorName,
      @NonNull ShapeEditText etPhoneCode, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.cvCountdown = cvCountdown;
    this.etCollectorBankNumber = etCollectorBankNumber;
    this.etCollectorIdNumber = etCollectorIdNumber;
    this.etCollectorMobilePhoneNumber = etCollectorMobilePhoneNumber;
    this.etCollectorName = etCollectorName;
    this.etPhoneCode = etPhoneCode;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBindCollectorBankCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container; the
    // caller places it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBindCollectorBankCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params but inflate returns the layout's own root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_my_wallet_bind_collector_bank_card, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBindCollectorBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view in this order; the return inside the block runs only if all nine lookups
    // succeed.
    missingId: {
      id = R.id.btn_submit;
      ShapeButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_container;
      NestedScrollView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cv_countdown;
      CountdownView cvCountdown = rootView.findViewById(id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.et_collector_bank_number;
      ShapeEditText etCollectorBankNumber = rootView.findViewById(id);
      if (etCollectorBankNumber == null) {
        break missingId;
      }

      id = R.id.et_collector_id_number;
      ShapeEditText etCollectorIdNumber = rootView.findViewById(id);
      if (etCollectorIdNumber == null) {
        break missingId;
      }

      id = R.id.et_collector_mobile_phone_number;
      ShapeEditText etCollectorMobilePhoneNumber = rootView.findViewById(id);
      if (etCollectorMobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_collector_name;
      ShapeEditText etCollectorName = rootView.findViewById(id);
      if (etCollectorName == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      ShapeEditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMyWalletBindCollectorBankCardBinding((LinearLayout) rootView, btnSubmit,
          contentContainer, cvCountdown, etCollectorBankNumber, etCollectorIdNumber,
          etCollectorMobilePhoneNumber, etCollectorName, etPhoneCode, tvPhoneNumber);
    }
    // Turns the numeric ID into its full resource name so the exception message names the missing
    // view's ID in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
