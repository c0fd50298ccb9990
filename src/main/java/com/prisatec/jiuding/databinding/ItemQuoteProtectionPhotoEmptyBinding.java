/*
 * Binds the empty placeholder cell of item_quote_protection_photo_empty, whose layout has no child
 * views that need references. inflate creates the ShapeFrameLayout and bind wraps it directly.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.prisatec.jiuding.R;

public final class ItemQuoteProtectionPhotoEmptyBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  private ItemQuoteProtectionPhotoEmptyBinding(@NonNull ShapeFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteProtectionPhotoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteProtectionPhotoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quote_protection_photo_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteProtectionPhotoEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that a view was given; a null rootView
    // produces an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so any view that is not a ShapeFrameLayout fails with
    // ClassCastException.
    return new ItemQuoteProtectionPhotoEmptyBinding((ShapeFrameLayout) rootView);
  }
}
