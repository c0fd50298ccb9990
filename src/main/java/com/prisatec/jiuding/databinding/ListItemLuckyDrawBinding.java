/*
 * Binds one lucky-draw cell: a ConstraintLayout holding a background image, a prize image, a name
 * label and a shadow view. It serves both standalone inflation and, through bind, cells already
 * placed inside a larger layout, where the caller supplies the cell's root. bind resolves the four
 * children once, after which the public fields stay fixed.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ListItemLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final TextView tvLotteryName;

  /**
   * Typed as plain View, so any view class under view_shadow is accepted; bind only checks that it
   * is present.
   */
  @NonNull
  public final View viewShadow;

  private ListItemLuckyDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLottery, @NonNull TextView tvLotteryName, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLottery = ivLottery;
    this.tvLotteryName = tvLotteryName;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLuckyDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Searches start at rootView, so when called on an included cell the child ids need only be
    // present inside that cell, and the same ids can repeat in sibling cells without crossing
    // over. Lookups stop at the first missing child, leaving its id in id.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lottery;
      ImageView ivLottery = rootView.findViewById(id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.tv_lottery_name;
      TextView tvLotteryName = rootView.findViewById(id);
      if (tvLotteryName == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cell root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemLuckyDrawBinding((ConstraintLayout) rootView, ivBg, ivLottery, tvLotteryName,
          viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
