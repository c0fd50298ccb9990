/*
 * Binds an item_payment_wx layout, rooted at a LinearLayout, to its check box, logo image and name
 * text. It has the same shape as item_payment but no balance text. bind looks up the three
 * children in turn and builds the binding only when all three are present; otherwise it throws,
 * naming the missing ID.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemPaymentWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPayType;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final TextView tvPayName;

  private ItemPaymentWxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbPayType, @NonNull ImageView ivPayLogo,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.cbPayType = cbPayType;
    this.ivPayLogo = ivPayLogo;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout parameters are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below so the layout root, not the parent, reaches bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_payment_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentWxBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; the throw after it uses id, which holds
    // the last ID searched.
    missingId: {
      id = R.id.cb_pay_type;
      AppCompatCheckBox cbPayType = rootView.findViewById(id);
      if (cbPayType == null) {
        break missingId;
      }

      id = R.id.iv_pay_logo;
      ImageView ivPayLogo = rootView.findViewById(id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      // The cast requires item_payment_wx's root to be a LinearLayout, unlike the ConstraintLayout
      // roots of the other payment items.
      return new ItemPaymentWxBinding((LinearLayout) rootView, cbPayType, ivPayLogo, tvPayName);
    }
    // For example, if only tv_pay_name is missing, the check box and logo are found first, id ends
    // at R.id.tv_pay_name, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
