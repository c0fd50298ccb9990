/*
 * Provides typed views of the bottom_sheet_dialog_of_auth_tips layout: a ShapeFrameLayout root
 * with a close image, two ShapeTextViews and three TextViews. inflate builds the hierarchy and
 * defers to bind. bind requires all six IDs to be found under the root and throws on the first
 * absent one. The binding only holds references; the text and click handling of these views are
 * set by whatever code receives it.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class BottomSheetDialogOfAuthTipsBinding implements ViewBinding {
    @NonNull
    private final ShapeFrameLayout rootView;
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ShapeTextView tvContactCustomerService;
    @NonNull
    public final ShapeTextView tvReAuth;
    @NonNull
    public final TextView tvRefuseReason;
    @NonNull
    public final TextView tvRefuseTitle;

    @NonNull
    public final TextView tvTitle;

    private BottomSheetDialogOfAuthTipsBinding(@NonNull ShapeFrameLayout rootView, @NonNull AppCompatImageView ivClose,
                                               @NonNull ShapeTextView tvContactCustomerService, @NonNull ShapeTextView tvReAuth,
                                               @NonNull TextView tvRefuseReason, @NonNull TextView tvRefuseTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContactCustomerService = tvContactCustomerService;
        this.tvReAuth = tvReAuth;
        this.tvRefuseReason = tvRefuseReason;
        this.tvRefuseTitle = tvRefuseTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDialogOfAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogOfAuthTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is done detached, then attached by hand, so bind receives the inflated
        // ShapeFrameLayout and not the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_of_auth_tips, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDialogOfAuthTipsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup; after a break it names the first missing view among
        // iv_close, tv_contact_customer_service, tv_re_auth, tv_refuse_reason, tv_refuse_title and
        // tv_title, checked in that order.
        missingId:
        {
            id = R.id.iv_close;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_contact_customer_service;
            ShapeTextView tvContactCustomerService = rootView.findViewById(id);
            if (tvContactCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_re_auth;
            ShapeTextView tvReAuth = rootView.findViewById(id);
            if (tvReAuth == null) {
                break missingId;
            }

            id = R.id.tv_refuse_reason;
            TextView tvRefuseReason = rootView.findViewById(id);
            if (tvRefuseReason == null) {
                break missingId;
            }

            id = R.id.tv_refuse_title;
            TextView tvRefuseTitle = rootView.findViewById(id);
            if (tvRefuseTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All six lookups succeeded; the root cast throws ClassCastException if the layout's
            // top view is not a ShapeFrameLayout.
            return new BottomSheetDialogOfAuthTipsBinding((ShapeFrameLayout) rootView, ivClose,
                    tvContactCustomerService, tvReAuth, tvRefuseReason, tvRefuseTitle, tvTitle);
        }
        // For a missing tv_re_auth, the message reads "Missing required view with ID: " followed
        // by its resource name, which ends in id/tv_re_auth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
