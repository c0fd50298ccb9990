/*
 * Binds item_station_rules, a layout made of one ShapeTextView for a rule name that is also the
 * layout root. The inflate overloads build that view and pass it to bind. bind casts it and stores
 * it twice, as rootView and as tvRuleName.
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

public final class ItemStationRulesBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvRuleName;

  private ItemStationRulesBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvRuleName) {
    this.rootView = rootView;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the returned view the
    // ShapeTextView itself, which the casts in bind require.
    View root = inflater.inflate(R.layout.item_station_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationRulesBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    ShapeTextView tvRuleName = (ShapeTextView) rootView;

    // getRoot and tvRuleName return the same instance.
    return new ItemStationRulesBinding((ShapeTextView) rootView, tvRuleName);
  }
}
