/*
 * Holds typed references to the root LinearLayout and five child views of the activity_info_gather
 * layout, so callers reach them as fields instead of searching by id. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and hands it to bind, or they call
 * bind directly on a tree they already have. bind resolves each id once, and the fields never
 * change afterwards.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ActivityInfoGatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUploadImage;

  @NonNull
  public final TextView tvInstruction;

  private ActivityInfoGatherBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnSubmit,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivUploadImage, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivUploadImage = ivUploadImage;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can still use it to build layout
    // parameters for the root, and the next lines attach the root only when asked.
    View root = inflater.inflate(R.layout.activity_info_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoGatherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view, in lookup order, that was not found. For example, if btn_submit
    // exists but iv_add does not, the message names iv_add.
    missingId: {
      id = R.id.btn_submit;
      ShapeButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_upload_image;
      AppCompatImageView ivUploadImage = rootView.findViewById(id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      return new ActivityInfoGatherBinding((LinearLayout) rootView, btnSubmit, ivAdd, ivClose,
          ivUploadImage, tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
