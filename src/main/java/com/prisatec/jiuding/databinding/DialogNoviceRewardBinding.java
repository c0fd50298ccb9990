/*
 * Binds the dialog_novice_reward layout, a LinearLayout root with a button, two Guidelines, a
 * close image and a RecyclerView, to typed final fields. Both inflate overloads end in bind. bind
 * resolves the five ids in a fixed order, stops at the first one missing and reports it by
 * resource name. Otherwise the private constructor stores every view, and callers reach the views
 * through these fields and use getRoot as the dialog content.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class DialogNoviceRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnOneClickToReceive;

  /**
   * Guidelines are views too, so findViewById returns them like any other child, and both are
   * checked as required.
   */
  @NonNull
  public final Guideline guidelineHBottom;

  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rewardContentRecycler;

  private DialogNoviceRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnOneClickToReceive, @NonNull Guideline guidelineHBottom,
      @NonNull Guideline guidelineHTop, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rewardContentRecycler) {
    this.rootView = rootView;
    this.btnOneClickToReceive = btnOneClickToReceive;
    this.guidelineHBottom = guidelineHBottom;
    this.guidelineHTop = guidelineHTop;
    this.ivClose = ivClose;
    this.rewardContentRecycler = rewardContentRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false: with no parent, the inflater does not turn
    // the root's XML layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_novice_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches the root itself and all its descendants, so each id only has to
      // exist somewhere in the inflated tree.
      id = R.id.btn_one_click_to_receive;
      ShapeButton btnOneClickToReceive = rootView.findViewById(id);
      if (btnOneClickToReceive == null) {
        break missingId;
      }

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

      id = R.id.reward_content_recycler;
      RecyclerView rewardContentRecycler = rootView.findViewById(id);
      if (rewardContentRecycler == null) {
        break missingId;
      }

      return new DialogNoviceRewardBinding((LinearLayout) rootView, btnOneClickToReceive,
          guidelineHBottom, guidelineHTop, ivClose, rewardContentRecycler);
    }
    // id still holds the value set just before the failing lookup; for example, if ivClose is
    // absent the message names iv_close, not the recycler checked after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
