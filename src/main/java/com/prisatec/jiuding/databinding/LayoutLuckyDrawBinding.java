/*
 * Binds a lucky-draw grid layout made of five Guidelines that place its cells and nine included
 * cells. The cells are includeButton and includeLottery0 through includeLottery7, each wrapped in
 * its own ListItemLuckyDrawBinding, so a cell's views are reached as, say,
 * includeLottery3.tvLotteryName. Both inflate overloads inflate layout_lucky_draw and delegate to
 * bind. bind finds each guideline and include by id, binds each include as soon as it is found,
 * and passes every result to the private constructor. The nested bindings are built once and
 * exposed through the public fields, so code that updates a cell reuses them instead of searching
 * again.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class LayoutLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  /**
   * Uses the same cell binding as the lottery cells, so it also carries ivBg, ivLottery,
   * tvLotteryName and viewShadow.
   */
  @NonNull
  public final ListItemLuckyDrawBinding includeButton;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery0;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery1;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery2;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery3;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery4;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery5;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery6;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery7;

  private LayoutLuckyDrawBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull ListItemLuckyDrawBinding includeButton,
      @NonNull ListItemLuckyDrawBinding includeLottery0,
      @NonNull ListItemLuckyDrawBinding includeLottery1,
      @NonNull ListItemLuckyDrawBinding includeLottery2,
      @NonNull ListItemLuckyDrawBinding includeLottery3,
      @NonNull ListItemLuckyDrawBinding includeLottery4,
      @NonNull ListItemLuckyDrawBinding includeLottery5,
      @NonNull ListItemLuckyDrawBinding includeLottery6,
      @NonNull ListItemLuckyDrawBinding includeLottery7) {
    this.rootView = rootView;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.includeButton = includeButton;
    this.includeLottery0 = includeLottery0;
    this.includeLottery1 = includeLottery1;
    this.includeLottery2 = includeLottery2;
    this.includeLottery3 = includeLottery3;
    this.includeLottery4 = includeLottery4;
    this.includeLottery5 = includeLottery5;
    this.includeLottery6 = includeLottery6;
    this.includeLottery7 = includeLottery7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped; pass a parent through the
    // other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always gets the grid root
    // and not the parent. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run guidelines first, then includeButton, then the lottery cells 0 to 7. id keeps
    // the last id tried, so only the first absent view in that order is named. For example, with
    // guideline_v_2 and include_lottery5 both missing, the message names guideline_v_2.
    missingId: {
      id = R.id.guideline_h_1;
      Guideline guidelineH1 = rootView.findViewById(id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guideline_h_2;
      Guideline guidelineH2 = rootView.findViewById(id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h_3;
      Guideline guidelineH3 = rootView.findViewById(id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guideline_v_1;
      Guideline guidelineV1 = rootView.findViewById(id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guideline_v_2;
      Guideline guidelineV2 = rootView.findViewById(id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.include_button;
      // An include is fetched as a plain View because here only its root matters; the cell's own
      // children are resolved by the nested bind on the next line.
      View includeButton = rootView.findViewById(id);
      if (includeButton == null) {
        break missingId;
      }
      // The nested bind runs right after each include is found and throws its own
      // NullPointerException for a missing child. A broken include_button cell therefore fails
      // before include_lottery0 is even searched. The nested bind also casts the cell root to
      // ConstraintLayout, so each included cell must keep that root type.
      ListItemLuckyDrawBinding binding_includeButton = ListItemLuckyDrawBinding.bind(includeButton);

      id = R.id.include_lottery0;
      View includeLottery0 = rootView.findViewById(id);
      if (includeLottery0 == null) {
        break missingId;
      }
      // Each lottery cell repeats the find-then-bind step, with ids in numeric order, so the
      // earliest missing or broken cell in that order is the one reported.
      ListItemLuckyDrawBinding binding_includeLottery0 = ListItemLuckyDrawBinding.bind(includeLottery0);

      id = R.id.include_lottery1;
      View includeLottery1 = rootView.findViewById(id);
      if (includeLottery1 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery1 = ListItemLuckyDrawBinding.bind(includeLottery1);

      id = R.id.include_lottery2;
      View includeLottery2 = rootView.findViewById(id);
      if (includeLottery2 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery2 = ListItemLuckyDrawBinding.bind(includeLottery2);

      id = R.id.include_lottery3;
      View includeLottery3 = rootView.findViewById(id);
      if (includeLottery3 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery3 = ListItemLuckyDrawBinding.bind(includeLottery3);

      id = R.id.include_lottery4;
      View includeLottery4 = rootView.findViewById(id);
      if (includeLottery4 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery4 = ListItemLuckyDrawBinding.bind(includeLottery4);

      id = R.id.include_lottery5;
      View includeLottery5 = rootView.findViewById(id);
      if (includeLottery5 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery5 = ListItemLuckyDrawBinding.bind(includeLottery5);

      id = R.id.include_lottery6;
      View includeLottery6 = rootView.findViewById(id);
      if (includeLottery6 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery6 = ListItemLuckyDrawBinding.bind(includeLottery6);

      id = R.id.include_lottery7;
      View includeLottery7 = rootView.findViewById(id);
      if (includeLottery7 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery7 = ListItemLuckyDrawBinding.bind(includeLottery7);

      // The grid root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException after all lookups succeed.
      return new LayoutLuckyDrawBinding((ConstraintLayout) rootView, guidelineH1,
          guidelineH2, guidelineH3, guidelineV1, guidelineV2, binding_includeButton,
          binding_includeLottery0, binding_includeLottery1, binding_includeLottery2,
          binding_includeLottery3, binding_includeLottery4, binding_includeLottery5,
          binding_includeLottery6, binding_includeLottery7);
    }
    // Reached only through a break, when id names a guideline or include that findViewById could
    // not find. A missing child inside a found include never reaches this line, because the nested
    // bind throws first with the child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
