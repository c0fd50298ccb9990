/*
 * Binds the fragment_unused_blank_note layout to typed fields so callers reach its status, refresh
 * and list views without repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind, which can also wrap a tree the caller already has. The layout's root is itself the
 * StatusLayout, so getRoot and hlStatusHint return the same object.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUnusedBlankNoteBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  private FragmentUnusedBlankNoteBinding(@NonNull StatusLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnusedBlankNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnusedBlankNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Attaching
    // stays with the caller, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_unused_blank_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnusedBlankNoteBinding bind(@NonNull View rootView) {
    // A root that is not a StatusLayout fails this cast with ClassCastException before any child
    // lookup runs.
    StatusLayout hlStatusHint = (StatusLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it naming the view that came back null; with
    // rl_refresh present and rv_recycler absent, the exception names rv_recycler.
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

      return new FragmentUnusedBlankNoteBinding((StatusLayout) rootView, hlStatusHint, rlRefresh,
          rvRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
