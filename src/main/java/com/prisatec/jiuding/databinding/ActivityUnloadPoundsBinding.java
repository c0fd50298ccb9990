/*
 * Wraps the unload pounds layout: inflate turns R.layout.activity_unload_pounds into views and
 * hands the root to bind. bind checks seven child views in a fixed order: the weight input, the
 * image, the save button and four text views. Only when every one is found does it build the
 * binding that holds them and the root. getRoot() returns the LinearLayout that the screen
 * displays.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.ClearEditText;
import com.prisatec.jiuding.R;

public final class ActivityUnloadPoundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetUnloadingWeight;

  @NonNull
  public final AppCompatImageView ivUnloadingPoundsImg;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final TextView tvReUnload;

  @NonNull
  public final AppCompatTextView tvTaxTips;

  @NonNull
  public final TextView tvUnloadPicTips;

  @NonNull
  public final TextView tvUnloadPoundsLabel;

  private ActivityUnloadPoundsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetUnloadingWeight, @NonNull AppCompatImageView ivUnloadingPoundsImg,
      @NonNull ShapeButton sbSave, @NonNull TextView tvReUnload, @NonNull AppCompatTextView tvTaxTips,
      @NonNull TextView tvUnloadPicTips, @NonNull TextView tvUnloadPoundsLabel) {
    this.rootView = rootView;
    this.cetUnloadingWeight = cetUnloadingWeight;
    this.ivUnloadingPoundsImg = ivUnloadingPoundsImg;
    this.sbSave = sbSave;
    this.tvReUnload = tvReUnload;
    this.tvTaxTips = tvTaxTips;
    this.tvUnloadPicTips = tvUnloadPicTips;
    this.tvUnloadPoundsLabel = tvUnloadPoundsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnloadPoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnloadPoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which then returns the layout root itself
    // instead of the parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_unload_pounds, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnloadPoundsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step first stores the id and then searches rootView and its descendants. The id
    // therefore always matches the view being checked when a break occurs.
    missingId: {
      id = R.id.cet_unloading_weight;
      ClearEditText cetUnloadingWeight = rootView.findViewById(id);
      if (cetUnloadingWeight == null) {
        break missingId;
      }

      id = R.id.iv_unloading_pounds_img;
      AppCompatImageView ivUnloadingPoundsImg = rootView.findViewById(id);
      if (ivUnloadingPoundsImg == null) {
        break missingId;
      }

      id = R.id.sb_save;
      ShapeButton sbSave = rootView.findViewById(id);
      if (sbSave == null) {
        break missingId;
      }

      id = R.id.tv_re_unload;
      TextView tvReUnload = rootView.findViewById(id);
      if (tvReUnload == null) {
        break missingId;
      }

      id = R.id.tv_tax_tips;
      AppCompatTextView tvTaxTips = rootView.findViewById(id);
      if (tvTaxTips == null) {
        break missingId;
      }

      id = R.id.tv_unload_pic_tips;
      TextView tvUnloadPicTips = rootView.findViewById(id);
      if (tvUnloadPicTips == null) {
        break missingId;
      }

      id = R.id.tv_unload_pounds_label;
      TextView tvUnloadPoundsLabel = rootView.findViewById(id);
      if (tvUnloadPoundsLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's outer
      // element to be a LinearLayout.
      return new ActivityUnloadPoundsBinding((LinearLayout) rootView, cetUnloadingWeight,
          ivUnloadingPoundsImg, sbSave, tvReUnload, tvTaxTips, tvUnloadPicTips,
          tvUnloadPoundsLabel);
    }
    // For example, if tv_tax_tips is missing, the first four lookups pass and the break leaves id
    // at R.id.tv_tax_tips. getResourceName then turns it into the full resource name that the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
