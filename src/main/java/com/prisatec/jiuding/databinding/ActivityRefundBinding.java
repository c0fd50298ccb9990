/*
 * Wraps the refund layout: a LinearLayout root with a ShapeButton, an AppCompatImageView, a
 * RecyclerView, a ShapeTextView and six TextViews for gas type, order time, three prices and
 * station name. Either inflate overload passes the new view to bind, which looks up all ten
 * children by id and builds the instance only when every one is found. Callers then fill the
 * public fields directly, while the root is reached through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnApplyRefund;

  @NonNull
  public final AppCompatImageView ivStationCover;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShapeTextView stvCheckCode;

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

  /**
   * Takes the ten children in the same order bind finds them; only bind calls it, so no argument
   * arrives null.
   */
  private ActivityRefundBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnApplyRefund, @NonNull AppCompatImageView ivStationCover,
      @NonNull RecyclerView recycler, @NonNull ShapeTextView stvCheckCode,
      @NonNull TextView tvGasType, @NonNull TextView tvOrderTime, @NonNull TextView tvPriceDikou,
      @NonNull TextView tvPriceDinjin, @NonNull TextView tvPriceSum,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnApplyRefund = btnApplyRefund;
    this.ivStationCover = ivStationCover;
    this.recycler = recycler;
    this.stvCheckCode = stvCheckCode;
    this.tvGasType = tvGasType;
    this.tvOrderTime = tvOrderTime;
    this.tvPriceDikou = tvPriceDikou;
    this.tvPriceDinjin = tvPriceDinjin;
    this.tvPriceSum = tvPriceSum;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was inflated or passed to bind, so adding it to a container moves
    // the whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is this layout's root even when parent is given;
    // parent then only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_apply_refund;
      ShapeButton btnApplyRefund = (ShapeButton) rootView.findViewById(id);
      if (btnApplyRefund == null) {
        break missingId;
      }

      id = R.id.iv_station_cover;
      // A view found under this id but of another class fails the cast with ClassCastException
      // instead of reaching the missing-view error.
      AppCompatImageView ivStationCover = (AppCompatImageView) rootView.findViewById(id);
      if (ivStationCover == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stv_check_code;
      ShapeTextView stvCheckCode = (ShapeTextView) rootView.findViewById(id);
      if (stvCheckCode == null) {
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

      // If the layout held the same id twice, findViewById returns the first match it meets in the
      // view tree, not a specific one.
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

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException even after every child was found.
      return new ActivityRefundBinding((LinearLayout) rootView, btnApplyRefund, ivStationCover,
          recycler, stvCheckCode, tvGasType, tvOrderTime, tvPriceDikou, tvPriceDinjin, tvPriceSum,
          tvStationName);
    }
    // Ids are tried in alphabetical order, so if both tv_order_time and tv_station_name were
    // absent the message would name only tv_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
