/*
 * Holds the views of one mail reply record row: a shaped root, two image views and two text views
 * for creation time and waybill number. Inflating goes through the three-argument inflate, which
 * builds the layout without attaching it, adds it to the parent when asked, and calls bind. bind
 * looks up the children in a fixed order and stops at the first one that is absent, so an instance
 * always has every field set.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.prisatec.jiuding.R;

public final class ItemMailReplyRecordsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivExpressDeliveryNumber;

  @NonNull
  public final AppCompatImageView ivWaybillNumberIcon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvWaybillNumber;

  private ItemMailReplyRecordsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageFilterView ivExpressDeliveryNumber,
      @NonNull AppCompatImageView ivWaybillNumberIcon, @NonNull TextView tvCreateTime,
      @NonNull TextView tvWaybillNumber) {
    this.rootView = rootView;
    this.ivExpressDeliveryNumber = ivExpressDeliveryNumber;
    this.ivWaybillNumberIcon = ivWaybillNumberIcon;
    this.tvCreateTime = tvCreateTime;
    this.tvWaybillNumber = tvWaybillNumber;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailReplyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailReplyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done below with addView, so bind always gets the row's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_mail_reply_records, parent, false);
    // parent must not be null when attachToParent is true, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailReplyRecordsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still names the view that failed.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both image views are absent, only
      // iv_express_delivery_number is named.
      id = R.id.iv_express_delivery_number;
      ImageFilterView ivExpressDeliveryNumber = (ImageFilterView) rootView.findViewById(id);
      if (ivExpressDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.iv_waybill_number_icon;
      AppCompatImageView ivWaybillNumberIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivWaybillNumberIcon == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = (TextView) rootView.findViewById(id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      // Casts rootView to ShapeConstraintLayout; a layout with another root type throws a
      // ClassCastException here.
      return new ItemMailReplyRecordsBinding((ShapeConstraintLayout) rootView,
          ivExpressDeliveryNumber, ivWaybillNumberIcon, tvCreateTime, tvWaybillNumber);
    }
    // The message ends with the full resource name, for example the "package:id/tv_waybill_number"
    // form when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
