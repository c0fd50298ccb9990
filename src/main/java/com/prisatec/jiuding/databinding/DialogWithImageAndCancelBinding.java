/*
 * Wraps the dialog_with_image_and_cancel layout in typed references to one ShapeButton and two
 * AppCompatImageViews. inflate builds the tree, attaches it to a parent only on request, and
 * passes the root to bind. bind throws on the first child id it cannot find. Otherwise it returns
 * a binding whose three fields are non-null and whose getRoot returns the ConstraintLayout root.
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

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class DialogWithImageAndCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnJump;

  @NonNull
  public final AppCompatImageView ivDialogCancel;

  @NonNull
  public final AppCompatImageView ivDialogCover;

  private DialogWithImageAndCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnJump, @NonNull AppCompatImageView ivDialogCancel,
      @NonNull AppCompatImageView ivDialogCover) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ivDialogCancel = ivDialogCancel;
    this.ivDialogCover = ivDialogCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithImageAndCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithImageAndCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would return the parent instead of this root. A true
    // attachToParent flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_image_and_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithImageAndCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // The order decides what is reported. If btn_jump and iv_dialog_cover are both missing, only
      // btn_jump is named.
      id = R.id.btn_jump;
      ShapeButton btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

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

      // Reached only when all three views exist. A non-ConstraintLayout root fails the cast with
      // ClassCastException.
      return new DialogWithImageAndCancelBinding((ConstraintLayout) rootView, btnJump,
          ivDialogCancel, ivDialogCover);
    }
    // id names the lookup that failed, such as iv_dialog_cancel when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
