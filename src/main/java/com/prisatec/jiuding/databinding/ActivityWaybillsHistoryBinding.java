/*
 * Binds the waybill-history layout: a LinearLayout root holding a RecyclerView, a TitleBar and a
 * NestedViewPager. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * the three children in order and builds the binding, or throws naming the first id it could not
 * find.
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

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NestedViewPager;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

public final class ActivityWaybillsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final NestedViewPager vpPager;

  private ActivityWaybillsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTab, @NonNull TitleBar tb, @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.tb = tb;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaybillsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's LayoutParams. bind receives the
    // inflated root, and adding it to the parent is left to the check below.
    View root = inflater.inflate(R.layout.activity_waybills_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaybillsHistoryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookup order is rv_tab, tb, vp_pager. If both rv_tab and vp_pager are missing, only
    // rv_tab is reported.
    missingId: {
      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = (TitleBar) rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager vpPager = (NestedViewPager) rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three children have been
      // found.
      return new ActivityWaybillsHistoryBinding((LinearLayout) rootView, rvTab, tb, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
