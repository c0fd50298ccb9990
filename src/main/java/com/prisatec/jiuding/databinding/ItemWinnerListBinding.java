/*
 * Wraps item_winner_list, whose root FrameLayout holds a ShapeRecyclerView and a ShapeTextView
 * title. Inflation goes through the three-argument inflate into bind, which resolves recycler_view
 * and then tv_label_title. It fails fast with a NullPointerException naming the first id it cannot
 * find, so a binding never holds a null view.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class ItemWinnerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested list view; this binding never sets an adapter or layout manager on it, so the caller
   * has to.
   */
  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvLabelTitle;

  private ItemWinnerListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeRecyclerView recyclerView, @NonNull ShapeTextView tvLabelTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's own root is returned for bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The view under this id must be a ShapeRecyclerView; any other type throws
      // ClassCastException instead of the missing-view error.
      ShapeRecyclerView recyclerView = (ShapeRecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      ShapeTextView tvLabelTitle = (ShapeTextView) rootView.findViewById(R.id.tv_label_title);
      if (tvLabelTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root passed in must be a FrameLayout.
      return new ItemWinnerListBinding((FrameLayout) rootView, recyclerView, tvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
