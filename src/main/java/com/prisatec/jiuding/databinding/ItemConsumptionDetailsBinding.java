/*
 * Declares the binding for the item_consumption_details row: an image view, nine text views and a
 * bindable WhiteRecordModel field mM. Subclasses must implement setM and the logic that fills the
 * views. The static inflate and bind overloads either take an explicit component or fill in
 * DataBindingUtil.getDefaultComponent(). They then hand off to ViewDataBinding, which creates the
 * instance for this layout.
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

public abstract class ItemConsumptionDetailsBinding extends ViewDataBinding {
  /**
   * Written only by setM in a subclass and returned unchanged by getM; null until a model is set.
   */
  @Bindable
  public WhiteRecordModel mM;

  @NonNull
  public final AppCompatImageView ivConsumeCover;

  @NonNull
  public final TextView tvConsumeActualPay;

  @NonNull
  public final TextView tvConsumeAttrName;

  @NonNull
  public final TextView tvConsumeName;

  @NonNull
  public final TextView tvConsumeNumber;

  @NonNull
  public final TextView tvConsumeOrderTime;

  @NonNull
  public final TextView tvConsumePaymethod;

  @NonNull
  public final TextView tvConsumePrice;

  @NonNull
  public final TextView tvConsumeSavedMoney;

  @NonNull
  public final TextView tvConsumeSubName;

  /**
   * The view arguments must come in this exact order; subclasses pass them as casts from the array
   * of found views.
   */
  public ItemConsumptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivConsumeCover, TextView tvConsumeActualPay,
      TextView tvConsumeAttrName, TextView tvConsumeName, TextView tvConsumeNumber,
      TextView tvConsumeOrderTime, TextView tvConsumePaymethod, TextView tvConsumePrice,
      TextView tvConsumeSavedMoney, TextView tvConsumeSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsumeCover = ivConsumeCover;
    this.tvConsumeActualPay = tvConsumeActualPay;
    this.tvConsumeAttrName = tvConsumeAttrName;
    this.tvConsumeName = tvConsumeName;
    this.tvConsumeNumber = tvConsumeNumber;
    this.tvConsumeOrderTime = tvConsumeOrderTime;
    this.tvConsumePaymethod = tvConsumePaymethod;
    this.tvConsumePrice = tvConsumePrice;
    this.tvConsumeSavedMoney = tvConsumeSavedMoney;
    this.tvConsumeSubName = tvConsumeSubName;
  }

  /**
   * Implementations store the model in mM, observe it and schedule a rebind of the row.
   */
  public abstract void setM(@Nullable WhiteRecordModel m);

  @Nullable
  public WhiteRecordModel getM() {
    return mM;
  }

  @NonNull
  public static ItemConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsumptionDetailsBinding>inflateInternal(inflater, R.layout.item_consumption_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is created detached.
    return ViewDataBinding.<ItemConsumptionDetailsBinding>inflateInternal(inflater, R.layout.item_consumption_details, null, false, component);
  }

  public static ItemConsumptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_consumption_details, the layout ID that bind uses
    // to pick the binding class.
    return (ItemConsumptionDetailsBinding)bind(component, view, R.layout.item_consumption_details);
  }
}
