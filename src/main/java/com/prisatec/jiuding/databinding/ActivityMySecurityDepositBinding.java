/*
 * Binds the views of activity_my_security_deposit under a LinearLayout root: two ShapeButtons, a
 * tips icon, a ShapeLinearLayout and a ShapeConstraintLayout container, a TitleBar and five
 * TextViews. Both inflate overloads create the tree from that resource and pass its root to bind.
 * bind resolves the eleven ids one after another, keeping the current id so a missing view can be
 * named. Only after the last lookup succeeds does it call the private constructor, so every public
 * field is non-null on any instance returned.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ActivityMySecurityDepositBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot hands it back for placing
   * on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnOperateLeft;

  @NonNull
  public final ShapeButton btnOperateRight;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final ShapeLinearLayout layoutOfSecurityDeposit;

  @NonNull
  public final ShapeConstraintLayout layoutOfTips;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvSecurityDepositAmount;

  @NonNull
  public final TextView tvSecurityDepositInstruction;

  @NonNull
  public final TextView tvTipsDescription;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Private, so the only route to an instance is bind; the twelve arguments are stored as
   * received, in field order.
   */
  private ActivityMySecurityDepositBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnOperateLeft, @NonNull ShapeButton btnOperateRight,
      @NonNull AppCompatImageView ivTipsIcon, @NonNull ShapeLinearLayout layoutOfSecurityDeposit,
      @NonNull ShapeConstraintLayout layoutOfTips, @NonNull TitleBar titleBar,
      @NonNull TextView tvRmbSymbol, @NonNull TextView tvSecurityDepositAmount,
      @NonNull TextView tvSecurityDepositInstruction, @NonNull TextView tvTipsDescription,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btnOperateLeft = btnOperateLeft;
    this.btnOperateRight = btnOperateRight;
    this.ivTipsIcon = ivTipsIcon;
    this.layoutOfSecurityDeposit = layoutOfSecurityDeposit;
    this.layoutOfTips = layoutOfTips;
    this.titleBar = titleBar;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvSecurityDepositAmount = tvSecurityDepositAmount;
    this.tvSecurityDepositInstruction = tvSecurityDepositInstruction;
    this.tvTipsDescription = tvTipsDescription;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySecurityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySecurityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater takes layout params from parent but
    // returns the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_security_deposit, parent, false);
    // A true attachToParent dereferences parent, so that combination needs a non-null parent; the
    // add happens after inflation and before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySecurityDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is rewritten before every lookup, so on a break it holds the id that failed; for
      // example, if btn_operate_left exists but btn_operate_right does not, the message names
      // btn_operate_right and the nine later lookups are skipped.
      id = R.id.btn_operate_left;
      ShapeButton btnOperateLeft = rootView.findViewById(id);
      if (btnOperateLeft == null) {
        break missingId;
      }

      id = R.id.btn_operate_right;
      ShapeButton btnOperateRight = rootView.findViewById(id);
      if (btnOperateRight == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = rootView.findViewById(id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so this container and the views after
      // it can sit at any depth in the layout.
      id = R.id.layout_of_security_deposit;
      ShapeLinearLayout layoutOfSecurityDeposit = rootView.findViewById(id);
      if (layoutOfSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.layout_of_tips;
      ShapeConstraintLayout layoutOfTips = rootView.findViewById(id);
      if (layoutOfTips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = rootView.findViewById(id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit_amount;
      TextView tvSecurityDepositAmount = rootView.findViewById(id);
      if (tvSecurityDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit_instruction;
      TextView tvSecurityDepositInstruction = rootView.findViewById(id);
      if (tvSecurityDepositInstruction == null) {
        break missingId;
      }

      id = R.id.tv_tips_description;
      TextView tvTipsDescription = rootView.findViewById(id);
      if (tvTipsDescription == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ActivityMySecurityDepositBinding((LinearLayout) rootView, btnOperateLeft,
          btnOperateRight, ivTipsIcon, layoutOfSecurityDeposit, layoutOfTips, titleBar, tvRmbSymbol,
          tvSecurityDepositAmount, tvSecurityDepositInstruction, tvTipsDescription, tvTipsTitle);
    }
    // getResourceName converts the failing int id into its package:type/entry name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
