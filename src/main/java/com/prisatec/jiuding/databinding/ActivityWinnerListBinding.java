/*
 * Binds the winner-list layout, whose root is a ShapeLinearLayout, to fields for a RecyclerView, a
 * nested ShapeLinearLayout, two label TextViews and an AppCompatTextView. Both inflate overloads
 * end in bind. bind looks the five views up in declaration order and returns a binding only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns the ShapeLinearLayout type, not a plain View, so callers can use its shape
 * features without a cast.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

public final class ActivityWinnerListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ShapeLinearLayout; this type is also what getRoot
   * returns.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final TextView tvLabelWinnerList;

  @NonNull
  public final TextView tvLabelWinnerResult;

  @NonNull
  public final AppCompatTextView tvNextActivityDate;

  private ActivityWinnerListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeLinearLayout shapeLayout,
      @NonNull TextView tvLabelWinnerList, @NonNull TextView tvLabelWinnerResult,
      @NonNull AppCompatTextView tvNextActivityDate) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shapeLayout = shapeLayout;
    this.tvLabelWinnerList = tvLabelWinnerList;
    this.tvLabelWinnerResult = tvLabelWinnerResult;
    this.tvNextActivityDate = tvNextActivityDate;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the root stays detached until the optional addView
    // below.
    View root = inflater.inflate(R.layout.activity_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The id is updated before each of the five lookups, so the error names the exact view that
    // was missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      // findViewById also checks the root view itself, so if the root carries the id shape_layout,
      // this field refers to the same object as rootView.
      ShapeLinearLayout shapeLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.tv_label_winner_list;
      TextView tvLabelWinnerList = (TextView) rootView.findViewById(id);
      if (tvLabelWinnerList == null) {
        break missingId;
      }

      id = R.id.tv_label_winner_result;
      TextView tvLabelWinnerResult = (TextView) rootView.findViewById(id);
      if (tvLabelWinnerResult == null) {
        break missingId;
      }

      id = R.id.tv_next_activity_date;
      // This field is declared as AppCompatTextView, unlike the two plain TextView labels, so the
      // view with this id must be an AppCompatTextView or a subclass, or the cast throws.
      AppCompatTextView tvNextActivityDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvNextActivityDate == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityWinnerListBinding((ShapeLinearLayout) rootView, recyclerView, shapeLayout,
          tvLabelWinnerList, tvLabelWinnerResult, tvNextActivityDate);
    }
    // The integer id is turned into its resource name for the exception message, as in the other
    // bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
