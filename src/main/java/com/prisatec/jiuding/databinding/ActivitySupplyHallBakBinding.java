/*
 * Holds typed references to the views of the supply-hall backup layout: a LinearLayout root
 * wrapping three filter containers with their text labels, a refresh layout and a recycler list.
 * inflate builds the view tree and passes it to bind. bind looks up each of the eight child ids in
 * turn, then either constructs the binding through the private constructor or throws, naming the
 * first id not found. Callers reach the tree through getRoot and the public final fields.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySupplyHallBakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout containerFilterEndAddress;

  @NonNull
  public final ShapeRelativeLayout containerFilterGoods;

  @NonNull
  public final ShapeRelativeLayout containerFilterStartAddress;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvFilterEndAddress;

  @NonNull
  public final TextView tvFilterGoods;

  @NonNull
  public final TextView tvFilterStartAddress;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivitySupplyHallBakBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout containerFilterEndAddress,
      @NonNull ShapeRelativeLayout containerFilterGoods,
      @NonNull ShapeRelativeLayout containerFilterStartAddress,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvFilterEndAddress, @NonNull TextView tvFilterGoods,
      @NonNull TextView tvFilterStartAddress) {
    this.rootView = rootView;
    this.containerFilterEndAddress = containerFilterEndAddress;
    this.containerFilterGoods = containerFilterGoods;
    this.containerFilterStartAddress = containerFilterStartAddress;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.tvFilterEndAddress = tvFilterEndAddress;
    this.tvFilterGoods = tvFilterGoods;
    this.tvFilterStartAddress = tvFilterStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyHallBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyHallBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so bind always receives the
    // layout's own root. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_supply_hall_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyHallBakBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view and
    // skips the return below.
    missingId: {
      id = R.id.container_filter_end_address;
      ShapeRelativeLayout containerFilterEndAddress = rootView.findViewById(id);
      if (containerFilterEndAddress == null) {
        break missingId;
      }

      id = R.id.container_filter_goods;
      ShapeRelativeLayout containerFilterGoods = rootView.findViewById(id);
      if (containerFilterGoods == null) {
        break missingId;
      }

      id = R.id.container_filter_start_address;
      ShapeRelativeLayout containerFilterStartAddress = rootView.findViewById(id);
      if (containerFilterStartAddress == null) {
        break missingId;
      }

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

      id = R.id.tv_filter_end_address;
      TextView tvFilterEndAddress = rootView.findViewById(id);
      if (tvFilterEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_filter_goods;
      TextView tvFilterGoods = rootView.findViewById(id);
      if (tvFilterGoods == null) {
        break missingId;
      }

      id = R.id.tv_filter_start_address;
      TextView tvFilterStartAddress = rootView.findViewById(id);
      if (tvFilterStartAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySupplyHallBakBinding((LinearLayout) rootView, containerFilterEndAddress,
          containerFilterGoods, containerFilterStartAddress, rlRefresh, rvRecycler,
          tvFilterEndAddress, tvFilterGoods, tvFilterStartAddress);
    }
    // Turns the numeric id into its full resource name; for example, a missing rv_recycler yields
    // a name ending in id/rv_recycler, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
