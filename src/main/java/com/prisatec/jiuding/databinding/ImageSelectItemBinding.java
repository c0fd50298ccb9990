/*
 * Binds image_select_item, whose RatioFrameLayout root contains a check box, a FrameLayout and a
 * ScaleImageView. Inflation hands the root to bind, which resolves those three by id in a fixed
 * order and builds the binding only when each is found. Otherwise it throws a NullPointerException
 * with the missing id's name. Because the constructor is private, a binding exists only for a tree
 * in which all three views were found.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.prisatec.jiuding.R;

public final class ImageSelectItemBinding implements ViewBinding {
  /**
   * Kept as RatioFrameLayout so that getRoot returns that type directly.
   */
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbImageSelectCheck;

  @NonNull
  public final FrameLayout flImageSelectCheck;

  @NonNull
  public final ScaleImageView ivImageSelectImage;

  private ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull AppCompatCheckBox cbImageSelectCheck, @NonNull FrameLayout flImageSelectCheck,
      @NonNull ScaleImageView ivImageSelectImage) {
    this.rootView = rootView;
    this.cbImageSelectCheck = cbImageSelectCheck;
    this.flImageSelectCheck = flImageSelectCheck;
    this.ivImageSelectImage = ivImageSelectImage;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params of parent's type, while attachToRoot false
    // keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The check box is looked up first, then the frame, then the image; if the frame and the image
    // are both absent, the frame's id is the one reported.
    missingId: {
      id = R.id.cb_image_select_check;
      AppCompatCheckBox cbImageSelectCheck = rootView.findViewById(id);
      if (cbImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.fl_image_select_check;
      FrameLayout flImageSelectCheck = rootView.findViewById(id);
      if (flImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView ivImageSelectImage = rootView.findViewById(id);
      if (ivImageSelectImage == null) {
        break missingId;
      }

      // Requires the layout's root to be a RatioFrameLayout, or the cast throws
      // ClassCastException.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, cbImageSelectCheck,
          flImageSelectCheck, ivImageSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
