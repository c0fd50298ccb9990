/*
 * Binds an item_payment_type layout, rooted at a ConstraintLayout, to six child views: a check
 * box, a logo image and four text views. Its IDs match the ones item_payment uses, plus
 * tv_discount and tv_pay_remark. Each search runs only inside the given root, so the same ID names
 * in different layouts do not clash. inflate creates the tree and delegates to bind, which returns
 * a binding only when all six views are found.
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

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPayType;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayRemark;

  /**
   * Reached only from bind once each view has been found, so every public field is set exactly
   * once and is never null.
   */
  private ItemPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPayType, @NonNull ImageView ivPayLogo,
      @NonNull TextView tvBalance, @NonNull TextView tvDiscount, @NonNull TextView tvPayName,
      @NonNull TextView tvPayRemark) {
    this.rootView = rootView;
    this.cbPayType = cbPayType;
    this.ivPayLogo = ivPayLogo;
    this.tvBalance = tvBalance;
    this.tvDiscount = tvDiscount;
    this.tvPayName = tvPayName;
    this.tvPayRemark = tvPayRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so bind
    // always receives the layout root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw after this block; id at that point is the ID that
    // failed.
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

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // tv_discount is checked fourth. If it is absent, id stops here and the exception names
      // tv_discount, while tv_pay_name and tv_pay_remark are never searched.
      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_pay_remark;
      TextView tvPayRemark = rootView.findViewById(id);
      if (tvPayRemark == null) {
        break missingId;
      }

      // The cast requires item_payment_type's root to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new ItemPaymentTypeBinding((ConstraintLayout) rootView, cbPayType, ivPayLogo,
          tvBalance, tvDiscount, tvPayName, tvPayRemark);
    }
    // getResourceName turns the stored integer ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
