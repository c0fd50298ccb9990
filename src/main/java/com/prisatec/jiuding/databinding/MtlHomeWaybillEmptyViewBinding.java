/*
 * Inflates the mtl_home_waybill_empty_view layout and binds its ConstraintLayout root, an
 * AppCompatImageView and a TextView into final fields. Either inflate overload leads to bind. bind
 * looks both views up by ID and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class MtlHomeWaybillEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyIc;

  @NonNull
  public final TextView textView2;

  private MtlHomeWaybillEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmptyIc, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.ivEmptyIc = ivEmptyIc;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtlHomeWaybillEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtlHomeWaybillEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root and not parent is returned; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.mtl_home_waybill_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtlHomeWaybillEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: when both views are absent, the message names iv_empty_ic,
      // since the first failed lookup ends the block.
      id = R.id.iv_empty_ic;
      AppCompatImageView ivEmptyIc = rootView.findViewById(R.id.iv_empty_ic);
      if (ivEmptyIc == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new MtlHomeWaybillEmptyViewBinding((ConstraintLayout) rootView, ivEmptyIc,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
