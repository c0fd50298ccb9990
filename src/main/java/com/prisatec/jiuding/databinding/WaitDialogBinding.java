/*
 * Wraps the wait_dialog layout, a CardView root holding one SmartTextView for the message. inflate
 * creates the tree and passes it to bind, which looks up the message view and either returns an
 * instance or throws a NullPointerException naming the missing id.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.SmartTextView;
import com.prisatec.jiuding.R;

public final class WaitDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SmartTextView tvWaitMessage;

    private WaitDialogBinding(@NonNull CardView rootView, @NonNull SmartTextView tvWaitMessage) {
        this.rootView = rootView;
        this.tvWaitMessage = tvWaitMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, nothing is attached, and layout attributes on the CardView root are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind gets the root, not the parent. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.wait_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitDialogBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            // This is the only required child, so a missing tv_wait_message is the only lookup
            // failure bind can report.
            id = R.id.tv_wait_message;
            SmartTextView tvWaitMessage = rootView.findViewById(id);
            if (tvWaitMessage == null) {
                break missingId;
            }

            // The cast requires the bound view to be the CardView root; any other type throws
            // ClassCastException.
            return new WaitDialogBinding((CardView) rootView, tvWaitMessage);
        }
        // Only reached after a failed lookup, so id here is always R.id.tv_wait_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
