/*
 * Binds the supply-hall layout's views to typed fields: a middle guideline, a refresh layout, a
 * recycler list, four filter text views and two image icons for the address filters. bind checks
 * the nine ids one by one against the given root and builds an instance only when all are present.
 * Otherwise it throws with the resource name of the first absent id. Both inflate overloads end in
 * bind, so any instance obtained through this class has passed the same checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySupplyHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideLineOfMiddle;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvFilterArea;

  @NonNull
  public final TextView tvFilterGoods;

  @NonNull
  public final TextView tvFilterUnloadAddress;

  /**
   * Typed as AppCompatImageView although the name starts with tv; bind assigns the lookup to that
   * type, so the layout must declare a compatible view.
   */
  @NonNull
  public final AppCompatImageView tvFilterUnloadAddressIcon;

  @NonNull
  public final TextView tvFilterUploadAddress;

  @NonNull
  public final AppCompatImageView tvFilterUploadAddressIcon;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivitySupplyHallBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideLineOfMiddle, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull RecyclerView rvRecycler, @NonNull TextView tvFilterArea,
      @NonNull TextView tvFilterGoods, @NonNull TextView tvFilterUnloadAddress,
      @NonNull AppCompatImageView tvFilterUnloadAddressIcon,
      @NonNull TextView tvFilterUploadAddress,
      @NonNull AppCompatImageView tvFilterUploadAddressIcon) {
    this.rootView = rootView;
    this.guideLineOfMiddle = guideLineOfMiddle;
    this.rlRefresh = rlRefresh;
    this.rvRecycler = rvRecycler;
    this.tvFilterArea = tvFilterArea;
    this.tvFilterGoods = tvFilterGoods;
    this.tvFilterUnloadAddress = tvFilterUnloadAddress;
    this.tvFilterUnloadAddressIcon = tvFilterUnloadAddressIcon;
    this.tvFilterUploadAddress = tvFilterUploadAddress;
    this.tvFilterUploadAddressIcon = tvFilterUploadAddressIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added afterwards, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_supply_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyHallBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. For example, if guide_line_of_middle, rl_refresh and rv_recycler
    // are found but tv_filter_area is not, id holds tv_filter_area at the break and the later
    // views are never searched.
    missingId: {
      id = R.id.guide_line_of_middle;
      Guideline guideLineOfMiddle = rootView.findViewById(id);
      if (guideLineOfMiddle == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_filter_area;
      TextView tvFilterArea = rootView.findViewById(id);
      if (tvFilterArea == null) {
        break missingId;
      }

      id = R.id.tv_filter_goods;
      TextView tvFilterGoods = rootView.findViewById(id);
      if (tvFilterGoods == null) {
        break missingId;
      }

      id = R.id.tv_filter_unload_address;
      TextView tvFilterUnloadAddress = rootView.findViewById(id);
      if (tvFilterUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tv_filter_unload_address_icon;
      AppCompatImageView tvFilterUnloadAddressIcon = rootView.findViewById(id);
      if (tvFilterUnloadAddressIcon == null) {
        break missingId;
      }

      id = R.id.tv_filter_upload_address;
      TextView tvFilterUploadAddress = rootView.findViewById(id);
      if (tvFilterUploadAddress == null) {
        break missingId;
      }

      id = R.id.tv_filter_upload_address_icon;
      AppCompatImageView tvFilterUploadAddressIcon = rootView.findViewById(id);
      if (tvFilterUploadAddressIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to LinearLayout, so a
      // different root type fails here rather than at lookup.
      return new ActivitySupplyHallBinding((LinearLayout) rootView, guideLineOfMiddle, rlRefresh,
          rvRecycler, tvFilterArea, tvFilterGoods, tvFilterUnloadAddress, tvFilterUnloadAddressIcon,
          tvFilterUploadAddress, tvFilterUploadAddressIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
