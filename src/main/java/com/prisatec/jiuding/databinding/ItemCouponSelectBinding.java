/*
 * Declares the binding for the item_coupon_select layout. It holds final references to the
 * checkbox, guideline, root item layout, triangle image, five text views and a plain View, plus
 * two bindable variables: a CouponModel and a CouponInstructionModel. The static inflate and bind
 * methods pick the layout id and the default component and hand off to the data binding runtime,
 * which returns the concrete subclass. Callers then supply the variables through setM and setIm.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.CouponInstructionModel;
import com.prisatec.jiuding.data.CouponModel;

public abstract class ItemCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox appCompatCheckBox;

  @NonNull
  public final Guideline guideline;

  /**
   * Refers to the inflated root layout, the same view that getRoot returns.
   */
  @NonNull
  public final ShapeConstraintLayout item;

  @NonNull
  public final AppCompatImageView ivSTriangle;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponQuota;

  @NonNull
  public final TextView tvCouponUnit;

  @NonNull
  public final TextView tvCouponUseRules;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final View view;

  /**
   * Coupon whose fields fill the views; it stays null until setM is called.
   */
  @Bindable
  public CouponModel mM;

  /**
   * Instruction model held next to the coupon; it is set only through setIm.
   */
  @Bindable
  public CouponInstructionModel mIm;

  /**
   * _localFieldCount sizes the base class's table of observed objects, and the subclass passes 2,
   * one slot for each variable.
   */
  public ItemCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox appCompatCheckBox, Guideline guideline, ShapeConstraintLayout item,
      AppCompatImageView ivSTriangle, TextView tvCouponName, TextView tvCouponQuota,
      TextView tvCouponUnit, TextView tvCouponUseRules, TextView tvCouponValidity, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatCheckBox = appCompatCheckBox;
    this.guideline = guideline;
    this.item = item;
    this.ivSTriangle = ivSTriangle;
    this.tvCouponName = tvCouponName;
    this.tvCouponQuota = tvCouponQuota;
    this.tvCouponUnit = tvCouponUnit;
    this.tvCouponUseRules = tvCouponUseRules;
    this.tvCouponValidity = tvCouponValidity;
    this.view = view;
  }

  /**
   * The implementation stores the coupon, observes it and schedules a rebind.
   */
  public abstract void setM(@Nullable CouponModel m);

  @Nullable
  public CouponModel getM() {
    return mM;
  }

  /**
   * Setter for the instruction model variable.
   */
  public abstract void setIm(@Nullable CouponInstructionModel im);

  @Nullable
  public CouponInstructionModel getIm() {
    return mIm;
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCouponSelectBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here, where the layout id picks the concrete binding class.
    return ViewDataBinding.<ItemCouponSelectBinding>inflateInternal(inflater, R.layout.item_coupon_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponSelectBinding>inflateInternal(inflater, R.layout.item_coupon_select, null, false, component);
  }

  @Deprecated
  public static ItemCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_coupon_select.
    return (ItemCouponSelectBinding)bind(component, view, R.layout.item_coupon_select);
  }
}
