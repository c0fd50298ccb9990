/*
 * Wraps the item_withdraw_details layout: a ConstraintLayout with four TextViews for the account
 * balance, the withdraw amount, its label and the withdraw time. Either inflate overload builds
 * the tree and passes it to bind. bind looks up the four ids in a fixed order and constructs the
 * binding only when all of them are present. Because the lookups stop at the first gap, a layout
 * lacking both tv_withdraw_amount and tv_withdraw_time reports only tv_withdraw_amount.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemWithdrawDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawAmountLabel;

  @NonNull
  public final TextView tvWithdrawTime;

  /**
   * Private, so every instance is built by bind from a fully resolved set of views.
   */
  private ItemWithdrawDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawAmountLabel, @NonNull TextView tvWithdrawTime) {
    this.rootView = rootView;
    this.tvAccountBalance = tvAccountBalance;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawAmountLabel = tvWithdrawAmountLabel;
    this.tvWithdrawTime = tvWithdrawTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root keeps no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself; when attachToParent is true,
    // the parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.item_withdraw_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block, rather than returning from it, happens only after a failed lookup, with
    // id set to the view that was not found.
    missingId: {
      id = R.id.tv_account_balance;
      TextView tvAccountBalance = (TextView) rootView.findViewById(R.id.tv_account_balance);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = (TextView) rootView.findViewById(R.id.tv_withdraw_amount);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_label;
      TextView tvWithdrawAmountLabel = (TextView) rootView.findViewById(R.id.tv_withdraw_amount_label);
      if (tvWithdrawAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = (TextView) rootView.findViewById(R.id.tv_withdraw_time);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemWithdrawDetailsBinding((ConstraintLayout) rootView, tvAccountBalance,
          tvWithdrawAmount, tvWithdrawAmountLabel, tvWithdrawTime);
    }
    // Converts the failed int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
