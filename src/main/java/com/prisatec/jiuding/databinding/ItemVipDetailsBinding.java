/*
 * Declares the view references and the bindable record for a VIP details row, and leaves the
 * binding logic to the subclass ItemVipDetailsBindingImpl. Callers obtain an instance through
 * inflate or bind, which route through DataBindingUtil or ViewDataBinding with the
 * item_vip_details layout. The subclass's setM stores the record and schedules the row's text to
 * be refreshed from it. Each overload without a component argument delegates to one that takes
 * DataBindingUtil's default component.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.AccumulatedRecord;

public abstract class ItemVipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayableActualPay;

  @NonNull
  public final TextView tvSavedAmount;

  @NonNull
  public final TextView tvStationNameType;

  @NonNull
  public final TextView tvTime;

  /**
   * This is the record currently shown by the row. It stays null until setM is called and is read
   * back through getM.
   */
  @Bindable
  public AccumulatedRecord mM;

  public ItemVipDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPayableActualPay, TextView tvSavedAmount, TextView tvStationNameType,
      TextView tvTime) {
    // The four text views arrive already looked up, and the remaining arguments go unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayableActualPay = tvPayableActualPay;
    this.tvSavedAmount = tvSavedAmount;
    this.tvStationNameType = tvStationNameType;
    this.tvTime = tvTime;
  }

  public abstract void setM(@Nullable AccumulatedRecord m);

  @Nullable
  public AccumulatedRecord getM() {
    return mM;
  }

  @NonNull
  public static ItemVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipDetailsBinding>inflateInternal(inflater, R.layout.item_vip_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipDetailsBinding>inflateInternal(inflater, R.layout.item_vip_details, null, false, component);
  }

  public static ItemVipDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding is called with this layout's id, and its
    // result is cast to this type.
    return (ItemVipDetailsBinding)bind(component, view, R.layout.item_vip_details);
  }
}
