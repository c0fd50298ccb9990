/*
 * Binds the views of the activity_mail_reply layout to typed fields: two ShapeButtons, an
 * ImageFilterView, an AppCompatImageView and six TextViews. Callers can then use them without
 * their own lookups. Either inflate overload turns the layout resource into a view tree and passes
 * its root to bind. bind resolves each required id in turn and only then calls the private
 * constructor, so a returned instance holds every view. A layout whose root is not a LinearLayout,
 * or that lacks any of the ten ids, fails in bind instead of yielding a partly filled binding.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ActivityMailReplyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object the caller passed to
   * bind, only cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ImageFilterView ivExpressDeliveryNumber;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final TextView tvClickToUpload;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverContact;

  @NonNull
  public final TextView tvReceiverExpressDelivery;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Private, so instances come only from bind after every view has been found non-null; it stores
   * the references exactly as given.
   */
  private ActivityMailReplyBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnCancel,
      @NonNull ShapeButton btnConfirm, @NonNull ImageFilterView ivExpressDeliveryNumber,
      @NonNull AppCompatImageView ivTipsIcon, @NonNull TextView tvClickToUpload,
      @NonNull TextView tvReceiver, @NonNull TextView tvReceiverAddress,
      @NonNull TextView tvReceiverContact, @NonNull TextView tvReceiverExpressDelivery,
      @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivExpressDeliveryNumber = ivExpressDeliveryNumber;
    this.ivTipsIcon = ivTipsIcon;
    this.tvClickToUpload = tvClickToUpload;
    this.tvReceiver = tvReceiver;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverContact = tvReceiverContact;
    this.tvReceiverExpressDelivery = tvReceiverExpressDelivery;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs so it can cast it to
    // LinearLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mail_reply, parent, false);
    // When attachToParent is true, parent is dereferenced, so a non-null parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so after a break it
      // still names the view that failed; for example, if both btn_cancel and tv_tips_content are
      // absent, only btn_cancel is reported.
      id = R.id.btn_cancel;
      ShapeButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_express_delivery_number;
      ImageFilterView ivExpressDeliveryNumber = rootView.findViewById(id);
      if (ivExpressDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = rootView.findViewById(id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_click_to_upload;
      TextView tvClickToUpload = rootView.findViewById(id);
      if (tvClickToUpload == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_contact;
      TextView tvReceiverContact = rootView.findViewById(id);
      if (tvReceiverContact == null) {
        break missingId;
      }

      id = R.id.tv_receiver_express_delivery;
      TextView tvReceiverExpressDelivery = rootView.findViewById(id);
      if (tvReceiverExpressDelivery == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityMailReplyBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivExpressDeliveryNumber, ivTipsIcon, tvClickToUpload, tvReceiver, tvReceiverAddress,
          tvReceiverContact, tvReceiverExpressDelivery, tvTipsContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
