/*
 * Binds the activity_my_wallet_withdraw_record layout's date button, status view, refresh
 * container and list to typed final fields. The inflate overloads inflate that layout and pass the
 * root to bind, which can also take a root inflated elsewhere. bind checks each id in order, casts
 * each match, and throws a NullPointerException naming the first missing id; only a full match
 * builds an instance.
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
import com.prisatec.jiuding.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletWithdrawRecordBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSelectDate;

  /**
   * StatusLayout comes from com.prisatec.jiuding.widget, so the layout must declare that exact
   * class for this id.
   */
  @NonNull
  public final StatusLayout hlStatusHint;

  /**
   * Typed as SmartRefreshLayout, so the rl_refresh element must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  private ActivityMyWalletWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSelectDate, @NonNull StatusLayout hlStatusHint,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.btnSelectDate = btnSelectDate;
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
  public static ActivityMyWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_wallet_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so with several ids absent, only btn_select_date's or the earliest
   * missing one is reported.
   */
  @NonNull
  public static ActivityMyWalletWithdrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_select_date;
      ShapeButton btnSelectDate = (ShapeButton) rootView.findViewById(id);
      if (btnSelectDate == null) {
        break missingId;
      }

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

      return new ActivityMyWalletWithdrawRecordBinding((LinearLayout) rootView, btnSelectDate,
          hlStatusHint, rlRefresh, rvRecycler);
    }
    // id still holds the lookup that failed when a break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
