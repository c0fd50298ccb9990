/*
 * Gives typed access to the views of the fragment_homepage layout, so callers need no lookups of
 * their own. Both inflate overloads end in bind, as does a direct call with an already inflated
 * view. bind finds every required view by id under the root and passes them all to the private
 * constructor. The resulting object never changes, since every field is final and set once. If any
 * required view cannot be found, no object is created and bind throws.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * As a ViewBinding, getRoot supplies the top-level view for the host to display, and the public
 * fields reach the views nested inside it.
 */
public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clHomeBannerContainer;

  @NonNull
  public final ShapeLinearLayout clNotificationContainer;

  @NonNull
  public final ConstraintLayout clRecommendAd;

  @NonNull
  public final IndicatorView indicatorViewOfHomeBanner;

  @NonNull
  public final ImageFilterView ivRecommendLeftImage;

  @NonNull
  public final ImageFilterView ivRecommendRightImage;

  @NonNull
  public final AppCompatImageView ivTitleEndLabel;

  @NonNull
  public final SmartRefreshLayout srlHomeRefresh;

  @NonNull
  public final DrawableTextView stvHomeFreightChargedInAdvance;

  @NonNull
  public final DrawableTextView stvHomeScan;

  @NonNull
  public final DrawableTextView stvHomeShippingCost;

  @NonNull
  public final DrawableTextView stvHomeSupplyHall;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final AppCompatTextView tvNotificationCancel;

  @NonNull
  public final TextView tvRecommendAdLabel;

  @NonNull
  public final TextView tvTitleStartLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the references.
   */
  private FragmentHomepageBinding(@NonNull FrameLayout rootView, @NonNull BannerViewPager banner,
      @NonNull ConstraintLayout clHomeBannerContainer,
      @NonNull ShapeLinearLayout clNotificationContainer,
      @NonNull ConstraintLayout clRecommendAd, @NonNull IndicatorView indicatorViewOfHomeBanner,
      @NonNull ImageFilterView ivRecommendLeftImage,
      @NonNull ImageFilterView ivRecommendRightImage,
      @NonNull AppCompatImageView ivTitleEndLabel, @NonNull SmartRefreshLayout srlHomeRefresh,
      @NonNull DrawableTextView stvHomeFreightChargedInAdvance,
      @NonNull DrawableTextView stvHomeScan, @NonNull DrawableTextView stvHomeShippingCost,
      @NonNull DrawableTextView stvHomeSupplyHall, @NonNull TextView tvMsgContent,
      @NonNull AppCompatTextView tvNotificationCancel, @NonNull TextView tvRecommendAdLabel,
      @NonNull TextView tvTitleStartLabel) {
    this.rootView = rootView;
    this.banner = banner;
    this.clHomeBannerContainer = clHomeBannerContainer;
    this.clNotificationContainer = clNotificationContainer;
    this.clRecommendAd = clRecommendAd;
    this.indicatorViewOfHomeBanner = indicatorViewOfHomeBanner;
    this.ivRecommendLeftImage = ivRecommendLeftImage;
    this.ivRecommendRightImage = ivRecommendRightImage;
    this.ivTitleEndLabel = ivTitleEndLabel;
    this.srlHomeRefresh = srlHomeRefresh;
    this.stvHomeFreightChargedInAdvance = stvHomeFreightChargedInAdvance;
    this.stvHomeScan = stvHomeScan;
    this.stvHomeShippingCost = stvHomeShippingCost;
    this.stvHomeSupplyHall = stvHomeSupplyHall;
    this.tvMsgContent = tvMsgContent;
    this.tvNotificationCancel = tvNotificationCancel;
    this.tvRecommendAdLabel = tvRecommendAdLabel;
    this.tvTitleStartLabel = tvTitleStartLabel;
  }

  /**
   * Returns the same instance on every call, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params for the root
   * from its XML; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater builds layout params for the root, but attaching
    // is always deferred to the next step, so that inflate returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind runs, so if bind then throws, the view has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first absent one, so only one id is reported
   * even when several are missing. For example, if banner and both container lookups succeed but
   * cl_recommend_ad is absent, id still holds R.id.cl_recommend_ad when the block is left.
   */
  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block, and the only normal way to its end is
    // the return, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type on assignment. A view with this id but an unrelated class therefore fails with a
      // ClassCastException, not the missing-view error.
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_home_banner_container;
      ConstraintLayout clHomeBannerContainer = rootView.findViewById(id);
      if (clHomeBannerContainer == null) {
        break missingId;
      }

      id = R.id.cl_notification_container;
      ShapeLinearLayout clNotificationContainer = rootView.findViewById(id);
      if (clNotificationContainer == null) {
        break missingId;
      }

      id = R.id.cl_recommend_ad;
      ConstraintLayout clRecommendAd = rootView.findViewById(id);
      if (clRecommendAd == null) {
        break missingId;
      }

      id = R.id.indicator_view_of_home_banner;
      IndicatorView indicatorViewOfHomeBanner = rootView.findViewById(id);
      if (indicatorViewOfHomeBanner == null) {
        break missingId;
      }

      id = R.id.iv_recommend_left_image;
      ImageFilterView ivRecommendLeftImage = rootView.findViewById(id);
      if (ivRecommendLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_recommend_right_image;
      ImageFilterView ivRecommendRightImage = rootView.findViewById(id);
      if (ivRecommendRightImage == null) {
        break missingId;
      }

      id = R.id.iv_title_end_label;
      AppCompatImageView ivTitleEndLabel = rootView.findViewById(id);
      if (ivTitleEndLabel == null) {
        break missingId;
      }

      id = R.id.srl_home_refresh;
      SmartRefreshLayout srlHomeRefresh = rootView.findViewById(id);
      if (srlHomeRefresh == null) {
        break missingId;
      }

      id = R.id.stv_home_freight_charged_in_advance;
      DrawableTextView stvHomeFreightChargedInAdvance = rootView.findViewById(id);
      if (stvHomeFreightChargedInAdvance == null) {
        break missingId;
      }

      id = R.id.stv_home_scan;
      DrawableTextView stvHomeScan = rootView.findViewById(id);
      if (stvHomeScan == null) {
        break missingId;
      }

      id = R.id.stv_home_shipping_cost;
      DrawableTextView stvHomeShippingCost = rootView.findViewById(id);
      if (stvHomeShippingCost == null) {
        break missingId;
      }

      id = R.id.stv_home_supply_hall;
      DrawableTextView stvHomeSupplyHall = rootView.findViewById(id);
      if (stvHomeSupplyHall == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_cancel;
      AppCompatTextView tvNotificationCancel = rootView.findViewById(id);
      if (tvNotificationCancel == null) {
        break missingId;
      }

      id = R.id.tv_recommend_ad_label;
      TextView tvRecommendAdLabel = rootView.findViewById(id);
      if (tvRecommendAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_start_label;
      TextView tvTitleStartLabel = rootView.findViewById(id);
      if (tvTitleStartLabel == null) {
        break missingId;
      }

      // Requires the view given to bind to be a FrameLayout; any other root type fails here with a
      // ClassCastException, after all lookups have passed.
      return new FragmentHomepageBinding((FrameLayout) rootView, banner, clHomeBannerContainer,
          clNotificationContainer, clRecommendAd, indicatorViewOfHomeBanner, ivRecommendLeftImage,
          ivRecommendRightImage, ivTitleEndLabel, srlHomeRefresh, stvHomeFreightChargedInAdvance,
          stvHomeScan, stvHomeShippingCost, stvHomeSupplyHall, tvMsgContent, tvNotificationCancel,
          tvRecommendAdLabel, tvTitleStartLabel);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/cl_recommend_ad rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
