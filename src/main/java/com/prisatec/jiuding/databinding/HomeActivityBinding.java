/*
 * Binds the home_activity layout, a LinearLayout holding rv_home_navigation and vp_home_pager.
 * bind casts the given view, finds both children and builds the holder. The root is exposed both
 * by getRoot and by the public rootView field.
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

import com.hjq.widget.layout.NoScrollViewPager;
import com.prisatec.jiuding.R;

public final class HomeActivityBinding implements ViewBinding {
  /**
   * Holds the same object as rootView: bind passes the cast root for both, so getRoot and the
   * public field return one view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeNavigation;

  @NonNull
  public final NoScrollViewPager vpHomePager;

  private HomeActivityBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeNavigation, @NonNull NoScrollViewPager vpHomePager) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.rvHomeNavigation = rvHomeNavigation;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rv_home_navigation;
      RecyclerView rvHomeNavigation = rootView.findViewById(id);
      if (rvHomeNavigation == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The first two arguments are the same view, once for getRoot and once for the public
      // rootView field.
      return new HomeActivityBinding((LinearLayout) rootView, rootView2, rvHomeNavigation,
          vpHomePager);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
