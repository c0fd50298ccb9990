/*
 * Binds the dialog_bank_card_bottom layout, rooted in a ShapeConstraintLayout, to typed fields for
 * a confirm button, a close image, a RecyclerView and two text views. Both inflate methods inflate
 * the layout detached, attach it only on request, and then call bind. bind looks up the five views
 * in a fixed order and throws a NullPointerException naming the first missing id.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

/**
 * Built only through bind, so every field is non-null once an instance exists.
 */
public final class DialogBankCardBottomBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the view reference is kept; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final AppCompatTextView tvSelectDebitCard;

  @NonNull
  public final AppCompatTextView tvTipsArrivalTime;

  private DialogBankCardBottomBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnConfirm, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvRecycler, @NonNull AppCompatTextView tvSelectDebitCard,
      @NonNull AppCompatTextView tvTipsArrivalTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvRecycler = rvRecycler;
    this.tvSelectDebitCard = tvSelectDebitCard;
    this.tvTipsArrivalTime = tvTipsArrivalTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static DialogBankCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root instead of parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bank_card_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeConstraintLayout, or the cast on return throws ClassCastException
   * after all five lookups pass.
   */
  @NonNull
  public static DialogBankCardBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break jumps past the return to the throw below, with id holding the lookup that failed;
    // checks run btn_confirm, iv_close, rv_recycler, tv_select_debit_card, tv_tips_arrival_time.
    missingId: {
      id = R.id.btn_confirm;
      ShapeButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_select_debit_card;
      AppCompatTextView tvSelectDebitCard = rootView.findViewById(id);
      if (tvSelectDebitCard == null) {
        break missingId;
      }

      id = R.id.tv_tips_arrival_time;
      AppCompatTextView tvTipsArrivalTime = rootView.findViewById(id);
      if (tvTipsArrivalTime == null) {
        break missingId;
      }

      return new DialogBankCardBottomBinding((ShapeConstraintLayout) rootView, btnConfirm, ivClose,
          rvRecycler, tvSelectDebitCard, tvTipsArrivalTime);
    }
    // id is the lookup that failed, so the message names that view, e.g.
    // "com.prisatec.jiuding:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
