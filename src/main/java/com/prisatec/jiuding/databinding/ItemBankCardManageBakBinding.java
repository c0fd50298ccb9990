/*
 * Turns the item_bank_card_manage_bak layout into typed view references. inflate builds the view
 * tree and passes it to bind, which looks up the four required child views by id. The private
 * constructor then stores those views together with the root. Callers reach the more-operate icon
 * and the three bank text views through the public fields, and the row itself through getRoot.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemBankCardManageBakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMoreOperate;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankType;

  private ItemBankCardManageBakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMoreOperate,
      @NonNull TextView tvBankName,
      @NonNull TextView tvBankNumber,
      @NonNull TextView tvBankType) {
    this.rootView = rootView;
    this.ivMoreOperate = ivMoreOperate;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankType = tvBankType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardManageBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardManageBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent build layout params from
    // the layout's attributes. Attachment happens only in the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_card_manage_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardManageBakBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. Any break therefore leaves id holding the first required view
    // that was not found, checked in the order icon, name, number, type.
    missingId: {
      id = R.id.iv_more_operate;
      AppCompatImageView ivMoreOperate = rootView.findViewById(id);
      if (ivMoreOperate == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = rootView.findViewById(id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = rootView.findViewById(id);
      if (tvBankType == null) {
        break missingId;
      }

      // All four views were found. The root is cast to ConstraintLayout, so a layout whose root
      // has another type fails here with ClassCastException.
      return new ItemBankCardManageBakBinding((ConstraintLayout) rootView, ivMoreOperate,
          tvBankName, tvBankNumber, tvBankType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
