/*
 * Gives typed access to the views of the item_sign_up layout: a ConstraintLayout root with two
 * AppCompatTextView children for a reward name and a reward quantity. Both inflate overloads end
 * in bind, which finds each child by id and only then calls the private constructor, so a returned
 * instance has all three references set.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRewardName;

  @NonNull
  public final AppCompatTextView tvRewardQuantity;

  /**
   * Private so that bind, after its null checks, is the only way to build one.
   */
  private ItemSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvRewardName,
      @NonNull AppCompatTextView tvRewardQuantity) {
    this.rootView = rootView;
    this.tvRewardName = tvRewardName;
    this.tvRewardQuantity = tvRewardQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view; attaching is done by hand below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignUpBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id still set to the id just searched. For
    // example, if tv_reward_name is found but tv_reward_quantity is not, the message names
    // tv_reward_quantity.
    missingId: {
      id = R.id.tv_reward_name;
      AppCompatTextView tvRewardName = (AppCompatTextView) rootView.findViewById(id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_reward_quantity;
      AppCompatTextView tvRewardQuantity = (AppCompatTextView) rootView.findViewById(id);
      if (tvRewardQuantity == null) {
        break missingId;
      }

      return new ItemSignUpBinding((ConstraintLayout) rootView, tvRewardName, tvRewardQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
