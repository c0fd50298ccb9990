/*
 * Gives typed access to the single TextView in item_section_header_of_withdraw_select_bankcard,
 * whose root is a ConstraintLayout. inflate creates the header and optionally adds it to a parent,
 * then delegates to bind. bind finds the title by id or throws a NullPointerException that names
 * the missing resource.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemSectionHeaderOfWithdrawSelectBankcardBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemSectionHeaderOfWithdrawSelectBankcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderOfWithdrawSelectBankcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderOfWithdrawSelectBankcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the header root and not parent; an attach
    // request is honoured afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_header_of_withdraw_select_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderOfWithdrawSelectBankcardBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_section_title;
      TextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the header's ConstraintLayout root, otherwise
      // ClassCastException.
      return new ItemSectionHeaderOfWithdrawSelectBankcardBinding((ConstraintLayout) rootView,
          tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
