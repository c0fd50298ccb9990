/*
 * Binds the VIP details screen: a LinearLayout root with the RecyclerView rvTab, two TextViews and
 * a NestedViewPager. Both inflate overloads end in bind. bind checks the four children in
 * declaration order and either builds the binding or throws naming the first missing ID.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.NestedViewPager;
import com.prisatec.jiuding.R;

/**
 * <p>Generated from <code>activity_vip_details.xml</code> layout file.</p>
 */
public final class ActivityVipDetailsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView rvTab;

  @NonNull public final TextView tvVipName;

  @NonNull public final TextView tvVipRights;

  /**
   * NestedViewPager comes from the widget library imported above; bind only checks that it exists
   * and does no setup on it.
   */
  @NonNull public final NestedViewPager vpPager;

  private ActivityVipDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTab,
      @NonNull TextView tvVipName, @NonNull TextView tvVipRights, @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.tvVipName = tvVipName;
    this.tvVipRights = tvVipRights;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_details, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating with attach set to false; parent must be non-null here or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: with rv_tab present but tv_vip_name absent, the
      // exception names tv_vip_name.
      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights;
      TextView tvVipRights = rootView.findViewById(id);
      if (tvVipRights == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // All four lookups passed; the root cast needs the layout's top element to be a
      // LinearLayout.
      return new ActivityVipDetailsBinding((LinearLayout) rootView, rvTab, tvVipName, tvVipRights,
          vpPager);
    }
    // Turns the numeric ID kept from the failed lookup into its resource name so the thrown
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
