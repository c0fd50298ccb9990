/*
 * Declares the typed handle for a data-bound vehicle list item: ten view fields plus the bound
 * model mM, with the work of pushing model values into the views left to the concrete subclass.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the item layout, and each
 * bind overload ends in ViewDataBinding.bind, so the data binding library builds the concrete
 * instance. Callers then pass a model to setM, and the views are updated on the binding's next
 * pass.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.AuthVehicleModel;

public abstract class ItemManageVehicleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDefaultVehicle;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView ivVehicleModelPic;

  @NonNull
  public final TextView tvDelVehicle;

  @NonNull
  public final TextView tvEditVehicle;

  @NonNull
  public final TextView tvVehicleAuthStatus;

  @NonNull
  public final ShapeTextView tvVehicleLength;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final ShapeTextView tvVehicleType;

  @NonNull
  public final View vHLine;

  /**
   * Holds the model last passed to setM; it is null until setM is called, and getM returns it
   * unchanged.
   */
  @Bindable
  public AuthVehicleModel mM;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1.
   */
  public ItemManageVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDefaultVehicle, ConstraintLayout item, AppCompatImageView ivVehicleModelPic,
      TextView tvDelVehicle, TextView tvEditVehicle, TextView tvVehicleAuthStatus,
      ShapeTextView tvVehicleLength, TextView tvVehicleNumber, ShapeTextView tvVehicleType,
      View vHLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDefaultVehicle = cbDefaultVehicle;
    this.item = item;
    this.ivVehicleModelPic = ivVehicleModelPic;
    this.tvDelVehicle = tvDelVehicle;
    this.tvEditVehicle = tvEditVehicle;
    this.tvVehicleAuthStatus = tvVehicleAuthStatus;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleType = tvVehicleType;
    this.vHLine = vHLine;
  }

  /**
   * Implemented in the subclass, which also registers the model for change callbacks and schedules
   * a rebind.
   */
  public abstract void setM(@Nullable AuthVehicleModel m);

  @Nullable
  public AuthVehicleModel getM() {
    return mM;
  }

  @NonNull
  public static ItemManageVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged; when it is true, the library attaches the inflated
    // item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding that the library builds; the cast to
    // ItemManageVehicleBinding holds because that layout binds to this type.
    return ViewDataBinding.<ItemManageVehicleBinding>inflateInternal(inflater, R.layout.item_manage_vehicle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemManageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemManageVehicleBinding>inflateInternal(inflater, R.layout.item_manage_vehicle, null, false, component);
  }

  public static ItemManageVehicleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_manage_vehicle layout for the library to build
    // this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can choose this binding class for the given view.
    return (ItemManageVehicleBinding) ViewDataBinding.bind(component, view, R.layout.item_manage_vehicle);
  }
}
