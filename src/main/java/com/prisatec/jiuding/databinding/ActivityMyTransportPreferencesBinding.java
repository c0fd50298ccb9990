/*
 * Binds the transport-preferences layout to typed fields: a StatusLayout, a SmartRefreshLayout and
 * two RecyclerViews. inflate builds R.layout.activity_my_transport_preferences and passes its root
 * to bind. bind finds each view by id and builds the instance only when all four are present;
 * otherwise it throws with the missing id.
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

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyTransportPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvPreferenceGoods;

  @NonNull
  public final RecyclerView rvPreferenceLine;

  /**
   * Private, so every instance comes from bind with all four views already resolved.
   */
  private ActivityMyTransportPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull RecyclerView rvPreferenceGoods, @NonNull RecyclerView rvPreferenceLine) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rlRefresh = rlRefresh;
    this.rvPreferenceGoods = rvPreferenceGoods;
    this.rvPreferenceLine = rvPreferenceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTransportPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTransportPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is this layout's root, not parent; attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_my_transport_preferences, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTransportPreferencesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = rootView.findViewById(id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      // The two RecyclerViews have distinct ids, so each field gets its own list view;
      // rv_preference_goods must be found before rv_preference_line is searched.
      id = R.id.rv_preference_goods;
      RecyclerView rvPreferenceGoods = rootView.findViewById(id);
      if (rvPreferenceGoods == null) {
        break missingId;
      }

      id = R.id.rv_preference_line;
      RecyclerView rvPreferenceLine = rootView.findViewById(id);
      if (rvPreferenceLine == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityMyTransportPreferencesBinding((LinearLayout) rootView, hlStatusHint,
          rlRefresh, rvPreferenceGoods, rvPreferenceLine);
    }
    // id holds the last id tried, which is the missing one. If rv_preference_line alone is absent,
    // the message ends in package:id/rv_preference_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
