/*
 * Binds the views of the fragment_not_unload layout to typed, final fields, so callers can reach
 * each view without their own findViewById calls. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each expected id under the root in a fixed order and stops at the first one
 * it can't find, throwing an exception that names that id. Only when every lookup succeeds does it
 * call the private constructor, which just stores each reference. The resulting object holds no
 * other state, and getRoot returns the same root that was bound.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * the one root it was built from; inflating the layout again means building a new binding.
 */
public final class FragmentNotUnloadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout; bind casts the passed root to this type when it builds the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is marked non-null because bind refuses to construct the binding if any
   * lookup returns null, so callers can use them without null checks; they point at the live views
   * in the tree, so changes made through them show in that tree.
   */
  @NonNull
  public final RelativeLayout fmEmpty;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * The declared type is the class bind casts to, so the layout must put a view of this class, or
   * a subclass, at the matching id; otherwise bind throws ClassCastException, not the missing-id
   * exception.
   */
  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final AppCompatImageView ivTipsRightArrow;

  @NonNull
  public final ShapeImageView ivUnloadPic;

  @NonNull
  public final ShapeImageView ivUploadPic;

  @NonNull
  public final ShapeLinearLayout llAccountContentLayout;

  @NonNull
  public final ShapeLinearLayout llPoundsLayout;

  /**
   * Plain LinearLayout here while the two fields above are ShapeLinearLayout; each field's type
   * must match the class used at its id in the layout, because the cast in bind is checked at run
   * time.
   */
  @NonNull
  public final LinearLayout llUploadPoundsLayout;

  @NonNull
  public final LinearLayout llUploadUnloadLayout;

  @NonNull
  public final RelativeLayout rlAccountTitleLayout;

  /**
   * Declared and cast as LinearLayout, whatever its prefix says, so that is the class the layout
   * must use at rl_waybill_operate_layout.
   */
  @NonNull
  public final LinearLayout rlWaybillOperateLayout;

  @NonNull
  public final ShapeConstraintLayout sclWarmTipsLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAboutDistance;

  @NonNull
  public final TextView tvAboutDistanceLabel;

  @NonNull
  public final TextView tvAccountsReceivable;

  @NonNull
  public final TextView tvAllowDeficitRiseTons;

  @NonNull
  public final TextView tvBeneficiaryBank;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final ShapeTextView tvContactLoad;

  @NonNull
  public final ShapeTextView tvContactUnload;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLabelLoadAddress;

  @NonNull
  public final TextView tvLabelLoadContact;

  @NonNull
  public final TextView tvLabelLoadInfo;

  @NonNull
  public final TextView tvLabelUnloadAddress;

  @NonNull
  public final TextView tvLabelUnloadContact;

  @NonNull
  public final TextView tvLabelUnloadInfo;

  @NonNull
  public final TextView tvLoadAddress;

  @NonNull
  public final TextView tvLoadContact;

  @NonNull
  public final ShapeTextView tvOpenTheIous;

  @NonNull
  public final TextView tvOpenWallet;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvTakeOrderTime;

  @NonNull
  public final TextView tvTransportPrice;

  @NonNull
  public final TextView tvTransportVehicle;

  @NonNull
  public final TextView tvUnloadAddress;

  @NonNull
  public final TextView tvUnloadContact;

  @NonNull
  public final ShapeTextView tvUnloadInfo;

  @NonNull
  public final TextView tvUnloadWeight;

  @NonNull
  public final TextView tvUpdateAccount;

  @NonNull
  public final TextView tvUpdateUnloadInfo;

  @NonNull
  public final TextView tvUpdateUploadInfo;

  @NonNull
  public final ShapeTextView tvUploadInfo;

  @NonNull
  public final TextView tvUploadWeight;

  @NonNull
  public final TextView tvWarmTipsContent;

  @NonNull
  public final TextView tvWarmTipsLabel;

  /**
   * Last field and also the last lookup in bind; fields, constructor parameters, assignments and
   * lookups all follow the same alphabetical order by name, so adding a view means inserting it at
   * the matching place in each of those lists.
   */
  @NonNull
  public final ShapeTextView tvWaybillCancel;

  /**
   * Arguments are positional and many share the TextView type, so the call in bind must list them
   * in exactly this order; swapping two of the same type would still compile but would bind each
   * field to the other's view.
   */
  private FragmentNotUnloadBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout fmEmpty,
      @NonNull ImageView imgEmpty, @NonNull AppCompatImageView ivTipsIcon,
      @NonNull AppCompatImageView ivTipsRightArrow, @NonNull ShapeImageView ivUnloadPic,
      @NonNull ShapeImageView ivUploadPic, @NonNull ShapeLinearLayout llAccountContentLayout,
      @NonNull ShapeLinearLayout llPoundsLayout, @NonNull LinearLayout llUploadPoundsLayout,
      @NonNull LinearLayout llUploadUnloadLayout, @NonNull RelativeLayout rlAccountTitleLayout,
      @NonNull LinearLayout rlWaybillOperateLayout,
      @NonNull ShapeConstraintLayout sclWarmTipsLayout, @NonNull NestedScrollView scroll,
      @NonNull TextView tvAboutDistance, @NonNull TextView tvAboutDistanceLabel,
      @NonNull TextView tvAccountsReceivable, @NonNull TextView tvAllowDeficitRiseTons,
      @NonNull TextView tvBeneficiaryBank, @NonNull TextView tvCompanyName,
      @NonNull ShapeTextView tvContactLoad, @NonNull ShapeTextView tvContactUnload,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLabelLoadAddress, @NonNull TextView tvLabelLoadContact,
      @NonNull TextView tvLabelLoadInfo, @NonNull TextView tvLabelUnloadAddress,
      @NonNull TextView tvLabelUnloadContact, @NonNull TextView tvLabelUnloadInfo,
      @NonNull TextView tvLoadAddress, @NonNull TextView tvLoadContact,
      @NonNull ShapeTextView tvOpenTheIous, @NonNull TextView tvOpenWallet,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPayType, @NonNull TextView tvPayeeName,
      @NonNull TextView tvTakeOrderTime, @NonNull TextView tvTransportPrice,
      @NonNull TextView tvTransportVehicle, @NonNull TextView tvUnloadAddress,
      @NonNull TextView tvUnloadContact, @NonNull ShapeTextView tvUnloadInfo,
      @NonNull TextView tvUnloadWeight, @NonNull TextView tvUpdateAccount,
      @NonNull TextView tvUpdateUnloadInfo, @NonNull TextView tvUpdateUploadInfo,
      @NonNull ShapeTextView tvUploadInfo, @NonNull TextView tvUploadWeight,
      @NonNull TextView tvWarmTipsContent, @NonNull TextView tvWarmTipsLabel,
      @NonNull ShapeTextView tvWaybillCancel) {
    // Only stores references; no view is read, styled or given listeners here, so all setup is
    // left to whoever holds the binding.
    this.rootView = rootView;
    this.fmEmpty = fmEmpty;
    this.imgEmpty = imgEmpty;
    this.ivTipsIcon = ivTipsIcon;
    this.ivTipsRightArrow = ivTipsRightArrow;
    this.ivUnloadPic = ivUnloadPic;
    this.ivUploadPic = ivUploadPic;
    this.llAccountContentLayout = llAccountContentLayout;
    this.llPoundsLayout = llPoundsLayout;
    this.llUploadPoundsLayout = llUploadPoundsLayout;
    this.llUploadUnloadLayout = llUploadUnloadLayout;
    this.rlAccountTitleLayout = rlAccountTitleLayout;
    this.rlWaybillOperateLayout = rlWaybillOperateLayout;
    this.sclWarmTipsLayout = sclWarmTipsLayout;
    this.scroll = scroll;
    this.tvAboutDistance = tvAboutDistance;
    this.tvAboutDistanceLabel = tvAboutDistanceLabel;
    this.tvAccountsReceivable = tvAccountsReceivable;
    this.tvAllowDeficitRiseTons = tvAllowDeficitRiseTons;
    this.tvBeneficiaryBank = tvBeneficiaryBank;
    this.tvCompanyName = tvCompanyName;
    this.tvContactLoad = tvContactLoad;
    this.tvContactUnload = tvContactUnload;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLabelLoadAddress = tvLabelLoadAddress;
    this.tvLabelLoadContact = tvLabelLoadContact;
    this.tvLabelLoadInfo = tvLabelLoadInfo;
    this.tvLabelUnloadAddress = tvLabelUnloadAddress;
    this.tvLabelUnloadContact = tvLabelUnloadContact;
    this.tvLabelUnloadInfo = tvLabelUnloadInfo;
    this.tvLoadAddress = tvLoadAddress;
    this.tvLoadContact = tvLoadContact;
    this.tvOpenTheIous = tvOpenTheIous;
    this.tvOpenWallet = tvOpenWallet;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayType = tvPayType;
    this.tvPayeeName = tvPayeeName;
    this.tvTakeOrderTime = tvTakeOrderTime;
    this.tvTransportPrice = tvTransportPrice;
    this.tvTransportVehicle = tvTransportVehicle;
    this.tvUnloadAddress = tvUnloadAddress;
    this.tvUnloadContact = tvUnloadContact;
    this.tvUnloadInfo = tvUnloadInfo;
    this.tvUnloadWeight = tvUnloadWeight;
    this.tvUpdateAccount = tvUpdateAccount;
    this.tvUpdateUnloadInfo = tvUpdateUnloadInfo;
    this.tvUpdateUploadInfo = tvUpdateUploadInfo;
    this.tvUploadInfo = tvUploadInfo;
    this.tvUploadWeight = tvUploadWeight;
    this.tvWarmTipsContent = tvWarmTipsContent;
    this.tvWarmTipsLabel = tvWarmTipsLabel;
    this.tvWaybillCancel = tvWaybillCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the object bind received as its root, not a copy; with the one-argument inflate it
    // has no parent until the caller attaches it.
    return rootView;
  }

  @NonNull
  public static FragmentNotUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to build layout
    // params from, and with attachToParent false the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true: the parent is
    // still used to build the root's layout params, and attaching is done by the explicit addView
    // below instead. That way inflate returns the inflated layout and not the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_not_unload, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload passes null
    // together with false, so this branch is never taken from there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when a lookup fails the root is already in parent even
    // though the exception leaves the caller with no binding.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, provided it is a FrameLayout and contains every id
   * looked up below with the expected classes.
   */
  @NonNull
  public static FragmentNotUnloadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break; at the point of
    // failure it always holds the id whose lookup just returned null.
    int id;
    // Labeled block used as one exit for failures: each null check breaks out of it, skipping the
    // remaining lookups and the constructor, and control goes on to the message code after the
    // block. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.fm_empty;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so if an id is reused in the tree, whichever view the search meets first is the one bound.
      RelativeLayout fmEmpty = (RelativeLayout) rootView.findViewById(id);
      if (fmEmpty == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_tips_right_arrow;
      AppCompatImageView ivTipsRightArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivTipsRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_unload_pic;
      ShapeImageView ivUnloadPic = (ShapeImageView) rootView.findViewById(id);
      if (ivUnloadPic == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic;
      ShapeImageView ivUploadPic = (ShapeImageView) rootView.findViewById(id);
      if (ivUploadPic == null) {
        break missingId;
      }

      id = R.id.ll_account_content_layout;
      ShapeLinearLayout llAccountContentLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (llAccountContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_pounds_layout;
      ShapeLinearLayout llPoundsLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (llPoundsLayout == null) {
        break missingId;
      }

      id = R.id.ll_upload_pounds_layout;
      LinearLayout llUploadPoundsLayout = (LinearLayout) rootView.findViewById(id);
      if (llUploadPoundsLayout == null) {
        break missingId;
      }

      id = R.id.ll_upload_unload_layout;
      LinearLayout llUploadUnloadLayout = (LinearLayout) rootView.findViewById(id);
      if (llUploadUnloadLayout == null) {
        break missingId;
      }

      id = R.id.rl_account_title_layout;
      RelativeLayout rlAccountTitleLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlAccountTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_waybill_operate_layout;
      LinearLayout rlWaybillOperateLayout = (LinearLayout) rootView.findViewById(id);
      if (rlWaybillOperateLayout == null) {
        break missingId;
      }

      id = R.id.scl_warm_tips_layout;
      ShapeConstraintLayout sclWarmTipsLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (sclWarmTipsLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_about_distance;
      TextView tvAboutDistance = (TextView) rootView.findViewById(id);
      if (tvAboutDistance == null) {
        break missingId;
      }

      id = R.id.tv_about_distance_label;
      TextView tvAboutDistanceLabel = (TextView) rootView.findViewById(id);
      if (tvAboutDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_accounts_receivable;
      TextView tvAccountsReceivable = (TextView) rootView.findViewById(id);
      if (tvAccountsReceivable == null) {
        break missingId;
      }

      id = R.id.tv_allow_deficit_rise_tons;
      TextView tvAllowDeficitRiseTons = (TextView) rootView.findViewById(id);
      if (tvAllowDeficitRiseTons == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_bank;
      TextView tvBeneficiaryBank = (TextView) rootView.findViewById(id);
      if (tvBeneficiaryBank == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact_load;
      ShapeTextView tvContactLoad = (ShapeTextView) rootView.findViewById(id);
      if (tvContactLoad == null) {
        break missingId;
      }

      id = R.id.tv_contact_unload;
      ShapeTextView tvContactUnload = (ShapeTextView) rootView.findViewById(id);
      if (tvContactUnload == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_goods_price, the lookups from fm_empty through
      // tv_goods_name would succeed, this check would break with id still set to
      // R.id.tv_goods_price, and the exception would name that entry.
      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_load_address;
      TextView tvLabelLoadAddress = (TextView) rootView.findViewById(id);
      if (tvLabelLoadAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_load_contact;
      TextView tvLabelLoadContact = (TextView) rootView.findViewById(id);
      if (tvLabelLoadContact == null) {
        break missingId;
      }

      id = R.id.tv_label_load_info;
      TextView tvLabelLoadInfo = (TextView) rootView.findViewById(id);
      if (tvLabelLoadInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_unload_address;
      TextView tvLabelUnloadAddress = (TextView) rootView.findViewById(id);
      if (tvLabelUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_unload_contact;
      TextView tvLabelUnloadContact = (TextView) rootView.findViewById(id);
      if (tvLabelUnloadContact == null) {
        break missingId;
      }

      id = R.id.tv_label_unload_info;
      TextView tvLabelUnloadInfo = (TextView) rootView.findViewById(id);
      if (tvLabelUnloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_load_address;
      TextView tvLoadAddress = (TextView) rootView.findViewById(id);
      if (tvLoadAddress == null) {
        break missingId;
      }

      id = R.id.tv_load_contact;
      TextView tvLoadContact = (TextView) rootView.findViewById(id);
      if (tvLoadContact == null) {
        break missingId;
      }

      id = R.id.tv_open_the_ious;
      ShapeTextView tvOpenTheIous = (ShapeTextView) rootView.findViewById(id);
      if (tvOpenTheIous == null) {
        break missingId;
      }

      id = R.id.tv_open_wallet;
      TextView tvOpenWallet = (TextView) rootView.findViewById(id);
      if (tvOpenWallet == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = (TextView) rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = (TextView) rootView.findViewById(id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_take_order_time;
      TextView tvTakeOrderTime = (TextView) rootView.findViewById(id);
      if (tvTakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_transport_price;
      TextView tvTransportPrice = (TextView) rootView.findViewById(id);
      if (tvTransportPrice == null) {
        break missingId;
      }

      id = R.id.tv_transport_vehicle;
      TextView tvTransportVehicle = (TextView) rootView.findViewById(id);
      if (tvTransportVehicle == null) {
        break missingId;
      }

      id = R.id.tv_unload_address;
      TextView tvUnloadAddress = (TextView) rootView.findViewById(id);
      if (tvUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tv_unload_contact;
      TextView tvUnloadContact = (TextView) rootView.findViewById(id);
      if (tvUnloadContact == null) {
        break missingId;
      }

      id = R.id.tv_unload_info;
      ShapeTextView tvUnloadInfo = (ShapeTextView) rootView.findViewById(id);
      if (tvUnloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight;
      TextView tvUnloadWeight = (TextView) rootView.findViewById(id);
      if (tvUnloadWeight == null) {
        break missingId;
      }

      id = R.id.tv_update_account;
      TextView tvUpdateAccount = (TextView) rootView.findViewById(id);
      if (tvUpdateAccount == null) {
        break missingId;
      }

      id = R.id.tv_update_unload_info;
      TextView tvUpdateUnloadInfo = (TextView) rootView.findViewById(id);
      if (tvUpdateUnloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_upload_info;
      TextView tvUpdateUploadInfo = (TextView) rootView.findViewById(id);
      if (tvUpdateUploadInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_info;
      ShapeTextView tvUploadInfo = (ShapeTextView) rootView.findViewById(id);
      if (tvUploadInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_weight;
      TextView tvUploadWeight = (TextView) rootView.findViewById(id);
      if (tvUploadWeight == null) {
        break missingId;
      }

      id = R.id.tv_warm_tips_content;
      TextView tvWarmTipsContent = (TextView) rootView.findViewById(id);
      if (tvWarmTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_warm_tips_label;
      TextView tvWarmTipsLabel = (TextView) rootView.findViewById(id);
      if (tvWarmTipsLabel == null) {
        break missingId;
      }

      id = R.id.tv_waybill_cancel;
      ShapeTextView tvWaybillCancel = (ShapeTextView) rootView.findViewById(id);
      if (tvWaybillCancel == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. The root cast happens here, after the
      // lookups, so a root that is not a FrameLayout fails with ClassCastException only once every
      // id has been found.
      return new FragmentNotUnloadBinding((FrameLayout) rootView, fmEmpty, imgEmpty, ivTipsIcon,
          ivTipsRightArrow, ivUnloadPic, ivUploadPic, llAccountContentLayout, llPoundsLayout,
          llUploadPoundsLayout, llUploadUnloadLayout, rlAccountTitleLayout, rlWaybillOperateLayout,
          sclWarmTipsLayout, scroll, tvAboutDistance, tvAboutDistanceLabel, tvAccountsReceivable,
          tvAllowDeficitRiseTons, tvBeneficiaryBank, tvCompanyName, tvContactLoad, tvContactUnload,
          tvGoodsName, tvGoodsPrice, tvLabelLoadAddress, tvLabelLoadContact, tvLabelLoadInfo,
          tvLabelUnloadAddress, tvLabelUnloadContact, tvLabelUnloadInfo, tvLoadAddress,
          tvLoadContact, tvOpenTheIous, tvOpenWallet, tvOrderNumber, tvPayType, tvPayeeName,
          tvTakeOrderTime, tvTransportPrice, tvTransportVehicle, tvUnloadAddress, tvUnloadContact,
          tvUnloadInfo, tvUnloadWeight, tvUpdateAccount, tvUpdateUnloadInfo, tvUpdateUploadInfo,
          tvUploadInfo, tvUploadWeight, tvWarmTipsContent, tvWarmTipsLabel, tvWaybillCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id instead of a bare number; it throws Resources.NotFoundException instead if the
    // id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object; for example,
    // if only the last lookup fails, the message ends in id/tv_waybill_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
