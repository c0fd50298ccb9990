/*
 * Exposes seventeen views of the activity_submit_order layout through data binding, as an abstract
 * ViewDataBinding whose view fields are set in its constructor. Callers get an instance from the
 * static bind or inflate helpers. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which hand this layout's ID to ViewDataBinding and cast the
 * result to this type.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public abstract class ActivitySubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAlipayPay;

  @NonNull
  public final AppCompatCheckBox cbIousPay;

  @NonNull
  public final AppCompatCheckBox cbOilGasCardPay;

  @NonNull
  public final AppCompatCheckBox cbWechatPay;

  @NonNull
  public final ConstraintLayout clIousPayLayout;

  @NonNull
  public final ConstraintLayout ctlCouponLayout;

  @NonNull
  public final ImageView ivAlipayPay;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final ShapeTextView tvConfirmPay;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDropOffDiscount;

  @NonNull
  public final TextView tvGasCardLimit;

  @NonNull
  public final TextView tvIousLimit;

  @NonNull
  public final TextView tvLabelGasCardPay;

  @NonNull
  public final TextView tvLabelIousPay;

  @NonNull
  public final TextView tvPayable;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding unchanged and then
   * stores the views; unlike the two view-binding classes above, it performs no null checks of its
   * own.
   */
  public ActivitySubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbAlipayPay, AppCompatCheckBox cbIousPay,
      AppCompatCheckBox cbOilGasCardPay, AppCompatCheckBox cbWechatPay,
      ConstraintLayout clIousPayLayout, ConstraintLayout ctlCouponLayout, ImageView ivAlipayPay,
      ImageView ivWechatPay, TextView tvActualPay, ShapeTextView tvConfirmPay, TextView tvCoupon,
      TextView tvDropOffDiscount, TextView tvGasCardLimit, TextView tvIousLimit,
      TextView tvLabelGasCardPay, TextView tvLabelIousPay, TextView tvPayable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlipayPay = cbAlipayPay;
    this.cbIousPay = cbIousPay;
    this.cbOilGasCardPay = cbOilGasCardPay;
    this.cbWechatPay = cbWechatPay;
    this.clIousPayLayout = clIousPayLayout;
    this.ctlCouponLayout = ctlCouponLayout;
    this.ivAlipayPay = ivAlipayPay;
    this.ivWechatPay = ivWechatPay;
    this.tvActualPay = tvActualPay;
    this.tvConfirmPay = tvConfirmPay;
    this.tvCoupon = tvCoupon;
    this.tvDropOffDiscount = tvDropOffDiscount;
    this.tvGasCardLimit = tvGasCardLimit;
    this.tvIousLimit = tvIousLimit;
    this.tvLabelGasCardPay = tvLabelGasCardPay;
    this.tvLabelIousPay = tvLabelIousPay;
    this.tvPayable = tvPayable;
  }

  public static ActivitySubmitOrderBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID; the cast assumes that the
    // binding made for R.layout.activity_submit_order is of this type.
    return (ActivitySubmitOrderBinding)bind(component, view, R.layout.activity_submit_order);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload it reaches inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no layout params from
    // any parent.
    return (ActivitySubmitOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_order, null, false, component);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching happens during inflation
    // rather than through a separate addView call.
    return (ActivitySubmitOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_order, root, attachToRoot, component);
  }
}
