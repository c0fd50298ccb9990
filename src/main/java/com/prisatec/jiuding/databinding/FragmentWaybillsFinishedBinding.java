/*
 * Gives typed access to the views of the fragment_waybills_finished layout. Both inflate overloads
 * funnel into bind, which finds five child views by id and hands them with the root to the private
 * constructor. If any lookup fails, bind throws instead of returning, so every field of a returned
 * binding is set. The root view must be a LinearLayout, because bind casts it.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWaybillsFinishedBinding implements ViewBinding {
  /**
   * Private, reached only through getRoot, which returns it typed as LinearLayout.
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
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvWaybillHistory;

  private FragmentWaybillsFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fmEmpty, @NonNull ImageView imgEmpty,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvWaybillHistory) {
    this.rootView = rootView;
    this.fmEmpty = fmEmpty;
    this.imgEmpty = imgEmpty;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.tvWaybillHistory = tvWaybillHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillsFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillsFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, inflate would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_waybills_finished, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillsFinishedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found;
    // later views are not checked.
    missingId: {
      id = R.id.fm_empty;
      RelativeLayout fmEmpty = rootView.findViewById(R.id.fm_empty);
      if (fmEmpty == null) {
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

      id = R.id.tv_waybill_history;
      TextView tvWaybillHistory = rootView.findViewById(R.id.tv_waybill_history);
      if (tvWaybillHistory == null) {
        break missingId;
      }

      return new FragmentWaybillsFinishedBinding((LinearLayout) rootView, fmEmpty, imgEmpty,
          rlRefresh, rvRecycler, tvWaybillHistory);
    }
    // The name comes back in package:type/entry form, so a missing rv_recycler is reported ending
    // in id/rv_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
