/*
 * Binds item_station_service, whose single ShapeTextView is the whole layout and serves as both
 * the root and tvServiceName. inflate produces the view, adds it to a parent if asked, and hands
 * it to bind for a null check and a cast.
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

public final class ItemStationServiceBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvServiceName;

  private ItemStationServiceBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvServiceName) {
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached, and its root layout_ attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_station_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationServiceBinding bind(@NonNull View rootView) {
    // There is no id search here, so any ShapeTextView binds, even one from a different layout.
    Objects.requireNonNull(rootView, "rootView");

    ShapeTextView tvServiceName = (ShapeTextView) rootView;

    return new ItemStationServiceBinding((ShapeTextView) rootView, tvServiceName);
  }
}
