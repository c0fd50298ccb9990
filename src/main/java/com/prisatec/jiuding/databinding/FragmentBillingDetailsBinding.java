/*
 * Gives typed access to the views of the fragment_billing_details layout: an empty-state
 * RelativeLayout with its ImageView, a SmartRefreshLayout and a ShapeRecyclerView. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds each
 * required child by ID and either returns a binding that holds all four or throws, naming the
 * first ID it could not find. Callers keep the returned object and reach the views through its
 * public final fields, and getRoot gives the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBillingDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to LinearLayout, so callers must pass
   * the layout root itself and not one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fmEmpty;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final ShapeRecyclerView rvRecycler;

  private FragmentBillingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fmEmpty, @NonNull ImageView imgEmpty,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull ShapeRecyclerView rvRecycler) {
    this.rootView = rootView;
    this.fmEmpty = fmEmpty;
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
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching
    // it. Attaching is then done only on request, so the returned binding always wraps this
    // layout's own root. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the view that was absent. The checks
    // run in the listed order and only the first missing view is reported.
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
      ShapeRecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      return new FragmentBillingDetailsBinding((LinearLayout) rootView, fmEmpty, imgEmpty,
          rlRefresh, rvRecycler);
    }
    // getResourceName turns the numeric ID into a package:id/name string, so a missing img_empty
    // gives a message ending in id/img_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
