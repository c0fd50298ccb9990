/*
 * Gives typed access to the fragment_used_blank_note layout, whose LinearLayout root holds an
 * empty-state container and image, a StatusLayout, a refresh layout and a recycler. The inflate
 * overloads create the tree and feed it to bind. bind checks each required child in turn and
 * either returns a holder of all five or throws naming the first absent one.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUsedBlankNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fmEmpty;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  private FragmentUsedBlankNoteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fmEmpty, @NonNull StatusLayout hlStatusHint,
      @NonNull ImageView imgEmpty, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.fmEmpty = fmEmpty;
    this.hlStatusHint = hlStatusHint;
    this.imgEmpty = imgEmpty;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsedBlankNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedBlankNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the root reaches
    // bind the same way in both cases; parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_used_blank_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedBlankNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fm_empty, hl_status_hint, img_empty, rl_refresh, rv_recycler, and
    // id is updated before each one. If only img_empty is absent, the break leaves id on
    // img_empty, the message names it, and the later two are never searched.
    missingId: {
      id = R.id.fm_empty;
      RelativeLayout fmEmpty = rootView.findViewById(R.id.fm_empty);
      if (fmEmpty == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = rootView.findViewById(R.id.hl_status_hint);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(R.id.img_empty);
      if (imgEmpty == null) {
        break missingId;
      }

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

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException here, not as the missing-view error.
      return new FragmentUsedBlankNoteBinding((LinearLayout) rootView, fmEmpty, hlStatusHint,
          imgEmpty, rlRefresh, rvRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
