/*
 * Binds the dialog_confirm_order layout, rooted in a ShapeLinearLayout, to a title, a content text
 * and two ShapeTextView fields named left and right. Both inflate methods inflate the layout
 * detached, attach it only when asked, and then call bind. bind looks up the four views in order
 * and builds the object only when all exist, otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

/**
 * Instances exist only through bind, so all four view fields are non-null.
 */
public final class DialogConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvDialogContent;

  /**
   * Typed as ShapeTextView rather than TextView, so callers get the subclass without casting.
   */
  @NonNull
  public final ShapeTextView tvDialogLeft;

  @NonNull
  public final ShapeTextView tvDialogRight;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogConfirmOrderBinding(@NonNull ShapeLinearLayout rootView,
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
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not parent, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeLinearLayout, or the cast on return throws ClassCastException after
   * all four lookups succeed.
   */
  @NonNull
  public static DialogConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from this block skips the return and lands on the throw below, with id naming the
    // lookup that failed.
    missingId: {
      // Checks run content, left, right, title, so if both tv_dialog_left and tv_dialog_title are
      // absent only tv_dialog_left is reported.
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

      return new DialogConfirmOrderBinding((ShapeLinearLayout) rootView, tvDialogContent,
          tvDialogLeft, tvDialogRight, tvDialogTitle);
    }
    // For example, a layout without tv_dialog_right yields "Missing required view with ID:
    // com.prisatec.jiuding:id/tv_dialog_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
