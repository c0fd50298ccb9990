/*
 * Wraps one inflated record row and holds direct references to its root layout, one image view and
 * three text views, so callers can fill them without repeated lookups. Both inflate overloads
 * inflate the row layout and then pass it to bind, and callers may also call bind on a view they
 * already have. bind resolves each child by id in a fixed order and either returns a complete
 * instance or throws, so every public field is non-null once an instance exists.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.prisatec.jiuding.R;

public final class ItemInfoGatherRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUploadImage;

  @NonNull
  public final TextView tvAuditFailReason;

  @NonNull
  public final TextView tvAuditStatusLabel;

  @NonNull
  public final TextView tvRecordTime;

  private ItemInfoGatherRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivUploadImage, @NonNull TextView tvAuditFailReason,
      @NonNull TextView tvAuditStatusLabel, @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.ivUploadImage = ivUploadImage;
    this.tvAuditFailReason = tvAuditFailReason;
    this.tvAuditStatusLabel = tvAuditStatusLabel;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoGatherRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoGatherRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // by hand below, so both cases share the same bind path.
    View root = inflater.inflate(R.layout.item_info_gather_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoGatherRecordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.iv_upload_image;
      AppCompatImageView ivUploadImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_audit_fail_reason;
      TextView tvAuditFailReason = (TextView) rootView.findViewById(id);
      if (tvAuditFailReason == null) {
        break missingId;
      }

      id = R.id.tv_audit_status_label;
      TextView tvAuditStatusLabel = (TextView) rootView.findViewById(id);
      if (tvAuditStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = (TextView) rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The root must really be a ShapeConstraintLayout; any other root type fails this cast with
      // a ClassCastException rather than the missing-view message.
      return new ItemInfoGatherRecordBinding((ShapeConstraintLayout) rootView, ivUploadImage,
          tvAuditFailReason, tvAuditStatusLabel, tvRecordTime);
    }
    // getResourceName returns the "package:id/name" form, so a row without tv_record_time reports
    // that entry once the three earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
