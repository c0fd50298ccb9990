/*
 * Holds typed references to the views of the item_recommend layout: a CardView root with a
 * ShapeableImageView cover and a TextView title. Both inflate overloads end in bind, which looks
 * each child up by id and only then calls the private constructor. A binding therefore never
 * exists with a missing view, because bind throws first.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisatec.jiuding.R;

public final class ItemRecommendBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView; getRoot hands it out with that exact type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivRecommendCover;

  @NonNull
  public final TextView tvRecommendTitle;

  private ItemRecommendBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivRecommendCover, @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.ivRecommendCover = ivRecommendCover;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than parent, while parent
    // still supplies its layout params. The view is added by hand afterwards. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Leaving this labeled block through a break skips the constructor; id still holds the id that
    // failed.
    missingId: {
      id = R.id.iv_recommend_cover;
      ShapeableImageView ivRecommendCover = rootView.findViewById(id);
      if (ivRecommendCover == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's CardView root; any other view class throws
      // ClassCastException here.
      return new ItemRecommendBinding((CardView) rootView, ivRecommendCover, tvRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
