/*
 * Binds the activity_billing_details layout: bind checks for rv_tab and then vp_pager under the
 * LinearLayout root and keeps both in final fields. The inflate overloads first create the tree
 * from the resource and then call bind. A missing view stops binding with a NullPointerException
 * that names it.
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

public final class ActivityBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final NestedViewPager vpPager;

  private ActivityBillingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTab, @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent used only for layout params, not attached; when
    // attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id; the code after this block runs only in that case.
    missingId: {
      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after both lookups have succeeded.
      return new ActivityBillingDetailsBinding((LinearLayout) rootView, rvTab, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
