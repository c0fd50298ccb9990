/*
 * Gives typed access to the payment-result layout: a result icon, two ShapeButtons (sbReturnHome
 * and sbViewRecord) and four TextViews. The inflate overloads create the tree from
 * R.layout.activity_pay_result and hand it to bind. bind resolves the seven children by ID and
 * returns a binding that holds them along with the LinearLayout root.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayResultIcon;

  @NonNull
  public final ShapeButton sbReturnHome;

  @NonNull
  public final ShapeButton sbViewRecord;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountTips;

  @NonNull
  public final TextView tvPayResultText;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayResultIcon, @NonNull ShapeButton sbReturnHome,
      @NonNull ShapeButton sbViewRecord, @NonNull TextView tvBanner,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayAmountTips,
      @NonNull TextView tvPayResultText) {
    this.rootView = rootView;
    this.ivPayResultIcon = ivPayResultIcon;
    this.sbReturnHome = sbReturnHome;
    this.sbViewRecord = sbViewRecord;
    this.tvBanner = tvBanner;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountTips = tvPayAmountTips;
    this.tvPayResultText = tvPayResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received. Adding it to a container therefore moves the tree
    // that the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise report the first missing ID.
    int id;
    // Lookups go in field order, so a layout missing both sb_view_record and tv_banner reports
    // only sb_view_record.
    missingId: {
      id = R.id.iv_pay_result_icon;
      ImageView ivPayResultIcon = (ImageView) rootView.findViewById(id);
      if (ivPayResultIcon == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these buttons may sit at any depth below the
      // root.
      id = R.id.sb_return_home;
      ShapeButton sbReturnHome = (ShapeButton) rootView.findViewById(id);
      if (sbReturnHome == null) {
        break missingId;
      }

      id = R.id.sb_view_record;
      ShapeButton sbViewRecord = (ShapeButton) rootView.findViewById(id);
      if (sbViewRecord == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = (TextView) rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = (TextView) rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_tips;
      TextView tvPayAmountTips = (TextView) rootView.findViewById(id);
      if (tvPayAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_text;
      TextView tvPayResultText = (TextView) rootView.findViewById(id);
      if (tvPayResultText == null) {
        break missingId;
      }

      // All seven children are non-null at this point, matching the @NonNull fields.
      return new ActivityPayResultBinding((LinearLayout) rootView, ivPayResultIcon, sbReturnHome,
          sbViewRecord, tvBanner, tvPayAmount, tvPayAmountTips, tvPayResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name. For example, the
    // message ends in tv_pay_amount_tips when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
