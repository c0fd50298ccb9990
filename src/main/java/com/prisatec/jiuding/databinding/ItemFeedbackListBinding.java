/*
 * Base type for the data binding of the feedback list item. It holds the bindable FeedbackModel
 * field mM and leaves its setter abstract. The static inflate and bind helpers pass
 * R.layout.item_feedback_list to ViewDataBinding and cast the result to this type.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.FeedbackModel;

public abstract class ItemFeedbackListBinding extends ViewDataBinding {
  @Bindable
  public FeedbackModel mM;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, and it is passed through
   * to ViewDataBinding unchanged.
   */
  public ItemFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable FeedbackModel Model);

  @Nullable
  public FeedbackModel getM() {
    return mM;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads that take no component fall back to DataBindingUtil.getDefaultComponent(), so both
    // paths reach the same internal inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id ties this class to item_feedback_list, and the object that ViewDataBinding
    // returns is cast to this type.
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, null, false, component);
  }

  public static ItemFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from item_feedback_list, the layout id passed
    // here.
    return (ItemFeedbackListBinding)bind(component, view, R.layout.item_feedback_list);
  }
}
