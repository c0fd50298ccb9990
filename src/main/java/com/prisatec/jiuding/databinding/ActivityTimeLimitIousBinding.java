/*
 * Binds the activity_time_limit_ious layout to typed references for its root LinearLayout, a QR
 * code image view and a tips text view. inflate builds the tree and passes its root to bind, which
 * looks up both ids and throws, naming the first one it cannot find.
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

import com.prisatec.jiuding.R;

public final class ActivityTimeLimitIousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final TextView tvQrCodeTips;

  private ActivityTimeLimitIousBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivQrCode, @NonNull TextView tvQrCodeTips) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvQrCodeTips = tvQrCodeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeLimitIousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeLimitIousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, is returned and bound. attachToParent set
    // to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_time_limit_ious, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeLimitIousBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Control reaches the code after this block only through a break, with id holding the missing
    // view's id.
    missingId: {
      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_tips;
      TextView tvQrCodeTips = rootView.findViewById(id);
      if (tvQrCodeTips == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityTimeLimitIousBinding((LinearLayout) rootView, ivQrCode, tvQrCodeTips);
    }
    // Produces a fully qualified name such as <app package>:id/iv_qr_code for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
