/*
 * Binds the guide_home_waybill layout to typed fields: a ConstraintLayout root, a
 * ShapeConstraintLayout, and the TextViews tv_msg_content and tv_next_step. A caller inflates
 * through one of the inflate overloads or passes an existing tree to bind; either way bind does
 * every lookup and builds the binding only when all succeed, otherwise it throws.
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

public final class GuideHomeWaybillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNextStep;

  private GuideHomeWaybillBinding(@NonNull ConstraintLayout rootView,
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
  public static GuideHomeWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attach step is skipped and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_home_waybill, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps root as the inflated layout, which bind
      // needs for its cast.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeWaybillBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A missing view exits the block by break with id set; a complete set returns from inside, so
    // the code after the block is the failure path only.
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

      return new GuideHomeWaybillBinding((ConstraintLayout) rootView, shapeConstraintLayout,
          tvMsgContent, tvNextStep);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
