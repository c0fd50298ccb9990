/*
 * Binds the dialog_of_home_notice layout, a ConstraintLayout root with a cover image and a cancel
 * image, to two typed fields. The steps run in sequence: the root is inflated unattached and
 * optionally added to the parent. bind then confirms that both ids exist before the private
 * constructor stores the views.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class DialogOfHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialogCancel;

  @NonNull
  public final AppCompatImageView ivDialogCover;

  private DialogOfHomeNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDialogCancel, @NonNull AppCompatImageView ivDialogCover) {
    this.rootView = rootView;
    this.ivDialogCancel = ivDialogCancel;
    this.ivDialogCover = ivDialogCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its XML layout_ attributes are not
    // converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_of_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfHomeNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cancel image is looked up first, so when neither image exists the exception names
      // iv_dialog_cancel.
      id = R.id.iv_dialog_cancel;
      AppCompatImageView ivDialogCancel = rootView.findViewById(id);
      if (ivDialogCancel == null) {
        break missingId;
      }

      id = R.id.iv_dialog_cover;
      AppCompatImageView ivDialogCover = rootView.findViewById(id);
      if (ivDialogCover == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is the ConstraintLayout root of this layout.
      return new DialogOfHomeNoticeBinding((ConstraintLayout) rootView, ivDialogCancel,
          ivDialogCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
