/*
 * Binds the confirm-order screen's layout by finding 31 child views by id under a LinearLayout
 * root and keeping each in a final public field. Callers either inflate the layout resource
 * through one of the two inflate overloads or hand an already inflated view to bind; both routes
 * end in bind. bind looks up every view in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws, naming the first id that was missing, so a returned binding
 * never holds a null view reference.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.ClearEditText;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.FlowLayout;

public final class ActivityConfirmOrderBinding implements ViewBinding {

  /**
   * Kept private and returned only through getRoot, typed as LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetAmountOfConsumption;

  @NonNull
  public final ClearEditText cetLiterOfConsumption;

  @NonNull
  public final ShapeConstraintLayout clConfirmOrderBottomLayout;

  @NonNull
  public final ConstraintLayout ctlCouponLayout;

  @NonNull
  public final FlowLayout flGunNumber;

  @NonNull
  public final FlowLayout flOilGasType;

  @NonNull
  public final ShapeLinearLayout llConsumptionAmountLayout;

  @NonNull
  public final ShapeLinearLayout llConsumptionLiterLayout;

  @NonNull
  public final ShapeLinearLayout llGoPay;

  @NonNull
  public final LinearLayout llPayMethodLayout;

  @NonNull
  public final NestedScrollView nslConfirmOrderTopLayout;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final SettingBar sbAvailableCoupon;

  @NonNull
  public final SettingBar sbBelongsLogistics;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final TextView tvAmountOfConsumption;

  @NonNull
  public final TextView tvConsumptionTitle;

  @NonNull
  public final TextView tvConsumptionUnit;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDropOffDiscount;

  @NonNull
  public final TextView tvLabelGoPay;

  @NonNull
  public final TextView tvOilGasPriceLabel;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvSelectGasType;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned non-null; that is what makes the NonNull annotations on the fields hold.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetAmountOfConsumption, @NonNull ClearEditText cetLiterOfConsumption,
      @NonNull ShapeConstraintLayout clConfirmOrderBottomLayout,
      @NonNull ConstraintLayout ctlCouponLayout, @NonNull FlowLayout flGunNumber,
      @NonNull FlowLayout flOilGasType, @NonNull ShapeLinearLayout llConsumptionAmountLayout,
      @NonNull ShapeLinearLayout llConsumptionLiterLayout, @NonNull ShapeLinearLayout llGoPay,
      @NonNull LinearLayout llPayMethodLayout, @NonNull NestedScrollView nslConfirmOrderTopLayout,
      @NonNull RecyclerView rvPaymentMethod, @NonNull SettingBar sbAvailableCoupon,
      @NonNull SettingBar sbBelongsLogistics, @NonNull TextView tvActualPay,
      @NonNull TextView tvAmountOfConsumption, @NonNull TextView tvConsumptionTitle,
      @NonNull TextView tvConsumptionUnit, @NonNull TextView tvCoupon,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvDiscount,
      @NonNull TextView tvDropOffDiscount, @NonNull TextView tvLabelGoPay,
      @NonNull TextView tvOilGasPriceLabel, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayable,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvSelectGasType,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName) {
    // Plain field stores with no checks or side effects, so their order does not matter; a new
    // view needs a parameter, a field and a matching lookup in bind.
    this.rootView = rootView;
    this.cetAmountOfConsumption = cetAmountOfConsumption;
    this.cetLiterOfConsumption = cetLiterOfConsumption;
    this.clConfirmOrderBottomLayout = clConfirmOrderBottomLayout;
    this.ctlCouponLayout = ctlCouponLayout;
    this.flGunNumber = flGunNumber;
    this.flOilGasType = flOilGasType;
    this.llConsumptionAmountLayout = llConsumptionAmountLayout;
    this.llConsumptionLiterLayout = llConsumptionLiterLayout;
    this.llGoPay = llGoPay;
    this.llPayMethodLayout = llPayMethodLayout;
    this.nslConfirmOrderTopLayout = nslConfirmOrderTopLayout;
    this.rvPaymentMethod = rvPaymentMethod;
    this.sbAvailableCoupon = sbAvailableCoupon;
    this.sbBelongsLogistics = sbBelongsLogistics;
    this.tvActualPay = tvActualPay;
    this.tvAmountOfConsumption = tvAmountOfConsumption;
    this.tvConsumptionTitle = tvConsumptionTitle;
    this.tvConsumptionUnit = tvConsumptionUnit;
    this.tvCoupon = tvCoupon;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDiscount = tvDiscount;
    this.tvDropOffDiscount = tvDropOffDiscount;
    this.tvLabelGoPay = tvLabelGoPay;
    this.tvOilGasPriceLabel = tvOilGasPriceLabel;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayable = tvPayable;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvSelectGasType = tvSelectGasType;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
  }

  /**
   * Returns the same view bind received, so callers can pass it to setContentView or add it to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root element's layout_ attributes
   * against, so the root gets no layout params from the XML.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; a non-null parent also lets the
   * inflater build layout params for the root from the XML.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; attaching, if wanted, is
    // done just below.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, before
      // any view lookup runs.
      parent.addView(root);
    }
    // The freshly inflated view goes through the same lookups and checks as a view passed to bind
    // directly.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, since findViewById searches the view
   * and its descendants; the view itself must also be a LinearLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any null check jumps past the return to the error path with id still holding
    // the failing lookup's id; leaving the block any other way means all views were found.
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported; if both
      // cet_liter_of_consumption and tv_coupon were missing, the message names
      // cet_liter_of_consumption and tv_coupon is never checked.
      id = R.id.cet_amount_of_consumption;
      ClearEditText cetAmountOfConsumption = rootView.findViewById(id);
      if (cetAmountOfConsumption == null) {
        break missingId;
      }

      id = R.id.cet_liter_of_consumption;
      ClearEditText cetLiterOfConsumption = rootView.findViewById(id);
      if (cetLiterOfConsumption == null) {
        break missingId;
      }

      id = R.id.cl_confirm_order_bottom_layout;
      ShapeConstraintLayout clConfirmOrderBottomLayout = rootView.findViewById(id);
      if (clConfirmOrderBottomLayout == null) {
        break missingId;
      }

      id = R.id.ctl_coupon_layout;
      ConstraintLayout ctlCouponLayout = rootView.findViewById(id);
      if (ctlCouponLayout == null) {
        break missingId;
      }

      id = R.id.fl_gun_number;
      FlowLayout flGunNumber = rootView.findViewById(id);
      if (flGunNumber == null) {
        break missingId;
      }

      id = R.id.fl_oil_gas_type;
      FlowLayout flOilGasType = rootView.findViewById(id);
      if (flOilGasType == null) {
        break missingId;
      }

      id = R.id.ll_consumption_amount_layout;
      ShapeLinearLayout llConsumptionAmountLayout = rootView.findViewById(id);
      if (llConsumptionAmountLayout == null) {
        break missingId;
      }

      id = R.id.ll_consumption_liter_layout;
      ShapeLinearLayout llConsumptionLiterLayout = rootView.findViewById(id);
      if (llConsumptionLiterLayout == null) {
        break missingId;
      }

      id = R.id.ll_go_pay;
      ShapeLinearLayout llGoPay = rootView.findViewById(id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.ll_pay_method_layout;
      LinearLayout llPayMethodLayout = rootView.findViewById(id);
      if (llPayMethodLayout == null) {
        break missingId;
      }

      id = R.id.nsl_confirm_order_top_layout;
      NestedScrollView nslConfirmOrderTopLayout = rootView.findViewById(id);
      if (nslConfirmOrderTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = rootView.findViewById(id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.sb_available_coupon;
      SettingBar sbAvailableCoupon = rootView.findViewById(id);
      if (sbAvailableCoupon == null) {
        break missingId;
      }

      id = R.id.sb_belongs_logistics;
      SettingBar sbBelongsLogistics = rootView.findViewById(id);
      if (sbBelongsLogistics == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay;
      TextView tvActualPay = rootView.findViewById(id);
      if (tvActualPay == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_consumption;
      TextView tvAmountOfConsumption = rootView.findViewById(id);
      if (tvAmountOfConsumption == null) {
        break missingId;
      }

      id = R.id.tv_consumption_title;
      TextView tvConsumptionTitle = rootView.findViewById(id);
      if (tvConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_consumption_unit;
      TextView tvConsumptionUnit = rootView.findViewById(id);
      if (tvConsumptionUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_drop_off_discount;
      TextView tvDropOffDiscount = rootView.findViewById(id);
      if (tvDropOffDiscount == null) {
        break missingId;
      }

      id = R.id.tv_label_go_pay;
      TextView tvLabelGoPay = rootView.findViewById(id);
      if (tvLabelGoPay == null) {
        break missingId;
      }

      id = R.id.tv_oil_gas_price_label;
      TextView tvOilGasPriceLabel = rootView.findViewById(id);
      if (tvOilGasPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      TextView tvPayable = rootView.findViewById(id);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_select_gas_type;
      TextView tvSelectGasType = rootView.findViewById(id);
      if (tvSelectGasType == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      // Last of the 31 lookups; getting past this check means every required view is present.
      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; a root that is not a LinearLayout
      // fails here with a ClassCastException even when all child views were found.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, cetAmountOfConsumption,
          cetLiterOfConsumption, clConfirmOrderBottomLayout, ctlCouponLayout, flGunNumber,
          flOilGasType, llConsumptionAmountLayout, llConsumptionLiterLayout, llGoPay,
          llPayMethodLayout, nslConfirmOrderTopLayout, rvPaymentMethod, sbAvailableCoupon,
          sbBelongsLogistics, tvActualPay, tvAmountOfConsumption, tvConsumptionTitle,
          tvConsumptionUnit, tvCoupon, tvCurrentPrice, tvDiscount, tvDropOffDiscount, tvLabelGoPay,
          tvOilGasPriceLabel, tvOriginPrice, tvPayPrice, tvPayable, tvPaymentMethod,
          tvSelectGasType, tvStationAddress, tvStationName);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers cannot tell a missing view apart from other
    // null errors by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
