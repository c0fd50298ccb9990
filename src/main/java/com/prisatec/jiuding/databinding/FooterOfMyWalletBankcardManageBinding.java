/*
 * Gives typed access to the my-wallet bank-card footer layout: a ShapeLinearLayout and a
 * ShapeTextView under a LinearLayout root. Inflating goes through bind, which checks for both
 * children and otherwise throws with the missing view's resource name.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

/**
 * Each instance just wraps one inflated tree; nothing is cached or shared between instances.
 */
public final class FooterOfMyWalletBankcardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllWithdrawBankCardAdd;

  @NonNull
  public final ShapeTextView tvFooterContent;

  private FooterOfMyWalletBankcardManageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sllWithdrawBankCardAdd, @NonNull ShapeTextView tvFooterContent) {
    this.rootView = rootView;
    this.sllWithdrawBankCardAdd = sllWithdrawBankCardAdd;
    this.tvFooterContent = tvFooterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterOfMyWalletBankcardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterOfMyWalletBankcardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below so that the
    // layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.footer_of_my_wallet_bankcard_manage, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterOfMyWalletBankcardManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.sll_withdraw_bank_card_add;
      ShapeLinearLayout sllWithdrawBankCardAdd = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllWithdrawBankCardAdd == null) {
        break missingId;
      }

      id = R.id.tv_footer_content;
      ShapeTextView tvFooterContent = (ShapeTextView) rootView.findViewById(id);
      if (tvFooterContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FooterOfMyWalletBankcardManageBinding((LinearLayout) rootView,
          sllWithdrawBankCardAdd, tvFooterContent);
    }
    // id is the last value assigned before the break, for example tv_footer_content when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
