/*
 * Declares the typed view holder for the item_money_select layout: three view references (the root
 * item and two text views) plus a bindable Recharge m whose setter is left abstract. Callers
 * obtain an instance through the inflate or bind factories. Each factory passes
 * R.layout.item_money_select to ViewDataBinding's inflateInternal or bind. A concrete subclass
 * then stores m and pushes its values into the views.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.Recharge;

public abstract class ItemMoneySelectBinding extends ViewDataBinding {
  /**
   * Holds the Recharge last passed to setM, or null. getM reads it back, and the subclass reads it
   * when it refreshes the views.
   */
  @Bindable
  public Recharge mM;

  @NonNull
  public final ShapeConstraintLayout item;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvMoneyGiving;

  public ItemMoneySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout item, TextView tvMoneyAmount, TextView tvMoneyGiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvMoneyGiving = tvMoneyGiving;
  }

  /**
   * The subclass implements this: it records m and schedules the views to be refreshed.
   */
  public abstract void setM(@Nullable Recharge m);

  @Nullable
  public Recharge getM() {
    return mM;
  }

  @NonNull
  public static ItemMoneySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so this is the usual entry point when no
    // custom component is installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemMoneySelectBinding>inflateInternal(inflater, R.layout.item_money_select, null, false, component);
  }

  @NonNull
  public static ItemMoneySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneySelectBinding>inflateInternal(inflater, R.layout.item_money_select, parent, attachToParent, component);
  }

  public static ItemMoneySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoneySelectBinding)bind(component, view, R.layout.item_money_select);
  }
}
