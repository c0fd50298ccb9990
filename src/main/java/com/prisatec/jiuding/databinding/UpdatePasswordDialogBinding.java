/*
 * Wraps the update_password_dialog layout and holds typed references to its ShapeLinearLayout root
 * and five children: a close image, a PasswordView, a RecyclerView and two SmartTextViews. Callers
 * either inflate the layout, which hands the new root to bind, or call bind on a view that is
 * already inflated. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has every field
 * set.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.PasswordView;

public final class UpdatePasswordDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivPayClose;

    @NonNull
    public final PasswordView pwPayView;

    @NonNull
    public final RecyclerView rvPayList;

    @NonNull
    public final SmartTextView tvPaySubTitle;

    @NonNull
    public final SmartTextView tvPayTitle;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private UpdatePasswordDialogBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatImageView ivPayClose, @NonNull PasswordView pwPayView,
            @NonNull RecyclerView rvPayList, @NonNull SmartTextView tvPaySubTitle,
            @NonNull SmartTextView tvPayTitle) {
        this.rootView = rootView;
        this.ivPayClose = ivPayClose;
        this.pwPayView = pwPayView;
        this.rvPayList = rvPayList;
        this.tvPaySubTitle = tvPaySubTitle;
        this.tvPayTitle = tvPayTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout attributes on the XML root are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because inflating with attachToRoot true returns the
        // parent rather than the new root, and bind needs the root; the parent still supplies
        // layout params. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.update_password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdatePasswordDialogBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            id = R.id.iv_pay_close;
            AppCompatImageView ivPayClose = rootView.findViewById(id);
            if (ivPayClose == null) {
                break missingId;
            }

            id = R.id.pw_pay_view;
            PasswordView pwPayView = rootView.findViewById(id);
            if (pwPayView == null) {
                break missingId;
            }

            id = R.id.rv_pay_list;
            RecyclerView rvPayList = rootView.findViewById(id);
            if (rvPayList == null) {
                break missingId;
            }

            id = R.id.tv_pay_sub_title;
            SmartTextView tvPaySubTitle = rootView.findViewById(id);
            if (tvPaySubTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_title;
            SmartTextView tvPayTitle = rootView.findViewById(id);
            if (tvPayTitle == null) {
                break missingId;
            }

            // The cast requires the bound view to be the layout's ShapeLinearLayout root; any
            // other view type throws ClassCastException here.
            return new UpdatePasswordDialogBinding((ShapeLinearLayout) rootView, ivPayClose, pwPayView, rvPayList, tvPaySubTitle, tvPayTitle);
        }
        // id still holds the failed lookup's id. For example, if iv_pay_close and pw_pay_view are
        // found but rv_pay_list is not, the message names rv_pay_list, and tv_pay_sub_title and
        // tv_pay_title are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
