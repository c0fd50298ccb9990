/*
 * Binds the white-note layout: a LinearLayout root with a SmartRefreshLayout and a RecyclerView
 * inside it. inflate builds the view tree from the layout and hands its root to bind. bind
 * requires both children and throws with the missing view's resource name as soon as one lookup
 * fails.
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
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, so rlRefresh and rvRecycler are both non-null and never
 * change.
 */
public final class ActivityWhiteNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  private ActivityWhiteNoteBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWhiteNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned root as the inflated layout,
    // which bind searches; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_white_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteNoteBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      // This lookup runs only after rl_refresh has been found, so a missing rv_recycler is
      // reported only when rl_refresh exists.
      id = R.id.rv_recycler;
      RecyclerView rvRecycler = (RecyclerView) rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the two children are found anywhere beneath it.
      return new ActivityWhiteNoteBinding((LinearLayout) rootView, rlRefresh, rvRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
