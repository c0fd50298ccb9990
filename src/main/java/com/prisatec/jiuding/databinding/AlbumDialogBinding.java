/*
 * Binds the album_dialog layout, whose only view is a ShapeRecyclerView that is both the root and
 * the list. Both inflate overloads end in bind, which performs no ID lookups.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.prisatec.jiuding.R;

import java.util.Objects;

public final class AlbumDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeRecyclerView rootView;
    @NonNull
    public final ShapeRecyclerView rvAlbumList;

    private AlbumDialogBinding(@NonNull ShapeRecyclerView rootView, @NonNull ShapeRecyclerView rvAlbumList) {
        this.rootView = rootView;
        this.rvAlbumList = rvAlbumList;
    }

    @Override
    @NonNull
    public ShapeRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.album_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumDialogBinding bind(@NonNull View rootView) {
        // This is the only check in bind; with no child lookups, there is no missing-ID error
        // path.
        Objects.requireNonNull(rootView, "rootView");

        // The root itself is the list, so rootView and rvAlbumList refer to the same object; a
        // root of any other type throws ClassCastException.
        ShapeRecyclerView rvAlbumList = (ShapeRecyclerView) rootView;

        return new AlbumDialogBinding((ShapeRecyclerView) rootView, rvAlbumList);
    }
}
