/*
 * Binds the item_sjj_banner_new layout: a LinearLayout root with two ConstraintLayout containers
 * and two sets of cover image, date and title views, where each plain view has a Copy counterpart
 * under its own id. The inflate overloads produce the view tree and pass it to bind. bind resolves
 * all eight children by id, and only a complete set reaches the private constructor. After
 * construction the object just holds the references and does no further lookups.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisatec.jiuding.R;

public final class ItemSjjBannerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBannerCover;

  /**
   * A separate view from ivBannerCover, found under its own id iv_banner_cover_copy, so setting
   * one does not change the other.
   */
  @NonNull
  public final ShapeableImageView ivBannerCoverCopy;

  /**
   * The containers are found by id like the leaf views, so they may sit anywhere under the root,
   * not only as its direct children.
   */
  @NonNull
  public final ConstraintLayout llFirstContainer;

  @NonNull
  public final ConstraintLayout llLastContainer;

  @NonNull
  public final TextView tvBannerDate;

  @NonNull
  public final TextView tvBannerDateCopy;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBannerTitleCopy;

  private ItemSjjBannerNewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivBannerCover, @NonNull ShapeableImageView ivBannerCoverCopy,
      @NonNull ConstraintLayout llFirstContainer, @NonNull ConstraintLayout llLastContainer,
      @NonNull TextView tvBannerDate, @NonNull TextView tvBannerDateCopy,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvBannerTitleCopy) {
    this.rootView = rootView;
    this.ivBannerCover = ivBannerCover;
    this.ivBannerCoverCopy = ivBannerCoverCopy;
    this.llFirstContainer = llFirstContainer;
    this.llLastContainer = llLastContainer;
    this.tvBannerDate = tvBannerDate;
    this.tvBannerDateCopy = tvBannerDateCopy;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerTitleCopy = tvBannerTitleCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSjjBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root's layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSjjBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the inflater returns the layout root itself. With
    // true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_sjj_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSjjBannerNewBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order, and each writes id first, so a break leaves id
    // at the failing lookup. If every view is present except tv_banner_title_copy, seven lookups
    // succeed and the exception names tv_banner_title_copy.
    missingId: {
      id = R.id.iv_banner_cover;
      ShapeableImageView ivBannerCover = (ShapeableImageView) rootView.findViewById(id);
      if (ivBannerCover == null) {
        break missingId;
      }

      id = R.id.iv_banner_cover_copy;
      ShapeableImageView ivBannerCoverCopy = (ShapeableImageView) rootView.findViewById(id);
      if (ivBannerCoverCopy == null) {
        break missingId;
      }

      id = R.id.ll_first_container;
      ConstraintLayout llFirstContainer = (ConstraintLayout) rootView.findViewById(id);
      if (llFirstContainer == null) {
        break missingId;
      }

      id = R.id.ll_last_container;
      ConstraintLayout llLastContainer = (ConstraintLayout) rootView.findViewById(id);
      if (llLastContainer == null) {
        break missingId;
      }

      id = R.id.tv_banner_date;
      TextView tvBannerDate = (TextView) rootView.findViewById(id);
      if (tvBannerDate == null) {
        break missingId;
      }

      id = R.id.tv_banner_date_copy;
      TextView tvBannerDateCopy = (TextView) rootView.findViewById(id);
      if (tvBannerDateCopy == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = (TextView) rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_title_copy;
      TextView tvBannerTitleCopy = (TextView) rootView.findViewById(id);
      if (tvBannerTitleCopy == null) {
        break missingId;
      }

      return new ItemSjjBannerNewBinding((LinearLayout) rootView, ivBannerCover, ivBannerCoverCopy,
          llFirstContainer, llLastContainer, tvBannerDate, tvBannerDateCopy, tvBannerTitle,
          tvBannerTitleCopy);
    }
    // The views found before the failure are discarded here, so no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
