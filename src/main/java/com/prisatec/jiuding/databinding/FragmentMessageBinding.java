/*
 * Gives typed access to the views of the fragment_message layout, whose root is a FrameLayout.
 * Both inflate overloads and direct binding end in bind, which finds each required view by id and
 * throws at the first one that is absent.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields are final and non-null, so a caller can switch between the list and the empty-state
 * views without null checks.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout fmEmpty;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  private FragmentMessageBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout fmEmpty,
      @NonNull ImageView imgEmpty, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.fmEmpty = fmEmpty;
    this.imgEmpty = imgEmpty;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every break leads to the throw below. Lookups run in field order, so if both fm_empty and
    // rv_recycler were missing, only fm_empty would be reported.
    missingId: {
      id = R.id.fm_empty;
      RelativeLayout fmEmpty = rootView.findViewById(id);
      if (fmEmpty == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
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

      // The view given to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMessageBinding((FrameLayout) rootView, fmEmpty, imgEmpty, rlRefresh,
          rvRecycler);
    }
    // Names the id that was being looked up when the block was left, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
