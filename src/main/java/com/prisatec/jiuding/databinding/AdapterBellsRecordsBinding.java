/*
 * Holds typed references to the views of the adapter_bells_records layout: a RelativeLayout root
 * plus the line view and three TextViews. Both inflate overloads inflate that layout and pass the
 * new view to bind, which finds each child by ID and builds the instance through the private
 * constructor. bind also works on a view inflated elsewhere, and all fields are final and set
 * once.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class AdapterBellsRecordsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    private AdapterBellsRecordsBinding(@NonNull RelativeLayout rootView, @NonNull View line,
                                       @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBellsRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBellsRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps root as the layout's own top
        // view; with attach true, LayoutInflater would return the parent, which bind would then
        // search and cast to RelativeLayout.
        View root = inflater.inflate(R.layout.adapter_bells_records, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBellsRecordsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first child not
        // found, in the order line, tv_number, tv_time, tv_title.
        missingId:
        {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the top view of the bound hierarchy is not a
            // RelativeLayout.
            return new AdapterBellsRecordsBinding((RelativeLayout) rootView, line,  tvNumber, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
