/*
 * Gives the fragment_waybill_history layout a typed holder for its refresh layout and recycler,
 * with a LinearLayout as root. Both inflate overloads end in bind, which callers may also use
 * directly on an existing view.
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

public final class FragmentWaybillHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  private FragmentWaybillHistoryBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waybill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw with id set to that view's ID. A
    // layout lacking rv_recycler yields a message naming rv_recycler.
    missingId: {
      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = rootView.findViewById(R.id.rl_refresh);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(R.id.rv_recycler);
      if (rvRecycler == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once both children are found, so a root of another type
      // throws ClassCastException here.
      return new FragmentWaybillHistoryBinding((LinearLayout) rootView, rlRefresh, rvRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
