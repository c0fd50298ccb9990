/*
 * Gives typed access to the views of the fragment_home_waybill layout, including a RecyclerView
 * and a NestedViewPager. Both inflate overloads inflate the layout and send its root through bind.
 * bind looks up nine required views by ID, stops and throws on the first one not found, and
 * otherwise builds the binding through the private constructor. Callers then read views from the
 * public final fields and the root from getRoot.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.widget.layout.NestedViewPager;
import com.prisatec.jiuding.R;

public final class FragmentHomeWaybillBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final AppCompatImageView ivTipsRightArrow;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ShapeConstraintLayout sclWarmTipsLayout;

  @NonNull
  public final TextView tvOpenWallet;

  @NonNull
  public final TextView tvWarmTipsContent;

  @NonNull
  public final TextView tvWarmTipsLabel;

  @NonNull
  public final NestedViewPager vpPager;

  /**
   * Only assigns the fields. Three AppCompatImageView and three TextView parameters sit close
   * together, so the order must match the call in bind, or views of the same type would be crossed
   * without any compile error.
   */
  private FragmentHomeWaybillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCustomerService, @NonNull AppCompatImageView ivTipsIcon,
      @NonNull AppCompatImageView ivTipsRightArrow, @NonNull RecyclerView rvTab,
      @NonNull ShapeConstraintLayout sclWarmTipsLayout, @NonNull TextView tvOpenWallet,
      @NonNull TextView tvWarmTipsContent, @NonNull TextView tvWarmTipsLabel,
      @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.ivCustomerService = ivCustomerService;
    this.ivTipsIcon = ivTipsIcon;
    this.ivTipsRightArrow = ivTipsRightArrow;
    this.rvTab = rvTab;
    this.sclWarmTipsLayout = sclWarmTipsLayout;
    this.tvOpenWallet = tvOpenWallet;
    this.tvWarmTipsContent = tvWarmTipsContent;
    this.tvWarmTipsLabel = tvWarmTipsLabel;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent; attaching,
    // when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_home_waybill, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWaybillBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report it.
    int id;
    // Each break leaves this block and skips the return, so control reaches the exception code
    // only when a lookup returned null.
    missingId: {
      id = R.id.iv_customer_service;
      AppCompatImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = rootView.findViewById(id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_tips_right_arrow;
      AppCompatImageView ivTipsRightArrow = rootView.findViewById(id);
      if (ivTipsRightArrow == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.scl_warm_tips_layout;
      ShapeConstraintLayout sclWarmTipsLayout = rootView.findViewById(id);
      if (sclWarmTipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_open_wallet;
      TextView tvOpenWallet = rootView.findViewById(id);
      if (tvOpenWallet == null) {
        break missingId;
      }

      id = R.id.tv_warm_tips_content;
      TextView tvWarmTipsContent = rootView.findViewById(id);
      if (tvWarmTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_warm_tips_label;
      TextView tvWarmTipsLabel = rootView.findViewById(id);
      if (tvWarmTipsLabel == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHomeWaybillBinding((LinearLayout) rootView, ivCustomerService, ivTipsIcon,
          ivTipsRightArrow, rvTab, sclWarmTipsLayout, tvOpenWallet, tvWarmTipsContent,
          tvWarmTipsLabel, vpPager);
    }
    // Reached only through a break. The message carries the resource name of the first missing ID,
    // for example vp_pager if the pager were the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
