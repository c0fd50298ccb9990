/*
 * Holds typed references to the nine child views of the item_billing_recharge layout: four value
 * texts, three label texts and two plain views. bind looks up each view by ID inside the given
 * root and passes them all to the private constructor, which stores them in final fields. Both
 * inflate overloads create the layout and then go through bind, so every path ends in the same
 * lookup and the same failure on a missing view. The root view must be a ShapeConstraintLayout,
 * because bind casts it to that type.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.prisatec.jiuding.R;

public final class ItemBillingRechargeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvBillingGivingAmount;

  @NonNull
  public final TextView tvBillingRechargeAmount;

  @NonNull
  public final TextView tvBillingRechargeTime;

  @NonNull
  public final TextView tvBillingRechargeType;

  @NonNull
  public final TextView tvLabelBillingGivingAmount;

  @NonNull
  public final TextView tvLabelBillingRechargeAmount;

  @NonNull
  public final TextView tvLabelBillingRechargeType;

  @NonNull
  public final View vFirstHLine;

  @NonNull
  public final View vSecondHLine;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found; every field is therefore non-null once an object exists.
   */
  private ItemBillingRechargeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvBillingGivingAmount, @NonNull TextView tvBillingRechargeAmount,
      @NonNull TextView tvBillingRechargeTime, @NonNull TextView tvBillingRechargeType,
      @NonNull TextView tvLabelBillingGivingAmount,
      @NonNull TextView tvLabelBillingRechargeAmount,
      @NonNull TextView tvLabelBillingRechargeType, @NonNull View vFirstHLine,
      @NonNull View vSecondHLine) {
    this.rootView = rootView;
    this.tvBillingGivingAmount = tvBillingGivingAmount;
    this.tvBillingRechargeAmount = tvBillingRechargeAmount;
    this.tvBillingRechargeTime = tvBillingRechargeTime;
    this.tvBillingRechargeType = tvBillingRechargeType;
    this.tvLabelBillingGivingAmount = tvLabelBillingGivingAmount;
    this.tvLabelBillingRechargeAmount = tvLabelBillingRechargeAmount;
    this.tvLabelBillingRechargeType = tvLabelBillingRechargeType;
    this.vFirstHLine = vFirstHLine;
    this.vSecondHLine = vSecondHLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is not attached, and no parent layout parameters
    // are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching, and the view is added by hand
    // below; the parent is still passed so it supplies layout parameters. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_billing_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingRechargeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found, not the last one in the list.
    int id;
    // Each lookup leaves this labeled block on null; reaching the return means all nine views
    // exist.
    missingId: {
      id = R.id.tv_billing_giving_amount;
      TextView tvBillingGivingAmount = rootView.findViewById(id);
      if (tvBillingGivingAmount == null) {
        break missingId;
      }

      id = R.id.tv_billing_recharge_amount;
      TextView tvBillingRechargeAmount = rootView.findViewById(id);
      if (tvBillingRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_billing_recharge_time;
      TextView tvBillingRechargeTime = rootView.findViewById(id);
      if (tvBillingRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_billing_recharge_type;
      TextView tvBillingRechargeType = rootView.findViewById(id);
      if (tvBillingRechargeType == null) {
        break missingId;
      }

      id = R.id.tv_label_billing_giving_amount;
      TextView tvLabelBillingGivingAmount = rootView.findViewById(id);
      if (tvLabelBillingGivingAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_billing_recharge_amount;
      TextView tvLabelBillingRechargeAmount = rootView.findViewById(id);
      if (tvLabelBillingRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_billing_recharge_type;
      TextView tvLabelBillingRechargeType = rootView.findViewById(id);
      if (tvLabelBillingRechargeType == null) {
        break missingId;
      }

      id = R.id.v_first_h_line;
      View vFirstHLine = rootView.findViewById(id);
      if (vFirstHLine == null) {
        break missingId;
      }

      id = R.id.v_second_h_line;
      View vSecondHLine = rootView.findViewById(id);
      if (vSecondHLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other type, even when all the child
      // IDs are present.
      return new ItemBillingRechargeBinding((ShapeConstraintLayout) rootView,
          tvBillingGivingAmount, tvBillingRechargeAmount, tvBillingRechargeTime,
          tvBillingRechargeType, tvLabelBillingGivingAmount, tvLabelBillingRechargeAmount,
          tvLabelBillingRechargeType, vFirstHLine, vSecondHLine);
    }
    // Reached only through a break; getResourceName gives the package:type/name form, e.g.
    // com.prisatec.jiuding:id/tv_billing_recharge_time when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
