/*
 * Binds the collector management list layout to three views: a StatusLayout, a SmartRefreshLayout
 * and a RecyclerView, under a LinearLayout root. inflate builds
 * R.layout.activity_my_wallet_collector_manage and passes its root to bind, which finds each view
 * by ID and either returns a fully filled binding or throws naming the first missing ID.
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
import com.prisatec.jiuding.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletCollectorManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  private ActivityMyWalletCollectorManageBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletCollectorManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletCollectorManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attachToRoot stays false so the layout root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_my_wallet_collector_manage, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletCollectorManageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so breaking out leaves the ID of the first view
    // not found.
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

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      // Runs only when all three views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityMyWalletCollectorManageBinding((LinearLayout) rootView, hlStatusHint,
          rlRefresh, rvRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
