/*
 * Declares the view holder for one fuel order row in the item_my_oil_gas_order layout: a bindable
 * OilGasOrderModel m plus twelve view references for the station cover, the cancel and pay
 * buttons, and the order's text fields. setM is abstract, so the subclass decides how m reaches
 * the views. The static inflate and bind factories are the ways to obtain an instance. Each
 * factory delegates to ViewDataBinding with this layout id and a binding component, the default
 * one when none is passed.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.OilGasOrderModel;

public abstract class ItemMyOilGasOrderBinding extends ViewDataBinding {
  /**
   * Last model passed to setM, or null. getM reads it back, and the subclass uses it as the source
   * for every bound text.
   */
  @Bindable
  public OilGasOrderModel mM;

  @NonNull
  public final AppCompatImageView ivStationCover;

  @NonNull
  public final ShapeTextView stvCancelOrder;

  /**
   * The subclass's bindings do not set this view. Only the reference is held here.
   */
  @NonNull
  public final ShapeTextView stvGoPay;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvGasType;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvSavedAmount;

  @NonNull
  public final TextView tvStationName;

  /**
   * The subclass passes views in its binding-array order, not layout order, and they are stored as
   * given. The root card is kept privately by the subclass rather than here.
   */
  public ItemMyOilGasOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStationCover, ShapeTextView stvCancelOrder, ShapeTextView stvGoPay,
      TextView tvActualPay, TextView tvBuyNumber, TextView tvGasType, TextView tvOrderPrice,
      TextView tvOrderTime, TextView tvPayTime, TextView tvPaymentMethod, TextView tvSavedAmount,
      TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStationCover = ivStationCover;
    this.stvCancelOrder = stvCancelOrder;
    this.stvGoPay = stvGoPay;
    this.tvActualPay = tvActualPay;
    this.tvBuyNumber = tvBuyNumber;
    this.tvGasType = tvGasType;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvSavedAmount = tvSavedAmount;
    this.tvStationName = tvStationName;
  }

  public abstract void setM(@Nullable OilGasOrderModel m);

  @Nullable
  public OilGasOrderModel getM() {
    return mM;
  }

  @NonNull
  public static ItemMyOilGasOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOilGasOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOilGasOrderBinding>inflateInternal(inflater, R.layout.item_my_oil_gas_order, null, false, component);
  }

  @NonNull
  public static ItemMyOilGasOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOilGasOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. Otherwise parent only supplies the
    // layout params.
    return ViewDataBinding.<ItemMyOilGasOrderBinding>inflateInternal(inflater, R.layout.item_my_oil_gas_order, parent, attachToParent, component);
  }

  public static ItemMyOilGasOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOilGasOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOilGasOrderBinding)bind(component, view, R.layout.item_my_oil_gas_order);
  }
}
