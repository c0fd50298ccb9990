/*
 * Wraps the item_station_enable_label layout, whose root is a single ShapeTextView, so the root
 * and the label field refer to the same view object. inflate returns that view, and bind only
 * checks it for null and casts it; no child lookup or id check takes place.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

import java.util.Objects;

public final class ItemStationEnableLabelBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvEnableLabel;

  private ItemStationEnableLabelBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvEnableLabel) {
    this.rootView = rootView;
    this.tvEnableLabel = tvEnableLabel;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationEnableLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationEnableLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_station_enable_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationEnableLabelBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException carrying the message rootView, before
    // either cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException here.
    ShapeTextView tvEnableLabel = (ShapeTextView) rootView;

    return new ItemStationEnableLabelBinding((ShapeTextView) rootView, tvEnableLabel);
  }
}
