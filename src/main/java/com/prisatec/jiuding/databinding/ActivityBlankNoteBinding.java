/*
 * Binds the activity_blank_note layout: a LinearLayout root with a ShapeButton, a RecyclerView,
 * four TextViews and a NestedViewPager beneath it. inflate builds the view tree from the resource
 * and hands its root to bind. bind finds the seven views in a fixed order and constructs the
 * binding only when all of them are present. The first missing id aborts binding with a
 * NullPointerException carrying its resource name. A tree lacking one of these ids therefore fails
 * at bind time, and the public fields are never null.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedViewPager;
import com.prisatec.jiuding.R;

public final class ActivityBlankNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnGoForUse;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvConsumedCredit;

  @NonNull
  public final TextView tvLabelOfAvailableCredit;

  @NonNull
  public final TextView tvLabelOfConsumedCredit;

  @NonNull
  public final TextView tvTotalAvailableCredit;

  @NonNull
  public final NestedViewPager vpPager;

  private ActivityBlankNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnGoForUse, @NonNull RecyclerView rvTab,
      @NonNull TextView tvConsumedCredit, @NonNull TextView tvLabelOfAvailableCredit,
      @NonNull TextView tvLabelOfConsumedCredit, @NonNull TextView tvTotalAvailableCredit,
      @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.btnGoForUse = btnGoForUse;
    this.rvTab = rvTab;
    this.tvConsumedCredit = tvConsumedCredit;
    this.tvLabelOfAvailableCredit = tvLabelOfAvailableCredit;
    this.tvLabelOfConsumedCredit = tvLabelOfConsumedCredit;
    this.tvTotalAvailableCredit = tvTotalAvailableCredit;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlankNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_blank_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here while id keeps the value of the failed lookup, e.g.
    // R.id.tv_consumed_credit if that TextView is absent.
    missingId: {
      id = R.id.btn_go_for_use;
      ShapeButton btnGoForUse = rootView.findViewById(id);
      if (btnGoForUse == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_consumed_credit;
      TextView tvConsumedCredit = rootView.findViewById(id);
      if (tvConsumedCredit == null) {
        break missingId;
      }

      id = R.id.tv_label_of_available_credit;
      TextView tvLabelOfAvailableCredit = rootView.findViewById(id);
      if (tvLabelOfAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tv_label_of_consumed_credit;
      TextView tvLabelOfConsumedCredit = rootView.findViewById(id);
      if (tvLabelOfConsumedCredit == null) {
        break missingId;
      }

      id = R.id.tv_total_available_credit;
      TextView tvTotalAvailableCredit = rootView.findViewById(id);
      if (tvTotalAvailableCredit == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of a different type throws ClassCastException
      // here.
      return new ActivityBlankNoteBinding((LinearLayout) rootView, btnGoForUse, rvTab,
          tvConsumedCredit, tvLabelOfAvailableCredit, tvLabelOfConsumedCredit,
          tvTotalAvailableCredit, vpPager);
    }
    // Only reached after a break; getResourceName gives the full name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
