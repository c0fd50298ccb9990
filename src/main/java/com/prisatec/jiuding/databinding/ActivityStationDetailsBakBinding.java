/*
 * Holds direct references to fifteen views of the activity_station_details_bak layout, so callers
 * can reach them without doing their own lookups. An instance is made only by bind, which is
 * either called on an existing view tree or reached through one of the two inflate overloads after
 * they inflate the layout. bind finds each view by ID under the given root, and the private
 * constructor stores them with the root, so every public field is non-null in any instance. If any
 * view is absent, bind throws instead of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ActivityStationDetailsBakBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed ConstraintLayout because bind casts
   * the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned; bind fills it from
   * the R.id entry of the matching snake-case name, such as card_view here.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBusinessQualification;

  @NonNull
  public final FlexboxLayout flContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivStationCover;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final ShapeLinearLayout llStationInfo;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvEnableLabel;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationDistance;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final View vPlaceholderView;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor just stores them.
   */
  private ActivityStationDetailsBakBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clBusinessQualification,
      @NonNull FlexboxLayout flContainer, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivStationCover, @NonNull LinearLayout llAllPrice,
      @NonNull ShapeLinearLayout llStationInfo, @NonNull RecyclerView rvRecycler,
      @NonNull ShapeButton sbSave, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvEnableLabel, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationDistance, @NonNull TextView tvStationName,
      @NonNull View vPlaceholderView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clBusinessQualification = clBusinessQualification;
    this.flContainer = flContainer;
    this.guideline = guideline;
    this.ivStationCover = ivStationCover;
    this.llAllPrice = llAllPrice;
    this.llStationInfo = llStationInfo;
    this.rvRecycler = rvRecycler;
    this.sbSave = sbSave;
    this.titleBar = titleBar;
    this.tvEnableLabel = tvEnableLabel;
    this.tvStationAddress = tvStationAddress;
    this.tvStationDistance = tvStationDistance;
    this.tvStationName = tvStationName;
    this.vPlaceholderView = vPlaceholderView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityStationDetailsBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailsBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent, when given, only supplies layout
    // params, and attaching is done below by addView. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_station_details_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailsBakBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break missingId jumps past the return to the lines after this block, and id still holds the
    // ID that was not found. Example: if card_view is found but cl_business_qualification is not,
    // id equals R.id.cl_business_qualification at the break, and the exception names that entry.
    missingId: {
      id = R.id.card_view;
      // findViewById searches rootView itself and its descendants and returns null when no view
      // has the ID.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_business_qualification;
      ConstraintLayout clBusinessQualification = rootView.findViewById(id);
      if (clBusinessQualification == null) {
        break missingId;
      }

      id = R.id.fl_container;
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

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_station_info;
      ShapeLinearLayout llStationInfo = rootView.findViewById(id);
      if (llStationInfo == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.sb_save;
      ShapeButton sbSave = rootView.findViewById(id);
      if (sbSave == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_enable_label;
      ShapeTextView tvEnableLabel = rootView.findViewById(id);
      if (tvEnableLabel == null) {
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

      id = R.id.v_placeholder_view;
      View vPlaceholderView = rootView.findViewById(id);
      if (vPlaceholderView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityStationDetailsBakBinding((ConstraintLayout) rootView, cardView,
          clBusinessQualification, flContainer, guideline, ivStationCover, llAllPrice,
          llStationInfo, rvRecycler, sbSave, titleBar, tvEnableLabel, tvStationAddress,
          tvStationDistance, tvStationName, vPlaceholderView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view fails when bind is
    // called rather than when a field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
