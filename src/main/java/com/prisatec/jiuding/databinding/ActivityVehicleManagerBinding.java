/*
 * Binds the vehicle-manager screen, which uses the same rl_refresh and rv_recycler IDs as the
 * vehicle-manage binding plus an add button, stvVehicleAdd. inflate builds the layout tree and
 * delegates to bind. bind looks up the three children in order and constructs the binding only
 * when all are found; otherwise it throws with the missing ID's name.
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

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>Generated from <code>activity_vehicle_manager.xml</code> layout file.</p>
 */
public final class ActivityVehicleManagerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final SmartRefreshLayout rlRefresh;

  @NonNull public final RecyclerView rvRecycler;

  /**
   * Non-null like the other fields; a tree lacking stv_vehicle_add makes bind throw rather than
   * leave this unset.
   */
  @NonNull public final ShapeTextView stvVehicleAdd;

  private ActivityVehicleManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler,
      @NonNull ShapeTextView stvVehicleAdd) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.stvVehicleAdd = stvVehicleAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive LayoutParams for the root, while attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_vehicle_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Last lookup; with the first two found, a missing add button leaves id at stv_vehicle_add
      // for the message below.
      id = R.id.stv_vehicle_add;
      ShapeTextView stvVehicleAdd = rootView.findViewById(id);
      if (stvVehicleAdd == null) {
        break missingId;
      }

      return new ActivityVehicleManagerBinding((LinearLayout) rootView, rlRefresh, rvRecycler,
          stvVehicleAdd);
    }
    // Resolves the ID to its package:type/entry resource name before throwing
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
