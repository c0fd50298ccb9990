/*
 * Gives typed access to the PDF-view layout's btnSign ShapeButton and the StatusLayout
 * hlStatusHint. The inflate overloads create the tree and defer to bind. bind requires both
 * children to exist under the LinearLayout root and otherwise throws, naming the missing ID.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.StatusLayout;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSign;

  @NonNull
  public final StatusLayout hlStatusHint;

  private ActivityPdfViewBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnSign,
      @NonNull StatusLayout hlStatusHint) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.hlStatusHint = hlStatusHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's own root, which bind needs. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise report the first missing ID.
    int id;
    // A missing btn_sign stops the checks before hl_status_hint is looked up, so only btn_sign is
    // reported.
    missingId: {
      id = R.id.btn_sign;
      ShapeButton btnSign = (ShapeButton) rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      // The cast throws ClassCastException if the view at this ID is not a StatusLayout.
      StatusLayout hlStatusHint = (StatusLayout) rootView.findViewById(id);
      if (hlStatusHint == null) {
        break missingId;
      }

      return new ActivityPdfViewBinding((LinearLayout) rootView, btnSign, hlStatusHint);
    }
    // This line is reached only via a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
