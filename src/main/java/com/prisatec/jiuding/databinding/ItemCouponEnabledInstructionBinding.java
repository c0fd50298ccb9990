/*
 * Gives code a typed handle on the item_coupon_enabled_instruction row, exposing only its root
 * ShapeLinearLayout, the bindable CouponInstructionModel mM, and inflate and bind factories. The
 * factories pass this layout id to ViewDataBinding, using the default component when none is
 * given. The subclass implements setM and keeps the row's two text views itself.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.CouponInstructionModel;

public abstract class ItemCouponEnabledInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout item;

  /**
   * Instruction shown in the row; getM returns it, and the subclass's setM also schedules a
   * refresh.
   */
  @Bindable
  public CouponInstructionModel mM;

  /**
   * Only the root is public here; the row's text views are held by the subclass.
   */
  public ItemCouponEnabledInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setM(@Nullable CouponInstructionModel m);

  @Nullable
  public CouponInstructionModel getM() {
    return mM;
  }

  @NonNull
  public static ItemCouponEnabledInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponEnabledInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the row to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<ItemCouponEnabledInstructionBinding>inflateInternal(inflater, R.layout.item_coupon_enabled_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponEnabledInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponEnabledInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the returned root view.
    return ViewDataBinding.<ItemCouponEnabledInstructionBinding>inflateInternal(inflater, R.layout.item_coupon_enabled_instruction, null, false, component);
  }

  public static ItemCouponEnabledInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponEnabledInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCouponEnabledInstructionBinding)bind(component, view, R.layout.item_coupon_enabled_instruction);
  }
}
