/*
 * Binds the splash_activity_bak layout, a ConstraintLayout root, to five required views: a
 * CardView, a CustomVideoView from the app's widget package, a SlantedTextView and two
 * AppCompatImageViews. Both inflate overloads end in bind. bind looks the views up by ID in a
 * fixed order and throws a NullPointerException naming the first one missing. When all are found
 * it passes them to the private constructor, so each public final field is non-null for the
 * binding's lifetime.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.SlantedTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.CustomVideoView;

public final class SplashActivityBakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the app's CustomVideoView; whatever view carries iv_splash_anim must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomVideoView ivSplashAnim;

  @NonNull
  public final SlantedTextView ivSplashDebug;

  @NonNull
  public final AppCompatImageView ivSplashMtlText;

  @NonNull
  public final AppCompatImageView ivSplashOnlineText;

  private SplashActivityBakBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CustomVideoView ivSplashAnim,
      @NonNull SlantedTextView ivSplashDebug, @NonNull AppCompatImageView ivSplashMtlText,
      @NonNull AppCompatImageView ivSplashOnlineText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSplashAnim = ivSplashAnim;
    this.ivSplashDebug = ivSplashDebug;
    this.ivSplashMtlText = ivSplashMtlText;
    this.ivSplashOnlineText = ivSplashOnlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBakBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because attaching during inflate would return the parent
    // and bind needs the inflated root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.splash_activity_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBakBinding bind(@NonNull View rootView) {
    // Resolve each required view; a missing one is reported by its resource name.
    int id;
    // Order is cardView, anim, debug, then the two text images; if several are missing, only the
    // earliest in this order is named.
    missingId: {
      // This ID is camelCase, unlike the underscored ones below, and the field name matches it as
      // written.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_splash_anim;
      CustomVideoView ivSplashAnim = rootView.findViewById(id);
      if (ivSplashAnim == null) {
        break missingId;
      }

      id = R.id.iv_splash_debug;
      SlantedTextView ivSplashDebug = rootView.findViewById(id);
      if (ivSplashDebug == null) {
        break missingId;
      }

      id = R.id.iv_splash_mtl_text;
      AppCompatImageView ivSplashMtlText = rootView.findViewById(id);
      if (ivSplashMtlText == null) {
        break missingId;
      }

      id = R.id.iv_splash_online_text;
      AppCompatImageView ivSplashOnlineText = rootView.findViewById(id);
      if (ivSplashOnlineText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new SplashActivityBakBinding((ConstraintLayout) rootView, cardView, ivSplashAnim,
          ivSplashDebug, ivSplashMtlText, ivSplashOnlineText);
    }
    // getResourceName turns the failed numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
