/*
 * Declares the binding for the item_blank_note_used_details row: two text views and a bindable
 * model field mM. Subclasses must implement setM and the refresh logic. The static inflate and
 * bind overloads either take an explicit component or fill in
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding, which creates the
 * concrete instance tied to this layout.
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
import com.prisatec.jiuding.data.BlankNoteUsedDetailsModel;

public abstract class ItemBlankNoteUsedDetailsBinding extends ViewDataBinding {
  /**
   * Set only through setM in a subclass; getM returns it as-is, and it is null until a model is
   * set.
   */
  @Bindable
  public BlankNoteUsedDetailsModel mM;

  @NonNull
  public final TextView tvUsedAmount;

  @NonNull
  public final TextView tvUsedTime;

  /**
   * _localFieldCount is the number of observable slots a subclass will register; it is passed
   * straight to ViewDataBinding.
   */
  public ItemBlankNoteUsedDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUsedAmount, TextView tvUsedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUsedAmount = tvUsedAmount;
    this.tvUsedTime = tvUsedTime;
  }

  /**
   * Implementations store the model in mM, watch it for changes and schedule a rebind of the two
   * texts.
   */
  public abstract void setM(@Nullable BlankNoteUsedDetailsModel m);

  @Nullable
  public BlankNoteUsedDetailsModel getM() {
    return mM;
  }

  @NonNull
  public static ItemBlankNoteUsedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlankNoteUsedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlankNoteUsedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout ID fixed, so the object returned is always
    // bound to this row layout.
    return ViewDataBinding.<ItemBlankNoteUsedDetailsBinding>inflateInternal(inflater, R.layout.item_blank_note_used_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlankNoteUsedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlankNoteUsedDetailsBinding>inflateInternal(inflater, R.layout.item_blank_note_used_details, null, false, component);
  }

  public static ItemBlankNoteUsedDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlankNoteUsedDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_blank_note_used_details; bind resolves the
    // binding class from the layout ID given here.
    return (ItemBlankNoteUsedDetailsBinding)bind(component, view, R.layout.item_blank_note_used_details);
  }
}
