/*
 * Binds the fragment_cargo_insurance layout, a RelativeLayout root, to nine typed children: one
 * ShapeButton, four AppCompatImageView and four TextView. Both inflate overloads build the view
 * tree and send it to bind. bind searches for each child by ID and stops at the first one not
 * found, throwing with its resource name. Otherwise it stores all nine in a new binding, whose
 * public final fields and getRoot are how callers reach the views.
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

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class FragmentCargoInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnToBuy;

  @NonNull
  public final AppCompatImageView ivCargoInsuranceAfter;

  @NonNull
  public final AppCompatImageView ivCargoInsuranceBefore;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final TextView tvCargoInsuranceInstructContent;

  @NonNull
  public final TextView tvCargoInsuranceInstructTitle;

  @NonNull
  public final TextView tvCargoInsuranceQuantity;

  @NonNull
  public final TextView tvCargoInsuranceTitle;

  /**
   * The declared type is AppCompatImageView. If the layout gives video_view a view that is not of
   * this type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView videoView;

  private FragmentCargoInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnToBuy, @NonNull AppCompatImageView ivCargoInsuranceAfter,
      @NonNull AppCompatImageView ivCargoInsuranceBefore,
      @NonNull AppCompatImageView ivPlayVideo,
      @NonNull TextView tvCargoInsuranceInstructContent,
      @NonNull TextView tvCargoInsuranceInstructTitle, @NonNull TextView tvCargoInsuranceQuantity,
      @NonNull TextView tvCargoInsuranceTitle, @NonNull AppCompatImageView videoView) {
    this.rootView = rootView;
    this.btnToBuy = btnToBuy;
    this.ivCargoInsuranceAfter = ivCargoInsuranceAfter;
    this.ivCargoInsuranceBefore = ivCargoInsuranceBefore;
    this.ivPlayVideo = ivPlayVideo;
    this.tvCargoInsuranceInstructContent = tvCargoInsuranceInstructContent;
    this.tvCargoInsuranceInstructTitle = tvCargoInsuranceInstructTitle;
    this.tvCargoInsuranceQuantity = tvCargoInsuranceQuantity;
    this.tvCargoInsuranceTitle = tvCargoInsuranceTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargoInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCargoInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, and attaching is controlled only by
    // attachToParent. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_cargo_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCargoInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the exception. id then
    // still holds the ID of the lookup that came back null.
    missingId: {
      id = R.id.btn_to_buy;
      ShapeButton btnToBuy = rootView.findViewById(id);
      if (btnToBuy == null) {
        break missingId;
      }

      id = R.id.iv_cargo_insurance_after;
      AppCompatImageView ivCargoInsuranceAfter = rootView.findViewById(id);
      if (ivCargoInsuranceAfter == null) {
        break missingId;
      }

      id = R.id.iv_cargo_insurance_before;
      AppCompatImageView ivCargoInsuranceBefore = rootView.findViewById(id);
      if (ivCargoInsuranceBefore == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      AppCompatImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_cargo_insurance_instruct_content;
      TextView tvCargoInsuranceInstructContent = rootView.findViewById(id);
      if (tvCargoInsuranceInstructContent == null) {
        break missingId;
      }

      id = R.id.tv_cargo_insurance_instruct_title;
      TextView tvCargoInsuranceInstructTitle = rootView.findViewById(id);
      if (tvCargoInsuranceInstructTitle == null) {
        break missingId;
      }

      id = R.id.tv_cargo_insurance_quantity;
      TextView tvCargoInsuranceQuantity = rootView.findViewById(id);
      if (tvCargoInsuranceQuantity == null) {
        break missingId;
      }

      id = R.id.tv_cargo_insurance_title;
      TextView tvCargoInsuranceTitle = rootView.findViewById(id);
      if (tvCargoInsuranceTitle == null) {
        break missingId;
      }

      // This is the last lookup. An exception naming video_view therefore means the eight earlier
      // IDs were all found.
      id = R.id.video_view;
      AppCompatImageView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other type throws
      // ClassCastException after all nine lookups have passed.
      return new FragmentCargoInsuranceBinding((RelativeLayout) rootView, btnToBuy,
          ivCargoInsuranceAfter, ivCargoInsuranceBefore, ivPlayVideo,
          tvCargoInsuranceInstructContent, tvCargoInsuranceInstructTitle, tvCargoInsuranceQuantity,
          tvCargoInsuranceTitle, videoView);
    }
    // For example, if iv_play_video is absent, the message reads Missing required view with ID:
    // followed by the package name and id/iv_play_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
