/*
 * Wraps the root of the activity_bells layout together with typed references to twenty of its
 * descendant views, so callers reach each view through a field instead of repeated lookups. Every
 * instance comes from bind, either called directly on an existing view tree or reached through
 * inflate, which first creates the tree from the layout resource and then hands its root to bind.
 * bind looks up each id in turn and stops at the first one that is absent, throwing with that id's
 * resource name. Otherwise it passes all the found views to the private constructor. The fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ActivityBellsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnSign;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerBells;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final ShapeRelativeLayout rlConvert;

  @NonNull
  public final ShapeRelativeLayout rlSign;

  @NonNull
  public final ShapeLinearLayout rlTask;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvBellsConvert;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvBellsCount;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvLabelSign;

  @NonNull
  public final TextView tvLabelSingDays;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreLabel;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final ShapeButton tvSignLabel;

  /**
   * Private so that every instance comes from bind, which has already checked that each view
   * argument is non-null before calling this.
   */
  private ActivityBellsBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnSign,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerBells,
      @NonNull RecyclerView recyclerTask, @NonNull ShapeRelativeLayout rlConvert,
      @NonNull ShapeRelativeLayout rlSign, @NonNull ShapeLinearLayout rlTask,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvBellsConvert,
      @NonNull NestedScrollView scroll, @NonNull TitleBar title, @NonNull TextView tvBellsCount,
      @NonNull TextView tvLabelCount, @NonNull TextView tvLabelSign,
      @NonNull TextView tvLabelSingDays, @NonNull TextView tvMore, @NonNull TextView tvMoreLabel,
      @NonNull TextView tvRules, @NonNull ShapeButton tvSignLabel) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.imgArrow = imgArrow;
    this.llMore = llMore;
    this.recyclerBells = recyclerBells;
    this.recyclerTask = recyclerTask;
    this.rlConvert = rlConvert;
    this.rlSign = rlSign;
    this.rlTask = rlTask;
    this.rlTop = rlTop;
    this.rvBellsConvert = rvBellsConvert;
    this.scroll = scroll;
    this.title = title;
    this.tvBellsCount = tvBellsCount;
    this.tvLabelCount = tvLabelCount;
    this.tvLabelSign = tvLabelSign;
    this.tvLabelSingDays = tvLabelSingDays;
    this.tvMore = tvMore;
    this.tvMoreLabel = tvMoreLabel;
    this.tvRules = tvRules;
    this.tvSignLabel = tvSignLabel;
  }

  /**
   * Returns the same root view that bind received, narrowed to RelativeLayout; the public fields
   * all point into this view's subtree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container; the caller decides where it goes.
   */
  @NonNull
  public static ActivityBellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false means the call returns the layout root rather than the parent,
    // which is what bind needs; parent is still passed so the root's layout params suit that
    // parent.
    View root = inflater.inflate(R.layout.activity_bells, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBellsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error path knows which
    // view was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while the success path
    // returns from inside, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup; if btn_sign is absent, id still equals R.id.btn_sign at the
      // break and the message names that entry.
      id = R.id.btn_sign;
      ShapeButton btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recycler_bells;
      RecyclerView recyclerBells = rootView.findViewById(id);
      if (recyclerBells == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = rootView.findViewById(id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.rl_convert;
      ShapeRelativeLayout rlConvert = rootView.findViewById(id);
      if (rlConvert == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      ShapeRelativeLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rl_task;
      ShapeLinearLayout rlTask = rootView.findViewById(id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_bells_convert;
      RecyclerView rvBellsConvert = rootView.findViewById(id);
      if (rvBellsConvert == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bells_count;
      TextView tvBellsCount = rootView.findViewById(id);
      if (tvBellsCount == null) {
        break missingId;
      }

      id = R.id.tv_label_count;
      TextView tvLabelCount = rootView.findViewById(id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_label_sign;
      TextView tvLabelSign = rootView.findViewById(id);
      if (tvLabelSign == null) {
        break missingId;
      }

      id = R.id.tv_label_sing_days;
      TextView tvLabelSingDays = rootView.findViewById(id);
      if (tvLabelSingDays == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_label;
      TextView tvMoreLabel = rootView.findViewById(id);
      if (tvMoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_sign_label;
      ShapeButton tvSignLabel = rootView.findViewById(id);
      if (tvSignLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type raises
      // ClassCastException here even though every child view was found.
      return new ActivityBellsBinding((RelativeLayout) rootView, btnSign, imgArrow, llMore,
          recyclerBells, recyclerTask, rlConvert, rlSign, rlTask, rlTop, rvBellsConvert, scroll,
          title, tvBellsCount, tvLabelCount, tvLabelSign, tvLabelSingDays, tvMore, tvMoreLabel,
          tvRules, tvSignLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a required view for which findViewById returned null, with its
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
