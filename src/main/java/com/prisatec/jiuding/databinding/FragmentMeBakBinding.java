/*
 * Gives typed access to the views of the fragment_me_bak layout, whose root is a ConstraintLayout.
 * Callers either inflate the layout through an inflate overload or hand an existing view to bind.
 * Both routes end in bind, which resolves each required view by id, in the order the fields are
 * declared, and builds the object through the private constructor. Once built, the object holds
 * fixed references that always match the views under the root it was bound to. A layout lacking
 * any of these ids can never produce an instance: bind throws at the first gap.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.prisatec.jiuding.R;

/**
 * Every public field is non-null and final. Code that uses this class can touch any view without
 * null checks, provided it only gets instances from bind or inflate.
 */
public final class FragmentMeBakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout clMeBottomLayout;

  @NonNull
  public final ShapeFrameLayout clMeMiddleLayout;

  @NonNull
  public final ShapeFrameLayout clMeTopLayout;

  @NonNull
  public final ConstraintLayout clViewVipInfoLayout;

  @NonNull
  public final AppCompatImageView ivAuthStatus;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivUsrAvatar;

  @NonNull
  public final AppCompatImageView ivVipLable;

  @NonNull
  public final AppCompatImageView ivVipLevelIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInstantlyKnow;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMyAuth;

  @NonNull
  public final TextView tvMyBankCard;

  @NonNull
  public final TextView tvMyBusinessCard;

  @NonNull
  public final TextView tvMyConsumerIncentives;

  @NonNull
  public final TextView tvMyContact;

  @NonNull
  public final TextView tvMyCoupons;

  @NonNull
  public final TextView tvMyIous;

  @NonNull
  public final TextView tvMyOilGasCard;

  @NonNull
  public final TextView tvMyOilRecord;

  @NonNull
  public final TextView tvMySettings;

  @NonNull
  public final TextView tvMyTransport;

  @NonNull
  public final TextView tvMyVehicleManage;

  @NonNull
  public final TextView tvUsrNick;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvVipWelfare;

  /**
   * Takes the root first and then each view in the same order as the fields. bind passes them in
   * that order, so adding a view means updating the field, this parameter list, the assignments
   * and the call in bind together.
   */
  private FragmentMeBakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout clMeBottomLayout,
      @NonNull ShapeFrameLayout clMeMiddleLayout, @NonNull ShapeFrameLayout clMeTopLayout,
      @NonNull ConstraintLayout clViewVipInfoLayout, @NonNull AppCompatImageView ivAuthStatus,
      @NonNull AppCompatImageView ivTopBg, @NonNull AppCompatImageView ivUsrAvatar,
      @NonNull AppCompatImageView ivVipLable, @NonNull AppCompatImageView ivVipLevelIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tvInstantlyKnow, @NonNull TextView tvIntegral,
      @NonNull TextView tvMyAuth, @NonNull TextView tvMyBankCard,
      @NonNull TextView tvMyBusinessCard, @NonNull TextView tvMyConsumerIncentives,
      @NonNull TextView tvMyContact, @NonNull TextView tvMyCoupons, @NonNull TextView tvMyIous,
      @NonNull TextView tvMyOilGasCard, @NonNull TextView tvMyOilRecord,
      @NonNull TextView tvMySettings, @NonNull TextView tvMyTransport,
      @NonNull TextView tvMyVehicleManage, @NonNull TextView tvUsrNick, @NonNull TextView tvVipLevel,
      @NonNull TextView tvVipWelfare) {
    this.rootView = rootView;
    this.clMeBottomLayout = clMeBottomLayout;
    this.clMeMiddleLayout = clMeMiddleLayout;
    this.clMeTopLayout = clMeTopLayout;
    this.clViewVipInfoLayout = clViewVipInfoLayout;
    this.ivAuthStatus = ivAuthStatus;
    this.ivTopBg = ivTopBg;
    this.ivUsrAvatar = ivUsrAvatar;
    this.ivVipLable = ivVipLable;
    this.ivVipLevelIcon = ivVipLevelIcon;
    this.titleBar = titleBar;
    this.tvInstantlyKnow = tvInstantlyKnow;
    this.tvIntegral = tvIntegral;
    this.tvMyAuth = tvMyAuth;
    this.tvMyBankCard = tvMyBankCard;
    this.tvMyBusinessCard = tvMyBusinessCard;
    this.tvMyConsumerIncentives = tvMyConsumerIncentives;
    this.tvMyContact = tvMyContact;
    this.tvMyCoupons = tvMyCoupons;
    this.tvMyIous = tvMyIous;
    this.tvMyOilGasCard = tvMyOilGasCard;
    this.tvMyOilRecord = tvMyOilRecord;
    this.tvMySettings = tvMySettings;
    this.tvMyTransport = tvMyTransport;
    this.tvMyVehicleManage = tvMyVehicleManage;
    this.tvUsrNick = tvUsrNick;
    this.tvVipLevel = tvVipLevel;
    this.tvVipWelfare = tvVipWelfare;
  }

  /**
   * The root is what a host places on screen; the public fields all refer to views found beneath
   * it, or to the root itself if it carries one of the ids.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and without layout params
   * derived from a container.
   */
  @NonNull
  public static FragmentMeBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when a parent is given. The parent still lets the
    // inflater apply the root's layout attributes, while the returned value stays the inflated
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_me_bak, parent, false);
    // A true flag with a null parent cannot work here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by both inflate overloads and directly on views inflated elsewhere. It performs only
   * lookups, so it can be called again on the same root to get a second object referring to the
   * same views.
   */
  @NonNull
  public static FragmentMeBakBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Leaving this block early skips the return and falls through to the error path. Finishing it
    // normally always returns, so the error code cannot run after a successful lookup pass.
    missingId: {
      id = R.id.cl_me_bottom_layout;
      // The first failed lookup wins. For example, if every view up to tv_my_coupons is present
      // but tv_my_coupons is absent, id holds R.id.tv_my_coupons at the break and none of the
      // later ids are checked.
      ShapeFrameLayout clMeBottomLayout = rootView.findViewById(id);
      if (clMeBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_me_middle_layout;
      ShapeFrameLayout clMeMiddleLayout = rootView.findViewById(id);
      if (clMeMiddleLayout == null) {
        break missingId;
      }

      id = R.id.cl_me_top_layout;
      ShapeFrameLayout clMeTopLayout = rootView.findViewById(id);
      if (clMeTopLayout == null) {
        break missingId;
      }

      id = R.id.cl_view_vip_info_layout;
      ConstraintLayout clViewVipInfoLayout = rootView.findViewById(id);
      if (clViewVipInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_auth_status;
      AppCompatImageView ivAuthStatus = rootView.findViewById(id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_usr_avatar;
      AppCompatImageView ivUsrAvatar = rootView.findViewById(id);
      if (ivUsrAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_lable;
      AppCompatImageView ivVipLable = rootView.findViewById(id);
      if (ivVipLable == null) {
        break missingId;
      }

      id = R.id.iv_vip_level_icon;
      AppCompatImageView ivVipLevelIcon = rootView.findViewById(id);
      if (ivVipLevelIcon == null) {
        break missingId;
      }

      // Each lookup uses the id exactly as it is written in the layout resource. Renaming an id in
      // the XML therefore requires the matching R.id reference and field here to change with it.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_instantly_know;
      TextView tvInstantlyKnow = rootView.findViewById(id);
      if (tvInstantlyKnow == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_my_auth;
      TextView tvMyAuth = rootView.findViewById(id);
      if (tvMyAuth == null) {
        break missingId;
      }

      id = R.id.tv_my_bank_card;
      TextView tvMyBankCard = rootView.findViewById(id);
      if (tvMyBankCard == null) {
        break missingId;
      }

      id = R.id.tv_my_business_card;
      TextView tvMyBusinessCard = rootView.findViewById(id);
      if (tvMyBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_my_consumer_incentives;
      TextView tvMyConsumerIncentives = rootView.findViewById(id);
      if (tvMyConsumerIncentives == null) {
        break missingId;
      }

      id = R.id.tv_my_contact;
      TextView tvMyContact = rootView.findViewById(id);
      if (tvMyContact == null) {
        break missingId;
      }

      id = R.id.tv_my_coupons;
      TextView tvMyCoupons = rootView.findViewById(id);
      if (tvMyCoupons == null) {
        break missingId;
      }

      id = R.id.tv_my_ious;
      TextView tvMyIous = rootView.findViewById(id);
      if (tvMyIous == null) {
        break missingId;
      }

      id = R.id.tv_my_oil_gas_card;
      TextView tvMyOilGasCard = rootView.findViewById(id);
      if (tvMyOilGasCard == null) {
        break missingId;
      }

      id = R.id.tv_my_oil_record;
      TextView tvMyOilRecord = rootView.findViewById(id);
      if (tvMyOilRecord == null) {
        break missingId;
      }

      id = R.id.tv_my_settings;
      TextView tvMySettings = rootView.findViewById(id);
      if (tvMySettings == null) {
        break missingId;
      }

      id = R.id.tv_my_transport;
      TextView tvMyTransport = rootView.findViewById(id);
      if (tvMyTransport == null) {
        break missingId;
      }

      id = R.id.tv_my_vehicle_manage;
      TextView tvMyVehicleManage = rootView.findViewById(id);
      if (tvMyVehicleManage == null) {
        break missingId;
      }

      id = R.id.tv_usr_nick;
      TextView tvUsrNick = rootView.findViewById(id);
      if (tvUsrNick == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = rootView.findViewById(id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_vip_welfare;
      TextView tvVipWelfare = rootView.findViewById(id);
      if (tvVipWelfare == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout. Binding a view with a
      // different root type fails here with a ClassCastException even though every lookup passed.
      return new FragmentMeBakBinding((ConstraintLayout) rootView, clMeBottomLayout,
          clMeMiddleLayout, clMeTopLayout, clViewVipInfoLayout, ivAuthStatus, ivTopBg, ivUsrAvatar,
          ivVipLable, ivVipLevelIcon, titleBar, tvInstantlyKnow, tvIntegral, tvMyAuth, tvMyBankCard,
          tvMyBusinessCard, tvMyConsumerIncentives, tvMyContact, tvMyCoupons, tvMyIous,
          tvMyOilGasCard, tvMyOilRecord, tvMySettings, tvMyTransport, tvMyVehicleManage, tvUsrNick,
          tvVipLevel, tvVipWelfare);
    }
    // Reached only through a break, with id left at the lookup that returned null. Converting it
    // to its resource name makes the message name the view rather than show a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, raised from bind and therefore also from
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
