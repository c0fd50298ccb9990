/*
 * Declares the binding for the item_coupon_expired layout. It holds final references to the
 * layout's guideline, status image and five text views, plus a bindable CouponModel that a
 * subclass pushes into those views. Callers get an instance through the static inflate or bind
 * methods, which pick the layout id and the default binding component before handing off to the
 * data binding runtime. They then call setM to supply the coupon.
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

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.CouponModel;

public abstract class ItemCouponExpiredBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCouponStatus;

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

  /**
   * Coupon last passed to setM; it stays null until a model is set, and getM returns it as stored.
   */
  @Bindable
  public CouponModel mM;

  /**
   * Keeps the view references the subclass resolved; _localFieldCount goes to the base class,
   * which sizes its table of observed objects from it.
   */
  public ItemCouponExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView ivCouponStatus, TextView tvCouponName,
      TextView tvCouponQuota, TextView tvCouponUnit, TextView tvCouponUseRules,
      TextView tvCouponValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivCouponStatus = ivCouponStatus;
    this.tvCouponName = tvCouponName;
    this.tvCouponQuota = tvCouponQuota;
    this.tvCouponUnit = tvCouponUnit;
    this.tvCouponUseRules = tvCouponUseRules;
    this.tvCouponValidity = tvCouponValidity;
  }

  /**
   * The implementation stores the model, watches it for changes and schedules a rebind.
   */
  public abstract void setM(@Nullable CouponModel m);

  @Nullable
  public CouponModel getM() {
    return mM;
  }

  @NonNull
  public static ItemCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the inflated root comes back detached and without layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCouponExpiredBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id tells the runtime which concrete binding to
    // build for the inflated tree.
    return ViewDataBinding.<ItemCouponExpiredBinding>inflateInternal(inflater, R.layout.item_coupon_expired, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponExpiredBinding>inflateInternal(inflater, R.layout.item_coupon_expired, null, false, component);
  }

  @Deprecated
  public static ItemCouponExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_coupon_expired, because the runtime chooses
    // the binding class by that layout id.
    return (ItemCouponExpiredBinding)bind(component, view, R.layout.item_coupon_expired);
  }
}
