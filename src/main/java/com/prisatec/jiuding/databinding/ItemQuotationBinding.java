/*
 * Caches the views of one quotation row from item_quotation: a label image, a set of text widgets
 * and the ShapeConstraintLayout root. inflate builds the tree and passes it to bind, which looks
 * up the thirteen children by id one after another. The binding is constructed only after every
 * lookup succeeds. The first missing child ends the lookups, and its id is turned into a resource
 * name for the exception message. All fields are final and set once in the private constructor.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;

public final class ItemQuotationBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes it with its concrete ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuoteLabel;

  @NonNull
  public final TextView tvAboutDistance;

  @NonNull
  public final DrawableTextView tvAboutUploadTime;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final DrawableTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  @NonNull
  public final ShapeTextView tvGrabOrder;

  @NonNull
  public final DrawableTextView tvInquiryTime;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final DrawableTextView tvPaymentMethod;

  @NonNull
  public final DrawableTextView tvRemainingWaybill;

  @NonNull
  public final DrawableTextView tvRemark;

  /**
   * Takes the views in the same order bind finds them; because several parameters share a type,
   * swapping two of them would still compile and would bind the wrong view.
   */
  private ItemQuotationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivQuoteLabel, @NonNull TextView tvAboutDistance,
      @NonNull DrawableTextView tvAboutUploadTime, @NonNull ShapeTextView tvCancel,
      @NonNull DrawableTextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceUnit, @NonNull ShapeTextView tvGrabOrder,
      @NonNull DrawableTextView tvInquiryTime, @NonNull TextView tvLineName,
      @NonNull DrawableTextView tvPaymentMethod, @NonNull DrawableTextView tvRemainingWaybill,
      @NonNull DrawableTextView tvRemark) {
    this.rootView = rootView;
    this.ivQuoteLabel = ivQuoteLabel;
    this.tvAboutDistance = tvAboutDistance;
    this.tvAboutUploadTime = tvAboutUploadTime;
    this.tvCancel = tvCancel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
    this.tvGrabOrder = tvGrabOrder;
    this.tvInquiryTime = tvInquiryTime;
    this.tvLineName = tvLineName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRemainingWaybill = tvRemainingWaybill;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the row gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself rather than the parent;
    // addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, with id holding the most
    // recent id searched.
    missingId: {
      id = R.id.iv_quote_label;
      // findViewById searches the whole subtree under rootView, so a child nested deeper in the
      // layout is still found.
      AppCompatImageView ivQuoteLabel = rootView.findViewById(id);
      if (ivQuoteLabel == null) {
        break missingId;
      }

      id = R.id.tv_about_distance;
      TextView tvAboutDistance = rootView.findViewById(id);
      if (tvAboutDistance == null) {
        break missingId;
      }

      id = R.id.tv_about_upload_time;
      DrawableTextView tvAboutUploadTime = rootView.findViewById(id);
      if (tvAboutUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      DrawableTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_unit;
      TextView tvGoodsPriceUnit = rootView.findViewById(id);
      if (tvGoodsPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_grab_order;
      ShapeTextView tvGrabOrder = rootView.findViewById(id);
      if (tvGrabOrder == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_time;
      DrawableTextView tvInquiryTime = rootView.findViewById(id);
      if (tvInquiryTime == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      DrawableTextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_remaining_waybill;
      DrawableTextView tvRemainingWaybill = rootView.findViewById(id);
      if (tvRemainingWaybill == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      DrawableTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the unchecked cast requires the layout
      // root to be a ShapeConstraintLayout.
      return new ItemQuotationBinding((ShapeConstraintLayout) rootView, ivQuoteLabel, tvAboutDistance,
          tvAboutUploadTime, tvCancel, tvGoodsName, tvGoodsPrice, tvGoodsPriceUnit, tvGrabOrder,
          tvInquiryTime, tvLineName, tvPaymentMethod, tvRemainingWaybill, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null being returned, so callers never get a binding with
    // an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
