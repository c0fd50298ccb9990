/*
 * Gives typed access to the root ConstraintLayout and twenty child views of the
 * activity_invite_car_friends layout: four Guidelines, an image, a ShapeRecyclerView, a TitleBar
 * and thirteen text views of several classes. inflate creates the tree from that layout and passes
 * it to bind. bind resolves all twenty ids and fails on the first one it cannot find. Once built,
 * every field refers to the same view for the life of the binding, so code that fills in the text
 * views or the ranking list works on views already placed in the tree.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;

public final class ActivityInviteCarFriendsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is the concrete ConstraintLayout,
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are looked up and required just like the visible views, so a layout
   * lacking any of them makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHBottom;

  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final Guideline guidelineVEnd;

  @NonNull
  public final Guideline guidelineVStart;

  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * findViewById is generic, so assigning its result to this ShapeRecyclerView type inserts a
   * cast. A view with this id of another class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ShapeRecyclerView rankingRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DrawableTextView tvActStepThird;

  @NonNull
  public final TextView tvGoToInvite;

  @NonNull
  public final TextView tvHighestRewardInstruction;

  @NonNull
  public final TextView tvInviteAtLeastReward;

  @NonNull
  public final TextView tvInviteAtLeastRewardLabel;

  @NonNull
  public final TextView tvInviteAtLeastRewardUnit;

  @NonNull
  public final TextView tvInviteCarFriendsLabel;

  @NonNull
  public final TextView tvInviteRecord;

  @NonNull
  public final AppCompatTextView tvInviteSuccessQuantity;

  @NonNull
  public final AppCompatTextView tvInviteSuccessQuantityLabel;

  @NonNull
  public final AppCompatTextView tvRewardsHaveBeenIssued;

  @NonNull
  public final AppCompatTextView tvRewardsHaveBeenIssuedLabel;

  @NonNull
  public final ShapeTextView tvRuleOfActivity;

  private ActivityInviteCarFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHBottom, @NonNull Guideline guidelineHTop,
      @NonNull Guideline guidelineVEnd, @NonNull Guideline guidelineVStart,
      @NonNull AppCompatImageView ivTopBg, @NonNull ShapeRecyclerView rankingRecycler,
      @NonNull TitleBar titleBar, @NonNull DrawableTextView tvActStepThird,
      @NonNull TextView tvGoToInvite, @NonNull TextView tvHighestRewardInstruction,
      @NonNull TextView tvInviteAtLeastReward, @NonNull TextView tvInviteAtLeastRewardLabel,
      @NonNull TextView tvInviteAtLeastRewardUnit, @NonNull TextView tvInviteCarFriendsLabel,
      @NonNull TextView tvInviteRecord, @NonNull AppCompatTextView tvInviteSuccessQuantity,
      @NonNull AppCompatTextView tvInviteSuccessQuantityLabel,
      @NonNull AppCompatTextView tvRewardsHaveBeenIssued,
      @NonNull AppCompatTextView tvRewardsHaveBeenIssuedLabel,
      @NonNull ShapeTextView tvRuleOfActivity) {
    this.rootView = rootView;
    this.guidelineHBottom = guidelineHBottom;
    this.guidelineHTop = guidelineHTop;
    this.guidelineVEnd = guidelineVEnd;
    this.guidelineVStart = guidelineVStart;
    this.ivTopBg = ivTopBg;
    this.rankingRecycler = rankingRecycler;
    this.titleBar = titleBar;
    this.tvActStepThird = tvActStepThird;
    this.tvGoToInvite = tvGoToInvite;
    this.tvHighestRewardInstruction = tvHighestRewardInstruction;
    this.tvInviteAtLeastReward = tvInviteAtLeastReward;
    this.tvInviteAtLeastRewardLabel = tvInviteAtLeastRewardLabel;
    this.tvInviteAtLeastRewardUnit = tvInviteAtLeastRewardUnit;
    this.tvInviteCarFriendsLabel = tvInviteCarFriendsLabel;
    this.tvInviteRecord = tvInviteRecord;
    this.tvInviteSuccessQuantity = tvInviteSuccessQuantity;
    this.tvInviteSuccessQuantityLabel = tvInviteSuccessQuantityLabel;
    this.tvRewardsHaveBeenIssued = tvRewardsHaveBeenIssued;
    this.tvRewardsHaveBeenIssuedLabel = tvRewardsHaveBeenIssuedLabel;
    this.tvRuleOfActivity = tvRuleOfActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCarFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCarFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_car_friends, parent, false);
    // Adding after inflation places the root as the last child of parent, so a caller must pass a
    // non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookup as an existing one, so a layout that
    // lacks any required id fails here rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCarFriendsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was just searched. Only a run that finds all twenty views reaches
    // the return inside the block.
    missingId: {
      // Lookups run in field order, so when several ids are missing the first in this order is
      // reported. If the guidelines exist but iv_top_bg does not, the exception names iv_top_bg
      // and nothing after it is searched.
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

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ranking_recycler;
      ShapeRecyclerView rankingRecycler = rootView.findViewById(id);
      if (rankingRecycler == null) {
        break missingId;
      }

      // This id is spelled titleBar, unlike the underscore names around it, so renaming it in the
      // layout must be matched here.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_act_step_third;
      DrawableTextView tvActStepThird = rootView.findViewById(id);
      if (tvActStepThird == null) {
        break missingId;
      }

      id = R.id.tv_go_to_invite;
      TextView tvGoToInvite = rootView.findViewById(id);
      if (tvGoToInvite == null) {
        break missingId;
      }

      id = R.id.tv_highest_reward_instruction;
      TextView tvHighestRewardInstruction = rootView.findViewById(id);
      if (tvHighestRewardInstruction == null) {
        break missingId;
      }

      id = R.id.tv_invite_at_least_reward;
      TextView tvInviteAtLeastReward = rootView.findViewById(id);
      if (tvInviteAtLeastReward == null) {
        break missingId;
      }

      id = R.id.tv_invite_at_least_reward_label;
      TextView tvInviteAtLeastRewardLabel = rootView.findViewById(id);
      if (tvInviteAtLeastRewardLabel == null) {
        break missingId;
      }

      id = R.id.tv_invite_at_least_reward_unit;
      TextView tvInviteAtLeastRewardUnit = rootView.findViewById(id);
      if (tvInviteAtLeastRewardUnit == null) {
        break missingId;
      }

      id = R.id.tv_invite_car_friends_label;
      TextView tvInviteCarFriendsLabel = rootView.findViewById(id);
      if (tvInviteCarFriendsLabel == null) {
        break missingId;
      }

      id = R.id.tv_invite_record;
      TextView tvInviteRecord = rootView.findViewById(id);
      if (tvInviteRecord == null) {
        break missingId;
      }

      id = R.id.tv_invite_success_quantity;
      AppCompatTextView tvInviteSuccessQuantity = rootView.findViewById(id);
      if (tvInviteSuccessQuantity == null) {
        break missingId;
      }

      id = R.id.tv_invite_success_quantity_label;
      AppCompatTextView tvInviteSuccessQuantityLabel = rootView.findViewById(id);
      if (tvInviteSuccessQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_rewards_have_been_issued;
      AppCompatTextView tvRewardsHaveBeenIssued = rootView.findViewById(id);
      if (tvRewardsHaveBeenIssued == null) {
        break missingId;
      }

      id = R.id.tv_rewards_have_been_issued_label;
      AppCompatTextView tvRewardsHaveBeenIssuedLabel = rootView.findViewById(id);
      if (tvRewardsHaveBeenIssuedLabel == null) {
        break missingId;
      }

      id = R.id.tv_rule_of_activity;
      ShapeTextView tvRuleOfActivity = rootView.findViewById(id);
      if (tvRuleOfActivity == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's ConstraintLayout root, and the arguments
      // follow the constructor's parameter order.
      return new ActivityInviteCarFriendsBinding((ConstraintLayout) rootView, guidelineHBottom,
          guidelineHTop, guidelineVEnd, guidelineVStart, ivTopBg, rankingRecycler, titleBar,
          tvActStepThird, tvGoToInvite, tvHighestRewardInstruction, tvInviteAtLeastReward,
          tvInviteAtLeastRewardLabel, tvInviteAtLeastRewardUnit, tvInviteCarFriendsLabel,
          tvInviteRecord, tvInviteSuccessQuantity, tvInviteSuccessQuantityLabel,
          tvRewardsHaveBeenIssued, tvRewardsHaveBeenIssuedLabel, tvRuleOfActivity);
    }
    // This line is reached only through a break, so id is the first missing view's id, and
    // getResourceName yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view is reported as a NullPointerException raised at bind time with the
    // id named, instead of surfacing later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
