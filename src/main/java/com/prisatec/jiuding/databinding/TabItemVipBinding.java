/*
 * Binds the tab_item_vip layout: a RelativeLayout root with a LinearLayout, two ShapeTextView
 * titles and a line view. inflate creates the tree and passes its root to bind. bind looks up the
 * four children in a fixed order and builds the instance only if every one is found, so each
 * public field is non-null.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class TabItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ShapeTextView tvTitle1;

  @NonNull
  public final ShapeTextView tvTitle2;

  @NonNull
  public final View vTabDesignLine;

  private TabItemVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull ShapeTextView tvTitle1, @NonNull ShapeTextView tvTitle2,
      @NonNull View vTabDesignLine) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vTabDesignLine = vTabDesignLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The view is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Each lookup is checked before the next one is made. The first null jumps to the throw, so
    // the reported id is the earliest missing in the order ll, tv_title1, tv_title2,
    // v_tab_design_line.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      ShapeTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      ShapeTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      // The line is typed as plain View, so any view carrying this id passes the lookup.
      View vTabDesignLine = rootView.findViewById(id);
      if (vTabDesignLine == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout, or the cast fails with ClassCastException.
      return new TabItemVipBinding((RelativeLayout) rootView, ll, tvTitle1, tvTitle2,
          vTabDesignLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
