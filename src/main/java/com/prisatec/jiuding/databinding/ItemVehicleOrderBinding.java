/*
 * Wraps the item_vehicle_order layout, whose root is a CardView. inflate builds the tree and
 * passes it to bind, which finds twelve child views by ID (one image view, five ShapeTextViews and
 * six text views) and stores them with the root in final fields. The constructor is private and
 * only bind calls it, and bind either finds every view or throws, so a returned binding never
 * holds a null view. The exception names the first missing ID in lookup order.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ItemVehicleOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivStationCover;

  @NonNull
  public final ShapeTextView stvCancelOrder;

  @NonNull
  public final ShapeTextView stvCheckCode;

  @NonNull
  public final ShapeTextView stvDetail;

  @NonNull
  public final ShapeTextView stvGoPay;

  @NonNull
  public final ShapeTextView stvTuikuan;

  @NonNull
  public final TextView tvGasType;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPriceDikou;

  @NonNull
  public final TextView tvPriceDinjin;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvStationName;

  private ItemVehicleOrderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivStationCover, @NonNull ShapeTextView stvCancelOrder,
      @NonNull ShapeTextView stvCheckCode, @NonNull ShapeTextView stvDetail,
      @NonNull ShapeTextView stvGoPay, @NonNull ShapeTextView stvTuikuan,
      @NonNull TextView tvGasType, @NonNull TextView tvOrderTime, @NonNull TextView tvPriceDikou,
      @NonNull TextView tvPriceDinjin, @NonNull TextView tvPriceSum, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivStationCover = ivStationCover;
    this.stvCancelOrder = stvCancelOrder;
    this.stvCheckCode = stvCheckCode;
    this.stvDetail = stvDetail;
    this.stvGoPay = stvGoPay;
    this.stvTuikuan = stvTuikuan;
    this.tvGasType = tvGasType;
    this.tvOrderTime = tvOrderTime;
    this.tvPriceDikou = tvPriceDikou;
    this.tvPriceDinjin = tvPriceDinjin;
    this.tvPriceSum = tvPriceSum;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the CardView itself even when a parent is given,
    // so bind receives the item root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_vehicle_order, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleOrderBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    // id is set before each lookup, so breaking out leaves it on the failed ID. For example, if
    // stv_go_pay is absent, the four lookups before it succeed and the block stops there. The
    // message then names stv_go_pay even if later views are missing too.
    missingId: {
      id = R.id.iv_station_cover;
      AppCompatImageView ivStationCover = (AppCompatImageView) rootView.findViewById(id);
      if (ivStationCover == null) {
        break missingId;
      }

      id = R.id.stv_cancel_order;
      ShapeTextView stvCancelOrder = (ShapeTextView) rootView.findViewById(id);
      if (stvCancelOrder == null) {
        break missingId;
      }

      id = R.id.stv_check_code;
      ShapeTextView stvCheckCode = (ShapeTextView) rootView.findViewById(id);
      if (stvCheckCode == null) {
        break missingId;
      }

      id = R.id.stv_detail;
      ShapeTextView stvDetail = (ShapeTextView) rootView.findViewById(id);
      if (stvDetail == null) {
        break missingId;
      }

      id = R.id.stv_go_pay;
      ShapeTextView stvGoPay = (ShapeTextView) rootView.findViewById(id);
      if (stvGoPay == null) {
        break missingId;
      }

      id = R.id.stv_tuikuan;
      ShapeTextView stvTuikuan = (ShapeTextView) rootView.findViewById(id);
      if (stvTuikuan == null) {
        break missingId;
      }

      id = R.id.tv_gas_type;
      TextView tvGasType = (TextView) rootView.findViewById(id);
      if (tvGasType == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price_dikou;
      TextView tvPriceDikou = (TextView) rootView.findViewById(id);
      if (tvPriceDikou == null) {
        break missingId;
      }

      id = R.id.tv_price_dinjin;
      TextView tvPriceDinjin = (TextView) rootView.findViewById(id);
      if (tvPriceDinjin == null) {
        break missingId;
      }

      id = R.id.tv_price_sum;
      TextView tvPriceSum = (TextView) rootView.findViewById(id);
      if (tvPriceSum == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException after all twelve lookups have succeeded.
      return new ItemVehicleOrderBinding((CardView) rootView, ivStationCover, stvCancelOrder,
          stvCheckCode, stvDetail, stvGoPay, stvTuikuan, tvGasType, tvOrderTime, tvPriceDikou,
          tvPriceDinjin, tvPriceSum, tvStationName);
    }
    // getResourceName converts the numeric ID to its full resource name for the message. If the ID
    // is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
