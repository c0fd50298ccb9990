/*
 * Declares the data-binding contract for the item_preference_goods layout: one TextView handle
 * plus a bindable GoodsPreferModel held in mM. Every inflate and bind overload goes through
 * ViewDataBinding with a binding component, using the default component when none is given. A
 * concrete subclass supplies setM and the logic that moves the model into the view. The text view
 * field is set once in the constructor and never reassigned.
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
import com.prisatec.jiuding.data.GoodsPreferModel;

public abstract class ItemPreferenceGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPreferenceName;

  /**
   * Holds the model last passed to setM, and getM returns it unchanged; it is null until a model
   * is set.
   */
  @Bindable
  public GoodsPreferModel mM;

  public ItemPreferenceGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPreferenceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPreferenceName = tvPreferenceName;
  }

  public abstract void setM(@Nullable GoodsPreferModel m);

  @Nullable
  public GoodsPreferModel getM() {
    return mM;
  }

  @NonNull
  public static ItemPreferenceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form fills in the default component; root supplies layout parameters, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreferenceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferenceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreferenceGoodsBinding>inflateInternal(inflater, R.layout.item_preference_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPreferenceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreferenceGoodsBinding>inflateInternal(inflater, R.layout.item_preference_goods, null, false, component);
  }

  public static ItemPreferenceGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreferenceGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from item_preference_goods; the
    // result is cast, so a view from another layout fails here.
    return (ItemPreferenceGoodsBinding)bind(component, view, R.layout.item_preference_goods);
  }
}
