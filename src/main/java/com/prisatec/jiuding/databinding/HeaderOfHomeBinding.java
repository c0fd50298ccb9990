/*
 * Gives typed access to the 39 child views of the header_of_home layout, whose root is a
 * LinearLayout. The two inflate methods create the tree and pass it to bind. bind looks up every
 * child by id, in alphabetical order of the id names, and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it hands all 39 references plus the root to the
 * private constructor. Every field is final and assigned once, so a binding never changes after
 * creation.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class HeaderOfHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so a tree whose top view
   * is not a LinearLayout fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two BannerViewPager fields, the other being pagerSjj; each is bound from its own id,
   * banner and pager_sjj.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ShapeButton btnToCompleteTask;

  @NonNull
  public final ConstraintLayout clBottomAd;

  @NonNull
  public final ConstraintLayout clHomeTaskTipsLayout;

  /**
   * clSupplyHall and clTransportLayout are ShapeConstraintLayout, while clBottomAd and
   * clHomeTaskTipsLayout are plain ConstraintLayout, so the cl prefix does not tell the type.
   */
  @NonNull
  public final ShapeConstraintLayout clSupplyHall;

  @NonNull
  public final ShapeConstraintLayout clTransportLayout;

  @NonNull
  public final FrameLayout flBottomAdIndicator;

  /**
   * The two IndicatorView fields come from distinct ids, indicator_view and
   * indicator_view_of_home_banner; this class does not link either one to a pager.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final IndicatorView indicatorViewOfHomeBanner;

  /**
   * ivFirstAd and ivSecondAd are AppCompatImageView, while ivMessageImg and ivRightArrow are plain
   * ImageView. Each field's type must match the tag used in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivFirstAd;

  @NonNull
  public final ImageView ivMessageImg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivSecondAd;

  @NonNull
  public final ShapeableImageView ivSjjCover;

  @NonNull
  public final ShapeableImageView ivTopLeftImage;

  @NonNull
  public final ShapeableImageView ivTopRightImage;

  @NonNull
  public final LinearLayout llFreightChargedInAdvance;

  @NonNull
  public final LinearLayout llMiddleAd;

  @NonNull
  public final LinearLayout llPlaceholderView;

  @NonNull
  public final LinearLayout llSjjTitleLayout;

  @NonNull
  public final BannerViewPager pagerSjj;

  /**
   * The stv prefix does not fix the type: the stv fields mix ShapeTextView and DrawableTextView,
   * so check the declared type before calling type-specific methods.
   */
  @NonNull
  public final ShapeTextView stvHomeAutoParts;

  @NonNull
  public final DrawableTextView stvHomeFreightChargedInAdvance;

  @NonNull
  public final DrawableTextView stvHomeGasCharge;

  @NonNull
  public final ShapeTextView stvHomeHotVehicle;

  @NonNull
  public final DrawableTextView stvHomeKybsdk;

  @NonNull
  public final DrawableTextView stvHomeMyWaybills;

  @NonNull
  public final DrawableTextView stvHomeScan;

  @NonNull
  public final ShapeTextView stvHomeSecurity;

  @NonNull
  public final DrawableTextView stvHomeShippingCost;

  @NonNull
  public final DrawableTextView stvHomeSupplyHall;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgStatus;

  /**
   * Despite the tv prefix this field is a ShapeTextView, unlike the plain TextView fields around
   * it.
   */
  @NonNull
  public final ShapeTextView tvNewSupplyNum;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRecommendLabel;

  @NonNull
  public final TextView tvSjjTitle;

  @NonNull
  public final TextView tvSupplyTipsContent;

  @NonNull
  public final TextView tvTaskTipsContent;

  /**
   * Parameters follow the same order as the fields and as the call in bind. Many share a type,
   * such as the seven TextView and the seven DrawableTextView parameters, so swapping two of them
   * still compiles but wires the wrong view to a field.
   */
  private HeaderOfHomeBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager banner,
      @NonNull ShapeButton btnToCompleteTask, @NonNull ConstraintLayout clBottomAd,
      @NonNull ConstraintLayout clHomeTaskTipsLayout,
      @NonNull ShapeConstraintLayout clSupplyHall,
      @NonNull ShapeConstraintLayout clTransportLayout,
      @NonNull FrameLayout flBottomAdIndicator, @NonNull IndicatorView indicatorView,
      @NonNull IndicatorView indicatorViewOfHomeBanner,
      @NonNull AppCompatImageView ivFirstAd, @NonNull ImageView ivMessageImg,
      @NonNull ImageView ivRightArrow, @NonNull AppCompatImageView ivSecondAd,
      @NonNull ShapeableImageView ivSjjCover, @NonNull ShapeableImageView ivTopLeftImage,
      @NonNull ShapeableImageView ivTopRightImage,
      @NonNull LinearLayout llFreightChargedInAdvance, @NonNull LinearLayout llMiddleAd,
      @NonNull LinearLayout llPlaceholderView, @NonNull LinearLayout llSjjTitleLayout,
      @NonNull BannerViewPager pagerSjj, @NonNull ShapeTextView stvHomeAutoParts,
      @NonNull DrawableTextView stvHomeFreightChargedInAdvance,
      @NonNull DrawableTextView stvHomeGasCharge, @NonNull ShapeTextView stvHomeHotVehicle,
      @NonNull DrawableTextView stvHomeKybsdk, @NonNull DrawableTextView stvHomeMyWaybills,
      @NonNull DrawableTextView stvHomeScan, @NonNull ShapeTextView stvHomeSecurity,
      @NonNull DrawableTextView stvHomeShippingCost,
      @NonNull DrawableTextView stvHomeSupplyHall, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgStatus, @NonNull ShapeTextView tvNewSupplyNum,
      @NonNull TextView tvPublishTime, @NonNull TextView tvRecommendLabel,
      @NonNull TextView tvSjjTitle, @NonNull TextView tvSupplyTipsContent,
      @NonNull TextView tvTaskTipsContent) {
    // Each assignment stores the reference as passed; no lookup or check happens here, since bind
    // has already done both.
    this.rootView = rootView;
    this.banner = banner;
    this.btnToCompleteTask = btnToCompleteTask;
    this.clBottomAd = clBottomAd;
    this.clHomeTaskTipsLayout = clHomeTaskTipsLayout;
    this.clSupplyHall = clSupplyHall;
    this.clTransportLayout = clTransportLayout;
    this.flBottomAdIndicator = flBottomAdIndicator;
    this.indicatorView = indicatorView;
    this.indicatorViewOfHomeBanner = indicatorViewOfHomeBanner;
    this.ivFirstAd = ivFirstAd;
    this.ivMessageImg = ivMessageImg;
    this.ivRightArrow = ivRightArrow;
    this.ivSecondAd = ivSecondAd;
    this.ivSjjCover = ivSjjCover;
    this.ivTopLeftImage = ivTopLeftImage;
    this.ivTopRightImage = ivTopRightImage;
    this.llFreightChargedInAdvance = llFreightChargedInAdvance;
    this.llMiddleAd = llMiddleAd;
    this.llPlaceholderView = llPlaceholderView;
    this.llSjjTitleLayout = llSjjTitleLayout;
    this.pagerSjj = pagerSjj;
    this.stvHomeAutoParts = stvHomeAutoParts;
    this.stvHomeFreightChargedInAdvance = stvHomeFreightChargedInAdvance;
    this.stvHomeGasCharge = stvHomeGasCharge;
    this.stvHomeHotVehicle = stvHomeHotVehicle;
    this.stvHomeKybsdk = stvHomeKybsdk;
    this.stvHomeMyWaybills = stvHomeMyWaybills;
    this.stvHomeScan = stvHomeScan;
    this.stvHomeSecurity = stvHomeSecurity;
    this.stvHomeShippingCost = stvHomeShippingCost;
    this.stvHomeSupplyHall = stvHomeSupplyHall;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgStatus = tvMsgStatus;
    this.tvNewSupplyNum = tvNewSupplyNum;
    this.tvPublishTime = tvPublishTime;
    this.tvRecommendLabel = tvRecommendLabel;
    this.tvSjjTitle = tvSjjTitle;
    this.tvSupplyTipsContent = tvSupplyTipsContent;
    this.tvTaskTipsContent = tvTaskTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static HeaderOfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing parent with false only lets the
    // inflater build layout params from it. The explicit addView below keeps root as the inflated
    // LinearLayout, which the inflater would otherwise replace with parent as its return value.
    View root = inflater.inflate(R.layout.header_of_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so when the binding is returned its views are already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static HeaderOfHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the lookup that
    // failed. Earlier ids were all found and later ones are never tried.
    missingId: {
      // The lookup order decides which id is reported. If both banner and tv_task_tips_content
      // were absent, only banner would be named.
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_to_complete_task;
      ShapeButton btnToCompleteTask = rootView.findViewById(id);
      if (btnToCompleteTask == null) {
        break missingId;
      }

      id = R.id.cl_bottom_ad;
      ConstraintLayout clBottomAd = rootView.findViewById(id);
      if (clBottomAd == null) {
        break missingId;
      }

      id = R.id.cl_home_task_tips_layout;
      ConstraintLayout clHomeTaskTipsLayout = rootView.findViewById(id);
      if (clHomeTaskTipsLayout == null) {
        break missingId;
      }

      id = R.id.cl_supply_hall;
      ShapeConstraintLayout clSupplyHall = rootView.findViewById(id);
      if (clSupplyHall == null) {
        break missingId;
      }

      id = R.id.cl_transport_layout;
      ShapeConstraintLayout clTransportLayout = rootView.findViewById(id);
      if (clTransportLayout == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so a child is found at any depth
      // of this header tree, but never outside it.
      id = R.id.fl_bottom_ad_indicator;
      FrameLayout flBottomAdIndicator = rootView.findViewById(id);
      if (flBottomAdIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.indicator_view_of_home_banner;
      IndicatorView indicatorViewOfHomeBanner = rootView.findViewById(id);
      if (indicatorViewOfHomeBanner == null) {
        break missingId;
      }

      id = R.id.iv_first_ad;
      AppCompatImageView ivFirstAd = rootView.findViewById(id);
      if (ivFirstAd == null) {
        break missingId;
      }

      id = R.id.iv_message_img;
      ImageView ivMessageImg = rootView.findViewById(id);
      if (ivMessageImg == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_second_ad;
      AppCompatImageView ivSecondAd = rootView.findViewById(id);
      if (ivSecondAd == null) {
        break missingId;
      }

      // Every lookup here is required. Removing any of these ids from the layout makes bind throw,
      // even for a field no caller reads.
      id = R.id.iv_sjj_cover;
      ShapeableImageView ivSjjCover = rootView.findViewById(id);
      if (ivSjjCover == null) {
        break missingId;
      }

      id = R.id.iv_top_left_image;
      ShapeableImageView ivTopLeftImage = rootView.findViewById(id);
      if (ivTopLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_top_right_image;
      ShapeableImageView ivTopRightImage = rootView.findViewById(id);
      if (ivTopRightImage == null) {
        break missingId;
      }

      id = R.id.ll_freight_charged_in_advance;
      LinearLayout llFreightChargedInAdvance = rootView.findViewById(id);
      if (llFreightChargedInAdvance == null) {
        break missingId;
      }

      id = R.id.ll_middle_ad;
      LinearLayout llMiddleAd = rootView.findViewById(id);
      if (llMiddleAd == null) {
        break missingId;
      }

      id = R.id.ll_placeholder_view;
      LinearLayout llPlaceholderView = rootView.findViewById(id);
      if (llPlaceholderView == null) {
        break missingId;
      }

      id = R.id.ll_sjj_title_layout;
      LinearLayout llSjjTitleLayout = rootView.findViewById(id);
      if (llSjjTitleLayout == null) {
        break missingId;
      }

      id = R.id.pager_sjj;
      BannerViewPager pagerSjj = rootView.findViewById(id);
      if (pagerSjj == null) {
        break missingId;
      }

      id = R.id.stv_home_auto_parts;
      ShapeTextView stvHomeAutoParts = rootView.findViewById(id);
      if (stvHomeAutoParts == null) {
        break missingId;
      }

      // The declared type at each stv_home_ lookup must agree with the layout. For example,
      // stv_home_freight_charged_in_advance must be a DrawableTextView while stv_home_auto_parts
      // must be a ShapeTextView.
      id = R.id.stv_home_freight_charged_in_advance;
      DrawableTextView stvHomeFreightChargedInAdvance = rootView.findViewById(id);
      if (stvHomeFreightChargedInAdvance == null) {
        break missingId;
      }

      id = R.id.stv_home_gas_charge;
      DrawableTextView stvHomeGasCharge = rootView.findViewById(id);
      if (stvHomeGasCharge == null) {
        break missingId;
      }

      id = R.id.stv_home_hot_vehicle;
      ShapeTextView stvHomeHotVehicle = rootView.findViewById(id);
      if (stvHomeHotVehicle == null) {
        break missingId;
      }

      id = R.id.stv_home_kybsdk;
      DrawableTextView stvHomeKybsdk = rootView.findViewById(id);
      if (stvHomeKybsdk == null) {
        break missingId;
      }

      id = R.id.stv_home_my_waybills;
      DrawableTextView stvHomeMyWaybills = rootView.findViewById(id);
      if (stvHomeMyWaybills == null) {
        break missingId;
      }

      id = R.id.stv_home_scan;
      DrawableTextView stvHomeScan = rootView.findViewById(id);
      if (stvHomeScan == null) {
        break missingId;
      }

      id = R.id.stv_home_security;
      ShapeTextView stvHomeSecurity = rootView.findViewById(id);
      if (stvHomeSecurity == null) {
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

      // R.id.tv_msg_content is also looked up by GuideMeWhiteNoteBinding. Each lookup stays within
      // its own root, so the same id in two layouts yields two separate views.
      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_status;
      TextView tvMsgStatus = rootView.findViewById(id);
      if (tvMsgStatus == null) {
        break missingId;
      }

      // If the layout used a plain TextView for tv_new_supply_num, this assignment throws
      // ClassCastException instead of the missing-view error below.
      id = R.id.tv_new_supply_num;
      ShapeTextView tvNewSupplyNum = rootView.findViewById(id);
      if (tvNewSupplyNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_recommend_label;
      TextView tvRecommendLabel = rootView.findViewById(id);
      if (tvRecommendLabel == null) {
        break missingId;
      }

      id = R.id.tv_sjj_title;
      TextView tvSjjTitle = rootView.findViewById(id);
      if (tvSjjTitle == null) {
        break missingId;
      }

      id = R.id.tv_supply_tips_content;
      TextView tvSupplyTipsContent = rootView.findViewById(id);
      if (tvSupplyTipsContent == null) {
        break missingId;
      }

      // This is the last of the 39 lookups; reaching the return below means every child was found.
      id = R.id.tv_task_tips_content;
      TextView tvTaskTipsContent = rootView.findViewById(id);
      if (tvTaskTipsContent == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the top view's type, and this argument list must
      // track the constructor's parameter order exactly.
      return new HeaderOfHomeBinding((LinearLayout) rootView, banner, btnToCompleteTask, clBottomAd,
          clHomeTaskTipsLayout, clSupplyHall, clTransportLayout, flBottomAdIndicator, indicatorView,
          indicatorViewOfHomeBanner, ivFirstAd, ivMessageImg, ivRightArrow, ivSecondAd, ivSjjCover,
          ivTopLeftImage, ivTopRightImage, llFreightChargedInAdvance, llMiddleAd, llPlaceholderView,
          llSjjTitleLayout, pagerSjj, stvHomeAutoParts, stvHomeFreightChargedInAdvance,
          stvHomeGasCharge, stvHomeHotVehicle, stvHomeKybsdk, stvHomeMyWaybills, stvHomeScan,
          stvHomeSecurity, stvHomeShippingCost, stvHomeSupplyHall, tvMsgContent, tvMsgStatus,
          tvNewSupplyNum, tvPublishTime, tvRecommendLabel, tvSjjTitle, tvSupplyTipsContent,
          tvTaskTipsContent);
    }
    // Only reached through a break, so id is the one lookup that returned null. getResourceName
    // turns it into its full name in package:type/entry form, for example ending in id/banner when
    // banner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at binding time, as a NullPointerException carrying the name,
    // rather than later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
