/*
 * View binding for the shipping address form. It holds three EditTexts (detailed address, contact
 * person and phone), a TextView for the area and a save TextView, all found by id under a
 * LinearLayout root.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

/**
 * Binding for activity_shipping_address (收货地址).
 */
public final class ActivityShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShippingAddressDetails;

  @NonNull
  public final EditText etShippingPerson;

  @NonNull
  public final EditText etShippingPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShippingArea;

  /**
   * Private, so instances are made only by bind.
   */
  private ActivityShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShippingAddressDetails, @NonNull EditText etShippingPerson,
      @NonNull EditText etShippingPhone, @NonNull TextView tvSave,
      @NonNull TextView tvShippingArea) {
    this.rootView = rootView;
    this.etShippingAddressDetails = etShippingAddressDetails;
    this.etShippingPerson = etShippingPerson;
    this.etShippingPhone = etShippingPhone;
    this.tvSave = tvSave;
    this.tvShippingArea = tvShippingArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the root itself
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
    // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
    // Each findViewById result is then passed straight to the constructor in field order.
    return new ActivityShippingAddressBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.et_shipping_address_details),
        rootView.findViewById(R.id.et_shipping_person),
        rootView.findViewById(R.id.et_shipping_phone),
        rootView.findViewById(R.id.tv_save),
        rootView.findViewById(R.id.tv_shipping_area));
  }
}
