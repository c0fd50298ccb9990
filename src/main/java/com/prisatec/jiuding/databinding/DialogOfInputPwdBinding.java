/*
 * Binds the dialog_of_input_pwd layout, a CardView root with an EasyEditText entry field, a cancel
 * image and three AppCompatTextViews, to final fields. bind walks the five ids in a fixed order
 * and leaves the labelled block at the first null lookup, then throws with that id's resource
 * name. Only when all five resolve does it cast the root and build the binding. Both inflate
 * overloads end in bind, so every returned instance holds a complete set of views.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.EasyEditText;

public final class DialogOfInputPwdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the app's EasyEditText; if the view under et_content were of another class, the
   * generic findViewById assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final EasyEditText etContent;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogOfInputPwdBinding(@NonNull CardView rootView, @NonNull EasyEditText etContent,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCancel = ivCancel;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so a dialog that receives it must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_of_input_pwd, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfInputPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_content;
      EasyEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five children are found, so a wrong root type
      // surfaces as ClassCastException, never as a missing-view error.
      return new DialogOfInputPwdBinding((CardView) rootView, etContent, ivCancel, tvAmount,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
