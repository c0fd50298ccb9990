/*
 * Gives code a typed handle on the item_coupon_enabled row: public final references to its views,
 * among them the ivSTriangle image the disabled row lacks, two bindable models mM and mIm, and
 * static factories that inflate the layout or attach to an existing view. Factories without a
 * component forward DataBindingUtil.getDefaultComponent() to their counterpart, which calls
 * inflateInternal or bind with this layout id. The subclass returned implements setM and setIm;
 * callers get a binding, then call those setters.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.CouponInstructionModel;
import com.prisatec.jiuding.data.CouponModel;

public abstract class ItemCouponEnabledBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeConstraintLayout item;

  @NonNull
  public final AppCompatImageView ivSTriangle;

  @NonNull
  public final ShapeTextView tvCanUse;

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
   * Instruction model held with the row; getIm returns what setIm last stored.
   */
  @Bindable
  public CouponInstructionModel mIm;

  /**
   * Coupon whose values fill the row's texts, unit visibility and triangle image.
   */
  @Bindable
  public CouponModel mM;

  /**
   * Views arrive already located, in this parameter order; the subclass passes 2 as
   * _localFieldCount.
   */
  public ItemCouponEnabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ShapeConstraintLayout item, AppCompatImageView ivSTriangle,
      ShapeTextView tvCanUse, TextView tvCouponName, TextView tvCouponQuota,
      TextView tvCouponUnit, TextView tvCouponUseRules, TextView tvCouponValidity, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.item = item;
    this.ivSTriangle = ivSTriangle;
    this.tvCanUse = tvCanUse;
    this.tvCouponName = tvCouponName;
    this.tvCouponQuota = tvCouponQuota;
    this.tvCouponUnit = tvCouponUnit;
    this.tvCouponUseRules = tvCouponUseRules;
    this.tvCouponValidity = tvCouponValidity;
    this.view = view;
  }

  public abstract void setIm(@Nullable CouponInstructionModel im);

  public abstract void setM(@Nullable CouponModel m);

  @Nullable
  public CouponInstructionModel getIm() {
    return mIm;
  }

  @Nullable
  public CouponModel getM() {
    return mM;
  }

  @NonNull
  public static ItemCouponEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ItemCouponEnabledBinding>inflateInternal(inflater, R.layout.item_coupon_enabled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.<ItemCouponEnabledBinding>inflateInternal(inflater, R.layout.item_coupon_enabled, null, false, component);
  }

  public static ItemCouponEnabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponEnabledBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under the item_coupon_enabled layout id, cast to this type.
    return (ItemCouponEnabledBinding)bind(component, view, R.layout.item_coupon_enabled);
  }
}
