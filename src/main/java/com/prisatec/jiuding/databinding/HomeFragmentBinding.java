/*
 * Binds the home_fragment layout to typed fields, so callers reach its collapsing bar, toolbar,
 * tab list, pager, search icon and two text views without their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds the seven children by id in
 * a fixed order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.NestedViewPager;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.XCollapsingToolbarLayout;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it as a CoordinatorLayout instead of the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final AppCompatImageView ivHomeSearch;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final AppCompatTextView tvHomeAddress;

  @NonNull
  public final AppCompatTextView tvHomeHint;

  @NonNull
  public final NestedViewPager vpHomePager;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull AppCompatImageView ivHomeSearch,
      @NonNull RecyclerView rvHomeTab, @NonNull Toolbar tbHomeTitle,
      @NonNull AppCompatTextView tvHomeAddress, @NonNull AppCompatTextView tvHomeHint,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.ctlHomeBar = ctlHomeBar;
    this.ivHomeSearch = ivHomeSearch;
    this.rvHomeTab = rvHomeTab;
    this.tbHomeTitle = tbHomeTitle;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeHint = tvHomeHint;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. The parent is passed only so the root gets layout params of
    // the parent's type.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the return means all seven lookups succeeded; any break skips it and lands on the
    // throw below.
    missingId: {
      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = rootView.findViewById(id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      AppCompatImageView ivHomeSearch = rootView.findViewById(id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = rootView.findViewById(id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      AppCompatTextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_hint;
      AppCompatTextView tvHomeHint = rootView.findViewById(id);
      if (tvHomeHint == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException, after every lookup has passed.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, ctlHomeBar, ivHomeSearch,
          rvHomeTab, tbHomeTitle, tvHomeAddress, tvHomeHint, vpHomePager);
    }
    // id still holds the failed lookup, so the message names that view, for example
    // "com.prisatec.jiuding:id/tv_home_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
