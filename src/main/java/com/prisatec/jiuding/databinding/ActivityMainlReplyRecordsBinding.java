/*
 * Gives typed access to the SmartRefreshLayout, RecyclerView and StatusLayout declared in
 * activity_mainl_reply_records, under a LinearLayout root. Both inflate overloads inflate that
 * layout and hand the root to bind. bind finds the three views by id in order and builds the
 * binding only when all exist; otherwise it throws with the name of the first missing id.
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

public final class ActivityMainlReplyRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final StatusLayout slStatusHint;

  private ActivityMainlReplyRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler,
      @NonNull StatusLayout slStatusHint) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.slStatusHint = slStatusHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainlReplyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainlReplyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for attachToParent, and a true
    // value then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mainl_reply_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainlReplyRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for reporting: with rl_refresh present but rv_recycler and sl_status_hint
      // both absent, the loop breaks at rv_recycler and the message names that id.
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

      id = R.id.sl_status_hint;
      StatusLayout slStatusHint = rootView.findViewById(id);
      if (slStatusHint == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups; a layout whose top view is not a
      // LinearLayout raises ClassCastException.
      return new ActivityMainlReplyRecordsBinding((LinearLayout) rootView, rlRefresh, rvRecycler,
          slStatusHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
