/*
 * Wraps the dialog_pay_password layout in typed view references. inflate builds the tree and
 * optionally attaches it to a parent, then bind resolves eight required children by id. These are
 * a card, a close icon, a PwdEditText, a RecyclerView and four SmartTextViews. bind stops at the
 * first id that does not resolve and throws, so callers get either a binding whose fields are all
 * non-null or an exception. The root must be a ConstraintLayout and is exposed through getRoot.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.SmartTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.PwdEditText;

public final class DialogPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView ivPayClose;

  @NonNull
  public final PwdEditText pwPayView;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final SmartTextView tvPayMoney;

  @NonNull
  public final SmartTextView tvPaySubTitle;

  @NonNull
  public final SmartTextView tvPayTitle;

  @NonNull
  public final SmartTextView tvRmbSymbol;

  private DialogPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull AppCompatImageView ivPayClose,
      @NonNull PwdEditText pwPayView, @NonNull RecyclerView rvPayList,
      @NonNull SmartTextView tvPayMoney, @NonNull SmartTextView tvPaySubTitle,
      @NonNull SmartTextView tvPayTitle, @NonNull SmartTextView tvRmbSymbol) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivPayClose = ivPayClose;
    this.pwPayView = pwPayView;
    this.rvPayList = rvPayList;
    this.tvPayMoney = tvPayMoney;
    this.tvPaySubTitle = tvPaySubTitle;
    this.tvPayTitle = tvPayTitle;
    this.tvRmbSymbol = tvRmbSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and the caller places it, for example as
    // a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because true would return the parent rather than the
    // inflated root. Adding the root by hand keeps bind working on the right view, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both cardView2 and tv_pay_money are missing, only
      // cardView2 is reported, because the first failure ends the block.
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.iv_pay_close;
      AppCompatImageView ivPayClose = rootView.findViewById(id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.pw_pay_view;
      PwdEditText pwPayView = rootView.findViewById(id);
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

      id = R.id.tv_rmb_symbol;
      SmartTextView tvRmbSymbol = rootView.findViewById(id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogPayPasswordBinding((ConstraintLayout) rootView, cardView2, ivPayClose,
          pwPayView, rvPayList, tvPayMoney, tvPaySubTitle, tvPayTitle, tvRmbSymbol);
    }
    // Reported as the full resource name, e.g. com.prisatec.jiuding:id/tv_pay_money, rather than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an unchecked exception, so inflate and bind declare no throws clause and
    // callers see the failure at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
