/*
 * Binds the activity_bells_convert_more layout, keeping its LinearLayout root and three views
 * found beneath it: fm_empty, img_empty and recycler. inflate builds the tree and passes its root
 * to bind. bind checks the three ids in that order and throws, naming the first one that is
 * absent.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ActivityBellsConvertMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fmEmpty;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recycler;

  private ActivityBellsConvertMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fmEmpty, @NonNull ImageView imgEmpty,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.fmEmpty = fmEmpty;
    this.imgEmpty = imgEmpty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBellsConvertMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBellsConvertMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; when attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_bells_convert_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBellsConvertMoreBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.fm_empty;
      RelativeLayout fmEmpty = rootView.findViewById(id);
      if (fmEmpty == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; from here on the public fields are fixed
      // to this tree.
      return new ActivityBellsConvertMoreBinding((LinearLayout) rootView, fmEmpty, imgEmpty,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
