/*
 * Binds the date_dialog layout: a LinearLayout root with three RecyclerViews for day, month and
 * year, each found once by id in bind. inflate builds the tree and forwards it to bind. A
 * constructed binding always has all three lists non-null, and a missing one makes bind throw with
 * its resource name.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class DateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDateDay;

  @NonNull
  public final RecyclerView rvDateMonth;

  @NonNull
  public final RecyclerView rvDateYear;

  private DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the parent only shapes layout parameters. If
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run day, month, year, each assigning id first. For example, a tree with rv_date_day
    // but no rv_date_month breaks out with id holding rv_date_month, and the year list is never
    // searched.
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView rvDateDay = rootView.findViewById(id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = rootView.findViewById(id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = rootView.findViewById(id);
      if (rvDateYear == null) {
        break missingId;
      }

      // The root is cast only after all three lists are found, so a missing list is reported
      // before a wrong root type.
      return new DateDialogBinding((LinearLayout) rootView, rvDateDay, rvDateMonth, rvDateYear);
    }
    // getResourceName turns the id left by the break into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
