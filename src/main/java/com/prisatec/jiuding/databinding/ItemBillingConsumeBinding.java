/*
 * Binds the item_billing_consume layout. inflate builds the view tree and passes it to bind, which
 * finds the five required children by id and hands them, with the root, to the private
 * constructor. The result exposes the amount, time, address and amount-label text views plus the
 * v_first_h_line view. getRoot returns the ShapeConstraintLayout row.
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

public final class ItemBillingConsumeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvBillingConsumeAmount;

  @NonNull
  public final TextView tvBillingConsumeTime;

  @NonNull
  public final TextView tvConsumeAddress;

  @NonNull
  public final TextView tvLabelBillingConsumeAmount;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vFirstHLine;

  private ItemBillingConsumeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvBillingConsumeAmount, @NonNull TextView tvBillingConsumeTime,
      @NonNull TextView tvConsumeAddress, @NonNull TextView tvLabelBillingConsumeAmount,
      @NonNull View vFirstHLine) {
    this.rootView = rootView;
    this.tvBillingConsumeAmount = tvBillingConsumeAmount;
    this.tvBillingConsumeTime = tvBillingConsumeTime;
    this.tvConsumeAddress = tvConsumeAddress;
    this.tvLabelBillingConsumeAmount = tvLabelBillingConsumeAmount;
    this.vFirstHLine = vFirstHLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params. Use the
    // three-argument form when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent build layout params from the layout's
    // attributes. The addView below then attaches only when asked, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_billing_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingConsumeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. On break it names the first missing view, checked in the
    // order amount, time, address, label, line.
    missingId: {
      id = R.id.tv_billing_consume_amount;
      TextView tvBillingConsumeAmount = rootView.findViewById(id);
      if (tvBillingConsumeAmount == null) {
        break missingId;
      }

      id = R.id.tv_billing_consume_time;
      TextView tvBillingConsumeTime = rootView.findViewById(id);
      if (tvBillingConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_consume_address;
      TextView tvConsumeAddress = rootView.findViewById(id);
      if (tvConsumeAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_billing_consume_amount;
      TextView tvLabelBillingConsumeAmount = rootView.findViewById(id);
      if (tvLabelBillingConsumeAmount == null) {
        break missingId;
      }

      id = R.id.v_first_h_line;
      View vFirstHLine = rootView.findViewById(id);
      if (vFirstHLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeConstraintLayout; a root of another type
      // throws ClassCastException.
      return new ItemBillingConsumeBinding((ShapeConstraintLayout) rootView,
          tvBillingConsumeAmount, tvBillingConsumeTime, tvConsumeAddress,
          tvLabelBillingConsumeAmount, vFirstHLine);
    }
    // The failing id is turned into its resource name, so the NullPointerException message points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
