/*
 * Gives typed access to the views of the supply-hall details backup layout. These are a pay-tip
 * icon, upload and unload contact icons, a take-order button, fourteen text views for order,
 * goods, company, distance, pay and address details, and two plain divider views. inflate creates
 * the tree, and bind resolves all twenty ids under the LinearLayout root in a fixed order. The
 * private constructor stores them only when none is missing; a missing id stops the lookup and
 * raises an exception carrying its resource name.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

/**
 * Every field is final and set once in the constructor, so the view references never change after
 * bind returns.
 */
public final class ActivitySupplyHallDetailsBakBinding implements ViewBinding {
  /**
   * Root returned by getRoot; kept private so it is exposed only through the ViewBinding interface
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayTipsIcon;

  @NonNull
  public final AppCompatImageView ivUnloadContactIcon;

  @NonNull
  public final AppCompatImageView ivUploadContactIcon;

  /**
   * bind assigns this lookup to ShapeButton, so a view of another type under sb_take_order fails
   * with ClassCastException.
   */
  @NonNull
  public final ShapeButton sbTakeOrder;

  @NonNull
  public final TextView tvAboutDistance;

  @NonNull
  public final TextView tvAllowDeficitRiseTons;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDealCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final TextView tvSupportArea;

  @NonNull
  public final TextView tvSupportLength;

  @NonNull
  public final TextView tvUnloadAddress;

  @NonNull
  public final TextView tvUnloadContact;

  @NonNull
  public final TextView tvUploadAddress;

  @NonNull
  public final TextView tvUploadContact;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View vUnloadHLine;

  @NonNull
  public final View vUploadHLine;

  /**
   * Parameter order must match the argument order in bind. Swapping two adjacent TextView
   * arguments there would still compile and bind the wrong views.
   */
  private ActivitySupplyHallDetailsBakBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPayTipsIcon,
      @NonNull AppCompatImageView ivUnloadContactIcon,
      @NonNull AppCompatImageView ivUploadContactIcon, @NonNull ShapeButton sbTakeOrder,
      @NonNull TextView tvAboutDistance, @NonNull TextView tvAllowDeficitRiseTons,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDealCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayType, @NonNull TextView tvPayTypeLabel,
      @NonNull TextView tvSupportArea, @NonNull TextView tvSupportLength,
      @NonNull TextView tvUnloadAddress, @NonNull TextView tvUnloadContact,
      @NonNull TextView tvUploadAddress, @NonNull TextView tvUploadContact,
      @NonNull View vUnloadHLine, @NonNull View vUploadHLine) {
    this.rootView = rootView;
    this.ivPayTipsIcon = ivPayTipsIcon;
    this.ivUnloadContactIcon = ivUnloadContactIcon;
    this.ivUploadContactIcon = ivUploadContactIcon;
    this.sbTakeOrder = sbTakeOrder;
    this.tvAboutDistance = tvAboutDistance;
    this.tvAllowDeficitRiseTons = tvAllowDeficitRiseTons;
    this.tvCompanyName = tvCompanyName;
    this.tvDealCount = tvDealCount;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayType = tvPayType;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.tvSupportArea = tvSupportArea;
    this.tvSupportLength = tvSupportLength;
    this.tvUnloadAddress = tvUnloadAddress;
    this.tvUnloadContact = tvUnloadContact;
    this.tvUploadAddress = tvUploadAddress;
    this.tvUploadContact = tvUploadContact;
    this.vUnloadHLine = vUnloadHLine;
    this.vUploadHLine = vUploadHLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyHallDetailsBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyHallDetailsBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_supply_hall_details_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyHallDetailsBakBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // For example, if the first nineteen views exist but v_upload_h_line does not, id holds that
    // id and no instance is built.
    missingId: {
      id = R.id.iv_pay_tips_icon;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
      AppCompatImageView ivPayTipsIcon = rootView.findViewById(id);
      if (ivPayTipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_unload_contact_icon;
      AppCompatImageView ivUnloadContactIcon = rootView.findViewById(id);
      if (ivUnloadContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_upload_contact_icon;
      AppCompatImageView ivUploadContactIcon = rootView.findViewById(id);
      if (ivUploadContactIcon == null) {
        break missingId;
      }

      id = R.id.sb_take_order;
      ShapeButton sbTakeOrder = rootView.findViewById(id);
      if (sbTakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_about_distance;
      TextView tvAboutDistance = rootView.findViewById(id);
      if (tvAboutDistance == null) {
        break missingId;
      }

      id = R.id.tv_allow_deficit_rise_tons;
      TextView tvAllowDeficitRiseTons = rootView.findViewById(id);
      if (tvAllowDeficitRiseTons == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_deal_count;
      TextView tvDealCount = rootView.findViewById(id);
      if (tvDealCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_label;
      TextView tvPayTypeLabel = rootView.findViewById(id);
      if (tvPayTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_support_area;
      TextView tvSupportArea = rootView.findViewById(id);
      if (tvSupportArea == null) {
        break missingId;
      }

      id = R.id.tv_support_length;
      TextView tvSupportLength = rootView.findViewById(id);
      if (tvSupportLength == null) {
        break missingId;
      }

      id = R.id.tv_unload_address;
      TextView tvUnloadAddress = rootView.findViewById(id);
      if (tvUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tv_unload_contact;
      TextView tvUnloadContact = rootView.findViewById(id);
      if (tvUnloadContact == null) {
        break missingId;
      }

      id = R.id.tv_upload_address;
      TextView tvUploadAddress = rootView.findViewById(id);
      if (tvUploadAddress == null) {
        break missingId;
      }

      id = R.id.tv_upload_contact;
      TextView tvUploadContact = rootView.findViewById(id);
      if (tvUploadContact == null) {
        break missingId;
      }

      id = R.id.v_unload_h_line;
      View vUnloadHLine = rootView.findViewById(id);
      if (vUnloadHLine == null) {
        break missingId;
      }

      id = R.id.v_upload_h_line;
      View vUploadHLine = rootView.findViewById(id);
      if (vUploadHLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found views; the root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySupplyHallDetailsBakBinding((LinearLayout) rootView, ivPayTipsIcon,
          ivUnloadContactIcon, ivUploadContactIcon, sbTakeOrder, tvAboutDistance,
          tvAllowDeficitRiseTons, tvCompanyName, tvDealCount, tvGoodsName, tvOrderNumber, tvPayType,
          tvPayTypeLabel, tvSupportArea, tvSupportLength, tvUnloadAddress, tvUnloadContact,
          tvUploadAddress, tvUploadContact, vUnloadHLine, vUploadHLine);
    }
    // getResourceName yields the package-qualified name, for example one ending in
    // id/sb_take_order, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that inflate a mismatched layout fail at once
    // instead of holding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
