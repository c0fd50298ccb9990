/*
 * Binds activity_my_oders: a tab RecyclerView, four ShapeTextViews and a NestedViewPager under a
 * LinearLayout root. inflate turns the resource into views and passes the root to bind. bind looks
 * up the six ids in a fixed order and calls the private constructor only when all are present, so
 * every public field is non-null on a returned instance. A missing id ends the search at once and
 * is reported by its resource name in a NullPointerException.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.NestedViewPager;
import com.prisatec.jiuding.R;

public final class ActivityMyOdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ShapeTextView stvCar;

  @NonNull
  public final ShapeTextView stvOilGas;

  @NonNull
  public final ShapeTextView stvShopMall;

  @NonNull
  public final ShapeTextView stvVehicleRepair;

  @NonNull
  public final NestedViewPager vpPager;

  /**
   * Private constructor; its arguments arrive from bind in the same order as the fields and are
   * stored without further checks.
   */
  private ActivityMyOdersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTab,
      @NonNull ShapeTextView stvCar, @NonNull ShapeTextView stvOilGas,
      @NonNull ShapeTextView stvShopMall, @NonNull ShapeTextView stvVehicleRepair,
      @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.stvCar = stvCar;
    this.stvOilGas = stvOilGas;
    this.stvShopMall = stvShopMall;
    this.stvVehicleRepair = stvVehicleRepair;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can create matching layout params; the returned view is
    // the layout's own root, attached below only when asked, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_oders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Trace: if rv_tab and stv_car are found but stv_oil_gas is not, the break leaves id at
      // stv_oil_gas and the remaining three lookups never run.
      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.stv_car;
      ShapeTextView stvCar = rootView.findViewById(id);
      if (stvCar == null) {
        break missingId;
      }

      id = R.id.stv_oil_gas;
      ShapeTextView stvOilGas = rootView.findViewById(id);
      if (stvOilGas == null) {
        break missingId;
      }

      id = R.id.stv_shop_mall;
      ShapeTextView stvShopMall = rootView.findViewById(id);
      if (stvShopMall == null) {
        break missingId;
      }

      id = R.id.stv_vehicle_repair;
      ShapeTextView stvVehicleRepair = rootView.findViewById(id);
      if (stvVehicleRepair == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityMyOdersBinding((LinearLayout) rootView, rvTab, stvCar, stvOilGas,
          stvShopMall, stvVehicleRepair, vpPager);
    }
    // getResourceName maps the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
