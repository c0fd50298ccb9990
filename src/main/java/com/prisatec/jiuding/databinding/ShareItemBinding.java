/*
 * Binds the share_item layout, a LinearLayout root holding a ScaleImageView and a text view, to
 * two public final fields. Both inflate overloads delegate to bind, which finds the image first
 * and the text second. A missing view stops the lookup and raises a NullPointerException carrying
 * that ID's resource name; otherwise the instance is built once and never changes.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.ScaleImageView;
import com.prisatec.jiuding.R;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ScaleImageView; the view under iv_share_image is cast to it in bind, so any other
   * widget there throws ClassCastException.
   */
  @NonNull
  public final ScaleImageView ivShareImage;

  @NonNull
  public final AppCompatTextView tvShareText;

  private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView ivShareImage,
      @NonNull AppCompatTextView tvShareText) {
    this.rootView = rootView;
    this.ivShareImage = ivShareImage;
    this.tvShareText = tvShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because attaching during inflate would return the parent
    // while bind needs the inflated root.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // Resolve each required view; a missing one is reported by its resource name.
    int id;
    // If both views are missing, only iv_share_image is reported, since it is checked first.
    missingId: {
      id = R.id.iv_share_image;
      ScaleImageView ivShareImage = rootView.findViewById(id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      AppCompatTextView tvShareText = rootView.findViewById(id);
      if (tvShareText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShareItemBinding((LinearLayout) rootView, ivShareImage, tvShareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
