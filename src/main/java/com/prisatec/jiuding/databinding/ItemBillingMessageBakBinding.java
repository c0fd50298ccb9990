/*
 * Binds the item_billing_message_bak layout to four required text views under a
 * ShapeConstraintLayout root: amount, payment method, time and title. Each inflate call creates
 * the view tree and ends in bind. bind resolves each child by id and fails fast with the name of
 * the first view it cannot find.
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

public final class ItemBillingMessageBakBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvBillingAmount;

  @NonNull
  public final TextView tvBillingPaymentMethod;

  @NonNull
  public final TextView tvBillingTime;

  @NonNull
  public final TextView tvBillingTitle;

  private ItemBillingMessageBakBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvBillingAmount, @NonNull TextView tvBillingPaymentMethod,
      @NonNull TextView tvBillingTime, @NonNull TextView tvBillingTitle) {
    this.rootView = rootView;
    this.tvBillingAmount = tvBillingAmount;
    this.tvBillingPaymentMethod = tvBillingPaymentMethod;
    this.tvBillingTime = tvBillingTime;
    this.tvBillingTitle = tvBillingTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingMessageBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: there is no parent, so no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingMessageBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment happens below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_billing_message_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingMessageBakBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id holding the id that failed, checked in the order amount, payment method,
    // time, title.
    missingId: {
      id = R.id.tv_billing_amount;
      TextView tvBillingAmount = rootView.findViewById(id);
      if (tvBillingAmount == null) {
        break missingId;
      }

      id = R.id.tv_billing_payment_method;
      TextView tvBillingPaymentMethod = rootView.findViewById(id);
      if (tvBillingPaymentMethod == null) {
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

      // All four lookups succeeded. The root is cast to ShapeConstraintLayout, so a different root
      // type in the layout fails here.
      return new ItemBillingMessageBakBinding((ShapeConstraintLayout) rootView, tvBillingAmount,
          tvBillingPaymentMethod, tvBillingTime, tvBillingTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
