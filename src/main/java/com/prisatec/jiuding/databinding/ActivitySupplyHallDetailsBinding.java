/*
 * Binds the activity_supply_hall_details layout to typed, final view references so callers can
 * reach its views without repeated lookups. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up each required id under that root in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. The instance holds no state besides these references, and getRoot returns the root as the
 * LinearLayout it was cast to in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.VerticalDashedLineView;

/**
 * Every field is final and set once by the constructor, so a binding always points at the views
 * found when bind ran, even if the hierarchy is changed later.
 */
public final class ActivitySupplyHallDetailsBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four image view fields are typed as AppCompatImageView, so the matching layout elements
   * must be that class or a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView ivUnloadContactIcon;

  @NonNull
  public final AppCompatImageView ivUploadContactIcon;

  @NonNull
  public final AppCompatImageView ivWaybillLoadIcon;

  @NonNull
  public final AppCompatImageView ivWaybillUnloadIcon;

  /**
   * Two similarly named layout fields have different types: this one is a LinearLayout and
   * layoutOfMonthStatistics below is a ConstraintLayout, and each must match its XML element.
   */
  @NonNull
  public final LinearLayout layoutOfAdditionalDeductions;

  @NonNull
  public final ConstraintLayout layoutOfMonthStatistics;

  @NonNull
  public final LinearLayout llContractNoLayout;

  @NonNull
  public final LinearLayout llShipNameLayout;

  @NonNull
  public final LinearLayout llSupportArea;

  @NonNull
  public final LinearLayout llSupportLength;

  @NonNull
  public final LinearLayout llUploadTime;

  /**
   * Typed as the shape library's ShapeButton rather than a plain Button, so callers can use that
   * class's API without casting.
   */
  @NonNull
  public final ShapeButton sbTakeOrder;

  @NonNull
  public final ShapeView shapeViewOfContactMiddleLine;

  /**
   * Typed as the project's own VerticalDashedLineView even though its name starts with shapeView
   * like the ShapeView fields around it.
   */
  @NonNull
  public final VerticalDashedLineView shapeViewOfMiddleLineForLoadUnloadIcon;

  @NonNull
  public final TextView tvAboutDistance;

  @NonNull
  public final TextView tvAboutDistanceTitle;

  @NonNull
  public final TextView tvAboutDistanceTitleLabel;

  @NonNull
  public final TextView tvAdditionalDeductions;

  @NonNull
  public final TextView tvAllowDeficitRiseTons;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceTitle;

  @NonNull
  public final TextView tvGoodsPriceTitleLabel;

  @NonNull
  public final TextView tvLabelOfAdditionalDeductions;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayer;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvPaymentMethodTitleLabel;

  @NonNull
  public final TextView tvPrepaidInstruct;

  /**
   * The only text field typed as ShapeTextView; all other tv fields are plain TextView.
   */
  @NonNull
  public final ShapeTextView tvQuoteWarnTips;

  @NonNull
  public final TextView tvRemainingOrderNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvSupportArea;

  @NonNull
  public final TextView tvSupportLength;

  @NonNull
  public final TextView tvSupportSecurityFreight;

  @NonNull
  public final TextView tvUnloadContactContact;

  @NonNull
  public final TextView tvUnloadContactPerson;

  @NonNull
  public final TextView tvUploadContactContact;

  @NonNull
  public final TextView tvUploadContactPerson;

  @NonNull
  public final TextView tvUploadDate;

  @NonNull
  public final ShapeView vFirstVLine;

  @NonNull
  public final ShapeView vSecondVLine;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * bind's null check.
   */
  private ActivitySupplyHallDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivUnloadContactIcon,
      @NonNull AppCompatImageView ivUploadContactIcon,
      @NonNull AppCompatImageView ivWaybillLoadIcon,
      @NonNull AppCompatImageView ivWaybillUnloadIcon,
      @NonNull LinearLayout layoutOfAdditionalDeductions,
      @NonNull ConstraintLayout layoutOfMonthStatistics, @NonNull LinearLayout llContractNoLayout,
      @NonNull LinearLayout llShipNameLayout, @NonNull LinearLayout llSupportArea,
      @NonNull LinearLayout llSupportLength, @NonNull LinearLayout llUploadTime,
      @NonNull ShapeButton sbTakeOrder, @NonNull ShapeView shapeViewOfContactMiddleLine,
      @NonNull VerticalDashedLineView shapeViewOfMiddleLineForLoadUnloadIcon,
      @NonNull TextView tvAboutDistance, @NonNull TextView tvAboutDistanceTitle,
      @NonNull TextView tvAboutDistanceTitleLabel, @NonNull TextView tvAdditionalDeductions,
      @NonNull TextView tvAllowDeficitRiseTons, @NonNull TextView tvContractNo,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceTitle, @NonNull TextView tvGoodsPriceTitleLabel,
      @NonNull TextView tvLabelOfAdditionalDeductions, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayer, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentMethodTitle, @NonNull TextView tvPaymentMethodTitleLabel,
      @NonNull TextView tvPrepaidInstruct, @NonNull ShapeTextView tvQuoteWarnTips,
      @NonNull TextView tvRemainingOrderNumber, @NonNull TextView tvRemark,
      @NonNull TextView tvShipName, @NonNull TextView tvSupportArea,
      @NonNull TextView tvSupportLength, @NonNull TextView tvSupportSecurityFreight,
      @NonNull TextView tvUnloadContactContact, @NonNull TextView tvUnloadContactPerson,
      @NonNull TextView tvUploadContactContact, @NonNull TextView tvUploadContactPerson,
      @NonNull TextView tvUploadDate, @NonNull ShapeView vFirstVLine,
      @NonNull ShapeView vSecondVLine) {
    // A plain field-by-field copy with no validation; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.ivUnloadContactIcon = ivUnloadContactIcon;
    this.ivUploadContactIcon = ivUploadContactIcon;
    this.ivWaybillLoadIcon = ivWaybillLoadIcon;
    this.ivWaybillUnloadIcon = ivWaybillUnloadIcon;
    this.layoutOfAdditionalDeductions = layoutOfAdditionalDeductions;
    this.layoutOfMonthStatistics = layoutOfMonthStatistics;
    this.llContractNoLayout = llContractNoLayout;
    this.llShipNameLayout = llShipNameLayout;
    this.llSupportArea = llSupportArea;
    this.llSupportLength = llSupportLength;
    this.llUploadTime = llUploadTime;
    this.sbTakeOrder = sbTakeOrder;
    this.shapeViewOfContactMiddleLine = shapeViewOfContactMiddleLine;
    this.shapeViewOfMiddleLineForLoadUnloadIcon = shapeViewOfMiddleLineForLoadUnloadIcon;
    this.tvAboutDistance = tvAboutDistance;
    this.tvAboutDistanceTitle = tvAboutDistanceTitle;
    this.tvAboutDistanceTitleLabel = tvAboutDistanceTitleLabel;
    this.tvAdditionalDeductions = tvAdditionalDeductions;
    this.tvAllowDeficitRiseTons = tvAllowDeficitRiseTons;
    this.tvContractNo = tvContractNo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceTitle = tvGoodsPriceTitle;
    this.tvGoodsPriceTitleLabel = tvGoodsPriceTitleLabel;
    this.tvLabelOfAdditionalDeductions = tvLabelOfAdditionalDeductions;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayer = tvPayer;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentMethodTitleLabel = tvPaymentMethodTitleLabel;
    this.tvPrepaidInstruct = tvPrepaidInstruct;
    this.tvQuoteWarnTips = tvQuoteWarnTips;
    this.tvRemainingOrderNumber = tvRemainingOrderNumber;
    this.tvRemark = tvRemark;
    this.tvShipName = tvShipName;
    this.tvSupportArea = tvSupportArea;
    this.tvSupportLength = tvSupportLength;
    this.tvSupportSecurityFreight = tvSupportSecurityFreight;
    this.tvUnloadContactContact = tvUnloadContactContact;
    this.tvUnloadContactPerson = tvUnloadContactPerson;
    this.tvUploadContactContact = tvUploadContactContact;
    this.tvUploadContactPerson = tvUploadContactPerson;
    this.tvUploadDate = tvUploadDate;
    this.vFirstVLine = vFirstVLine;
    this.vSecondVLine = vSecondVLine;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which is valid
   * because Java allows covariant return types.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_ attributes from the XML are dropped; use the three-argument form when those matter.
   */
  @NonNull
  public static ActivitySupplyHallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to generate the root's layout params even when attachToParent is false.
   */
  @NonNull
  public static ActivitySupplyHallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent; had it
    // attached, bind would receive and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_supply_hall_details, parent, false);
    // Precondition: attachToParent set to true with a null parent throws NullPointerException at
    // addView, because the view has already been inflated by then.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned binding refers to views that are
    // already in the parent when one was supplied.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains every required id, but the cast in the final
   * constructor call requires rootView itself to be a LinearLayout. A wrong root type therefore
   * fails with ClassCastException only after all lookups succeed.
   */
  @NonNull
  public static ActivitySupplyHallDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block has two exits: a successful return from inside it, or a break to the code
    // after it. That trailing code therefore runs only when a view is missing, and id then holds
    // the id that failed.
    missingId: {
      id = R.id.iv_unload_contact_icon;
      // findViewById checks rootView itself and then its descendants. Assigning the generic result
      // to a typed local inserts a cast, so a view of the wrong class throws ClassCastException
      // here rather than reaching the null check.
      AppCompatImageView ivUnloadContactIcon = rootView.findViewById(id);
      // Lookups stop at the first miss. For example, if iv_unload_contact_icon and tv_remark were
      // both absent, id still holds R.id.iv_unload_contact_icon and only that name is reported.
      if (ivUnloadContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_upload_contact_icon;
      AppCompatImageView ivUploadContactIcon = rootView.findViewById(id);
      if (ivUploadContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_waybill_load_icon;
      AppCompatImageView ivWaybillLoadIcon = rootView.findViewById(id);
      if (ivWaybillLoadIcon == null) {
        break missingId;
      }

      id = R.id.iv_waybill_unload_icon;
      AppCompatImageView ivWaybillUnloadIcon = rootView.findViewById(id);
      if (ivWaybillUnloadIcon == null) {
        break missingId;
      }

      id = R.id.layout_of_additional_deductions;
      LinearLayout layoutOfAdditionalDeductions = rootView.findViewById(id);
      if (layoutOfAdditionalDeductions == null) {
        break missingId;
      }

      // The element with this id must be a ConstraintLayout; a LinearLayout with the same id would
      // fail the implicit cast.
      id = R.id.layout_of_month_statistics;
      ConstraintLayout layoutOfMonthStatistics = rootView.findViewById(id);
      if (layoutOfMonthStatistics == null) {
        break missingId;
      }

      id = R.id.ll_contract_no_layout;
      LinearLayout llContractNoLayout = rootView.findViewById(id);
      if (llContractNoLayout == null) {
        break missingId;
      }

      id = R.id.ll_ship_name_layout;
      LinearLayout llShipNameLayout = rootView.findViewById(id);
      if (llShipNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_support_area;
      LinearLayout llSupportArea = rootView.findViewById(id);
      if (llSupportArea == null) {
        break missingId;
      }

      id = R.id.ll_support_length;
      LinearLayout llSupportLength = rootView.findViewById(id);
      if (llSupportLength == null) {
        break missingId;
      }

      id = R.id.ll_upload_time;
      LinearLayout llUploadTime = rootView.findViewById(id);
      if (llUploadTime == null) {
        break missingId;
      }

      id = R.id.sb_take_order;
      ShapeButton sbTakeOrder = rootView.findViewById(id);
      if (sbTakeOrder == null) {
        break missingId;
      }

      id = R.id.shape_view_of_contact_middle_line;
      ShapeView shapeViewOfContactMiddleLine = rootView.findViewById(id);
      if (shapeViewOfContactMiddleLine == null) {
        break missingId;
      }

      // Resolves to the project's custom view class, so this layout element must be declared as
      // that widget or a subclass of it.
      id = R.id.shape_view_of_middle_line_for_load_unload_icon;
      VerticalDashedLineView shapeViewOfMiddleLineForLoadUnloadIcon = rootView.findViewById(id);
      if (shapeViewOfMiddleLineForLoadUnloadIcon == null) {
        break missingId;
      }

      // The tv_ lookups that follow are all plain TextView except tv_quote_warn_tips, so any
      // TextView subclass in the layout satisfies them.
      id = R.id.tv_about_distance;
      TextView tvAboutDistance = rootView.findViewById(id);
      if (tvAboutDistance == null) {
        break missingId;
      }

      id = R.id.tv_about_distance_title;
      TextView tvAboutDistanceTitle = rootView.findViewById(id);
      if (tvAboutDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_about_distance_title_label;
      TextView tvAboutDistanceTitleLabel = rootView.findViewById(id);
      if (tvAboutDistanceTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_additional_deductions;
      TextView tvAdditionalDeductions = rootView.findViewById(id);
      if (tvAdditionalDeductions == null) {
        break missingId;
      }

      id = R.id.tv_allow_deficit_rise_tons;
      TextView tvAllowDeficitRiseTons = rootView.findViewById(id);
      if (tvAllowDeficitRiseTons == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      TextView tvContractNo = rootView.findViewById(id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_title;
      TextView tvGoodsPriceTitle = rootView.findViewById(id);
      if (tvGoodsPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_title_label;
      TextView tvGoodsPriceTitleLabel = rootView.findViewById(id);
      if (tvGoodsPriceTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_of_additional_deductions;
      TextView tvLabelOfAdditionalDeductions = rootView.findViewById(id);
      if (tvLabelOfAdditionalDeductions == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_payer;
      TextView tvPayer = rootView.findViewById(id);
      if (tvPayer == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      TextView tvPaymentMethodTitle = rootView.findViewById(id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title_label;
      TextView tvPaymentMethodTitleLabel = rootView.findViewById(id);
      if (tvPaymentMethodTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_prepaid_instruct;
      TextView tvPrepaidInstruct = rootView.findViewById(id);
      if (tvPrepaidInstruct == null) {
        break missingId;
      }

      // Requires the shape library's ShapeTextView, unlike the neighbouring text lookups.
      id = R.id.tv_quote_warn_tips;
      ShapeTextView tvQuoteWarnTips = rootView.findViewById(id);
      if (tvQuoteWarnTips == null) {
        break missingId;
      }

      id = R.id.tv_remaining_order_number;
      TextView tvRemainingOrderNumber = rootView.findViewById(id);
      if (tvRemainingOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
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

      id = R.id.tv_support_security_freight;
      TextView tvSupportSecurityFreight = rootView.findViewById(id);
      if (tvSupportSecurityFreight == null) {
        break missingId;
      }

      id = R.id.tv_unload_contact_contact;
      TextView tvUnloadContactContact = rootView.findViewById(id);
      if (tvUnloadContactContact == null) {
        break missingId;
      }

      id = R.id.tv_unload_contact_person;
      TextView tvUnloadContactPerson = rootView.findViewById(id);
      if (tvUnloadContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_upload_contact_contact;
      TextView tvUploadContactContact = rootView.findViewById(id);
      if (tvUploadContactContact == null) {
        break missingId;
      }

      id = R.id.tv_upload_contact_person;
      TextView tvUploadContactPerson = rootView.findViewById(id);
      if (tvUploadContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_upload_date;
      TextView tvUploadDate = rootView.findViewById(id);
      if (tvUploadDate == null) {
        break missingId;
      }

      id = R.id.v_first_v_line;
      ShapeView vFirstVLine = rootView.findViewById(id);
      if (vFirstVLine == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local below holds a non-null view.
      id = R.id.v_second_v_line;
      ShapeView vSecondVLine = rootView.findViewById(id);
      if (vSecondVLine == null) {
        break missingId;
      }

      // The constructor arguments are positional, and most are TextView, so swapping two of them
      // would still compile but bind the wrong view to a field. Keep this order identical to the
      // constructor's parameter list.
      return new ActivitySupplyHallDetailsBinding((LinearLayout) rootView, ivUnloadContactIcon,
          ivUploadContactIcon, ivWaybillLoadIcon, ivWaybillUnloadIcon, layoutOfAdditionalDeductions,
          layoutOfMonthStatistics, llContractNoLayout, llShipNameLayout, llSupportArea,
          llSupportLength, llUploadTime, sbTakeOrder, shapeViewOfContactMiddleLine,
          shapeViewOfMiddleLineForLoadUnloadIcon, tvAboutDistance, tvAboutDistanceTitle,
          tvAboutDistanceTitleLabel, tvAdditionalDeductions, tvAllowDeficitRiseTons, tvContractNo,
          tvGoodsName, tvGoodsPrice, tvGoodsPriceTitle, tvGoodsPriceTitleLabel,
          tvLabelOfAdditionalDeductions, tvOrderNumber, tvPayer, tvPaymentMethod,
          tvPaymentMethodTitle, tvPaymentMethodTitleLabel, tvPrepaidInstruct, tvQuoteWarnTips,
          tvRemainingOrderNumber, tvRemark, tvShipName, tvSupportArea, tvSupportLength,
          tvSupportSecurityFreight, tvUnloadContactContact, tvUnloadContactPerson,
          tvUploadContactContact, tvUploadContactPerson, tvUploadDate, vFirstVLine, vSecondVLine);
    }
    // Resources.getResourceName returns the fully qualified form package:type/entry. A missing
    // v_second_v_line, for example, would be reported as <app package>:id/v_second_v_line.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; callers catching a
    // missing-view failure should catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
