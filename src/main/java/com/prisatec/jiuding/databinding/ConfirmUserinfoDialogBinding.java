/*
 * Gives typed access to the confirm_userinfo_dialog layout, rooted at a ShapeLinearLayout, with a
 * close image, a commit button, two text inputs and a title view. The inflate overloads inflate
 * the layout detached, attach it if asked, and call bind. bind finds all five views by id and
 * builds the instance, or throws, naming the first view it could not find.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.SmartTextView;
import com.prisatec.jiuding.R;

public final class ConfirmUserinfoDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayClose;

  @NonNull
  public final ShapeButton sbCommitAudit;

  /**
   * Typed as EditText, so callers read and edit its text directly; the same holds for tvSafePhone.
   */
  @NonNull
  public final EditText tvIdCardNumber;

  @NonNull
  public final SmartTextView tvPayTitle;

  @NonNull
  public final EditText tvSafePhone;

  private ConfirmUserinfoDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivPayClose, @NonNull ShapeButton sbCommitAudit,
      @NonNull EditText tvIdCardNumber, @NonNull SmartTextView tvPayTitle,
      @NonNull EditText tvSafePhone) {
    this.rootView = rootView;
    this.ivPayClose = ivPayClose;
    this.sbCommitAudit = sbCommitAudit;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvPayTitle = tvPayTitle;
    this.tvSafePhone = tvSafePhone;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmUserinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmUserinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and addView does it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_userinfo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmUserinfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. If only
    // tv_safe_phone is absent, the first four lookups succeed, and the message names
    // tv_safe_phone.
    missingId: {
      id = R.id.iv_pay_close;
      AppCompatImageView ivPayClose = rootView.findViewById(id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.sb_commit_audit;
      ShapeButton sbCommitAudit = rootView.findViewById(id);
      if (sbCommitAudit == null) {
        break missingId;
      }

      id = R.id.tv_id_card_number;
      EditText tvIdCardNumber = rootView.findViewById(id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      SmartTextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_safe_phone;
      EditText tvSafePhone = rootView.findViewById(id);
      if (tvSafePhone == null) {
        break missingId;
      }

      // All five views exist at this point; a root that is not a ShapeLinearLayout throws
      // ClassCastException instead.
      return new ConfirmUserinfoDialogBinding((ShapeLinearLayout) rootView, ivPayClose,
          sbCommitAudit, tvIdCardNumber, tvPayTitle, tvSafePhone);
    }
    // getResourceName turns the kept id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
