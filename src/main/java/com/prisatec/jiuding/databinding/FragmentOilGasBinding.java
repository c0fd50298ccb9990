/*
 * Wraps the LinearLayout inflated from R.layout.fragment_oil_gas and exposes nine views inside it
 * as final public fields. Both inflate overloads inflate that layout and pass the root to bind.
 * bind finds each required id in turn and calls the private constructor only after all nine were
 * found. bind can also be used on a root inflated elsewhere, provided it is a LinearLayout that
 * holds every id.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.FlowLayout;
import com.prisatec.jiuding.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOilGasBinding implements ViewBinding {
  /**
   * The view handed to bind, stored with its LinearLayout type so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flOilGasType;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final AppCompatImageView ivScanQrCode;

  @NonNull
  public final AppCompatImageView ivSearchView;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RecyclerView rvOilRecycler;

  /**
   * A SmartRefreshLayout despite the rv prefix; bind looks it up under R.id.rv_oil_refresh.
   */
  @NonNull
  public final SmartRefreshLayout rvOilRefresh;

  @NonNull
  public final AppCompatEditText searchView;

  private FragmentOilGasBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flOilGasType,
      @NonNull StatusLayout hlStatusHint, @NonNull ImageView ivMessageIcon,
      @NonNull AppCompatImageView ivScanQrCode, @NonNull AppCompatImageView ivSearchView,
      @NonNull LinearLayout llTitleBar, @NonNull RecyclerView rvOilRecycler,
      @NonNull SmartRefreshLayout rvOilRefresh, @NonNull AppCompatEditText searchView) {
    this.rootView = rootView;
    this.flOilGasType = flOilGasType;
    this.hlStatusHint = hlStatusHint;
    this.ivMessageIcon = ivMessageIcon;
    this.ivScanQrCode = ivScanQrCode;
    this.ivSearchView = ivSearchView;
    this.llTitleBar = llTitleBar;
    this.rvOilRecycler = rvOilRecycler;
    this.rvOilRefresh = rvOilRefresh;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself, which bind needs,
    // rather than parent; parent still supplies layout params. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_oil_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilGasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if fl_oil_gas_type is present but hl_status_hint is not, the first check passes
    // and id becomes R.id.hl_status_hint. Its lookup returns null, and the break skips the
    // remaining seven checks and the constructor.
    missingId: {
      id = R.id.fl_oil_gas_type;
      FlowLayout flOilGasType = rootView.findViewById(id);
      if (flOilGasType == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = rootView.findViewById(id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan_qr_code;
      AppCompatImageView ivScanQrCode = rootView.findViewById(id);
      if (ivScanQrCode == null) {
        break missingId;
      }

      id = R.id.iv_search_view;
      AppCompatImageView ivSearchView = rootView.findViewById(id);
      if (ivSearchView == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_oil_recycler;
      RecyclerView rvOilRecycler = rootView.findViewById(id);
      if (rvOilRecycler == null) {
        break missingId;
      }

      id = R.id.rv_oil_refresh;
      SmartRefreshLayout rvOilRefresh = rootView.findViewById(id);
      if (rvOilRefresh == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatEditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentOilGasBinding((LinearLayout) rootView, flOilGasType, hlStatusHint,
          ivMessageIcon, ivScanQrCode, ivSearchView, llTitleBar, rvOilRecycler, rvOilRefresh,
          searchView);
    }
    // Turns the int id into its full resource name, ending in id/ and the entry, so the error
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
