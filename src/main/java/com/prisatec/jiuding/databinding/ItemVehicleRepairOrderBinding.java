/*
 * Holds direct references to the views of one vehicle repair order list item, whose root is a
 * CardView. A caller either inflates the item layout through inflate, which hands the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up each child by id and
 * builds the object only once every lookup succeeds, so every public field is non-null afterwards.
 * If the layout lacks any of the ids, bind throws instead. getRoot returns the card so it can be
 * placed in a list or parent.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ItemVehicleRepairOrderBinding implements ViewBinding {
  /**
   * This is the inflated card itself. It stays private and is exposed only through getRoot, which
   * is the root the ViewBinding contract asks for.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBtns;

  @NonNull
  public final AppCompatImageView ivStationCover;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeTextView stvCancelOrder;

  @NonNull
  public final ShapeTextView stvDetail;

  @NonNull
  public final ShapeTextView stvGoPay;

  @NonNull
  public final TextView tvGasType;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPricePaysum;

  @NonNull
  public final TextView tvPriceReduce;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private ItemVehicleRepairOrderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBtns, @NonNull AppCompatImageView ivStationCover,
      @NonNull View line, @NonNull ShapeTextView stvCancelOrder, @NonNull ShapeTextView stvDetail,
      @NonNull ShapeTextView stvGoPay, @NonNull TextView tvGasType,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPricePaysum, @NonNull TextView tvPriceReduce, @NonNull TextView tvPriceSum,
      @NonNull TextView tvStationName, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clBtns = clBtns;
    this.ivStationCover = ivStationCover;
    this.line = line;
    this.stvCancelOrder = stvCancelOrder;
    this.stvDetail = stvDetail;
    this.stvGoPay = stvGoPay;
    this.tvGasType = tvGasType;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPricePaysum = tvPricePaysum;
    this.tvPriceReduce = tvPriceReduce;
    this.tvPriceSum = tvPriceSum;
    this.tvStationName = tvStationName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to take layout params for the
    // item's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated item rather than the
    // parent, while the parent still supplies layout params. Attaching is then done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_repair_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleRepairOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    // Each lookup below either succeeds or breaks out of this block at the first missing view,
    // which skips the constructor. The checks run in a fixed order, so when several ids are
    // missing only the first one in this order is reported.
    missingId: {
      id = R.id.cl_btns;
      ConstraintLayout clBtns = rootView.findViewById(id);
      if (clBtns == null) {
        break missingId;
      }

      id = R.id.iv_station_cover;
      AppCompatImageView ivStationCover = rootView.findViewById(id);
      if (ivStationCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.stv_cancel_order;
      ShapeTextView stvCancelOrder = rootView.findViewById(id);
      if (stvCancelOrder == null) {
        break missingId;
      }

      id = R.id.stv_detail;
      ShapeTextView stvDetail = rootView.findViewById(id);
      if (stvDetail == null) {
        break missingId;
      }

      id = R.id.stv_go_pay;
      ShapeTextView stvGoPay = rootView.findViewById(id);
      if (stvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_gas_type;
      TextView tvGasType = rootView.findViewById(id);
      if (tvGasType == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price_paysum;
      TextView tvPricePaysum = rootView.findViewById(id);
      if (tvPricePaysum == null) {
        break missingId;
      }

      id = R.id.tv_price_reduce;
      TextView tvPriceReduce = rootView.findViewById(id);
      if (tvPriceReduce == null) {
        break missingId;
      }

      id = R.id.tv_price_sum;
      TextView tvPriceSum = rootView.findViewById(id);
      if (tvPriceSum == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires the given root to be a CardView. Any other root type fails here with a
      // ClassCastException even when all children were found.
      return new ItemVehicleRepairOrderBinding((CardView) rootView, clBtns, ivStationCover, line,
          stvCancelOrder, stvDetail, stvGoPay, tvGasType, tvOrderStatus, tvOrderTime,
          tvPricePaysum, tvPriceReduce, tvPriceSum, tvStationName, tvStoreName);
    }
    // This is reached only after a break. The numeric id is turned into its resource name so the
    // message names the missing view, for example one ending in tv_order_time when that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
