/*
 * Binds the dialog_of_my_wallet_unbind_bankcard layout to seven final fields: a ConstraintLayout
 * root, cancel and confirm ShapeButtons, a CountdownView, a ShapeEditText for a phone code, an
 * icon and two TextViews. inflate produces an unattached root and optionally adds it to a parent.
 * bind resolves each id in turn and throws on the first one missing; otherwise it stores all seven
 * views through the private constructor.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.widget.view.CountdownView;
import com.prisatec.jiuding.R;

public final class DialogOfMyWalletUnbindBankcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnDialogCancel;

  @NonNull
  public final ShapeButton btnDialogConfirm;

  /**
   * Typed as the library's CountdownView; the view at cv_countdown must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ShapeEditText etPhoneCode;

  @NonNull
  public final AppCompatImageView ivDialogIcon;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes the root and every child as views already resolved; only bind calls it, after confirming
   * that each is non-null.
   */
  private DialogOfMyWalletUnbindBankcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnDialogCancel, @NonNull ShapeButton btnDialogConfirm,
      @NonNull CountdownView cvCountdown, @NonNull ShapeEditText etPhoneCode,
      @NonNull AppCompatImageView ivDialogIcon, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.cvCountdown = cvCountdown;
    this.etPhoneCode = etPhoneCode;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfMyWalletUnbindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the caller gets the bare root and decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfMyWalletUnbindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; with true the inflater would
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_of_my_wallet_unbind_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfMyWalletUnbindBankcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With seven required ids, the first absent one in this sequence is the one reported; no
      // lookup runs after a break.
      id = R.id.btn_dialog_cancel;
      ShapeButton btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      ShapeButton btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.cv_countdown;
      CountdownView cvCountdown = rootView.findViewById(id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      ShapeEditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.iv_dialog_icon;
      AppCompatImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new DialogOfMyWalletUnbindBankcardBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, cvCountdown, etPhoneCode, ivDialogIcon, tvDialogTitle, tvPhone);
    }
    // The message ends with the full resource name, for example package:id/tv_phone when the phone
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
