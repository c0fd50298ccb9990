/*
 * Binds the message_fragment layout: a LinearLayout root holding nine AppCompatButton views and
 * one AppCompatImageView. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up the ten IDs in the order the fields are declared and calls the private constructor only
 * when every lookup succeeds. The first absent ID stops the search and is named in a
 * NullPointerException, so callers get either a binding with all fields set or none at all.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class MessageFragmentBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, which returns the LinearLayout that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons share the AppCompatButton type, so only their IDs tell them apart. Each
   * findViewById result is cast on assignment, so a view of another type under one of these IDs
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton btnMessageBlack;

  @NonNull
  public final AppCompatButton btnMessageImage1;

  @NonNull
  public final AppCompatButton btnMessageImage2;

  @NonNull
  public final AppCompatButton btnMessageImage3;

  @NonNull
  public final AppCompatButton btnMessagePermission;

  @NonNull
  public final AppCompatButton btnMessageSetting;

  @NonNull
  public final AppCompatButton btnMessageTab;

  @NonNull
  public final AppCompatButton btnMessageToast;

  @NonNull
  public final AppCompatButton btnMessageWhite;

  @NonNull
  public final AppCompatImageView ivMessageImage;

  private MessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMessageBlack, @NonNull AppCompatButton btnMessageImage1,
      @NonNull AppCompatButton btnMessageImage2, @NonNull AppCompatButton btnMessageImage3,
      @NonNull AppCompatButton btnMessagePermission, @NonNull AppCompatButton btnMessageSetting,
      @NonNull AppCompatButton btnMessageTab, @NonNull AppCompatButton btnMessageToast,
      @NonNull AppCompatButton btnMessageWhite, @NonNull AppCompatImageView ivMessageImage) {
    this.rootView = rootView;
    this.btnMessageBlack = btnMessageBlack;
    this.btnMessageImage1 = btnMessageImage1;
    this.btnMessageImage2 = btnMessageImage2;
    this.btnMessageImage3 = btnMessageImage3;
    this.btnMessagePermission = btnMessagePermission;
    this.btnMessageSetting = btnMessageSetting;
    this.btnMessageTab = btnMessageTab;
    this.btnMessageToast = btnMessageToast;
    this.btnMessageWhite = btnMessageWhite;
    this.ivMessageImage = ivMessageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind and getRoot expect;
    // parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    // Needs a non-null parent when true; the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Ten checks run in declaration order. For example, if the first four buttons resolve and
    // btn_message_permission does not, id holds R.id.btn_message_permission. The remaining five
    // lookups are then skipped and control jumps to the throw.
    missingId: {
      id = R.id.btn_message_black;
      AppCompatButton btnMessageBlack = rootView.findViewById(id);
      if (btnMessageBlack == null) {
        break missingId;
      }

      id = R.id.btn_message_image1;
      AppCompatButton btnMessageImage1 = rootView.findViewById(id);
      if (btnMessageImage1 == null) {
        break missingId;
      }

      id = R.id.btn_message_image2;
      AppCompatButton btnMessageImage2 = rootView.findViewById(id);
      if (btnMessageImage2 == null) {
        break missingId;
      }

      id = R.id.btn_message_image3;
      AppCompatButton btnMessageImage3 = rootView.findViewById(id);
      if (btnMessageImage3 == null) {
        break missingId;
      }

      id = R.id.btn_message_permission;
      AppCompatButton btnMessagePermission = rootView.findViewById(id);
      if (btnMessagePermission == null) {
        break missingId;
      }

      id = R.id.btn_message_setting;
      AppCompatButton btnMessageSetting = rootView.findViewById(id);
      if (btnMessageSetting == null) {
        break missingId;
      }

      id = R.id.btn_message_tab;
      AppCompatButton btnMessageTab = rootView.findViewById(id);
      if (btnMessageTab == null) {
        break missingId;
      }

      id = R.id.btn_message_toast;
      AppCompatButton btnMessageToast = rootView.findViewById(id);
      if (btnMessageToast == null) {
        break missingId;
      }

      id = R.id.btn_message_white;
      AppCompatButton btnMessageWhite = rootView.findViewById(id);
      if (btnMessageWhite == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      AppCompatImageView ivMessageImage = rootView.findViewById(id);
      if (ivMessageImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a LinearLayout.
      return new MessageFragmentBinding((LinearLayout) rootView, btnMessageBlack, btnMessageImage1,
          btnMessageImage2, btnMessageImage3, btnMessagePermission, btnMessageSetting, btnMessageTab,
          btnMessageToast, btnMessageWhite, ivMessageImage);
    }
    // Reached only through a break; the numeric ID becomes its package:id/entry name so that the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
