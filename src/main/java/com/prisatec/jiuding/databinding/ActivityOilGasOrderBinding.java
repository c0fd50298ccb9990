/*
 * Gives typed access to the oil and gas order list screen: a LinearLayout root with two
 * ShapeRelativeLayout filter containers, their TextViews, a SmartRefreshLayout and a RecyclerView.
 * Both inflate overloads end in bind, which looks up the six ids. bind builds the instance only
 * when all six are present; otherwise it throws, naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOilGasOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout containerFilterOrderStatus;

  @NonNull
  public final ShapeRelativeLayout containerFilterPayType;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvFilterOrderStatus;

  @NonNull
  public final TextView tvFilterPayType;

  private ActivityOilGasOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout containerFilterOrderStatus,
      @NonNull ShapeRelativeLayout containerFilterPayType, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull RecyclerView rvRecycler, @NonNull TextView tvFilterOrderStatus,
      @NonNull TextView tvFilterPayType) {
    this.rootView = rootView;
    this.containerFilterOrderStatus = containerFilterOrderStatus;
    this.containerFilterPayType = containerFilterPayType;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.tvFilterOrderStatus = tvFilterOrderStatus;
    this.tvFilterPayType = tvFilterPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilGasOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilGasOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here. When attachToParent is true, the caller must pass a
    // non-null parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.activity_oil_gas_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the two filter containers first, then rl_refresh, rv_recycler and the two filter
   * labels. Each view must exist somewhere in the root's subtree, at any depth and whatever its
   * visibility.
   */
  @NonNull
  public static ActivityOilGasOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.container_filter_order_status;
      ShapeRelativeLayout containerFilterOrderStatus = rootView.findViewById(id);
      if (containerFilterOrderStatus == null) {
        break missingId;
      }

      id = R.id.container_filter_pay_type;
      ShapeRelativeLayout containerFilterPayType = rootView.findViewById(id);
      if (containerFilterPayType == null) {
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

      id = R.id.tv_filter_order_status;
      TextView tvFilterOrderStatus = rootView.findViewById(id);
      if (tvFilterOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_filter_pay_type;
      TextView tvFilterPayType = rootView.findViewById(id);
      if (tvFilterPayType == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityOilGasOrderBinding((LinearLayout) rootView, containerFilterOrderStatus,
          containerFilterPayType, rlRefresh, rvRecycler, tvFilterOrderStatus, tvFilterPayType);
    }
    // With rv_recycler absent, for instance, id keeps R.id.rv_recycler, and the message ends in
    // its full resource name, so the log names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
