/*
 * Binds the directional-order screen's layout by finding five child views by id under a
 * LinearLayout root: a search button, a keyword field, a refresh layout, a recycler view and a
 * spinner. Both inflate overloads pass through bind, which checks each view in order and throws
 * with the first missing id's resource name instead of returning a partly filled binding.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.ClearEditText;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDirectionalOrderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ClearEditText etSearchKeywords;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final Spinner spinner;

  /**
   * Only bind calls this, after all five lookups return non-null.
   */
  private ActivityDirectionalOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull ClearEditText etSearchKeywords,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvRecycler,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearchKeywords = etSearchKeywords;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectionalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectionalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_directional_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectionalOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out with id left at that lookup, so if both rl_refresh and spinner
    // were missing, only rl_refresh is reported.
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search_keywords;
      ClearEditText etSearchKeywords = rootView.findViewById(id);
      if (etSearchKeywords == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a LinearLayout.
      return new ActivityDirectionalOrderBinding((LinearLayout) rootView, btnSearch,
          etSearchKeywords, rlRefresh, rvRecycler, spinner);
    }
    // Builds the message from the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
