/*
 * Wraps the item_vehicle_manage layout: inflate builds the view tree and hands it to bind, which
 * looks up five child views by ID and stores them with the root in final fields. Any missing view
 * stops bind with a NullPointerException that names the first missing ID. A layout edit that drops
 * or renames one of these IDs therefore fails at the first inflate rather than later.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ItemVehicleManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMoreOperate;

  @NonNull
  public final ShapeTextView stvAuthStatus;

  @NonNull
  public final TextView tvDefaultVehicle;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVehicleType;

  private ItemVehicleManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMoreOperate, @NonNull ShapeTextView stvAuthStatus,
      @NonNull TextView tvDefaultVehicle, @NonNull TextView tvVehicleNumber,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.ivMoreOperate = ivMoreOperate;
    this.stvAuthStatus = stvAuthStatus;
    this.tvDefaultVehicle = tvDefaultVehicle;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies the parent's layout params without attaching. root
    // stays the inflated item rather than the parent that an attaching inflate would return, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_vehicle_manage, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleManageBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before checking the result. Breaking out of this block
    // therefore leaves id naming the view that was not found.
    missingId: {
      id = R.id.iv_more_operate;
      AppCompatImageView ivMoreOperate = (AppCompatImageView) rootView.findViewById(id);
      if (ivMoreOperate == null) {
        break missingId;
      }

      id = R.id.stv_auth_status;
      ShapeTextView stvAuthStatus = (ShapeTextView) rootView.findViewById(id);
      if (stvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_default_vehicle;
      TextView tvDefaultVehicle = (TextView) rootView.findViewById(id);
      if (tvDefaultVehicle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = (TextView) rootView.findViewById(id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      TextView tvVehicleType = (TextView) rootView.findViewById(id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemVehicleManageBinding((ConstraintLayout) rootView, ivMoreOperate,
          stvAuthStatus, tvDefaultVehicle, tvVehicleNumber, tvVehicleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
