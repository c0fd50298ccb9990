/*
 * Gives typed access to the adapter_bells_sign layout: a LinearLayout root holding an image, a
 * ShapeLinearLayout and two TextViews. Inflation goes through the three-argument inflate, which
 * hands the new view to bind. bind resolves every child by ID and fails on the first one it cannot
 * find, so an instance only exists when all four views are present.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.prisatec.jiuding.R;

public final class AdapterBellsSignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final ShapeLinearLayout shapeBg;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvIntegral;

    private AdapterBellsSignBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView img,
                                    @NonNull ShapeLinearLayout shapeBg, @NonNull TextView tvDate, @NonNull TextView tvIntegral) {
        this.rootView = rootView;
        this.img = img;
        this.shapeBg = shapeBg;
        this.tvDate = tvDate;
        this.tvIntegral = tvIntegral;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBellsSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBellsSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the object passed to bind is the layout's own root, not
        // the parent, even when it is attached next.
        View root = inflater.inflate(R.layout.adapter_bells_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBellsSignBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run img, shape_bg, tv_date, tv_integral; id is updated before each so the
            // error path below reports the one that failed.
            id = R.id.img;
            AppCompatImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.shape_bg;
            ShapeLinearLayout shapeBg = rootView.findViewById(id);
            if (shapeBg == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a LinearLayout; any other type throws
            // ClassCastException here.
            return new AdapterBellsSignBinding((LinearLayout) rootView, img, shapeBg, tvDate, tvIntegral);
        }
        // getResourceName yields a name of the form package:id/tv_integral, so the message shows a
        // readable name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
