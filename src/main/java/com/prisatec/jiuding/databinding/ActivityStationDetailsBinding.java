/*
 * Holds direct references to twenty-four views of the activity_station_details layout, whose root
 * is a NestedScrollView. Instances come only from bind, which is called directly or reached
 * through either inflate overload after the layout is inflated. bind finds each view by ID under
 * the root and hands them all to the private constructor. Because both paths share that one
 * lookup, every public field is non-null in any instance. A missing view ends the call with an
 * exception that names it, rather than a partial binding.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ActivityStationDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed NestedScrollView because bind casts
   * the given root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned; bind fills it from
   * the R.id entry of the matching snake-case name, here fl_container.
   */
  @NonNull
  public final FlexboxLayout flContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivStationCover;

  @NonNull
  public final ShapeLinearLayout llGasPriceLayout;

  @NonNull
  public final LinearLayout llLngLayoutLabel;

  @NonNull
  public final LinearLayout llOilLayoutLabel;

  @NonNull
  public final ShapeLinearLayout llOilPriceLayout;

  @NonNull
  public final ShapeLinearLayout llStationInfo;

  @NonNull
  public final LinearLayout llSupportPayTypeLayout;

  /**
   * A separate RecyclerView from rvRecycler; bind looks the two up by their own IDs,
   * rv_gas_recycler and rv_recycler, so each field always refers to its own list.
   */
  @NonNull
  public final RecyclerView rvGasRecycler;

  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * Unlike the other fields, its ID is titleBar in the same camel case, not a snake-case form.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvGoLng;

  @NonNull
  public final ShapeTextView tvGoOil;

  @NonNull
  public final TextView tvLngCurrentPrice;

  @NonNull
  public final TextView tvLngNationalPrice;

  @NonNull
  public final TextView tvLngRmbUnit;

  @NonNull
  public final TextView tvLngSavePrice;

  @NonNull
  public final TextView tvLngStationPrice;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationDistance;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final ShapeTextView tvSupportOilCart;

  @NonNull
  public final ShapeTextView tvSupportWhiteNote;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the twenty-four views and the root.
   */
  private ActivityStationDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout flContainer, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivStationCover, @NonNull ShapeLinearLayout llGasPriceLayout,
      @NonNull LinearLayout llLngLayoutLabel, @NonNull LinearLayout llOilLayoutLabel,
      @NonNull ShapeLinearLayout llOilPriceLayout, @NonNull ShapeLinearLayout llStationInfo,
      @NonNull LinearLayout llSupportPayTypeLayout, @NonNull RecyclerView rvGasRecycler,
      @NonNull RecyclerView rvRecycler, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvGoLng,
      @NonNull ShapeTextView tvGoOil, @NonNull TextView tvLngCurrentPrice,
      @NonNull TextView tvLngNationalPrice, @NonNull TextView tvLngRmbUnit,
      @NonNull TextView tvLngSavePrice, @NonNull TextView tvLngStationPrice,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationDistance,
      @NonNull TextView tvStationName, @NonNull ShapeTextView tvSupportOilCart,
      @NonNull ShapeTextView tvSupportWhiteNote) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.guideline = guideline;
    this.ivStationCover = ivStationCover;
    this.llGasPriceLayout = llGasPriceLayout;
    this.llLngLayoutLabel = llLngLayoutLabel;
    this.llOilLayoutLabel = llOilLayoutLabel;
    this.llOilPriceLayout = llOilPriceLayout;
    this.llStationInfo = llStationInfo;
    this.llSupportPayTypeLayout = llSupportPayTypeLayout;
    this.rvGasRecycler = rvGasRecycler;
    this.rvRecycler = rvRecycler;
    this.titleBar = titleBar;
    this.tvGoLng = tvGoLng;
    this.tvGoOil = tvGoOil;
    this.tvLngCurrentPrice = tvLngCurrentPrice;
    this.tvLngNationalPrice = tvLngNationalPrice;
    this.tvLngRmbUnit = tvLngRmbUnit;
    this.tvLngSavePrice = tvLngSavePrice;
    this.tvLngStationPrice = tvLngStationPrice;
    this.tvStationAddress = tvStationAddress;
    this.tvStationDistance = tvStationDistance;
    this.tvStationName = tvStationName;
    this.tvSupportOilCart = tvSupportOilCart;
    this.tvSupportWhiteNote = tvSupportWhiteNote;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    // Returns the same root view that bind received, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the NestedScrollView root comes back detached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent, when given, only supplies layout
    // params, and attaching is done below by addView. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_station_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailsBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break missingId jumps past the return to the lines after this block, and id still holds the
    // ID that was not found. Example: if fl_container through ll_oil_layout_label are all found
    // but ll_oil_price_layout is not, id equals R.id.ll_oil_price_layout at the break, and the
    // exception names that entry.
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported: if both
      // fl_container and tv_support_white_note are absent, the message names only fl_container.
      id = R.id.fl_container;
      // findViewById searches rootView itself and its descendants and returns null when no view
      // has the ID.
      FlexboxLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_station_cover;
      AppCompatImageView ivStationCover = rootView.findViewById(id);
      if (ivStationCover == null) {
        break missingId;
      }

      id = R.id.ll_gas_price_layout;
      ShapeLinearLayout llGasPriceLayout = rootView.findViewById(id);
      if (llGasPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_lng_layout_label;
      LinearLayout llLngLayoutLabel = rootView.findViewById(id);
      if (llLngLayoutLabel == null) {
        break missingId;
      }

      id = R.id.ll_oil_layout_label;
      LinearLayout llOilLayoutLabel = rootView.findViewById(id);
      if (llOilLayoutLabel == null) {
        break missingId;
      }

      id = R.id.ll_oil_price_layout;
      ShapeLinearLayout llOilPriceLayout = rootView.findViewById(id);
      if (llOilPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_station_info;
      ShapeLinearLayout llStationInfo = rootView.findViewById(id);
      if (llStationInfo == null) {
        break missingId;
      }

      id = R.id.ll_support_pay_type_layout;
      LinearLayout llSupportPayTypeLayout = rootView.findViewById(id);
      if (llSupportPayTypeLayout == null) {
        break missingId;
      }

      id = R.id.rv_gas_recycler;
      RecyclerView rvGasRecycler = rootView.findViewById(id);
      if (rvGasRecycler == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      // The ID looked up here is R.id.titleBar, spelled like the field rather than in snake case.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_go_lng;
      ShapeTextView tvGoLng = rootView.findViewById(id);
      if (tvGoLng == null) {
        break missingId;
      }

      id = R.id.tv_go_oil;
      ShapeTextView tvGoOil = rootView.findViewById(id);
      if (tvGoOil == null) {
        break missingId;
      }

      id = R.id.tv_lng_current_price;
      TextView tvLngCurrentPrice = rootView.findViewById(id);
      if (tvLngCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_lng_national_price;
      TextView tvLngNationalPrice = rootView.findViewById(id);
      if (tvLngNationalPrice == null) {
        break missingId;
      }

      id = R.id.tv_lng_rmb_unit;
      TextView tvLngRmbUnit = rootView.findViewById(id);
      if (tvLngRmbUnit == null) {
        break missingId;
      }

      id = R.id.tv_lng_save_price;
      TextView tvLngSavePrice = rootView.findViewById(id);
      if (tvLngSavePrice == null) {
        break missingId;
      }

      id = R.id.tv_lng_station_price;
      TextView tvLngStationPrice = rootView.findViewById(id);
      if (tvLngStationPrice == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_distance;
      TextView tvStationDistance = rootView.findViewById(id);
      if (tvStationDistance == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_support_oil_cart;
      ShapeTextView tvSupportOilCart = rootView.findViewById(id);
      if (tvSupportOilCart == null) {
        break missingId;
      }

      id = R.id.tv_support_white_note;
      ShapeTextView tvSupportWhiteNote = rootView.findViewById(id);
      if (tvSupportWhiteNote == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityStationDetailsBinding((NestedScrollView) rootView, flContainer, guideline,
          ivStationCover, llGasPriceLayout, llLngLayoutLabel, llOilLayoutLabel, llOilPriceLayout,
          llStationInfo, llSupportPayTypeLayout, rvGasRecycler, rvRecycler, titleBar, tvGoLng,
          tvGoOil, tvLngCurrentPrice, tvLngNationalPrice, tvLngRmbUnit, tvLngSavePrice,
          tvLngStationPrice, tvStationAddress, tvStationDistance, tvStationName, tvSupportOilCart,
          tvSupportWhiteNote);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view fails when bind is
    // called rather than when a field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
