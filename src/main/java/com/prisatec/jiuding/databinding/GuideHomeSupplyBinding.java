/*
 * Binds the guide_home_supply layout: a ConstraintLayout root with a ShapeConstraintLayout and two
 * TextViews found by id. inflate builds the tree and delegates to bind; bind also serves callers
 * that already hold the inflated view. A binding exists only after all three lookups succeed,
 * otherwise bind throws naming the first absent id.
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

public final class GuideHomeSupplyBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNextStep;

  private GuideHomeSupplyBinding(@NonNull ConstraintLayout rootView,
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
  public static GuideHomeSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately so that
    // root stays the layout's own top view for bind to cast.
    View root = inflater.inflate(R.layout.guide_home_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeSupplyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants, so these ids must lie inside this tree;
    // the first null ends the block with id pointing at it.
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

      return new GuideHomeSupplyBinding((ConstraintLayout) rootView, shapeConstraintLayout,
          tvMsgContent, tvNextStep);
    }
    // Only reached through a break, so id always holds a looked-up id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
