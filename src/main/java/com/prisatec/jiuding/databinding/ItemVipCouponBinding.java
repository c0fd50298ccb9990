/*
 * Holds references to the four text views of a VIP coupon item laid out in a LinearLayout root.
 * inflate creates the item layout and passes its root to bind. bind looks up each view by id and
 * returns a binding only when all four are present; otherwise it throws, naming the first missing
 * id. The fields are final and set once, so a binding always refers to the views of one inflated
 * item.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ItemVipCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipCouponCount;

  @NonNull
  public final ShapeTextView tvVipCouponGoUse;

  @NonNull
  public final TextView tvVipCouponName;

  @NonNull
  public final TextView tvVipCouponType;

  private ItemVipCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVipCouponCount,
      @NonNull ShapeTextView tvVipCouponGoUse, @NonNull TextView tvVipCouponName,
      @NonNull TextView tvVipCouponType) {
    this.rootView = rootView;
    this.tvVipCouponCount = tvVipCouponCount;
    this.tvVipCouponGoUse = tvVipCouponGoUse;
    this.tvVipCouponName = tvVipCouponName;
    this.tvVipCouponType = tvVipCouponType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item's own root. Attaching happens afterwards
    // only on request, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and break out here at the first null, leaving id set to
    // that view's id for the error message below.
    missingId: {
      id = R.id.tv_vip_coupon_count;
      TextView tvVipCouponCount = rootView.findViewById(id);
      if (tvVipCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_vip_coupon_go_use;
      ShapeTextView tvVipCouponGoUse = rootView.findViewById(id);
      if (tvVipCouponGoUse == null) {
        break missingId;
      }

      id = R.id.tv_vip_coupon_name;
      TextView tvVipCouponName = rootView.findViewById(id);
      if (tvVipCouponName == null) {
        break missingId;
      }

      id = R.id.tv_vip_coupon_type;
      TextView tvVipCouponType = rootView.findViewById(id);
      if (tvVipCouponType == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws.
      return new ItemVipCouponBinding((LinearLayout) rootView, tvVipCouponCount, tvVipCouponGoUse,
          tvVipCouponName, tvVipCouponType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
