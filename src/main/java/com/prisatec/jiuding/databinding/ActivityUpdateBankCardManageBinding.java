/*
 * Binds the bank card management layout: inflate builds R.layout.activity_update_bank_card_manage
 * and then calls bind on the root. bind finds the refresh layout, the recycler and the save
 * button, and fails with the name of the first one absent. The resulting object exposes these
 * views plus the root for the screen to display.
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

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUpdateBankCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final ShapeButton sbSave;

  /**
   * Private, so only bind creates instances, and only once all three views are confirmed present.
   */
  private ActivityUpdateBankCardManageBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler,
      @NonNull ShapeButton sbSave) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.sbSave = sbSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields layout parameters for the root without
    // attaching it. The inflater then returns the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_update_bank_card_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable form is only valid together with
      // attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBankCardManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.sb_save;
      ShapeButton sbSave = rootView.findViewById(id);
      if (sbSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top-level element type throws
      // ClassCastException here.
      return new ActivityUpdateBankCardManageBinding((LinearLayout) rootView, rlRefresh,
          rvRecycler, sbSave);
    }
    // id holds whichever lookup broke out first. If rl_refresh is absent, the rv_recycler and
    // sb_save lookups never run, and the message names rl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
