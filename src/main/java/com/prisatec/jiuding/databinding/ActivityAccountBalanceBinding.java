/*
 * View binding for activity_account_balance: inflate builds the tree, and bind looks up the
 * withdraw button and two text views by id, then wraps them with the LinearLayout root. A failed
 * lookup stops binding with an exception naming the id that was not found, so a returned binding
 * always holds all three views non-null.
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

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ActivityAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnWithdraw;

  @NonNull
  public final AppCompatTextView tvMyAccountBalance;

  @NonNull
  public final AppCompatTextView tvMyBalance;

  private ActivityAccountBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnWithdraw, @NonNull AppCompatTextView tvMyAccountBalance,
      @NonNull AppCompatTextView tvMyBalance) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.tvMyAccountBalance = tvMyAccountBalance;
    this.tvMyBalance = tvMyBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Calling with attachToParent
    // true and a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is not found.
    int id;
    // Each break skips the return and lands on the error path with id still set to the view that
    // was just not found. For example, if btn_withdraw is found but tv_my_account_balance is not,
    // the message reads "Missing required view with ID: " followed by that id's full resource name
    // in package:type/entry form.
    missingId: {
      id = R.id.btn_withdraw;
      ShapeButton btnWithdraw = (ShapeButton) rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_my_account_balance;
      AppCompatTextView tvMyAccountBalance = (AppCompatTextView) rootView.findViewById(id);
      if (tvMyAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      AppCompatTextView tvMyBalance = (AppCompatTextView) rootView.findViewById(id);
      if (tvMyBalance == null) {
        break missingId;
      }

      return new ActivityAccountBalanceBinding((LinearLayout) rootView, btnWithdraw,
          tvMyAccountBalance, tvMyBalance);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
