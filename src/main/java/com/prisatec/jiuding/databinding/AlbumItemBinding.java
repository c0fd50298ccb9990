/*
 * Wraps an album_item row: a LinearLayout root containing a ScaleImageView, a check box and two
 * AppCompatTextViews. inflate creates the row and optionally adds it to a parent. bind looks up
 * the four children by ID before calling the private constructor, so every public field is
 * non-null and fixed for the life of the binding. Each bind call repeats the lookups, so reusing
 * an instance avoids repeating them.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.ScaleImageView;
import com.prisatec.jiuding.R;

public final class AlbumItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ScaleImageView ivAlbumIcon;
    @NonNull
    public final AppCompatCheckBox rbAlbumCheck;
    @NonNull
    public final AppCompatTextView tvAlbumName;
    @NonNull
    public final AppCompatTextView tvAlbumRemark;

    private AlbumItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView ivAlbumIcon,
                             @NonNull AppCompatCheckBox rbAlbumCheck, @NonNull AppCompatTextView tvAlbumName,
                             @NonNull AppCompatTextView tvAlbumRemark) {
        this.rootView = rootView;
        this.ivAlbumIcon = ivAlbumIcon;
        this.rbAlbumCheck = rbAlbumCheck;
        this.tvAlbumName = tvAlbumName;
        this.tvAlbumRemark = tvAlbumRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means root gets no parent-derived LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so root is this layout's
        // LinearLayout rather than the parent that an attached inflate would return.
        View root = inflater.inflate(R.layout.album_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_album_icon, rb_album_check, tv_album_name, tv_album_remark; each
        // failure breaks out with id naming that child.
        missingId:
        {
            id = R.id.iv_album_icon;
            ScaleImageView ivAlbumIcon = rootView.findViewById(id);
            if (ivAlbumIcon == null) {
                break missingId;
            }

            id = R.id.rb_album_check;
            AppCompatCheckBox rbAlbumCheck = rootView.findViewById(id);
            if (rbAlbumCheck == null) {
                break missingId;
            }

            id = R.id.tv_album_name;
            AppCompatTextView tvAlbumName = rootView.findViewById(id);
            if (tvAlbumName == null) {
                break missingId;
            }

            id = R.id.tv_album_remark;
            AppCompatTextView tvAlbumRemark = rootView.findViewById(id);
            if (tvAlbumRemark == null) {
                break missingId;
            }

            return new AlbumItemBinding((LinearLayout) rootView, ivAlbumIcon, rbAlbumCheck, tvAlbumName,
                    tvAlbumRemark);
        }
        // Reached only after a break; converts the ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
