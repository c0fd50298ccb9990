/*
 * Wraps the fragment_me layout so code can reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree from R.layout.fragment_me and
 * passes its root to bind. bind looks up each required child by its R.id value in a fixed order,
 * and calls the private constructor only after every lookup has returned a view. The first lookup
 * that returns null stops the walk, and bind throws a NullPointerException carrying that id's
 * resource name, so a partly filled binding is never returned. After construction no field
 * changes, and getRoot returns the top-level RelativeLayout in which all the children were found.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding requires the class to supply getRoot. Every other member mirrors the
 * layout's ids, so adding, renaming or retyping a view in the layout means changing the field, the
 * constructor parameter, the bind lookup and the constructor call together.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or binding fails with a
   * ClassCastException after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnMeVip;

  /**
   * Typed as a LinearLayout rather than a text view, so it offers container methods only. Changing
   * its class in the layout requires changing this type and its lookup in bind together.
   */
  @NonNull
  public final LinearLayout dtvUsrTask;

  @NonNull
  public final AppCompatImageView icVipBtn;

  @NonNull
  public final AppCompatImageView ivAuthStatus;

  @NonNull
  public final ImageView ivMtlIntegral;

  @NonNull
  public final AppCompatImageView ivToWallet;

  @NonNull
  public final AppCompatImageView ivToWalletRightArrow;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final ImageView ivTvLabelTobeVip;

  /**
   * ShapeableImageView comes from the Material Components library. The layout must declare this
   * class or a subclass at iv_usr_avatar, because the typed lookup in bind fails with a
   * ClassCastException otherwise.
   */
  @NonNull
  public final ShapeableImageView ivUsrAvatar;

  @NonNull
  public final AppCompatImageView ivUsrVerifiedIcon;

  @NonNull
  public final LinearLayout layoutMeFunction;

  @NonNull
  public final CardView layoutMeMoney;

  @NonNull
  public final CardView layoutMeSettings;

  @NonNull
  public final ShapeLinearLayout layoutMeTobeVip;

  @NonNull
  public final ConstraintLayout layoutOfMonthStatistics;

  @NonNull
  public final ConstraintLayout layoutOfOpenWallet;

  @NonNull
  public final ShapeConstraintLayout layoutOfUsrAuthStatus;

  @NonNull
  public final CardView layoutOperationalActivities;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  /**
   * Its id is R.id.titleBar, written in camelCase unlike the snake_case ids of the other views, so
   * searching the layout for a snake_case form will not find it.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Three fields (this one, tvBells and tvManagePwd) use DrawableTextView rather than TextView.
   * The lookups in bind require the layout to declare that class or a subclass at these ids.
   */
  @NonNull
  public final DrawableTextView tvAccountBalance;

  @NonNull
  public final DrawableTextView tvBells;

  @NonNull
  public final TextView tvConsumerIncentives;

  @NonNull
  public final TextView tvExpensesThisMonth;

  @NonNull
  public final TextView tvExpensesThisMonthLabel;

  @NonNull
  public final TextView tvGasCharge;

  @NonNull
  public final TextView tvIncomeThisMonth;

  @NonNull
  public final TextView tvIncomeThisMonthLabel;

  @NonNull
  public final TextView tvLabelTobeVip;

  @NonNull
  public final DrawableTextView tvManagePwd;

  @NonNull
  public final TextView tvMtlIntegral;

  @NonNull
  public final TextView tvMyBankCard;

  @NonNull
  public final TextView tvMyBusinessCard;

  @NonNull
  public final TextView tvMyChangeSkin;

  @NonNull
  public final TextView tvMyCoupons;

  @NonNull
  public final TextView tvMyCustomerService;

  @NonNull
  public final TextView tvMyExpressRecords;

  @NonNull
  public final TextView tvMyFleet;

  @NonNull
  public final TextView tvMyHelp;

  @NonNull
  public final TextView tvMySecurity;

  @NonNull
  public final TextView tvMySettings;

  @NonNull
  public final TextView tvMyShopOrder;

  @NonNull
  public final TextView tvMyTransportPrefer;

  @NonNull
  public final TextView tvMyVehicleManage;

  @NonNull
  public final TextView tvMyVerified;

  @NonNull
  public final TextView tvMyWaybillHistory;

  @NonNull
  public final TextView tvSavedThisMonth;

  @NonNull
  public final TextView tvSavedThisMonthLabel;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final TextView tvTimeLimitWhiteNote;

  /**
   * This is the only AppCompatTextView field, and its type must stay in step with the class the
   * layout declares for tv_under_security.
   */
  @NonNull
  public final AppCompatTextView tvUnderSecurity;

  /**
   * ShapeTextView comes from the same com.hjq.shape package as ShapeView, ShapeLinearLayout and
   * ShapeConstraintLayout. Five fields use it: tvUsrAuthed, tvUsrCarCard, tvUsrDriveCard,
   * tvUsrIdCard and tvUsrNoAuthed.
   */
  @NonNull
  public final ShapeTextView tvUsrAuthed;

  @NonNull
  public final ShapeTextView tvUsrCarCard;

  @NonNull
  public final ShapeTextView tvUsrDriveCard;

  @NonNull
  public final ShapeTextView tvUsrIdCard;

  @NonNull
  public final TextView tvUsrNick;

  @NonNull
  public final ShapeTextView tvUsrNoAuthed;

  @NonNull
  public final TextView tvUsrVerifiedDesc;

  @NonNull
  public final TextView tvVipMsg;

  @NonNull
  public final TextView tvWelcomeTips;

  @NonNull
  public final TextView tvWhiteNote;

  /**
   * vFirstVLine and vSecondVLine are ShapeView, while vThirdVLine is an AppCompatImageView. The
   * three therefore share no common type below View, and code handling them together has to go
   * through View.
   */
  @NonNull
  public final ShapeView vFirstVLine;

  @NonNull
  public final ShapeView vSecondVLine;

  @NonNull
  public final AppCompatImageView vThirdVLine;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate. It
   * performs no lookups or null checks itself and stores each argument, relying on bind to have
   * checked them. The parameter list is long and positional, so the argument order at the single
   * call in bind must match it exactly. Two neighbouring parameters of the same type swapped there
   * would still compile and would bind the wrong views without any error.
   */
  private FragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnMeVip,
      @NonNull LinearLayout dtvUsrTask, @NonNull AppCompatImageView icVipBtn,
      @NonNull AppCompatImageView ivAuthStatus, @NonNull ImageView ivMtlIntegral,
      @NonNull AppCompatImageView ivToWallet, @NonNull AppCompatImageView ivToWalletRightArrow,
      @NonNull AppCompatImageView ivTopBg, @NonNull ImageView ivTvLabelTobeVip,
      @NonNull ShapeableImageView ivUsrAvatar, @NonNull AppCompatImageView ivUsrVerifiedIcon,
      @NonNull LinearLayout layoutMeFunction, @NonNull CardView layoutMeMoney,
      @NonNull CardView layoutMeSettings, @NonNull ShapeLinearLayout layoutMeTobeVip,
      @NonNull ConstraintLayout layoutOfMonthStatistics,
      @NonNull ConstraintLayout layoutOfOpenWallet,
      @NonNull ShapeConstraintLayout layoutOfUsrAuthStatus,
      @NonNull CardView layoutOperationalActivities, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull TitleBar titleBar, @NonNull DrawableTextView tvAccountBalance,
      @NonNull DrawableTextView tvBells, @NonNull TextView tvConsumerIncentives,
      @NonNull TextView tvExpensesThisMonth, @NonNull TextView tvExpensesThisMonthLabel,
      @NonNull TextView tvGasCharge, @NonNull TextView tvIncomeThisMonth,
      @NonNull TextView tvIncomeThisMonthLabel, @NonNull TextView tvLabelTobeVip,
      @NonNull DrawableTextView tvManagePwd, @NonNull TextView tvMtlIntegral,
      @NonNull TextView tvMyBankCard, @NonNull TextView tvMyBusinessCard,
      @NonNull TextView tvMyChangeSkin, @NonNull TextView tvMyCoupons,
      @NonNull TextView tvMyCustomerService, @NonNull TextView tvMyExpressRecords,
      @NonNull TextView tvMyFleet, @NonNull TextView tvMyHelp, @NonNull TextView tvMySecurity,
      @NonNull TextView tvMySettings, @NonNull TextView tvMyShopOrder,
      @NonNull TextView tvMyTransportPrefer, @NonNull TextView tvMyVehicleManage,
      @NonNull TextView tvMyVerified, @NonNull TextView tvMyWaybillHistory,
      @NonNull TextView tvSavedThisMonth, @NonNull TextView tvSavedThisMonthLabel,
      @NonNull TextView tvSecurityDeposit, @NonNull TextView tvTimeLimitWhiteNote,
      @NonNull AppCompatTextView tvUnderSecurity, @NonNull ShapeTextView tvUsrAuthed,
      @NonNull ShapeTextView tvUsrCarCard, @NonNull ShapeTextView tvUsrDriveCard,
      @NonNull ShapeTextView tvUsrIdCard, @NonNull TextView tvUsrNick,
      @NonNull ShapeTextView tvUsrNoAuthed, @NonNull TextView tvUsrVerifiedDesc,
      @NonNull TextView tvVipMsg, @NonNull TextView tvWelcomeTips, @NonNull TextView tvWhiteNote,
      @NonNull ShapeView vFirstVLine, @NonNull ShapeView vSecondVLine,
      @NonNull AppCompatImageView vThirdVLine) {
    // These are the only writes to the fields, which is what allows every one of them to be final.
    this.rootView = rootView;
    this.btnMeVip = btnMeVip;
    this.dtvUsrTask = dtvUsrTask;
    this.icVipBtn = icVipBtn;
    this.ivAuthStatus = ivAuthStatus;
    this.ivMtlIntegral = ivMtlIntegral;
    this.ivToWallet = ivToWallet;
    this.ivToWalletRightArrow = ivToWalletRightArrow;
    this.ivTopBg = ivTopBg;
    this.ivTvLabelTobeVip = ivTvLabelTobeVip;
    this.ivUsrAvatar = ivUsrAvatar;
    this.ivUsrVerifiedIcon = ivUsrVerifiedIcon;
    this.layoutMeFunction = layoutMeFunction;
    this.layoutMeMoney = layoutMeMoney;
    this.layoutMeSettings = layoutMeSettings;
    this.layoutMeTobeVip = layoutMeTobeVip;
    this.layoutOfMonthStatistics = layoutOfMonthStatistics;
    this.layoutOfOpenWallet = layoutOfOpenWallet;
    this.layoutOfUsrAuthStatus = layoutOfUsrAuthStatus;
    this.layoutOperationalActivities = layoutOperationalActivities;
    this.rlRefresh = rlRefresh;
    this.titleBar = titleBar;
    this.tvAccountBalance = tvAccountBalance;
    this.tvBells = tvBells;
    this.tvConsumerIncentives = tvConsumerIncentives;
    this.tvExpensesThisMonth = tvExpensesThisMonth;
    this.tvExpensesThisMonthLabel = tvExpensesThisMonthLabel;
    this.tvGasCharge = tvGasCharge;
    this.tvIncomeThisMonth = tvIncomeThisMonth;
    this.tvIncomeThisMonthLabel = tvIncomeThisMonthLabel;
    this.tvLabelTobeVip = tvLabelTobeVip;
    this.tvManagePwd = tvManagePwd;
    this.tvMtlIntegral = tvMtlIntegral;
    this.tvMyBankCard = tvMyBankCard;
    this.tvMyBusinessCard = tvMyBusinessCard;
    this.tvMyChangeSkin = tvMyChangeSkin;
    this.tvMyCoupons = tvMyCoupons;
    this.tvMyCustomerService = tvMyCustomerService;
    this.tvMyExpressRecords = tvMyExpressRecords;
    this.tvMyFleet = tvMyFleet;
    this.tvMyHelp = tvMyHelp;
    this.tvMySecurity = tvMySecurity;
    this.tvMySettings = tvMySettings;
    this.tvMyShopOrder = tvMyShopOrder;
    this.tvMyTransportPrefer = tvMyTransportPrefer;
    this.tvMyVehicleManage = tvMyVehicleManage;
    this.tvMyVerified = tvMyVerified;
    this.tvMyWaybillHistory = tvMyWaybillHistory;
    this.tvSavedThisMonth = tvSavedThisMonth;
    this.tvSavedThisMonthLabel = tvSavedThisMonthLabel;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvTimeLimitWhiteNote = tvTimeLimitWhiteNote;
    this.tvUnderSecurity = tvUnderSecurity;
    this.tvUsrAuthed = tvUsrAuthed;
    this.tvUsrCarCard = tvUsrCarCard;
    this.tvUsrDriveCard = tvUsrDriveCard;
    this.tvUsrIdCard = tvUsrIdCard;
    this.tvUsrNick = tvUsrNick;
    this.tvUsrNoAuthed = tvUsrNoAuthed;
    this.tvUsrVerifiedDesc = tvUsrVerifiedDesc;
    this.tvVipMsg = tvVipMsg;
    this.tvWelcomeTips = tvWelcomeTips;
    this.tvWhiteNote = tvWhiteNote;
    this.vFirstVLine = vFirstVLine;
    this.vSecondVLine = vSecondVLine;
    this.vThirdVLine = vThirdVLine;
  }

  /**
   * Returns the RelativeLayout passed to bind. It is typed more narrowly than the View that
   * ViewBinding requires, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the view is built standalone and not attached. With no
   * parent to generate layout params, the root's layout_ attributes from the XML are not applied.
   * Callers that add the root to a container later must supply params themselves or accept
   * defaults.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, because passing true
   * to LayoutInflater would return the parent instead of the layout's root, which bind needs. When
   * attachToParent is true, parent must not be null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater builds layout params for the root
    // from the parent's type. With null, those XML layout attributes would be dropped.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // root already carries the layout params generated from parent, so addView keeps the sizes
      // the layout specifies.
      parent.addView(root);
    }
    // Binding happens after attaching, so when an id is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, and searches its subtree for each id in a fixed
   * order, returning a complete binding or throwing. For example, if a layout lacked tv_bells,
   * every lookup up to tv_account_balance would succeed and the tv_bells lookup would return null.
   * The break would then skip the constructor, and the message would end with that id's resource
   * name in package:type/entry form.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    // A labeled block, not a loop. Any break jumps straight past the return to the error path, and
    // control never falls off the end because the block finishes with a return.
    missingId: {
      id = R.id.btn_me_vip;
      // findViewById also checks rootView itself and returns the first match in the subtree, so a
      // duplicated id binds whichever view the search reaches first. Assigning the result to a
      // typed local throws a ClassCastException if the view found has an unrelated class.
      AppCompatImageView btnMeVip = rootView.findViewById(id);
      // Each null check stops the walk at the first absent id. Later ids are not looked up, so the
      // message names only that first one even when several are missing.
      if (btnMeVip == null) {
        break missingId;
      }

      id = R.id.dtv_usr_task;
      LinearLayout dtvUsrTask = rootView.findViewById(id);
      if (dtvUsrTask == null) {
        break missingId;
      }

      id = R.id.ic_vip_btn;
      AppCompatImageView icVipBtn = rootView.findViewById(id);
      if (icVipBtn == null) {
        break missingId;
      }

      id = R.id.iv_auth_status;
      AppCompatImageView ivAuthStatus = rootView.findViewById(id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_mtl_integral;
      ImageView ivMtlIntegral = rootView.findViewById(id);
      if (ivMtlIntegral == null) {
        break missingId;
      }

      id = R.id.iv_to_wallet;
      AppCompatImageView ivToWallet = rootView.findViewById(id);
      if (ivToWallet == null) {
        break missingId;
      }

      id = R.id.iv_to_wallet_right_arrow;
      AppCompatImageView ivToWalletRightArrow = rootView.findViewById(id);
      if (ivToWalletRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_tv_label_tobe_vip;
      ImageView ivTvLabelTobeVip = rootView.findViewById(id);
      if (ivTvLabelTobeVip == null) {
        break missingId;
      }

      id = R.id.iv_usr_avatar;
      ShapeableImageView ivUsrAvatar = rootView.findViewById(id);
      if (ivUsrAvatar == null) {
        break missingId;
      }

      id = R.id.iv_usr_verified_icon;
      AppCompatImageView ivUsrVerifiedIcon = rootView.findViewById(id);
      if (ivUsrVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.layout_me_function;
      LinearLayout layoutMeFunction = rootView.findViewById(id);
      if (layoutMeFunction == null) {
        break missingId;
      }

      id = R.id.layout_me_money;
      CardView layoutMeMoney = rootView.findViewById(id);
      if (layoutMeMoney == null) {
        break missingId;
      }

      id = R.id.layout_me_settings;
      CardView layoutMeSettings = rootView.findViewById(id);
      if (layoutMeSettings == null) {
        break missingId;
      }

      id = R.id.layout_me_tobe_vip;
      ShapeLinearLayout layoutMeTobeVip = rootView.findViewById(id);
      if (layoutMeTobeVip == null) {
        break missingId;
      }

      id = R.id.layout_of_month_statistics;
      ConstraintLayout layoutOfMonthStatistics = rootView.findViewById(id);
      if (layoutOfMonthStatistics == null) {
        break missingId;
      }

      id = R.id.layout_of_open_wallet;
      ConstraintLayout layoutOfOpenWallet = rootView.findViewById(id);
      if (layoutOfOpenWallet == null) {
        break missingId;
      }

      id = R.id.layout_of_usr_auth_status;
      ShapeConstraintLayout layoutOfUsrAuthStatus = rootView.findViewById(id);
      if (layoutOfUsrAuthStatus == null) {
        break missingId;
      }

      id = R.id.layout_operational_activities;
      CardView layoutOperationalActivities = rootView.findViewById(id);
      if (layoutOperationalActivities == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      // The one lookup that uses a camelCase id, so it must match the layout's titleBar id
      // exactly.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      DrawableTextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_bells;
      DrawableTextView tvBells = rootView.findViewById(id);
      if (tvBells == null) {
        break missingId;
      }

      id = R.id.tv_consumer_incentives;
      TextView tvConsumerIncentives = rootView.findViewById(id);
      if (tvConsumerIncentives == null) {
        break missingId;
      }

      id = R.id.tv_expenses_this_month;
      TextView tvExpensesThisMonth = rootView.findViewById(id);
      if (tvExpensesThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_expenses_this_month_label;
      TextView tvExpensesThisMonthLabel = rootView.findViewById(id);
      if (tvExpensesThisMonthLabel == null) {
        break missingId;
      }

      id = R.id.tv_gas_charge;
      TextView tvGasCharge = rootView.findViewById(id);
      if (tvGasCharge == null) {
        break missingId;
      }

      id = R.id.tv_income_this_month;
      TextView tvIncomeThisMonth = rootView.findViewById(id);
      if (tvIncomeThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_income_this_month_label;
      TextView tvIncomeThisMonthLabel = rootView.findViewById(id);
      if (tvIncomeThisMonthLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_tobe_vip;
      TextView tvLabelTobeVip = rootView.findViewById(id);
      if (tvLabelTobeVip == null) {
        break missingId;
      }

      id = R.id.tv_manage_pwd;
      DrawableTextView tvManagePwd = rootView.findViewById(id);
      if (tvManagePwd == null) {
        break missingId;
      }

      id = R.id.tv_mtl_integral;
      TextView tvMtlIntegral = rootView.findViewById(id);
      if (tvMtlIntegral == null) {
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

      id = R.id.tv_my_change_skin;
      TextView tvMyChangeSkin = rootView.findViewById(id);
      if (tvMyChangeSkin == null) {
        break missingId;
      }

      id = R.id.tv_my_coupons;
      TextView tvMyCoupons = rootView.findViewById(id);
      if (tvMyCoupons == null) {
        break missingId;
      }

      id = R.id.tv_my_customer_service;
      TextView tvMyCustomerService = rootView.findViewById(id);
      if (tvMyCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_my_express_records;
      TextView tvMyExpressRecords = rootView.findViewById(id);
      if (tvMyExpressRecords == null) {
        break missingId;
      }

      id = R.id.tv_my_fleet;
      TextView tvMyFleet = rootView.findViewById(id);
      if (tvMyFleet == null) {
        break missingId;
      }

      id = R.id.tv_my_help;
      TextView tvMyHelp = rootView.findViewById(id);
      if (tvMyHelp == null) {
        break missingId;
      }

      id = R.id.tv_my_security;
      TextView tvMySecurity = rootView.findViewById(id);
      if (tvMySecurity == null) {
        break missingId;
      }

      id = R.id.tv_my_settings;
      TextView tvMySettings = rootView.findViewById(id);
      if (tvMySettings == null) {
        break missingId;
      }

      id = R.id.tv_my_shop_order;
      TextView tvMyShopOrder = rootView.findViewById(id);
      if (tvMyShopOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_transport_prefer;
      TextView tvMyTransportPrefer = rootView.findViewById(id);
      if (tvMyTransportPrefer == null) {
        break missingId;
      }

      id = R.id.tv_my_vehicle_manage;
      TextView tvMyVehicleManage = rootView.findViewById(id);
      if (tvMyVehicleManage == null) {
        break missingId;
      }

      id = R.id.tv_my_verified;
      TextView tvMyVerified = rootView.findViewById(id);
      if (tvMyVerified == null) {
        break missingId;
      }

      id = R.id.tv_my_waybill_history;
      TextView tvMyWaybillHistory = rootView.findViewById(id);
      if (tvMyWaybillHistory == null) {
        break missingId;
      }

      id = R.id.tv_saved_this_month;
      TextView tvSavedThisMonth = rootView.findViewById(id);
      if (tvSavedThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_saved_this_month_label;
      TextView tvSavedThisMonthLabel = rootView.findViewById(id);
      if (tvSavedThisMonthLabel == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit;
      TextView tvSecurityDeposit = rootView.findViewById(id);
      if (tvSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.tv_time_limit_white_note;
      TextView tvTimeLimitWhiteNote = rootView.findViewById(id);
      if (tvTimeLimitWhiteNote == null) {
        break missingId;
      }

      id = R.id.tv_under_security;
      AppCompatTextView tvUnderSecurity = rootView.findViewById(id);
      if (tvUnderSecurity == null) {
        break missingId;
      }

      id = R.id.tv_usr_authed;
      ShapeTextView tvUsrAuthed = rootView.findViewById(id);
      if (tvUsrAuthed == null) {
        break missingId;
      }

      id = R.id.tv_usr_car_card;
      ShapeTextView tvUsrCarCard = rootView.findViewById(id);
      if (tvUsrCarCard == null) {
        break missingId;
      }

      id = R.id.tv_usr_drive_card;
      ShapeTextView tvUsrDriveCard = rootView.findViewById(id);
      if (tvUsrDriveCard == null) {
        break missingId;
      }

      id = R.id.tv_usr_id_card;
      ShapeTextView tvUsrIdCard = rootView.findViewById(id);
      if (tvUsrIdCard == null) {
        break missingId;
      }

      id = R.id.tv_usr_nick;
      TextView tvUsrNick = rootView.findViewById(id);
      if (tvUsrNick == null) {
        break missingId;
      }

      id = R.id.tv_usr_no_authed;
      ShapeTextView tvUsrNoAuthed = rootView.findViewById(id);
      if (tvUsrNoAuthed == null) {
        break missingId;
      }

      id = R.id.tv_usr_verified_desc;
      TextView tvUsrVerifiedDesc = rootView.findViewById(id);
      if (tvUsrVerifiedDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_msg;
      TextView tvVipMsg = rootView.findViewById(id);
      if (tvVipMsg == null) {
        break missingId;
      }

      id = R.id.tv_welcome_tips;
      TextView tvWelcomeTips = rootView.findViewById(id);
      if (tvWelcomeTips == null) {
        break missingId;
      }

      id = R.id.tv_white_note;
      TextView tvWhiteNote = rootView.findViewById(id);
      if (tvWhiteNote == null) {
        break missingId;
      }

      id = R.id.v_first_v_line;
      ShapeView vFirstVLine = rootView.findViewById(id);
      if (vFirstVLine == null) {
        break missingId;
      }

      id = R.id.v_second_v_line;
      ShapeView vSecondVLine = rootView.findViewById(id);
      if (vSecondVLine == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call only when it succeeds.
      id = R.id.v_third_v_line;
      AppCompatImageView vThirdVLine = rootView.findViewById(id);
      if (vThirdVLine == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every child lookup. A rootView that is
      // not a RelativeLayout therefore passes all lookups and then fails with a ClassCastException
      // instead of the missing-id error. The argument order mirrors the constructor parameters one
      // for one.
      return new FragmentMeBinding((RelativeLayout) rootView, btnMeVip, dtvUsrTask, icVipBtn,
          ivAuthStatus, ivMtlIntegral, ivToWallet, ivToWalletRightArrow, ivTopBg, ivTvLabelTobeVip,
          ivUsrAvatar, ivUsrVerifiedIcon, layoutMeFunction, layoutMeMoney, layoutMeSettings,
          layoutMeTobeVip, layoutOfMonthStatistics, layoutOfOpenWallet, layoutOfUsrAuthStatus,
          layoutOperationalActivities, rlRefresh, titleBar, tvAccountBalance, tvBells,
          tvConsumerIncentives, tvExpensesThisMonth, tvExpensesThisMonthLabel, tvGasCharge,
          tvIncomeThisMonth, tvIncomeThisMonthLabel, tvLabelTobeVip, tvManagePwd, tvMtlIntegral,
          tvMyBankCard, tvMyBusinessCard, tvMyChangeSkin, tvMyCoupons, tvMyCustomerService,
          tvMyExpressRecords, tvMyFleet, tvMyHelp, tvMySecurity, tvMySettings, tvMyShopOrder,
          tvMyTransportPrefer, tvMyVehicleManage, tvMyVerified, tvMyWaybillHistory, tvSavedThisMonth,
          tvSavedThisMonthLabel, tvSecurityDeposit, tvTimeLimitWhiteNote, tvUnderSecurity,
          tvUsrAuthed, tvUsrCarCard, tvUsrDriveCard, tvUsrIdCard, tvUsrNick, tvUsrNoAuthed,
          tvUsrVerifiedDesc, tvVipMsg, tvWelcomeTips, tvWhiteNote, vFirstVLine, vSecondVLine,
          vThirdVLine);
    }
    // Reached only through a break. The resource name is resolved only on failure, so the success
    // path never pays for the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. Callers that want to tolerate layout
    // variants must catch it, since no partially bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
