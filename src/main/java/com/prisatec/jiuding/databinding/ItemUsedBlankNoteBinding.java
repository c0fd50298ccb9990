/*
 * Declares the view fields, including a nested RecyclerView, and the bindable WhiteRecordModel
 * variable for the used blank-note item layout. This abstract base leaves setM to the concrete
 * binding class. Every inflate and bind overload resolves to the ViewDataBinding helpers with
 * R.layout.item_used_blank_note, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.WhiteRecordModel;

public abstract class ItemUsedBlankNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUsedPic;

  /**
   * This class only exposes the nested list. Its adapter and layout manager have to be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvRecycler;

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
   * mM holds the model last passed to setM. Writing the field directly skips the change
   * registration and the rebind that setM performs.
   */
  @Bindable
  public WhiteRecordModel mM;

  /**
   * The constructor only stores the views found by the subclass. The superclass takes ownership of
   * the root and of the observable slot count.
   */
  public ItemUsedBlankNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUsedPic, RecyclerView rvRecycler, TextView tvBlankNoteName,
      TextView tvLineEndAddress, TextView tvLineStartAddress, TextView tvOwnerName,
      TextView tvPayMoney, View vHLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUsedPic = ivUsedPic;
    this.rvRecycler = rvRecycler;
    this.tvBlankNoteName = tvBlankNoteName;
    this.tvLineEndAddress = tvLineEndAddress;
    this.tvLineStartAddress = tvLineStartAddress;
    this.tvOwnerName = tvOwnerName;
    this.tvPayMoney = tvPayMoney;
    this.vHLine = vHLine;
  }

  /**
   * The concrete class decides how the model's fields reach the views; this base only declares the
   * variable.
   */
  public abstract void setM(@Nullable WhiteRecordModel m);

  @Nullable
  public WhiteRecordModel getM() {
    return mM;
  }

  @NonNull
  public static ItemUsedBlankNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, so the three-argument and four-argument forms
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUsedBlankNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsedBlankNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal attaches the inflated layout to root before
    // returning its binding.
    return ViewDataBinding.<ItemUsedBlankNoteBinding>inflateInternal(inflater, R.layout.item_used_blank_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUsedBlankNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsedBlankNoteBinding>inflateInternal(inflater, R.layout.item_used_blank_note, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes the view comes from item_used_blank_note; a view
   * from another layout cannot yield this type.
   */
  public static ItemUsedBlankNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsedBlankNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsedBlankNoteBinding)bind(component, view, R.layout.item_used_blank_note);
  }
}
