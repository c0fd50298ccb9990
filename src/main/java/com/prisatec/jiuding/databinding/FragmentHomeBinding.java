/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also take a view tree
 * that was inflated elsewhere. bind looks up each required view by resource ID under the root and
 * throws at the first one it cannot find. Otherwise it passes every found view to the private
 * constructor, which stores them in final fields. The root must be a LinearLayout, since bind
 * casts it and getRoot returns it with that type.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private; ViewBinding lets code that
 * does not know this class still reach the root through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top-level view given to bind; every other field was found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, with a view that bind found to be
   * non-null, so callers can use the fields without null checks.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeConstraintLayout clSupplyHall;

  @NonNull
  public final ShapeConstraintLayout clTransportLayout;

  @NonNull
  public final AppCompatImageView ivFirstAd;

  @NonNull
  public final ImageView ivMessageImg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivSecondAd;

  @NonNull
  public final AppCompatImageView ivTopLeftImage;

  @NonNull
  public final AppCompatImageView ivTopRightImage;

  @NonNull
  public final LinearLayout llPlaceholderView;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayout srlHomeRefresh;

  @NonNull
  public final ShapeTextView stvHomeGasCharge;

  @NonNull
  public final ShapeTextView stvHomeMyWaybills;

  @NonNull
  public final ShapeTextView stvHomeScan;

  @NonNull
  public final ShapeTextView stvHomeSupplyHall;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgStatus;

  @NonNull
  public final ShapeTextView tvNewSupplyNum;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSupplyTipsContent;

  /**
   * Only stores the arguments and performs no checks, relying on bind to have verified each view.
   * bind passes views by position and several share a type, such as the four ShapeTextView
   * arguments in a row. Swapping two of them would still compile but would bind the wrong views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ShapeConstraintLayout clSupplyHall, @NonNull ShapeConstraintLayout clTransportLayout,
      @NonNull AppCompatImageView ivFirstAd, @NonNull ImageView ivMessageImg,
      @NonNull ImageView ivRightArrow, @NonNull AppCompatImageView ivSecondAd,
      @NonNull AppCompatImageView ivTopLeftImage, @NonNull AppCompatImageView ivTopRightImage,
      @NonNull LinearLayout llPlaceholderView, @NonNull LinearLayout llTopBanner,
      @NonNull RecyclerView rvHomeList, @NonNull SmartRefreshLayout srlHomeRefresh,
      @NonNull ShapeTextView stvHomeGasCharge, @NonNull ShapeTextView stvHomeMyWaybills,
      @NonNull ShapeTextView stvHomeScan, @NonNull ShapeTextView stvHomeSupplyHall,
      @NonNull TitleBar titleBar, @NonNull TextView tvMsgContent, @NonNull TextView tvMsgStatus,
      @NonNull ShapeTextView tvNewSupplyNum, @NonNull TextView tvPublishTime,
      @NonNull TextView tvSupplyTipsContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.clSupplyHall = clSupplyHall;
    this.clTransportLayout = clTransportLayout;
    this.ivFirstAd = ivFirstAd;
    this.ivMessageImg = ivMessageImg;
    this.ivRightArrow = ivRightArrow;
    this.ivSecondAd = ivSecondAd;
    this.ivTopLeftImage = ivTopLeftImage;
    this.ivTopRightImage = ivTopRightImage;
    this.llPlaceholderView = llPlaceholderView;
    this.llTopBanner = llTopBanner;
    this.rvHomeList = rvHomeList;
    this.srlHomeRefresh = srlHomeRefresh;
    this.stvHomeGasCharge = stvHomeGasCharge;
    this.stvHomeMyWaybills = stvHomeMyWaybills;
    this.stvHomeScan = stvHomeScan;
    this.stvHomeSupplyHall = stvHomeSupplyHall;
    this.titleBar = titleBar;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgStatus = tvMsgStatus;
    this.tvNewSupplyNum = tvNewSupplyNum;
    this.tvPublishTime = tvPublishTime;
    this.tvSupplyTipsContent = tvSupplyTipsContent;
  }

  /**
   * Returns the same instance bind received, typed as LinearLayout rather than the interface's
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the new root rather than the
    // parent, which bind needs. Passing the parent still lets the inflater build layout params
    // from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order through findViewById on the root, which searches the root and its
   * descendants.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a failed lookup can still name the view that was
    // missing.
    int id;
    // Any break jumps past the return straight to the exception code below; the block finishes
    // normally only through its return.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      // Every check follows this pattern and the first null ends the search. If both banner and
      // titleBar were absent, only banner would be reported.
      if (banner == null) {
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

      id = R.id.iv_top_left_image;
      AppCompatImageView ivTopLeftImage = rootView.findViewById(id);
      if (ivTopLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_top_right_image;
      AppCompatImageView ivTopRightImage = rootView.findViewById(id);
      if (ivTopRightImage == null) {
        break missingId;
      }

      id = R.id.ll_placeholder_view;
      LinearLayout llPlaceholderView = rootView.findViewById(id);
      if (llPlaceholderView == null) {
        break missingId;
      }

      id = R.id.ll_top_banner;
      LinearLayout llTopBanner = rootView.findViewById(id);
      if (llTopBanner == null) {
        break missingId;
      }

      id = R.id.rv_home_list;
      RecyclerView rvHomeList = rootView.findViewById(id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.srl_home_refresh;
      SmartRefreshLayout srlHomeRefresh = rootView.findViewById(id);
      if (srlHomeRefresh == null) {
        break missingId;
      }

      id = R.id.stv_home_gas_charge;
      ShapeTextView stvHomeGasCharge = rootView.findViewById(id);
      if (stvHomeGasCharge == null) {
        break missingId;
      }

      id = R.id.stv_home_my_waybills;
      ShapeTextView stvHomeMyWaybills = rootView.findViewById(id);
      if (stvHomeMyWaybills == null) {
        break missingId;
      }

      id = R.id.stv_home_scan;
      ShapeTextView stvHomeScan = rootView.findViewById(id);
      if (stvHomeScan == null) {
        break missingId;
      }

      id = R.id.stv_home_supply_hall;
      ShapeTextView stvHomeSupplyHall = rootView.findViewById(id);
      if (stvHomeSupplyHall == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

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

      id = R.id.tv_supply_tips_content;
      TextView tvSupplyTipsContent = rootView.findViewById(id);
      if (tvSupplyTipsContent == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all the lookups have succeeded.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, clSupplyHall, clTransportLayout,
          ivFirstAd, ivMessageImg, ivRightArrow, ivSecondAd, ivTopLeftImage, ivTopRightImage,
          llPlaceholderView, llTopBanner, rvHomeList, srlHomeRefresh, stvHomeGasCharge,
          stvHomeMyWaybills, stvHomeScan, stvHomeSupplyHall, titleBar, tvMsgContent, tvMsgStatus,
          tvNewSupplyNum, tvPublishTime, tvSupplyTipsContent);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully bound instance or an exception, never a partly bound
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
