/*
 * Holds the views of the guide_home_switch_vehicle layout, a ConstraintLayout root with a
 * ShapeConstraintLayout and two TextViews, tv_i_know and tv_msg_content. Both inflate methods end
 * in bind, and bind either returns a binding with every view found or throws; there is no partial
 * result.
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

public final class GuideHomeSwitchVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvMsgContent;

  private GuideHomeSwitchVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull TextView tvIKnow,
      @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.tvIKnow = tvIKnow;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeSwitchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, so the view gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeSwitchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; when attachToParent is true the
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.guide_home_switch_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeSwitchVehicleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run in field order: shape layout, tv_i_know, tv_msg_content; if both TextViews were
    // missing, only tv_i_know would be reported.
    missingId: {
      id = R.id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = rootView.findViewById(R.id.shapeConstraintLayout);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = rootView.findViewById(R.id.tv_i_know);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(R.id.tv_msg_content);
      if (tvMsgContent == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws if the supplied root is another view type.
      return new GuideHomeSwitchVehicleBinding((ConstraintLayout) rootView, shapeConstraintLayout,
          tvIKnow, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException with the full resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
