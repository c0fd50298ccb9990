/*
 * Binds the pay password dialog layout to typed fields. inflate loads R.layout.pay_password_dialog
 * and hands the root to bind, which looks up six child views by id and stores them with the root
 * in one object with final fields. Callers that already hold the root can call bind directly.
 * Lookups run in a fixed order and stop at the first id not found, which is thrown as a
 * NullPointerException naming that id.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.PasswordView;

public final class PayPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayClose;

  @NonNull
  public final PasswordView pwPayView;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final SmartTextView tvPayMoney;

  @NonNull
  public final SmartTextView tvPaySubTitle;

  @NonNull
  public final SmartTextView tvPayTitle;

  private PayPasswordDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivPayClose, @NonNull PasswordView pwPayView,
      @NonNull RecyclerView rvPayList, @NonNull SmartTextView tvPayMoney,
      @NonNull SmartTextView tvPaySubTitle, @NonNull SmartTextView tvPayTitle) {
    this.rootView = rootView;
    this.ivPayClose = ivPayClose;
    this.pwPayView = pwPayView;
    this.rvPayList = rvPayList;
    this.tvPayMoney = tvPayMoney;
    this.tvPaySubTitle = tvPaySubTitle;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below still lets the inflater build layout
    // params from parent when one is given. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.pay_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // A break anywhere in this block skips the constructor and falls through to the throw, with id
    // left at the lookup that failed. For example, if pw_pay_view is absent, the close icon
    // already found is dropped and the message names pw_pay_view.
    missingId: {
      id = R.id.iv_pay_close;
      AppCompatImageView ivPayClose = rootView.findViewById(id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.pw_pay_view;
      PasswordView pwPayView = rootView.findViewById(id);
      if (pwPayView == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView rvPayList = rootView.findViewById(id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      SmartTextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_sub_title;
      SmartTextView tvPaySubTitle = rootView.findViewById(id);
      if (tvPaySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      SmartTextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      return new PayPasswordDialogBinding((ShapeLinearLayout) rootView, ivPayClose, pwPayView,
          rvPayList, tvPayMoney, tvPaySubTitle, tvPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
