/*
 * Gives typed access to the guide_me_business_card layout: its ConstraintLayout root, a
 * ShapeConstraintLayout and two TextViews. inflate creates the view tree and passes it to bind;
 * bind locates each child by id in a fixed order and either returns a fully populated binding or
 * throws naming the first missing id.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.prisatec.jiuding.R;

public final class GuideMeBusinessCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNextStep;

  private GuideMeBusinessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull TextView tvMsgContent,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.tvMsgContent = tvMsgContent;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMeBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the result is detached and the attach branch never
    // runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMeBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; with true, inflate would
    // return the parent and bind would look in and cast the wrong view.
    View root = inflater.inflate(R.layout.guide_me_business_card, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null; with attachToParent true and a null parent this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMeBusinessCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several views are missing:
    // shapeConstraintLayout first, then tv_msg_content, then tv_next_step.
    missingId: {
      id = R.id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = rootView.findViewById(R.id.shapeConstraintLayout);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(R.id.tv_msg_content);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(R.id.tv_next_step);
      if (tvNextStep == null) {
        break missingId;
      }

      return new GuideMeBusinessCardBinding((ConstraintLayout) rootView, shapeConstraintLayout,
          tvMsgContent, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
