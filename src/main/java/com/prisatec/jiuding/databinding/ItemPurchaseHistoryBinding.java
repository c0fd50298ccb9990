/*
 * Holds direct references to the ShapeLinearLayout root and the four TextViews of
 * item_purchase_history, found once by id so callers avoid repeated lookups. inflate creates the
 * view tree and hands it to bind, which resolves each child in turn and builds the instance only
 * when all four exist. A missing child stops the search at the first failed id and raises an
 * exception that names that resource.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.prisatec.jiuding.R;

public final class ItemPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvVipExpiredDate;

  @NonNull
  public final TextView tvVipName;

  private ItemPurchaseHistoryBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvPurchaseAmount, @NonNull TextView tvPurchaseTime,
      @NonNull TextView tvVipExpiredDate, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvVipExpiredDate = tvVipExpiredDate;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row takes its layout parameters; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was not found.
    missingId: {
      id = R.id.tv_purchase_amount;
      TextView tvPurchaseAmount = rootView.findViewById(id);
      if (tvPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_time;
      TextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_expired_date;
      TextView tvVipExpiredDate = rootView.findViewById(id);
      if (tvVipExpiredDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ShapeLinearLayout throws
      // ClassCastException here.
      return new ItemPurchaseHistoryBinding((ShapeLinearLayout) rootView, tvPurchaseAmount,
          tvPurchaseTime, tvVipExpiredDate, tvVipName);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // absent child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
