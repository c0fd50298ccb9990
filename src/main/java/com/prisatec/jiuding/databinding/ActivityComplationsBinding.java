/*
 * Binds the activity_complations layout, whose root is a ShapeLinearLayout, to typed references
 * for a commit button and an edit field. Both inflate methods end in bind, which looks up each
 * view by id and throws NullPointerException naming the first one it cannot find.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ActivityComplationsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final AppCompatEditText edtAdd;

  private ActivityComplationsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton btnCommit, @NonNull AppCompatEditText edtAdd) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edtAdd = edtAdd;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached separately below, so bind
    // receives the layout's own root rather than the parent, and attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_complations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_commit is checked before edt_add, so if both are missing the message names btn_commit.
      id = R.id.btn_commit;
      ShapeButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edt_add;
      AppCompatEditText edtAdd = rootView.findViewById(id);
      if (edtAdd == null) {
        break missingId;
      }

      return new ActivityComplationsBinding((ShapeLinearLayout) rootView, btnCommit, edtAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
