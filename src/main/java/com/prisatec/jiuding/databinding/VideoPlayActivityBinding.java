/*
 * Binds the video_play_activity layout, whose root is itself a PlayerView, so no child lookup is
 * done. bind checks for null, casts the view and stores it twice, as the root and as
 * pvVideoPlayView, so both references point at the same object.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.PlayerView;

public final class VideoPlayActivityBinding implements ViewBinding {
    @NonNull
    private final PlayerView rootView;

    @NonNull
    public final PlayerView pvVideoPlayView;

    private VideoPlayActivityBinding(@NonNull PlayerView rootView,
            @NonNull PlayerView pvVideoPlayView) {
        this.rootView = rootView;
        this.pvVideoPlayView = pvVideoPlayView;
    }

    @Override
    @NonNull
    public PlayerView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_play_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayActivityBinding bind(@NonNull View rootView) {
        // Needed because no findViewById call is made that would otherwise fail first on a null
        // view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a PlayerView, for example when a parent
        // container is passed instead of the layout root.
        PlayerView pvVideoPlayView = (PlayerView) rootView;

        return new VideoPlayActivityBinding((PlayerView) rootView, pvVideoPlayView);
    }
}
