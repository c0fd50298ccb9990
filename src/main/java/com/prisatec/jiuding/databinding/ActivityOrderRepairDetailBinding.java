/*
 * Gives typed access to the repair-order detail layout: one AppCompatImageView and nine TextViews
 * under a LinearLayout root. inflate builds the tree from R.layout.activity_order_repair_detail
 * and delegates to bind. bind resolves every child by ID in field order and constructs the binding
 * only when all ten are found. The fields are final, so a binding keeps referring to the views of
 * the one tree it was bound to.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ActivityOrderRepairDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStationCover;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGasType;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTime1;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPriceDikou;

  @NonNull
  public final TextView tvPriceDinjin;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvStationName;

  private ActivityOrderRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStationCover, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGasType, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTime1,
      @NonNull TextView tvPayTime, @NonNull TextView tvPriceDikou,
      @NonNull TextView tvPriceDinjin, @NonNull TextView tvPriceSum,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivStationCover = ivStationCover;
    this.tvCreateTime = tvCreateTime;
    this.tvGasType = tvGasType;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime1 = tvOrderTime1;
    this.tvPayTime = tvPayTime;
    this.tvPriceDikou = tvPriceDikou;
    this.tvPriceDinjin = tvPriceDinjin;
    this.tvPriceSum = tvPriceSum;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the addView below does the attaching. That
    // call requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_order_repair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRepairDetailBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise report the first missing ID.
    int id;
    // Lookups run in field order and stop at the first null. If tvGasType and tvPayTime were both
    // absent, only tv_gas_type would appear in the exception.
    missingId: {
      id = R.id.iv_station_cover;
      // The cast throws ClassCastException if the view under this ID is not an AppCompatImageView.
      // A null result passes through the cast and is caught by the check below.
      AppCompatImageView ivStationCover = (AppCompatImageView) rootView.findViewById(id);
      if (ivStationCover == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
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

      id = R.id.tv_order_time1;
      TextView tvOrderTime1 = (TextView) rootView.findViewById(id);
      if (tvOrderTime1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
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

      // The root itself is cast, so a layout whose root is not a LinearLayout fails here even
      // after every child was found.
      return new ActivityOrderRepairDetailBinding((LinearLayout) rootView, ivStationCover,
          tvCreateTime, tvGasType, tvOrderTime, tvOrderTime1, tvPayTime, tvPriceDikou,
          tvPriceDinjin, tvPriceSum, tvStationName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
