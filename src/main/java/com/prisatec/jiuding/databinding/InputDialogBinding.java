/*
 * Binds input_dialog, a layout whose root is a RegexEditText with no children to look up. bind
 * casts that root and stores it twice, as the private root and as the public tvInputMessage field,
 * so both refer to the same view.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.RegexEditText;
import com.prisatec.jiuding.R;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  private final RegexEditText rootView;

  @NonNull
  public final RegexEditText tvInputMessage;

  private InputDialogBinding(@NonNull RegexEditText rootView,
      @NonNull RegexEditText tvInputMessage) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
  }

  @Override
  @NonNull
  public RegexEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // This is the only explicit check; a view of any other type fails with ClassCastException at
    // the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message field is the root itself rather than a child found by id, so changes made
    // through tvInputMessage affect the view that getRoot returns.
    RegexEditText tvInputMessage = (RegexEditText) rootView;

    return new InputDialogBinding((RegexEditText) rootView, tvInputMessage);
  }
}
