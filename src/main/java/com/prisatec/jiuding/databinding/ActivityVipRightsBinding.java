/*
 * Binds the views of the activity_vip_rights layout to typed, final fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing view tree to bind. Both routes end in bind, which looks up each
 * child by resource ID and hands the results to the private constructor. The root must be a
 * ShapeLinearLayout, because bind casts it just before construction. If any required child is
 * absent, no binding is built and a NullPointerException naming the missing resource is thrown; a
 * finished binding holds only view references and no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.luckydraw.LuckyDrawConstraintView;

/**
 * Implements ViewBinding so code that handles bindings generically can still reach the root view
 * through getRoot.
 */
public final class ActivityVipRightsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; this is the view passed to bind itself, not one of
   * its children.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Each public field is set once from the view found under the matching R.id in bind and is never
   * null afterwards; this one is declared as FrameLayout, so the layout's cl_buy_vip view must be
   * a FrameLayout or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout clBuyVip;

  @NonNull
  public final LuckyDrawConstraintView dragDown;

  @NonNull
  public final RelativeLayout fmEmpty1;

  @NonNull
  public final RelativeLayout fmEmpty2;

  @NonNull
  public final RelativeLayout fmEmptyActivity;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgEmpty2;

  @NonNull
  public final ImageView imgEmptyAct;

  @NonNull
  public final AppCompatImageView imgVipPhone;

  @NonNull
  public final AppCompatImageView ivLabelVipRightsTxt;

  @NonNull
  public final AppCompatImageView ivVip100;

  @NonNull
  public final LinearLayout llVipGiftsLayout;

  @NonNull
  public final ShapeConstraintLayout renewalNow;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or layout
   * manager, so the caller must do that before items appear.
   */
  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final RecyclerView rvRecyclerGift;

  @NonNull
  public final ShapeLinearLayout scl1;

  @NonNull
  public final ShapeLinearLayout scl2;

  @NonNull
  public final ShapeConstraintLayout sclAct;

  @NonNull
  public final TextView tvEditReceiveAddress;

  @NonNull
  public final TextView tvExpireDate;

  /**
   * Typed ShapeTextView rather than TextView like its neighbours, so callers can use that
   * subclass's own methods without casting.
   */
  @NonNull
  public final ShapeTextView tvGetGifts;

  @NonNull
  public final TextView tvImmediatelyRenewal;

  @NonNull
  public final TextView tvLabelMtlUsr;

  @NonNull
  public final TextView tvLabelVip;

  @NonNull
  public final TextView tvLabelVipValue;

  @NonNull
  public final TextView tvLabelVipValueUnit;

  @NonNull
  public final TextView tvSavedAlready;

  @NonNull
  public final TextView tvViewSavedDetails;

  @NonNull
  public final TextView tvVipBuy;

  @NonNull
  public final TextView tvVipBuyUnit;

  @NonNull
  public final TextView tvVipRules;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * has already passed its null check. Arguments are positional: swapping two of the same type,
   * such as any two of the TextViews, would still compile but wire fields to the wrong views.
   */
  private ActivityVipRightsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout clBuyVip, @NonNull LuckyDrawConstraintView dragDown,
      @NonNull RelativeLayout fmEmpty1, @NonNull RelativeLayout fmEmpty2,
      @NonNull RelativeLayout fmEmptyActivity, @NonNull ImageView imgEmpty,
      @NonNull ImageView imgEmpty2, @NonNull ImageView imgEmptyAct,
      @NonNull AppCompatImageView imgVipPhone,
      @NonNull AppCompatImageView ivLabelVipRightsTxt, @NonNull AppCompatImageView ivVip100,
      @NonNull LinearLayout llVipGiftsLayout, @NonNull ShapeConstraintLayout renewalNow,
      @NonNull RecyclerView rvRecycler, @NonNull RecyclerView rvRecyclerGift,
      @NonNull ShapeLinearLayout scl1, @NonNull ShapeLinearLayout scl2,
      @NonNull ShapeConstraintLayout sclAct, @NonNull TextView tvEditReceiveAddress,
      @NonNull TextView tvExpireDate, @NonNull ShapeTextView tvGetGifts,
      @NonNull TextView tvImmediatelyRenewal, @NonNull TextView tvLabelMtlUsr,
      @NonNull TextView tvLabelVip, @NonNull TextView tvLabelVipValue,
      @NonNull TextView tvLabelVipValueUnit, @NonNull TextView tvSavedAlready,
      @NonNull TextView tvViewSavedDetails, @NonNull TextView tvVipBuy,
      @NonNull TextView tvVipBuyUnit, @NonNull TextView tvVipRules) {
    // No null checks here; they all happen in bind before this constructor is reached.
    this.rootView = rootView;
    this.clBuyVip = clBuyVip;
    this.dragDown = dragDown;
    this.fmEmpty1 = fmEmpty1;
    this.fmEmpty2 = fmEmpty2;
    this.fmEmptyActivity = fmEmptyActivity;
    this.imgEmpty = imgEmpty;
    this.imgEmpty2 = imgEmpty2;
    this.imgEmptyAct = imgEmptyAct;
    this.imgVipPhone = imgVipPhone;
    this.ivLabelVipRightsTxt = ivLabelVipRightsTxt;
    this.ivVip100 = ivVip100;
    this.llVipGiftsLayout = llVipGiftsLayout;
    this.renewalNow = renewalNow;
    this.rvRecycler = rvRecycler;
    this.rvRecyclerGift = rvRecyclerGift;
    this.scl1 = scl1;
    this.scl2 = scl2;
    this.sclAct = sclAct;
    this.tvEditReceiveAddress = tvEditReceiveAddress;
    this.tvExpireDate = tvExpireDate;
    this.tvGetGifts = tvGetGifts;
    this.tvImmediatelyRenewal = tvImmediatelyRenewal;
    this.tvLabelMtlUsr = tvLabelMtlUsr;
    this.tvLabelVip = tvLabelVip;
    this.tvLabelVipValue = tvLabelVipValue;
    this.tvLabelVipValueUnit = tvLabelVipValueUnit;
    this.tvSavedAlready = tvSavedAlready;
    this.tvViewSavedDetails = tvViewSavedDetails;
    this.tvVipBuy = tvVipBuy;
    this.tvVipBuyUnit = tvVipBuyUnit;
    this.tvVipRules = tvVipRules;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; this suits a root later handed to something like setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the parent's type, while adding is left to the explicit addView below; this way the returned
    // view is the layout root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_vip_rights, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants funnel into bind, so missing views are reported the same way however
    // the binding is created.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one produced by the inflate methods; findViewById
   * searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityVipRightsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the ID that failed. For example, if the layout has cl_buy_vip, dragDown and
    // fm_empty1 but no fm_empty2, id equals R.id.fm_empty2 at the break, and none of the later
    // lookups run.
    missingId: {
      id = R.id.cl_buy_vip;
      // findViewById is generic, so assigning to a FrameLayout variable inserts a cast; a view of
      // the wrong class under this ID throws a ClassCastException here rather than reaching the
      // missing-ID path.
      FrameLayout clBuyVip = rootView.findViewById(id);
      if (clBuyVip == null) {
        break missingId;
      }

      id = R.id.dragDown;
      LuckyDrawConstraintView dragDown = rootView.findViewById(id);
      if (dragDown == null) {
        break missingId;
      }

      id = R.id.fm_empty1;
      RelativeLayout fmEmpty1 = rootView.findViewById(id);
      if (fmEmpty1 == null) {
        break missingId;
      }

      id = R.id.fm_empty2;
      RelativeLayout fmEmpty2 = rootView.findViewById(id);
      if (fmEmpty2 == null) {
        break missingId;
      }

      id = R.id.fm_empty_activity;
      RelativeLayout fmEmptyActivity = rootView.findViewById(id);
      if (fmEmptyActivity == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_empty2;
      ImageView imgEmpty2 = rootView.findViewById(id);
      if (imgEmpty2 == null) {
        break missingId;
      }

      id = R.id.img_empty_act;
      ImageView imgEmptyAct = rootView.findViewById(id);
      if (imgEmptyAct == null) {
        break missingId;
      }

      id = R.id.img_vip_phone;
      AppCompatImageView imgVipPhone = rootView.findViewById(id);
      if (imgVipPhone == null) {
        break missingId;
      }

      id = R.id.iv_label_vip_rights_txt;
      AppCompatImageView ivLabelVipRightsTxt = rootView.findViewById(id);
      if (ivLabelVipRightsTxt == null) {
        break missingId;
      }

      id = R.id.iv_vip_100;
      AppCompatImageView ivVip100 = rootView.findViewById(id);
      if (ivVip100 == null) {
        break missingId;
      }

      id = R.id.ll_vip_gifts_layout;
      LinearLayout llVipGiftsLayout = rootView.findViewById(id);
      if (llVipGiftsLayout == null) {
        break missingId;
      }

      id = R.id.renewal_now;
      ShapeConstraintLayout renewalNow = rootView.findViewById(id);
      if (renewalNow == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.rv_recycler_gift;
      RecyclerView rvRecyclerGift = rootView.findViewById(id);
      if (rvRecyclerGift == null) {
        break missingId;
      }

      id = R.id.scl_1;
      ShapeLinearLayout scl1 = rootView.findViewById(id);
      if (scl1 == null) {
        break missingId;
      }

      id = R.id.scl_2;
      ShapeLinearLayout scl2 = rootView.findViewById(id);
      if (scl2 == null) {
        break missingId;
      }

      id = R.id.scl_act;
      ShapeConstraintLayout sclAct = rootView.findViewById(id);
      if (sclAct == null) {
        break missingId;
      }

      id = R.id.tv_edit_receive_address;
      TextView tvEditReceiveAddress = rootView.findViewById(id);
      if (tvEditReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_get_gifts;
      ShapeTextView tvGetGifts = rootView.findViewById(id);
      if (tvGetGifts == null) {
        break missingId;
      }

      id = R.id.tv_immediately_renewal;
      TextView tvImmediatelyRenewal = rootView.findViewById(id);
      if (tvImmediatelyRenewal == null) {
        break missingId;
      }

      id = R.id.tv_label_mtl_usr;
      TextView tvLabelMtlUsr = rootView.findViewById(id);
      if (tvLabelMtlUsr == null) {
        break missingId;
      }

      id = R.id.tv_label_vip;
      TextView tvLabelVip = rootView.findViewById(id);
      if (tvLabelVip == null) {
        break missingId;
      }

      id = R.id.tv_label_vip_value;
      TextView tvLabelVipValue = rootView.findViewById(id);
      if (tvLabelVipValue == null) {
        break missingId;
      }

      id = R.id.tv_label_vip_value_unit;
      TextView tvLabelVipValueUnit = rootView.findViewById(id);
      if (tvLabelVipValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_saved_already;
      TextView tvSavedAlready = rootView.findViewById(id);
      if (tvSavedAlready == null) {
        break missingId;
      }

      id = R.id.tv_view_saved_details;
      TextView tvViewSavedDetails = rootView.findViewById(id);
      if (tvViewSavedDetails == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      TextView tvVipBuy = rootView.findViewById(id);
      if (tvVipBuy == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy_unit;
      TextView tvVipBuyUnit = rootView.findViewById(id);
      if (tvVipBuyUnit == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 31 child views were found.
      id = R.id.tv_vip_rules;
      TextView tvVipRules = rootView.findViewById(id);
      if (tvVipRules == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root that is not a
      // ShapeLinearLayout fails here with a ClassCastException, not with the missing-view message.
      return new ActivityVipRightsBinding((ShapeLinearLayout) rootView, clBuyVip, dragDown,
          fmEmpty1, fmEmpty2, fmEmptyActivity, imgEmpty, imgEmpty2, imgEmptyAct, imgVipPhone,
          ivLabelVipRightsTxt, ivVip100, llVipGiftsLayout, renewalNow, rvRecycler, rvRecyclerGift,
          scl1, scl2, sclAct, tvEditReceiveAddress, tvExpireDate, tvGetGifts, tvImmediatelyRenewal,
          tvLabelMtlUsr, tvLabelVip, tvLabelVipValue, tvLabelVipValueUnit, tvSavedAlready,
          tvViewSavedDetails, tvVipBuy, tvVipBuyUnit, tvVipRules);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, such as an
    // entry of id/fm_empty2, so the error names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
