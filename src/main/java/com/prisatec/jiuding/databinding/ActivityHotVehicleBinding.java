/*
 * Binds the activity_hot_vehicle layout: a status hint container, a time row with its text, a
 * refresh layout and a RecyclerView. The inflate overloads create the view tree and pass the root
 * to bind. bind checks the five IDs in field order, returning a binding when all exist and
 * otherwise throwing with the first missing ID's name. Nothing here changes after construction;
 * callers reach the views through the final public fields and the root through getRoot.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ShapeLinearLayout llTime;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that the null checks in bind cannot be bypassed.
   */
  private ActivityHotVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull ShapeLinearLayout llTime,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.llTime = llTime;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params, no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the attach decision below is the only place the tree
    // joins parent.
    View root = inflater.inflate(R.layout.activity_hot_vehicle, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotVehicleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still on that view, so hl_status_hint found and ll_time
    // missing gives id equal to R.id.ll_time.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = rootView.findViewById(id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ShapeLinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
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

      id = R.id.tv_time;
      // Checked last; reaching the constructor means all five views were found.
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityHotVehicleBinding((LinearLayout) rootView, hlStatusHint, llTime, rlRefresh,
          rvRecycler, tvTime);
    }
    // Resource name of the first missing view, used so the exception identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
