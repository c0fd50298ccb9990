/*
 * Declares the data-binding side of the bank card row: six view fields for the layout's children
 * plus a bindable BankCardModel held in mM. setM is abstract, so a concrete binding decides how a
 * new model is observed and redrawn. Every inflate and bind overload ends in ViewDataBinding with
 * the item_bank_card_manage layout id. They use the default DataBindingComponent unless a
 * component is passed to one of the deprecated overloads.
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
import com.prisatec.jiuding.data.BankCardModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemBankCardManageBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView tvBankLogo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvDelBank;

  @NonNull
  public final TextView tvEditBank;

  @NonNull
  public final View vHLine;

  /**
   * Written by setM in the concrete binding and read back by getM; null means no model is bound.
   */
  @Bindable
  public BankCardModel mM;

  /**
   * _localFieldCount tells the base class how many observable values this binding tracks. The view
   * arguments arrive already looked up.
   */
  public ItemBankCardManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView tvBankLogo, TextView tvBankName, TextView tvBankNumber,
      TextView tvDelBank, TextView tvEditBank, View vHLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankLogo = tvBankLogo;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvDelBank = tvDelBank;
    this.tvEditBank = tvEditBank;
    this.vHLine = vHLine;
  }

  public abstract void setM(@Nullable BankCardModel m);

  @Nullable
  public BankCardModel getM() {
    return mM;
  }

  @NonNull
  public static ItemBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemBankCardManageBinding>inflateInternal(inflater, R.layout.item_bank_card_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankCardManageBinding>inflateInternal(inflater, R.layout.item_bank_card_manage, null, false, component);
  }

  public static ItemBankCardManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankCardManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this
    // abstract type.
    return (ItemBankCardManageBinding)bind(component, view, R.layout.item_bank_card_manage);
  }
}
