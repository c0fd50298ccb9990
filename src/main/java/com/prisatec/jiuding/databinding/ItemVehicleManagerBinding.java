/*
 * Wraps the item_vehicle_manager layout, whose root is a ShapeLinearLayout. inflate builds the
 * tree and passes it to bind, which finds eleven child views by ID and keeps them with the root in
 * final fields. Lookups run in a fixed order, and the first one that returns null ends bind with a
 * NullPointerException naming that ID, so when several IDs are missing only the first in that
 * order is reported. sllItemView is not looked up like the other fields: it is the root itself.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ItemVehicleManagerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOperationLayout;

  @NonNull
  public final AppCompatImageView ivDefaultVehicleIcon;

  @NonNull
  public final AppCompatImageView ivVehicleAuthStatus;

  @NonNull
  public final AppCompatImageView ivVehicleTypeAreaIcon;

  @NonNull
  public final AppCompatImageView ivVehicleTypeAreaLength;

  /**
   * The same object as rootView and getRoot(), exposed under the layout's own ID for the item
   * view.
   */
  @NonNull
  public final ShapeLinearLayout sllItemView;

  @NonNull
  public final ShapeTextView stvSetDefaultVehicle;

  @NonNull
  public final TextView tvDelVehicle;

  @NonNull
  public final TextView tvEditVehicle;

  @NonNull
  public final TextView tvVehicleLength;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVehicleType;

  private ItemVehicleManagerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout clOperationLayout,
      @NonNull AppCompatImageView ivDefaultVehicleIcon,
      @NonNull AppCompatImageView ivVehicleAuthStatus,
      @NonNull AppCompatImageView ivVehicleTypeAreaIcon,
      @NonNull AppCompatImageView ivVehicleTypeAreaLength, @NonNull ShapeLinearLayout sllItemView,
      @NonNull ShapeTextView stvSetDefaultVehicle, @NonNull TextView tvDelVehicle,
      @NonNull TextView tvEditVehicle, @NonNull TextView tvVehicleLength,
      @NonNull TextView tvVehicleNumber, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.clOperationLayout = clOperationLayout;
    this.ivDefaultVehicleIcon = ivDefaultVehicleIcon;
    this.ivVehicleAuthStatus = ivVehicleAuthStatus;
    this.ivVehicleTypeAreaIcon = ivVehicleTypeAreaIcon;
    this.ivVehicleTypeAreaLength = ivVehicleTypeAreaLength;
    this.sllItemView = sllItemView;
    this.stvSetDefaultVehicle = stvSetDefaultVehicle;
    this.tvDelVehicle = tvDelVehicle;
    this.tvEditVehicle = tvEditVehicle;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Inflating with attach set to false keeps
    // root as the item view instead of the parent, and the attach happens below if asked.
    View root = inflater.inflate(R.layout.item_vehicle_manager, parent, false);
    // Calling with attachToParent true and a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleManagerBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the view
    // that was not found. For example, if tv_del_vehicle and tv_vehicle_type are both absent, the
    // block stops at tv_del_vehicle and only that name is reported.
    missingId: {
      id = R.id.cl_operation_layout;
      ConstraintLayout clOperationLayout = (ConstraintLayout) rootView.findViewById(id);
      if (clOperationLayout == null) {
        break missingId;
      }

      id = R.id.iv_default_vehicle_icon;
      AppCompatImageView ivDefaultVehicleIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivDefaultVehicleIcon == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_auth_status;
      AppCompatImageView ivVehicleAuthStatus = (AppCompatImageView) rootView.findViewById(id);
      if (ivVehicleAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_type_area_icon;
      AppCompatImageView ivVehicleTypeAreaIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivVehicleTypeAreaIcon == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_type_area_length;
      AppCompatImageView ivVehicleTypeAreaLength = (AppCompatImageView) rootView.findViewById(id);
      if (ivVehicleTypeAreaLength == null) {
        break missingId;
      }

      // The root is taken as the item view without a lookup, so it can never be reported missing.
      // A root that is not a ShapeLinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      ShapeLinearLayout sllItemView = (ShapeLinearLayout) rootView;

      id = R.id.stv_set_default_vehicle;
      ShapeTextView stvSetDefaultVehicle = (ShapeTextView) rootView.findViewById(id);
      if (stvSetDefaultVehicle == null) {
        break missingId;
      }

      id = R.id.tv_del_vehicle;
      TextView tvDelVehicle = (TextView) rootView.findViewById(id);
      if (tvDelVehicle == null) {
        break missingId;
      }

      id = R.id.tv_edit_vehicle;
      TextView tvEditVehicle = (TextView) rootView.findViewById(id);
      if (tvEditVehicle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_length;
      TextView tvVehicleLength = (TextView) rootView.findViewById(id);
      if (tvVehicleLength == null) {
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

      return new ItemVehicleManagerBinding((ShapeLinearLayout) rootView, clOperationLayout,
          ivDefaultVehicleIcon, ivVehicleAuthStatus, ivVehicleTypeAreaIcon,
          ivVehicleTypeAreaLength, sllItemView, stvSetDefaultVehicle, tvDelVehicle, tvEditVehicle,
          tvVehicleLength, tvVehicleNumber, tvVehicleType);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
