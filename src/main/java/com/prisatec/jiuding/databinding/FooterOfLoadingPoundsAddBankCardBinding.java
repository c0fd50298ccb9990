/*
 * Declares the data-binding holder for footer_of_loading_pounds_add_bank_card: a ShapeLinearLayout
 * named llGoAdd, a TextView for the footer text and one bindable Footer variable, M. Its inflate
 * and bind factories forward to ViewDataBinding with this layout id. The concrete subclass they
 * return supplies setM and writes the Footer's title into tvFooterContent.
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

public abstract class FooterOfLoadingPoundsAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout llGoAdd;

  /**
   * Public and writable, but only setM subscribes to the Footer and requests a rebind; a direct
   * write shows up only when some other rebind runs.
   */
  @Bindable
  public Footer mM;

  @NonNull
  public final TextView tvFooterContent;

  public FooterOfLoadingPoundsAddBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout llGoAdd, TextView tvFooterContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoAdd = llGoAdd;
    this.tvFooterContent = tvFooterContent;
  }

  /**
   * Implemented by the concrete binding; a null footer clears the text.
   */
  public abstract void setM(@Nullable Footer footer);

  @Nullable
  public Footer getM() {
    return mM;
  }

  @NonNull
  public static FooterOfLoadingPoundsAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterOfLoadingPoundsAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterOfLoadingPoundsAddBankCardBinding>inflateInternal(inflater, R.layout.footer_of_loading_pounds_add_bank_card, null, false, component);
  }

  @NonNull
  public static FooterOfLoadingPoundsAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterOfLoadingPoundsAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the new view to root.
    return ViewDataBinding.<FooterOfLoadingPoundsAddBankCardBinding>inflateInternal(inflater, R.layout.footer_of_loading_pounds_add_bank_card, root, attachToRoot, component);
  }

  public static FooterOfLoadingPoundsAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterOfLoadingPoundsAddBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view.
    return (FooterOfLoadingPoundsAddBankCardBinding)bind(component, view, R.layout.footer_of_loading_pounds_add_bank_card);
  }
}
