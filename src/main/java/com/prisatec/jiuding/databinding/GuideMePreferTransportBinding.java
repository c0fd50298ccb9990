/*
 * Provides typed fields for the guide_me_prefer_transport layout: a ConstraintLayout root, a
 * ShapeConstraintLayout and the TextViews tv_msg_content and tv_next_step. Both inflate overloads
 * and direct callers go through bind, which builds the binding only after every view is found. A
 * missing view makes bind throw a NullPointerException carrying the resource name of the first id
 * not found.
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

public final class GuideMePreferTransportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNextStep;

  private GuideMePreferTransportBinding(@NonNull ConstraintLayout rootView,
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
  public static GuideMePreferTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMePreferTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; inflate is told not to attach so it
    // returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.guide_me_prefer_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMePreferTransportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants; each null result breaks out to the error
    // path.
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

      // Only runs after all three checks pass; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new GuideMePreferTransportBinding((ConstraintLayout) rootView, shapeConstraintLayout,
          tvMsgContent, tvNextStep);
    }
    // For example, a missing tv_next_step yields a message ending in id/tv_next_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
