/*
 * Holds typed references to the three TextViews of the adapter_bells_convert1 layout, with a
 * LinearLayout as its root. The inflate overload that takes a parent lets a list adapter create a
 * row sized for its container without attaching it. bind looks up tv_label, tv_label_count and
 * tv_money in that order and throws on the first that is missing.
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

public final class AdapterBellsConvert1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so rows get bindings only through bind, after all three TextViews were found.
   */
  private AdapterBellsConvert1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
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
  public static AdapterBellsConvert1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBellsConvert1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with a false attach flag gives the row layout params from its container
    // but leaves it detached. This suits list rows that the list attaches itself.
    View root = inflater.inflate(R.layout.adapter_bells_convert1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBellsConvert1Binding bind(@NonNull View rootView) {
    int id;
    // If both tv_label_count and tv_money are missing, the message names only tv_label_count,
    // because lookups stop at the first failure.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterBellsConvert1Binding((LinearLayout) rootView, tvLabel, tvLabelCount,
          tvMoney);
    }
    // Builds a readable name such as one ending in :id/tv_money from the int ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
