/*
 * Declares the views and the bindable BankListEntity variable of the item_select_bank_card layout
 * as an abstract data binding. setM is left to the concrete subclass, which performs all view
 * updates. Every inflate and bind entry point routes through ViewDataBinding's inflateInternal or
 * bind with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.BankListEntity;

public abstract class ItemSelectBankCardBinding extends ViewDataBinding {
  /**
   * Current variable, possibly null. The subclass writes it in setM and reads it when binding and
   * when the check box writes back; getM returns it as stored.
   */
  @Bindable
  public BankListEntity mM;

  @NonNull
  public final CardView item;

  @NonNull
  public final CheckBox rbSelection;

  @NonNull
  public final AppCompatImageView tvBankLogo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankOwner;

  /**
   * Receives the six views already located by the subclass. _localFieldCount is the number of
   * observable registration slots the base class reserves for this binding.
   */
  public ItemSelectBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView item, CheckBox rbSelection, AppCompatImageView tvBankLogo, TextView tvBankName,
      TextView tvBankNumber, TextView tvBankOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.rbSelection = rbSelection;
    this.tvBankLogo = tvBankLogo;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankOwner = tvBankOwner;
  }

  /**
   * Implementations must store m in mM and schedule a rebind; nothing in this class updates views
   * by itself.
   */
  public abstract void setM(@Nullable BankListEntity m);

  @Nullable
  public BankListEntity getM() {
    return mM;
  }

  @NonNull
  public static ItemSelectBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemSelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast result relies on the library returning the binding class registered for
    // item_select_bank_card.
    return ViewDataBinding.<ItemSelectBankCardBinding>inflateInternal(inflater, R.layout.item_select_bank_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBankCardBinding>inflateInternal(inflater, R.layout.item_select_bank_card, null, false, component);
  }

  /**
   * view must be the root of an inflated item_select_bank_card layout. The base bind resolves the
   * binding for that layout id and the cast narrows it.
   */
  public static ItemSelectBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectBankCardBinding)bind(component, view, R.layout.item_select_bank_card);
  }
}
