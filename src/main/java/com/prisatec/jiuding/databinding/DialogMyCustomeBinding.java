/*
 * Binds the views of the dialog_my_custome layout, whose root is a ShapeConstraintLayout, to typed
 * final fields so callers need no findViewById calls of their own. Either inflate method builds
 * the view tree and passes it to bind. bind looks up the four child ids and constructs an instance
 * only when all of them are found, and throws otherwise. getRoot hands back that same root for use
 * as the dialog's content.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class DialogMyCustomeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final ShapeTextView tvDialogLeft;

  @NonNull
  public final ShapeTextView tvDialogRight;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so an instance exists only after bind has found every view; the final fields stay
   * tied to that one inflated tree.
   */
  private DialogMyCustomeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvDialogContent, @NonNull ShapeTextView tvDialogLeft,
      @NonNull ShapeTextView tvDialogRight, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyCustomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always false here; attaching is done by addView below, so attachToParent true
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_my_custome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyCustomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_left;
      ShapeTextView tvDialogLeft = rootView.findViewById(id);
      if (tvDialogLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_right;
      ShapeTextView tvDialogRight = rootView.findViewById(id);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeConstraintLayout; binding some other view
      // that happens to hold these ids throws ClassCastException here.
      return new DialogMyCustomeBinding((ShapeConstraintLayout) rootView, tvDialogContent,
          tvDialogLeft, tvDialogRight, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
