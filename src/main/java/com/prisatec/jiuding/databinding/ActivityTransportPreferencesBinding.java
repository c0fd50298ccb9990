/*
 * Ties the transport preferences layout to typed fields: inflate builds the view tree from
 * R.layout.activity_transport_preferences and passes its root to bind. bind looks up the flow
 * layout, recycler and save button by id and keeps them with the root. Callers read the public
 * fields and show getRoot() on screen.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.FlowLayout;

public final class ActivityTransportPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flGoodsPreferences;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final ShapeButton sbSave;

  private ActivityTransportPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flGoodsPreferences, @NonNull RecyclerView rvRecycler,
      @NonNull ShapeButton sbSave) {
    this.rootView = rootView;
    this.flGoodsPreferences = flGoodsPreferences;
    this.rvRecycler = rvRecycler;
    this.sbSave = sbSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters from it. Passing false keeps the
    // return value the inflated root rather than the parent, so both overloads reach bind with the
    // same view.
    View root = inflater.inflate(R.layout.activity_transport_preferences, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this call is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportPreferencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_goods_preferences;
      FlowLayout flGoodsPreferences = rootView.findViewById(id);
      if (flGoodsPreferences == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.sb_save;
      ShapeButton sbSave = rootView.findViewById(id);
      if (sbSave == null) {
        break missingId;
      }

      // This cast holds only while the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTransportPreferencesBinding((LinearLayout) rootView, flGoodsPreferences,
          rvRecycler, sbSave);
    }
    // Reached only through a break, so id still holds the first lookup that failed. If rv_recycler
    // is absent, the message names it even when sb_save is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
