/*
 * Binds the dialog_of_my_wallet_open_tips layout, a ConstraintLayout root with two ShapeButtons, a
 * CardView, three AppCompatImageViews and three text views, to nine typed final fields. Callers
 * use either inflate overload, which inflates the tree unattached, optionally adds it to the given
 * parent and then calls bind. bind resolves the nine ids one after another. It either builds the
 * binding with all of them or throws naming the first absent id, so no field is null on a returned
 * instance.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class DialogOfMyWalletOpenTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnDialogCancel;

  @NonNull
  public final ShapeButton btnDialogConfirm;

  /**
   * findViewById searches the whole subtree, so the card and the other views are found whatever
   * their nesting.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivDialogIcon;

  @NonNull
  public final AppCompatImageView ivDialogImg;

  /**
   * Declared and looked up as an AppCompatImageView; the view under ll_container must be of that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView llContainer;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogOfMyWalletOpenTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnDialogCancel, @NonNull ShapeButton btnDialogConfirm,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivDialogIcon,
      @NonNull AppCompatImageView ivDialogImg, @NonNull AppCompatImageView llContainer,
      @NonNull TextView tvDialogContent, @NonNull AppCompatTextView tvDialogMessage,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.cardView = cardView;
    this.ivDialogIcon = ivDialogIcon;
    this.ivDialogImg = ivDialogImg;
    this.llContainer = llContainer;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfMyWalletOpenTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is detached and has no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfMyWalletOpenTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument the inflater returns the layout root itself rather than the
    // parent; attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.dialog_of_my_wallet_open_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfMyWalletOpenTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The nine lookups run in a fixed order; if, say, card_view and tv_dialog_title are both
      // missing, id is R.id.card_view at the break, and only that one is reported.
      id = R.id.btn_dialog_cancel;
      ShapeButton btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      ShapeButton btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_dialog_icon;
      AppCompatImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_img;
      AppCompatImageView ivDialogImg = rootView.findViewById(id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      AppCompatImageView llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      AppCompatTextView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast requires rootView to be a
      // ConstraintLayout.
      return new DialogOfMyWalletOpenTipsBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, cardView, ivDialogIcon, ivDialogImg, llContainer, tvDialogContent,
          tvDialogMessage, tvDialogTitle);
    }
    // The name is fetched only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
