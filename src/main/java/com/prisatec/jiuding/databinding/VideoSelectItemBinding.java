/*
 * Wraps the video_select_item layout, whose root is a RatioFrameLayout, and holds its five
 * children: a FrameLayout, a checkbox, a ScaleImageView and two text views. Each inflate call
 * creates a fresh tree and binds it, so each inflated item gets its own instance. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first missing id, so a
 * returned instance always has all fields set.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.prisatec.jiuding.R;

public final class VideoSelectItemBinding implements ViewBinding {
    @NonNull
    private final RatioFrameLayout rootView;

    /**
     * flVideoSelectCheck and ivVideoSelectCheck are separate views with separate ids; this class
     * sets no link between them.
     */
    @NonNull
    public final FrameLayout flVideoSelectCheck;

    /**
     * Despite the iv prefix, this is an AppCompatCheckBox, not an image view, so it has a checked
     * state rather than an image.
     */
    @NonNull
    public final AppCompatCheckBox ivVideoSelectCheck;

    /**
     * Typed as ScaleImageView, so code using it must go through that class's API, not only
     * ImageView's.
     */
    @NonNull
    public final ScaleImageView ivVideoSelectImage;

    @NonNull
    public final AppCompatTextView tvVideoSelectDuration;

    @NonNull
    public final AppCompatTextView tvVideoSelectSize;

    private VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
            @NonNull FrameLayout flVideoSelectCheck,
            @NonNull AppCompatCheckBox ivVideoSelectCheck,
            @NonNull ScaleImageView ivVideoSelectImage,
            @NonNull AppCompatTextView tvVideoSelectDuration,
            @NonNull AppCompatTextView tvVideoSelectSize) {
        this.rootView = rootView;
        this.flVideoSelectCheck = flVideoSelectCheck;
        this.ivVideoSelectCheck = ivVideoSelectCheck;
        this.ivVideoSelectImage = ivVideoSelectImage;
        this.tvVideoSelectDuration = tvVideoSelectDuration;
        this.tvVideoSelectSize = tvVideoSelectSize;
    }

    @Override
    @NonNull
    public RatioFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Pass the list container as parent with attachToParent false, so the root gets the
        // container's layout params without being added; many list adapters, including
        // RecyclerView's, attach item views themselves.
        View root = inflater.inflate(R.layout.video_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectItemBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if both check views are missing, the
            // error names fl_video_select_check.
            id = R.id.fl_video_select_check;
            FrameLayout flVideoSelectCheck = rootView.findViewById(id);
            if (flVideoSelectCheck == null) {
                break missingId;
            }

            id = R.id.iv_video_select_check;
            AppCompatCheckBox ivVideoSelectCheck = rootView.findViewById(id);
            if (ivVideoSelectCheck == null) {
                break missingId;
            }

            id = R.id.iv_video_select_image;
            ScaleImageView ivVideoSelectImage = rootView.findViewById(id);
            if (ivVideoSelectImage == null) {
                break missingId;
            }

            id = R.id.tv_video_select_duration;
            AppCompatTextView tvVideoSelectDuration = rootView.findViewById(id);
            if (tvVideoSelectDuration == null) {
                break missingId;
            }

            id = R.id.tv_video_select_size;
            AppCompatTextView tvVideoSelectSize = rootView.findViewById(id);
            if (tvVideoSelectSize == null) {
                break missingId;
            }

            // The cast needs the bound view to be this layout's RatioFrameLayout root; any other
            // type throws ClassCastException.
            return new VideoSelectItemBinding((RatioFrameLayout) rootView, flVideoSelectCheck, ivVideoSelectCheck, ivVideoSelectImage, tvVideoSelectDuration, tvVideoSelectSize);
        }
        // For example, if the first three views are found but tv_video_select_duration is not, the
        // lookup stops there, and the message names that id without ever checking
        // tv_video_select_size.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
