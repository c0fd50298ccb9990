/*
 * Binds the item_billing_message layout: bind finds the amount, time and title text views by id
 * under a ConstraintLayout root. Both inflate overloads build the view tree first and then call
 * bind.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemBillingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBillingAmount;

  @NonNull
  public final TextView tvBillingTime;

  @NonNull
  public final TextView tvBillingTitle;

  private ItemBillingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBillingAmount, @NonNull TextView tvBillingTime,
      @NonNull TextView tvBillingTitle) {
    this.rootView = rootView;
    this.tvBillingAmount = tvBillingAmount;
    this.tvBillingTime = tvBillingTime;
    this.tvBillingTitle = tvBillingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. addView then attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_billing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingMessageBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view the block is left with id still set to that view's id, checked in
    // the order amount, time, title.
    missingId: {
      id = R.id.tv_billing_amount;
      TextView tvBillingAmount = rootView.findViewById(id);
      if (tvBillingAmount == null) {
        break missingId;
      }

      id = R.id.tv_billing_time;
      TextView tvBillingTime = rootView.findViewById(id);
      if (tvBillingTime == null) {
        break missingId;
      }

      id = R.id.tv_billing_title;
      TextView tvBillingTitle = rootView.findViewById(id);
      if (tvBillingTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot returns.
      return new ItemBillingMessageBinding((ConstraintLayout) rootView, tvBillingAmount,
          tvBillingTime, tvBillingTitle);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
