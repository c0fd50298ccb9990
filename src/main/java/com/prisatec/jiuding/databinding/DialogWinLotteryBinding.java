/*
 * Wraps the dialog_win_lottery layout in typed references. inflate builds the tree, optionally
 * attaches it to a parent, and passes the root to bind. bind resolves eight required children:
 * four Guidelines, a close icon and three TextViews. Every one of them, guidelines included, must
 * exist under the root, or bind throws naming the first id it could not find. On success the
 * binding holds all eight non-null references, and getRoot returns the ConstraintLayout root.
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

public final class DialogWinLotteryBinding implements ViewBinding {
  /**
   * The same view passed to bind, narrowed to ConstraintLayout, and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHBottom;

  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final Guideline guidelineVEnd;

  @NonNull
  public final Guideline guidelineVStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvLotteryReward;

  @NonNull
  public final TextView tvLotteryRewardNumber;

  @NonNull
  public final TextView tvViewWinnerList;

  private DialogWinLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHBottom, @NonNull Guideline guidelineHTop,
      @NonNull Guideline guidelineVEnd, @NonNull Guideline guidelineVStart,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvLotteryReward,
      @NonNull TextView tvLotteryRewardNumber, @NonNull TextView tvViewWinnerList) {
    this.rootView = rootView;
    this.guidelineHBottom = guidelineHBottom;
    this.guidelineHTop = guidelineHTop;
    this.guidelineVEnd = guidelineVEnd;
    this.guidelineVStart = guidelineVStart;
    this.ivClose = ivClose;
    this.tvLotteryReward = tvLotteryReward;
    this.tvLotteryRewardNumber = tvLotteryRewardNumber;
    this.tvViewWinnerList = tvViewWinnerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_win_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinLotteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // The Guidelines are checked like any other view, so removing one from the layout makes bind
      // throw here, even though the dialog's code may only use the text and icon fields.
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

      id = R.id.guideline_v_end;
      Guideline guidelineVEnd = rootView.findViewById(id);
      if (guidelineVEnd == null) {
        break missingId;
      }

      id = R.id.guideline_v_start;
      Guideline guidelineVStart = rootView.findViewById(id);
      if (guidelineVStart == null) {
        break missingId;
      }

      // Reached only after all four Guidelines resolved. A missing iv_close is reported after
      // those four lookups.
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_lottery_reward;
      TextView tvLotteryReward = rootView.findViewById(id);
      if (tvLotteryReward == null) {
        break missingId;
      }

      id = R.id.tv_lottery_reward_number;
      TextView tvLotteryRewardNumber = rootView.findViewById(id);
      if (tvLotteryRewardNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_winner_list;
      TextView tvViewWinnerList = rootView.findViewById(id);
      if (tvViewWinnerList == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogWinLotteryBinding((ConstraintLayout) rootView, guidelineHBottom,
          guidelineHTop, guidelineVEnd, guidelineVStart, ivClose, tvLotteryReward,
          tvLotteryRewardNumber, tvViewWinnerList);
    }
    // id holds the last attempted lookup. For example, if tv_lottery_reward_number is missing, the
    // message names it and tv_view_winner_list is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
