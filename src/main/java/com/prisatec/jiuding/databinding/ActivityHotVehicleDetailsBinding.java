/*
 * Provides typed references for the activity_hot_vehicle_details layout: a banner pager, a deposit
 * row, a nested-scroll web view and six text views. Inflation goes through inflate into bind, and
 * bind can also wrap a tree inflated elsewhere. bind resolves the nine IDs in field order and
 * builds the binding only once every one is found. The first ID that resolves to null stops the
 * checks and is reported by name in a NullPointerException. getRoot returns the LinearLayout root
 * to be shown.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.layout.NestedScrollWebView;
import com.prisatec.jiuding.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityHotVehicleDetailsBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ShapeLinearLayout llToDeposit;

  @NonNull
  public final NestedScrollWebView nestedWv;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvRichText;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the nine views that bind has already verified; it has no other caller.
   */
  private ActivityHotVehicleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ShapeLinearLayout llToDeposit,
      @NonNull NestedScrollWebView nestedWv, @NonNull TextView tvDeduct,
      @NonNull TextView tvDeposit, @NonNull TextView tvRetailPrice, @NonNull TextView tvRichText,
      @NonNull TextView tvSpec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.llToDeposit = llToDeposit;
    this.nestedWv = nestedWv;
    this.tvDeduct = tvDeduct;
    this.tvDeposit = tvDeposit;
    this.tvRetailPrice = tvRetailPrice;
    this.tvRichText = tvRichText;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater still builds layout params suited to it even though
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_hot_vehicle_details, parent, false);
    // parent.addView runs only in this branch, and a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotVehicleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips all later lookups and keeps id on the failed view. For
    // example, with banner_view_pager, ll_to_deposit and nested_wv present but tv_deduct absent,
    // id ends as R.id.tv_deduct and the six text views after it are not checked.
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.ll_to_deposit;
      ShapeLinearLayout llToDeposit = rootView.findViewById(id);
      if (llToDeposit == null) {
        break missingId;
      }

      id = R.id.nested_wv;
      // The generic findViewById casts to NestedScrollWebView on assignment, so a view with this
      // ID but of another class throws ClassCastException instead of taking the null branch.
      NestedScrollWebView nestedWv = rootView.findViewById(id);
      if (nestedWv == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = rootView.findViewById(id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = rootView.findViewById(id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_rich_text;
      TextView tvRichText = rootView.findViewById(id);
      if (tvRichText == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Last lookup; success here means all nine views exist under the root.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityHotVehicleDetailsBinding((LinearLayout) rootView, bannerViewPager,
          llToDeposit, nestedWv, tvDeduct, tvDeposit, tvRetailPrice, tvRichText, tvSpec, tvTitle);
    }
    // Looks up the resource name of the view that was not found, so the message names it rather
    // than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
