/*
 * Declares the view fields and the bindable WhiteRecordModel variable for the unused blank-note
 * item layout. This abstract base leaves setM to the concrete binding class. Every inflate and
 * bind overload ends in the ViewDataBinding helpers with R.layout.item_unused_blank_note.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.WhiteRecordModel;

public abstract class ItemUnusedBlankNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUsedPic;

  @NonNull
  public final TextView tvBlankNoteName;

  @NonNull
  public final TextView tvLineEndAddress;

  @NonNull
  public final TextView tvLineStartAddress;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final View vHLine;

  /**
   * mM is the current model. setM in the concrete class assigns it and schedules a rebind, so mM
   * should be changed through setM instead of being written directly.
   */
  @Bindable
  public WhiteRecordModel mM;

  /**
   * _localFieldCount is the number of observable slots the base ViewDataBinding keeps for this
   * layout; the concrete class passes 1, for the model.
   */
  public ItemUnusedBlankNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUsedPic, TextView tvBlankNoteName, TextView tvLineEndAddress,
      TextView tvLineStartAddress, TextView tvOwnerName, TextView tvPayMoney, View vHLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUsedPic = ivUsedPic;
    this.tvBlankNoteName = tvBlankNoteName;
    this.tvLineEndAddress = tvLineEndAddress;
    this.tvLineStartAddress = tvLineStartAddress;
    this.tvOwnerName = tvOwnerName;
    this.tvPayMoney = tvPayMoney;
    this.vHLine = vHLine;
  }

  /**
   * Implementations are expected to register the model for change callbacks and mark the binding
   * dirty, so that the views refresh on the next rebind.
   */
  public abstract void setM(@Nullable WhiteRecordModel m);

  @Nullable
  public WhiteRecordModel getM() {
    return mM;
  }

  @NonNull
  public static ItemUnusedBlankNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This routes through the four-argument form with the default component, so both entry points
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnusedBlankNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnusedBlankNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root when
    // attachToRoot is true.
    return ViewDataBinding.<ItemUnusedBlankNoteBinding>inflateInternal(inflater, R.layout.item_unused_blank_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUnusedBlankNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnusedBlankNoteBinding>inflateInternal(inflater, R.layout.item_unused_blank_note, null, false, component);
  }

  public static ItemUnusedBlankNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnusedBlankNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind from ViewDataBinding resolves the binding for this layout id. The cast
    // assumes the view was inflated from item_unused_blank_note.
    return (ItemUnusedBlankNoteBinding)bind(component, view, R.layout.item_unused_blank_note);
  }
}
