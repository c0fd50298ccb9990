/*
 * Collects the views of the address_dialog layout, a close image, a tab RecyclerView, a title text
 * view and a ViewPager2, under a ShapeLinearLayout root. Callers either inflate the layout here or
 * pass an already inflated view to bind. Both paths end with bind checking that all four IDs exist
 * and casting the root, so a returned binding never holds a null field. No adapters or listeners
 * are set on the list or pager here.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.prisatec.jiuding.R;

public final class AddressDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivAddressClose;
    @NonNull
    public final RecyclerView rvAddressTab;
    @NonNull
    public final AppCompatTextView tvAddressTitle;
    @NonNull
    public final ViewPager2 vpAddressPager;

    private AddressDialogBinding(@NonNull ShapeLinearLayout rootView,
                                 @NonNull AppCompatImageView ivAddressClose, @NonNull RecyclerView rvAddressTab,
                                 @NonNull AppCompatTextView tvAddressTitle, @NonNull ViewPager2 vpAddressPager) {
        this.rootView = rootView;
        this.ivAddressClose = ivAddressClose;
        this.rvAddressTab = rvAddressTab;
        this.tvAddressTitle = tvAddressTitle;
        this.vpAddressPager = vpAddressPager;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so LayoutInflater can generate its LayoutParams for root; attaching is
        // done separately below, so root stays the inflated view.
        View root = inflater.inflate(R.layout.address_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressDialogBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block replaces nested ifs: any failed lookup breaks straight to the error path
        // with id still set to that lookup's ID.
        missingId:
        {
            id = R.id.iv_address_close;
            AppCompatImageView ivAddressClose = rootView.findViewById(id);
            if (ivAddressClose == null) {
                break missingId;
            }

            id = R.id.rv_address_tab;
            RecyclerView rvAddressTab = rootView.findViewById(id);
            if (rvAddressTab == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            AppCompatTextView tvAddressTitle = rootView.findViewById(id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.vp_address_pager;
            ViewPager2 vpAddressPager = rootView.findViewById(id);
            if (vpAddressPager == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ShapeLinearLayout, matching
            // getRoot's return type.
            return new AddressDialogBinding((ShapeLinearLayout) rootView, ivAddressClose, rvAddressTab,
                    tvAddressTitle, vpAddressPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
