/*
 * Binds the car type filter popup: two FlowLayout containers for cargo area length and type, plus
 * confirm and reset text views, under a LinearLayout root. inflate loads the layout and passes the
 * root to bind, which finds the four views by id in order and builds the binding only when all
 * exist. A missing view is reported as a NullPointerException naming its id.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.FlowLayout;

public final class PopupFilterCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flCargoAreaLength;

  @NonNull
  public final FlowLayout flTypeOfCargoArea;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final ShapeTextView tvReset;

  private PopupFilterCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flCargoAreaLength, @NonNull FlowLayout flTypeOfCargoArea,
      @NonNull ShapeTextView tvConfirm, @NonNull ShapeTextView tvReset) {
    this.rootView = rootView;
    this.flCargoAreaLength = flCargoAreaLength;
    this.flTypeOfCargoArea = flTypeOfCargoArea;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Must be paired with a non-null parent whenever attachToParent is true, since addView below
    // is called on it directly.
    View root = inflater.inflate(R.layout.popup_filter_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterCarTypeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.fl_cargo_area_length;
      FlowLayout flCargoAreaLength = rootView.findViewById(id);
      if (flCargoAreaLength == null) {
        break missingId;
      }

      id = R.id.fl_type_of_cargo_area;
      FlowLayout flTypeOfCargoArea = rootView.findViewById(id);
      if (flTypeOfCargoArea == null) {
        break missingId;
      }

      // tv_confirm and tv_reset are also looked up by the product filter binding; each lookup runs
      // only under its own root, so the shared ids do not clash.
      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ShapeTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new PopupFilterCarTypeBinding((LinearLayout) rootView, flCargoAreaLength,
          flTypeOfCargoArea, tvConfirm, tvReset);
    }
    // For example, if tv_reset is absent, id still holds R.id.tv_reset here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
