/*
 * Gives typed access to the two views of the activity_my_wallet_income_expenditure_details layout:
 * a RecyclerView and a NestedViewPager. inflate builds that layout and hands its root to bind.
 * bind looks both views up by id and creates the binding only if neither is missing.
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

import com.hjq.widget.layout.NestedViewPager;
import com.prisatec.jiuding.R;

public final class ActivityMyWalletIncomeExpenditureDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final NestedViewPager vpPager;

  private ActivityMyWalletIncomeExpenditureDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeTab, @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.rvHomeTab = rvHomeTab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletIncomeExpenditureDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletIncomeExpenditureDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; the parent, if any, only supplies
    // layout params. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wallet_income_expenditure_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletIncomeExpenditureDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rv_home_tab;
      // The lookup order decides which id the error reports; when both views are missing,
      // rv_home_tab is reported because it is checked first.
      RecyclerView rvHomeTab = rootView.findViewById(R.id.rv_home_tab);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager vpPager = rootView.findViewById(R.id.vp_pager);
      if (vpPager == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityMyWalletIncomeExpenditureDetailsBinding((LinearLayout) rootView, rvHomeTab,
          vpPager);
    }
    // For example, if rv_home_tab is found but vp_pager is not, id holds R.id.vp_pager and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
