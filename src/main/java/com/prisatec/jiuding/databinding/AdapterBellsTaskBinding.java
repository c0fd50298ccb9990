/*
 * Binds the adapter_bells_task layout, whose RelativeLayout root holds an icon, four TextViews and
 * a ShapeButton, to final fields. inflate only produces the view; bind searches the hierarchy for
 * six IDs in a fixed order. It either constructs the binding with all of them or throws a
 * NullPointerException naming the missing ID. The one-argument inflate delegates with a null
 * parent and no attachment.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class AdapterBellsTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final TextView tvBellsNumber;
    @NonNull
    public final TextView tvContent;
    /**
     * Declared as ShapeButton; findViewById's generic result is cast to that type, so a different
     * widget under tv_sign_label throws ClassCastException in bind.
     */
    @NonNull
    public final ShapeButton tvSignLabel;
    @NonNull
    public final TextView tvTaskNumber;
    @NonNull
    public final TextView tvTitle;

    private AdapterBellsTaskBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgIcon,
                                    @NonNull TextView tvBellsNumber, @NonNull TextView tvContent, @NonNull ShapeButton tvSignLabel,
                                    @NonNull TextView tvTaskNumber,  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvBellsNumber = tvBellsNumber;
        this.tvContent = tvContent;
        this.tvSignLabel = tvSignLabel;
        this.tvTaskNumber = tvTaskNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBellsTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBellsTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_bells_task, parent, false);
        // When attaching, parent must not be null; the root is added after inflation so bind still
        // receives the inflated view itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBellsTaskBinding bind(@NonNull View rootView) {
        int id;
        // If several children are missing, only the first in lookup order is reported: with both
        // tv_content and tv_title absent, the exception names tv_content, because the break
        // happens right after id is set to it.
        missingId:
        {
            id = R.id.img_icon;
            AppCompatImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_bells_number;
            TextView tvBellsNumber = rootView.findViewById(id);
            if (tvBellsNumber == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sign_label;
            ShapeButton tvSignLabel = rootView.findViewById(id);
            if (tvSignLabel == null) {
                break missingId;
            }

            id = R.id.tv_task_number;
            TextView tvTaskNumber = rootView.findViewById(id);
            if (tvTaskNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; swapping two TextViews here
            // would still compile but wire the wrong views to the fields.
            return new AdapterBellsTaskBinding((RelativeLayout) rootView, imgIcon,  tvBellsNumber, tvContent, tvSignLabel, tvTaskNumber, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
