/*
 * Binds the dialog_act_sign_up layout, a LinearLayout root with a ShapeButton, a ShapeRecyclerView
 * and two TextViews. These views are found by id once in bind and kept in final public fields.
 * inflate builds the tree and hands it to bind, which returns a complete binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class DialogActSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSignUpImmediately;

  @NonNull
  public final ShapeRecyclerView rewardContentRecycler;

  @NonNull
  public final TextView tvMonthLotteryDate;

  @NonNull
  public final TextView tvSignUpTitle;

  private DialogActSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSignUpImmediately,
      @NonNull ShapeRecyclerView rewardContentRecycler, @NonNull TextView tvMonthLotteryDate,
      @NonNull TextView tvSignUpTitle) {
    this.rootView = rootView;
    this.btnSignUpImmediately = btnSignUpImmediately;
    this.rewardContentRecycler = rewardContentRecycler;
    this.tvMonthLotteryDate = tvMonthLotteryDate;
    this.tvSignUpTitle = tvSignUpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree, so the parent only lends layout parameters. The
    // addView below attaches only on request and throws if the parent is null.
    View root = inflater.inflate(R.layout.dialog_act_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActSignUpBinding bind(@NonNull View rootView) {
    int id;
    // The id is reassigned before each findViewById in the order button, recycler, lottery-date
    // text, title text, so after a break it still holds the id that failed. Views after the failed
    // one are not searched, and only the first missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.btn_sign_up_immediately;
      ShapeButton btnSignUpImmediately = rootView.findViewById(id);
      if (btnSignUpImmediately == null) {
        break missingId;
      }

      id = R.id.reward_content_recycler;
      ShapeRecyclerView rewardContentRecycler = rootView.findViewById(id);
      if (rewardContentRecycler == null) {
        break missingId;
      }

      id = R.id.tv_month_lottery_date;
      TextView tvMonthLotteryDate = rootView.findViewById(id);
      if (tvMonthLotteryDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_title;
      TextView tvSignUpTitle = rootView.findViewById(id);
      if (tvSignUpTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all four views are found, so a missing view is
      // reported before a wrong root type.
      return new DialogActSignUpBinding((LinearLayout) rootView, btnSignUpImmediately,
          rewardContentRecycler, tvMonthLotteryDate, tvSignUpTitle);
    }
    // getResourceName gives the package:type/name form of the failing id, so the message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
