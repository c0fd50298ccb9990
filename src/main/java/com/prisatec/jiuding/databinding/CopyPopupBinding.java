/*
 * Wraps the copy_popup tree, whose root must be a LinearLayout, and exposes just that root.
 * inflate creates the tree and bind validates and wraps it.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class CopyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CopyPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters, because attachment is left to the
    // manual addView below. That call fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.copy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyPopupBinding bind(@NonNull View rootView) {
    // A null view stops here with the message "rootView", since the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CopyPopupBinding((LinearLayout) rootView);
  }
}
