/*
 * Holds typed references to the three TextViews of the adapter_bells_convert layout under a
 * LinearLayout root. It uses the same IDs as AdapterBellsConvert1Binding but reads them from a
 * different layout. Each binding searches only the view tree it is given, so the two never share
 * views. inflate creates the row and bind resolves tv_label, tv_label_count and tv_money, failing
 * on the first absent one.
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

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;

public final class AdapterBellsConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, reached only from bind once all three lookups returned non-null views.
   */
  private AdapterBellsConvertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelCount, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvLabelCount = tvLabelCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBellsConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBellsConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_bells_convert, parent, false);
    if (attachToParent) {
      // Runs only when asked, and then the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBellsConvertBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched. A break leaves it pointing at the missing view, so the
    // exception below can name it.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_count;
      TextView tvLabelCount = rootView.findViewById(id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterBellsConvertBinding((LinearLayout) rootView, tvLabel, tvLabelCount, tvMoney);
    }
    // Converts the int ID into its package:id/entry name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
