/*
 * Gives typed access to the bank-management layout: a ShapeButton, a StatusLayout, a
 * SmartRefreshLayout and a RecyclerView. inflate builds R.layout.activity_my_wallet_bank_manage
 * and hands the root to bind. bind resolves the four views by id and returns an instance only if
 * all are found; otherwise it throws with the resource name of the first gap.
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
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletBankManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnCollectorManage;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * Called only from bind, after each view has been found; the fields are final, so the references
   * never change after construction.
   */
  private ActivityMyWalletBankManageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnCollectorManage, @NonNull StatusLayout hlStatusHint,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.btnCollectorManage = btnCollectorManage;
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
  public static ActivityMyWalletBankManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBankManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value, while a given parent still lends its
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet_bank_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBankManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // btn_collector_manage is checked first, so its absence is reported even when other views
      // are also missing.
      id = R.id.btn_collector_manage;
      ShapeButton btnCollectorManage = rootView.findViewById(id);
      if (btnCollectorManage == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyWalletBankManageBinding((LinearLayout) rootView, btnCollectorManage,
          hlStatusHint, rlRefresh, rvRecycler);
    }
    // Reached only through a break; getResourceName turns the stored id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
