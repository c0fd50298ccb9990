/*
 * Gives typed access to the item_sjj_banner layout, a LinearLayout root holding a
 * ShapeableImageView and two TextViews for date and title. inflate builds the view tree and hands
 * it to bind. bind finds the three children by id in a fixed order and throws on the first one
 * that is absent, so callers get either every reference or an exception.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisatec.jiuding.R;

public final class ItemSjjBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBannerCover;

  @NonNull
  public final TextView tvBannerDate;

  @NonNull
  public final TextView tvBannerTitle;

  private ItemSjjBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivBannerCover, @NonNull TextView tvBannerDate,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.ivBannerCover = ivBannerCover;
    this.tvBannerDate = tvBannerDate;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSjjBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSjjBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sjj_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSjjBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cover, date, title, and only the first missing id is reported, even
    // when later ones are also absent.
    missingId: {
      id = R.id.iv_banner_cover;
      ShapeableImageView ivBannerCover = (ShapeableImageView) rootView.findViewById(id);
      if (ivBannerCover == null) {
        break missingId;
      }

      id = R.id.tv_banner_date;
      TextView tvBannerDate = (TextView) rootView.findViewById(id);
      if (tvBannerDate == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = (TextView) rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException if the given view is not a LinearLayout, for
      // example when it is passed one of the layout's children.
      return new ItemSjjBannerBinding((LinearLayout) rootView, ivBannerCover, tvBannerDate,
          tvBannerTitle);
    }
    // getResourceName returns the full package:type/entry name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
