/*
 * Binds the fragment_car_insurance layout, rooted at a RelativeLayout, to eleven typed views: a
 * ShapeButton, a ShapeConstraintLayout, two RegexInputEditText fields, a TextInputEditText, three
 * AppCompatImageView and three TextView. inflate builds the tree and passes its root to bind,
 * which finds every child by ID in a fixed order. If all are found it returns one object holding
 * them. If any ID is missing under the root, no binding is made and a NullPointerException names
 * that ID. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.RegexInputEditText;
import com.prisatec.jiuding.R;

public final class FragmentCarInsuranceBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind accepts only a view that is
   * itself a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final ShapeConstraintLayout carInsuranceBottomLayout;

  @NonNull
  public final RegexInputEditText etName;

  @NonNull
  public final RegexInputEditText etPhone;

  @NonNull
  public final TextInputEditText etVehicleNumber;

  /**
   * The three image fields share one type. If their IDs were swapped in the layout, bind would
   * still succeed, but each field would point at the wrong image.
   */
  @NonNull
  public final AppCompatImageView ivCarInsuranceDetailsPic;

  @NonNull
  public final AppCompatImageView ivCustomerServiceIcon;

  @NonNull
  public final AppCompatImageView ivCustomerServiceText;

  @NonNull
  public final TextView tvCarInsuranceDetailsTitle;

  @NonNull
  public final TextView tvCarInsuranceTitle;

  @NonNull
  public final TextView tvCustomerServicePhone;

  private FragmentCarInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull ShapeConstraintLayout carInsuranceBottomLayout,
      @NonNull RegexInputEditText etName, @NonNull RegexInputEditText etPhone,
      @NonNull TextInputEditText etVehicleNumber,
      @NonNull AppCompatImageView ivCarInsuranceDetailsPic,
      @NonNull AppCompatImageView ivCustomerServiceIcon,
      @NonNull AppCompatImageView ivCustomerServiceText,
      @NonNull TextView tvCarInsuranceDetailsTitle, @NonNull TextView tvCarInsuranceTitle,
      @NonNull TextView tvCustomerServicePhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.carInsuranceBottomLayout = carInsuranceBottomLayout;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVehicleNumber = etVehicleNumber;
    this.ivCarInsuranceDetailsPic = ivCarInsuranceDetailsPic;
    this.ivCustomerServiceIcon = ivCustomerServiceIcon;
    this.ivCustomerServiceText = ivCustomerServiceText;
    this.tvCarInsuranceDetailsTitle = tvCarInsuranceDetailsTitle;
    this.tvCarInsuranceTitle = tvCarInsuranceTitle;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately,
    // so the returned binding always wraps this layout's own root. Passing attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_car_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // id is set to the ID being searched before each lookup, so a break leaves id on the first
    // missing view. For example, if btn_submit is present but car_insurance_bottom_layout is
    // absent, id still holds car_insurance_bottom_layout when control leaves the block.
    missingId: {
      id = R.id.btn_submit;
      ShapeButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.car_insurance_bottom_layout;
      ShapeConstraintLayout carInsuranceBottomLayout = rootView.findViewById(id);
      if (carInsuranceBottomLayout == null) {
        break missingId;
      }

      id = R.id.et_name;
      RegexInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      RegexInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vehicle_number;
      TextInputEditText etVehicleNumber = rootView.findViewById(id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.iv_car_insurance_details_pic;
      AppCompatImageView ivCarInsuranceDetailsPic = rootView.findViewById(id);
      if (ivCarInsuranceDetailsPic == null) {
        break missingId;
      }

      id = R.id.iv_customer_service_icon;
      AppCompatImageView ivCustomerServiceIcon = rootView.findViewById(id);
      if (ivCustomerServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_customer_service_text;
      AppCompatImageView ivCustomerServiceText = rootView.findViewById(id);
      if (ivCustomerServiceText == null) {
        break missingId;
      }

      id = R.id.tv_car_insurance_details_title;
      TextView tvCarInsuranceDetailsTitle = rootView.findViewById(id);
      if (tvCarInsuranceDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_insurance_title;
      TextView tvCarInsuranceTitle = rootView.findViewById(id);
      if (tvCarInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_phone;
      TextView tvCustomerServicePhone = rootView.findViewById(id);
      if (tvCustomerServicePhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentCarInsuranceBinding((RelativeLayout) rootView, btnSubmit,
          carInsuranceBottomLayout, etName, etPhone, etVehicleNumber, ivCarInsuranceDetailsPic,
          ivCustomerServiceIcon, ivCustomerServiceText, tvCarInsuranceDetailsTitle,
          tvCarInsuranceTitle, tvCustomerServicePhone);
    }
    // getResourceName returns the package:id/name form, so when et_phone is absent the message
    // ends in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
