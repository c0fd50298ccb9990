/*
 * Wraps the fragment_vip_details layout, exposing its refresh layout and recycler as final fields
 * alongside the LinearLayout root. inflate builds the tree and defers to bind, which finds both
 * children or throws naming the one it lacks.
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

public final class FragmentVipDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  private FragmentVipDetailsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so parent may be
    // null only when the flag is false.
    View root = inflater.inflate(R.layout.fragment_vip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipDetailsBinding bind(@NonNull View rootView) {
    int id;
    // rl_refresh is searched before rv_recycler. If both are missing, id still holds rl_refresh at
    // the break, so only that one is reported.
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

      return new FragmentVipDetailsBinding((LinearLayout) rootView, rlRefresh, rvRecycler);
    }
    // A missing view is reported as a NullPointerException whose message carries the
    // package:type/name of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
