/*
 * Binds the bank-card form layout to typed fields: a ShapeButton, a NestedScrollView, two
 * ShapeEditText inputs and a ShapeTextView. inflate builds
 * R.layout.activity_my_wallet_bind_bank_card and passes its root to bind. bind finds all five
 * views by id and returns an instance only when each is present; otherwise it throws with the
 * first missing name.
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
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

public final class ActivityMyWalletBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final ShapeEditText etNumberOfBankcard;

  @NonNull
  public final ShapeEditText etNumberOfPhone;

  @NonNull
  public final ShapeTextView tvSelectBank;

  /**
   * Private constructor used only by bind; it stores the five views without checking them again.
   */
  private ActivityMyWalletBindBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull NestedScrollView contentContainer,
      @NonNull ShapeEditText etNumberOfBankcard, @NonNull ShapeEditText etNumberOfPhone,
      @NonNull ShapeTextView tvSelectBank) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.etNumberOfBankcard = etNumberOfBankcard;
    this.etNumberOfPhone = etNumberOfPhone;
    this.tvSelectBank = tvSelectBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so root is this layout's top view, not parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_my_wallet_bind_bank_card, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBindBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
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

      // findViewById searches every descendant, so the inputs are found even if they sit inside
      // contentContainer.
      id = R.id.et_number_of_bankcard;
      ShapeEditText etNumberOfBankcard = rootView.findViewById(id);
      if (etNumberOfBankcard == null) {
        break missingId;
      }

      id = R.id.et_number_of_phone;
      ShapeEditText etNumberOfPhone = rootView.findViewById(id);
      if (etNumberOfPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_bank;
      ShapeTextView tvSelectBank = rootView.findViewById(id);
      if (tvSelectBank == null) {
        break missingId;
      }

      // Reaching this line means none of the five lookups returned null; the cast needs a
      // LinearLayout root.
      return new ActivityMyWalletBindBankCardBinding((LinearLayout) rootView, btnSubmit,
          contentContainer, etNumberOfBankcard, etNumberOfPhone, tvSelectBank);
    }
    // For example, with et_number_of_phone absent, id equals R.id.et_number_of_phone and
    // tv_select_bank is never searched. The message ends in package:id/et_number_of_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
