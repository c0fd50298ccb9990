/*
 * Binds the already-used coin fragment layout, whose LinearLayout root holds a StatusLayout, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads build the tree and call bind. bind
 * resolves the three children in that order by id and builds the holder only when each is found.
 * The first absent child ends the search, and its resource name goes into a NullPointerException.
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

public final class FragmentAlreadyUsedMtlCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private FragmentAlreadyUsedMtlCoinBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAlreadyUsedMtlCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyUsedMtlCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the inflated root rather than the
    // parent reaches bind.
    View root = inflater.inflate(R.layout.fragment_already_used_mtl_coin, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyUsedMtlCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = (StatusLayout) rootView.findViewById(id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = (RecyclerView) rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      return new FragmentAlreadyUsedMtlCoinBinding((LinearLayout) rootView, hlStatusHint, rlRefresh,
          rvRecycler);
    }
    // For example, with the status and refresh views present but no rv_recycler, id holds
    // rv_recycler's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
