/*
 * Maps the fragment_waybill_unload layout onto final fields for its refresh layout and recycler
 * under a LinearLayout root. inflate produces the tree and calls bind. bind either returns a fully
 * populated holder or throws, so no field is null on a returned instance.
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

public final class FragmentWaybillUnloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  private FragmentWaybillUnloadBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWaybillUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_waybill_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillUnloadBinding bind(@NonNull View rootView) {
    int id;
    // id trails the lookups so the throw can name whichever child was missing first, checking
    // rl_refresh before rv_recycler.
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

      return new FragmentWaybillUnloadBinding((LinearLayout) rootView, rlRefresh, rvRecycler);
    }
    // The numeric ID is turned into its resource name so the failure message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
