/*
 * Gives code a typed handle on the item_coupon_disabled row: public final references to its views,
 * the bindable CouponModel in mM, and static factories that either inflate the layout or attach to
 * a view that already exists. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The subclass those calls return
 * implements setM and the view refresh, so callers obtain a binding first and then call setM to
 * show a coupon.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.CouponModel;

public abstract class ItemCouponDisabledBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeConstraintLayout item;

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
   * Coupon currently shown; getM returns it, and only the subclass's setM also schedules the views
   * to refresh.
   */
  @Bindable
  public CouponModel mM;

  /**
   * Receives views already located by the subclass, in this exact parameter order;
   * _localFieldCount is how many observable objects the binding can watch.
   */
  public ItemCouponDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ShapeConstraintLayout item, ShapeTextView tvCanUse,
      TextView tvCouponName, TextView tvCouponQuota, TextView tvCouponUnit,
      TextView tvCouponUseRules, TextView tvCouponValidity, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.item = item;
    this.tvCanUse = tvCanUse;
    this.tvCouponName = tvCouponName;
    this.tvCouponQuota = tvCouponQuota;
    this.tvCouponUnit = tvCouponUnit;
    this.tvCouponUseRules = tvCouponUseRules;
    this.tvCouponValidity = tvCouponValidity;
    this.view = view;
  }

  public abstract void setM(@Nullable CouponModel m);

  @Nullable
  public CouponModel getM() {
    return mM;
  }

  @NonNull
  public static ItemCouponDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the row to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponDisabledBinding>inflateInternal(inflater, R.layout.item_coupon_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<ItemCouponDisabledBinding>inflateInternal(inflater, R.layout.item_coupon_disabled, null, false, component);
  }

  public static ItemCouponDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view under the item_coupon_disabled layout id and casts it to
    // this type.
    return (ItemCouponDisabledBinding)bind(component, view, R.layout.item_coupon_disabled);
  }
}
