/*
 * Wraps one photo cell of item_quote_protection_photo: a ConstraintLayout root holding a delete
 * icon and an ImageFilterView for the picture. inflate produces the tree and delegates to bind,
 * which finds the delete icon first and then the image. The binding is built only when both are
 * present. If either is absent, the id of that lookup is resolved to its name and an exception is
 * thrown.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemQuoteProtectionPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageFilterView ivProtectionImg;

  private ItemQuoteProtectionPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull ImageFilterView ivProtectionImg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivProtectionImg = ivProtectionImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteProtectionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteProtectionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the cell the parent's layout parameters while
    // still returning the cell itself; it is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quote_protection_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteProtectionPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block reports the child that
    // failed; for example, iv_protection_img is reported when only the delete icon exists.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_protection_img;
      ImageFilterView ivProtectionImg = rootView.findViewById(id);
      if (ivProtectionImg == null) {
        break missingId;
      }

      return new ItemQuoteProtectionPhotoBinding((ConstraintLayout) rootView, ivDelete,
          ivProtectionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
