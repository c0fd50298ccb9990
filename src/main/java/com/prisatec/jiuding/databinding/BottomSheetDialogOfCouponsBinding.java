/*
 * Binds the bottom_sheet_dialog_of_coupons layout, a ShapeLinearLayout root with a confirm
 * ShapeButton and a RecyclerView. inflate creates and optionally attaches the root. bind resolves
 * btn_confirm and then recycler_view, building the binding only when both exist.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class BottomSheetDialogOfCouponsBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;
    @NonNull
    public final ShapeButton btnConfirm;
    @NonNull
    public final RecyclerView recyclerView;

    private BottomSheetDialogOfCouponsBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btnConfirm,
                                              @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDialogOfCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogOfCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached here so bind gets the inflated root; attaching through the inflater would
        // return the parent instead.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_of_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDialogOfCouponsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor; id then holds btn_confirm or
        // recycler_view, whichever lookup failed first.
        missingId:
        {
            id = R.id.btn_confirm;
            ShapeButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new BottomSheetDialogOfCouponsBinding((ShapeLinearLayout) rootView, btnConfirm,
                    recyclerView);
        }
        // Resolves the failing ID to its resource name so the NullPointerException names the view
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
