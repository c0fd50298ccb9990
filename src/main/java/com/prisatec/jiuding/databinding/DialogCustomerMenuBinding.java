/*
 * Binds the customer-menu dialog layout, rooted at a LinearLayout, to a cancel icon, a
 * RecyclerView for the menu entries and a cancel SmartTextView. inflate loads the layout and bind
 * resolves the three ids in order, throwing a NullPointerException with the first missing one. The
 * RecyclerView is only found here; its adapter and layout manager are set elsewhere.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.SmartTextView;
import com.prisatec.jiuding.R;

public final class DialogCustomerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuCancel;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final SmartTextView tvMenuCancel;

  private DialogCustomerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMenuCancel, @NonNull RecyclerView rvMenuList,
      @NonNull SmartTextView tvMenuCancel) {
    this.rootView = rootView;
    this.ivMenuCancel = ivMenuCancel;
    this.rvMenuList = rvMenuList;
    this.tvMenuCancel = tvMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned and not the parent;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_customer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // A null result breaks out at once, so later ids are not looked up and the error names this
    // one.
    missingId: {
      id = R.id.iv_menu_cancel;
      AppCompatImageView ivMenuCancel = rootView.findViewById(id);
      if (ivMenuCancel == null) {
        break missingId;
      }

      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      SmartTextView tvMenuCancel = rootView.findViewById(id);
      if (tvMenuCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new DialogCustomerMenuBinding((LinearLayout) rootView, ivMenuCancel, rvMenuList,
          tvMenuCancel);
    }
    // For example, a layout without rv_menu_list produces "Missing required view with ID: "
    // followed by its full name ending in ":id/rv_menu_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
