/*
 * Declares the data-binding holder for the footer_of_add_bank_card layout, exposing a
 * ShapeLinearLayout, a TextView and a bindable Footer variable named M. The static inflate and
 * bind methods delegate to ViewDataBinding, which returns the concrete binding registered for this
 * layout. That subclass implements setM and shows the Footer's title in the text view.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.Footer;

public abstract class FooterOfAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout llGoAdd;

  /**
   * Assign through setM rather than directly, since only setM registers the Footer for change
   * notifications and schedules a rebind.
   */
  @Bindable
  public Footer mM;

  @NonNull
  public final TextView tvFooterContent;

  /**
   * _localFieldCount is how many observable objects the base class tracks for this binding.
   */
  public FooterOfAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout llGoAdd, TextView tvFooterContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoAdd = llGoAdd;
    this.tvFooterContent = tvFooterContent;
  }

  public abstract void setM(@Nullable Footer footer);

  @Nullable
  public Footer getM() {
    return mM;
  }

  @NonNull
  public static FooterOfAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterOfAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the layout id selects which binding class is
    // built.
    return ViewDataBinding.<FooterOfAddBankCardBinding>inflateInternal(inflater, R.layout.footer_of_add_bank_card, null, false, component);
  }

  @NonNull
  public static FooterOfAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterOfAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterOfAddBankCardBinding>inflateInternal(inflater, R.layout.footer_of_add_bank_card, root, attachToRoot, component);
  }

  public static FooterOfAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterOfAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from footer_of_add_bank_card, since the lookup uses that layout id.
    return (FooterOfAddBankCardBinding)bind(component, view, R.layout.footer_of_add_bank_card);
  }
}
