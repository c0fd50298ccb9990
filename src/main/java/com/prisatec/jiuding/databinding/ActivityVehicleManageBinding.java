/*
 * Binds the vehicle-manage screen: a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView. The inflate overloads build the tree and hand it to bind. bind finds both children
 * by ID and either returns the binding or throws naming the first absent ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>Generated from <code>activity_vehicle_manage.xml</code> layout file.</p>
 */
public final class ActivityVehicleManageBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final SmartRefreshLayout rlRefresh;

  @NonNull public final RecyclerView rvRecycler;

  private ActivityVehicleManageBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive LayoutParams; attaching happens in the
    // next step, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl_refresh is checked before rv_recycler, so when both are missing the message names
      // rl_refresh.
      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a LinearLayout.
      return new ActivityVehicleManageBinding((LinearLayout) rootView, rlRefresh, rvRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
