/*
 * Gives typed access to the payment-type layout's pay button and RecyclerView. inflate creates the
 * tree from R.layout.activity_pay_type and passes it to bind. bind looks up btn_pay, then
 * rv_recycler, and throws NullPointerException naming the first one missing.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ActivityPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final RecyclerView rvRecycler;

  private ActivityPayTypeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPay,
      @NonNull RecyclerView rvRecycler) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_type, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise report the first missing ID.
    int id;
    // Whichever lookup fails breaks out with id left at that view's ID, for the message below.
    missingId: {
      id = R.id.btn_pay;
      AppCompatButton btnPay = (AppCompatButton) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = (RecyclerView) rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityPayTypeBinding((LinearLayout) rootView, btnPay, rvRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName can itself throw Resources.NotFoundException if the ID is not in these
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
