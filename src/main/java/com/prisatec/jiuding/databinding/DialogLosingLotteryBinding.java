/*
 * Binds the losing-lottery dialog layout, rooted at a ConstraintLayout, to two horizontal
 * Guideline views, a close icon and a winner-list text view. inflate loads the layout and passes
 * its root to bind, which finds the four ids in a fixed order and builds the instance only if all
 * exist. The first missing id ends the lookup and is reported in a NullPointerException.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

/**
 * 抽奖未中奖弹窗
 */
public final class DialogLosingLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any view, so bind requires both to exist; removing either from the
   * layout makes bind throw even though nothing else may read them.
   */
  @NonNull
  public final Guideline guidelineHBottom;

  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvViewWinnerList;

  private DialogLosingLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHBottom, @NonNull Guideline guidelineHTop,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvViewWinnerList) {
    this.rootView = rootView;
    this.guidelineHBottom = guidelineHBottom;
    this.guidelineHTop = guidelineHTop;
    this.ivClose = ivClose;
    this.tvViewWinnerList = tvViewWinnerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLosingLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLosingLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the root is attached below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_losing_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLosingLotteryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups go bottom guideline, top guideline, close icon, then winner list; the id left in id
    // after a break is the one reported.
    missingId: {
      id = R.id.guideline_h_bottom;
      Guideline guidelineHBottom = rootView.findViewById(id);
      if (guidelineHBottom == null) {
        break missingId;
      }

      id = R.id.guideline_h_top;
      Guideline guidelineHTop = rootView.findViewById(id);
      if (guidelineHTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_view_winner_list;
      TextView tvViewWinnerList = rootView.findViewById(id);
      if (tvViewWinnerList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after every
      // lookup has passed.
      return new DialogLosingLotteryBinding((ConstraintLayout) rootView, guidelineHBottom,
          guidelineHTop, ivClose, tvViewWinnerList);
    }
    // Only reached after a break; a missing iv_close, for example, yields a message ending in
    // ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
