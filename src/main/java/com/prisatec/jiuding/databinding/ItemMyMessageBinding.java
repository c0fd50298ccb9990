/*
 * Declares the view holder for the item_my_message layout: five view references for the root, the
 * icon, and the title, time and content texts, with no bindable variable. Instances come only from
 * the inflate and bind factories. Each factory resolves through ViewDataBinding with
 * R.layout.item_my_message and a binding component, the default one when none is passed.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;

public abstract class ItemMyMessageBinding extends ViewDataBinding {
  /**
   * Root view of the item, the ConstraintLayout that the subclass takes from binding index 0.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView ivMsgIcon;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the concrete
   * subclass passes 0 here.
   */
  public ItemMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, AppCompatImageView ivMsgIcon, TextView tvMsgContent,
      TextView tvMsgTime, TextView tvMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivMsgIcon = ivMsgIcon;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached, and any layout params that depend on
    // a parent are not applied.
    return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, R.layout.item_my_message, null, false, component);
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMyMessageBinding>inflateInternal(inflater, R.layout.item_my_message, parent, attachToParent, component);
  }

  public static ItemMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind lookup for this layout id to this holder type.
    return (ItemMyMessageBinding)bind(component, view, R.layout.item_my_message);
  }
}
