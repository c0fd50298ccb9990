/*
 * Wraps the video_select_activity layout and holds its LinearLayout root, a FloatActionButton, a
 * StatusLayout and a RecyclerView. inflate creates the tree and passes the root to bind. bind
 * looks up the three children in a fixed order and either returns a fully populated instance or
 * throws a NullPointerException naming the first id not found.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.FloatActionButton;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.StatusLayout;

public final class VideoSelectActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FloatActionButton fabVideoSelectFloating;

    @NonNull
    public final StatusLayout hlVideoSelectHint;

    @NonNull
    public final RecyclerView rvVideoSelectList;

    /**
     * Private, so every instance goes through bind and none can hold a null child.
     */
    private VideoSelectActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FloatActionButton fabVideoSelectFloating,
            @NonNull StatusLayout hlVideoSelectHint, @NonNull RecyclerView rvVideoSelectList) {
        this.rootView = rootView;
        this.fabVideoSelectFloating = fabVideoSelectFloating;
        this.hlVideoSelectHint = hlVideoSelectHint;
        this.rvVideoSelectList = rvVideoSelectList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the root itself and not the
        // parent. If attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.video_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectActivityBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            // Checked first, so if every id is missing, the error names fab_video_select_floating.
            id = R.id.fab_video_select_floating;
            FloatActionButton fabVideoSelectFloating = rootView.findViewById(id);
            if (fabVideoSelectFloating == null) {
                break missingId;
            }

            id = R.id.hl_video_select_hint;
            StatusLayout hlVideoSelectHint = rootView.findViewById(id);
            if (hlVideoSelectHint == null) {
                break missingId;
            }

            id = R.id.rv_video_select_list;
            RecyclerView rvVideoSelectList = rootView.findViewById(id);
            if (rvVideoSelectList == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; binding any other view type throws
            // ClassCastException before an instance exists.
            return new VideoSelectActivityBinding((LinearLayout) rootView, fabVideoSelectFloating, hlVideoSelectHint, rvVideoSelectList);
        }
        // For example, if the floating button and the status layout are found but
        // rv_video_select_list is not, id still holds that list's id, and the message carries its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
