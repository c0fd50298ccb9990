/*
 * Binds an item_payment layout rooted at a ConstraintLayout to its check box, logo image and two
 * text views. inflate builds the view tree and hands it to bind. bind looks up the four children
 * in order and either constructs the binding with all of them or throws, naming the first ID not
 * found.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPayType;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPayName;

  private ItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPayType, @NonNull ImageView ivPayLogo,
      @NonNull TextView tvBalance, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.cbPayType = cbPayType;
    this.ivPayLogo = ivPayLogo;
    this.tvBalance = tvBalance;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent's layout parameters apply,
    // while the layout root stays the value passed to bind. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block to the throw below, so the constructor only ever
    // receives four non-null views.
    missingId: {
      id = R.id.cb_pay_type;
      // If this ID resolves to a view of another class, the assignment's cast throws
      // ClassCastException instead of producing the missing-ID message.
      AppCompatCheckBox cbPayType = rootView.findViewById(id);
      if (cbPayType == null) {
        break missingId;
      }

      id = R.id.iv_pay_logo;
      ImageView ivPayLogo = rootView.findViewById(id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      // The cast requires item_payment's root to be a ConstraintLayout.
      return new ItemPaymentBinding((ConstraintLayout) rootView, cbPayType, ivPayLogo, tvBalance,
          tvPayName);
    }
    // id still holds the failed lookup's ID. For example, with iv_pay_logo absent the message
    // names iv_pay_logo, and tv_balance and tv_pay_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
