/*
 * Declares the data-binding contract for the item_preference_lines layout, whose bindable variable
 * mM is a plain String rather than a model object. Every inflate and bind overload ends in
 * ViewDataBinding, with either an explicit component or the default one. The concrete subclass
 * implements setM and writes the string into tvPreferenceName, which is fixed at construction.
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

public abstract class ItemPreferenceLinesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPreferenceName;

  /**
   * Holds the last string given to setM, and getM returns it as is; it is null until set.
   */
  @Bindable
  public String mM;

  public ItemPreferenceLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPreferenceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPreferenceName = tvPreferenceName;
  }

  public abstract void setM(@Nullable String m);

  @Nullable
  public String getM() {
    return mM;
  }

  @NonNull
  public static ItemPreferenceLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreferenceLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferenceLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreferenceLinesBinding>inflateInternal(inflater, R.layout.item_preference_lines, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPreferenceLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // never attached.
    return ViewDataBinding.<ItemPreferenceLinesBinding>inflateInternal(inflater, R.layout.item_preference_lines, null, false, component);
  }

  public static ItemPreferenceLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreferenceLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_preference_lines; a view from
    // another layout fails the cast.
    return (ItemPreferenceLinesBinding)bind(component, view, R.layout.item_preference_lines);
  }
}
