/*
 * Holds the views of one leaderboard row: a linear root, an avatar image and two text views for
 * ranking and phone. Both inflate overloads inflate the row layout and finish in bind, which
 * checks each child in turn and throws a NullPointerException that names the first id it cannot
 * find. A returned instance therefore always has all three child fields set.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisatec.jiuding.R;

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvUserMobilePhone;

  private ItemLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvUserMobilePhone) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvRanking = tvRanking;
    this.tvUserMobilePhone = tvUserMobilePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no parent layout params and is never attached; the
    // caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    // The three-argument form requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      // The view under this id must be a ShapeableImageView or a subclass; a plain ImageView there
      // fails this cast with a ClassCastException.
      ShapeableImageView ivUserAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      AppCompatTextView tvRanking = (AppCompatTextView) rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile_phone;
      AppCompatTextView tvUserMobilePhone = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserMobilePhone == null) {
        break missingId;
      }

      // The root cast only works when the layout's top element is a LinearLayout.
      return new ItemLeaderboardBinding((LinearLayout) rootView, ivUserAvatar, tvRanking,
          tvUserMobilePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
