/*
 * Declares the typed handle for the item_white_note data-binding layout: one TextView and a
 * bindable DemoData variable m, whose setter is left abstract for an implementing class. The
 * static inflate and bind methods all pass work on to ViewDataBinding, supplying DataBindingUtil's
 * default component when none is given, and they never construct this class directly.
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
import com.prisatec.jiuding.item.DemoData;

public abstract class ItemWhiteNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Holds the last value given to setM; getM returns it, and the binding step reads it when
   * copying data into the views.
   */
  @Bindable
  public DemoData mM;

  public ItemWhiteNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setM(@Nullable DemoData m);

  @Nullable
  public DemoData getM() {
    return mM;
  }

  @NonNull
  public static ItemWhiteNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWhiteNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhiteNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding creates, and the cast to this type
    // depends on that layout being mapped to this class.
    return ViewDataBinding.<ItemWhiteNoteBinding>inflateInternal(inflater, R.layout.item_white_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWhiteNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWhiteNoteBinding>inflateInternal(inflater, R.layout.item_white_note, null, false, component);
  }

  public static ItemWhiteNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhiteNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_white_note; the layout id tells bind which
    // binding class to expect for it.
    return (ItemWhiteNoteBinding)bind(component, view, R.layout.item_white_note);
  }
}
