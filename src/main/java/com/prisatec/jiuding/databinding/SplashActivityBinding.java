/*
 * Wraps the splash_activity layout in typed view references. inflate loads the layout, optionally
 * attaches it, and passes its root to bind. bind looks up eleven required child views by ID and
 * hands them to the private constructor. It stops at the first lookup that returns null and throws
 * a NullPointerException naming that view's resource, so an instance exists only when every view
 * was found. The root must be a FrameLayout because bind casts it.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.SlantedTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.other.AspectRatioImageView;
import com.prisatec.jiuding.widget.CustomVideoView;

public final class SplashActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is the non-null child that bind found under its matching ID, assigned once
   * in the constructor.
   */
  @NonNull
  public final ShapeButton btnJump;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clAdContainer;

  @NonNull
  public final ConstraintLayout clVideoContainer;

  @NonNull
  public final AspectRatioImageView ivLaunchScreen;

  @NonNull
  public final CustomVideoView ivSplashAnim;

  @NonNull
  public final SlantedTextView ivSplashDebug;

  @NonNull
  public final AppCompatImageView ivSplashMtlText;

  @NonNull
  public final AppCompatImageView ivSplashOnlineText;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final AppCompatImageView videoViewCover;

  private SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull ShapeButton btnJump,
      @NonNull CardView cardView, @NonNull ConstraintLayout clAdContainer,
      @NonNull ConstraintLayout clVideoContainer, @NonNull AspectRatioImageView ivLaunchScreen,
      @NonNull CustomVideoView ivSplashAnim, @NonNull SlantedTextView ivSplashDebug,
      @NonNull AppCompatImageView ivSplashMtlText, @NonNull AppCompatImageView ivSplashOnlineText,
      @NonNull CustomVideoView videoView, @NonNull AppCompatImageView videoViewCover) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.cardView = cardView;
    this.clAdContainer = clAdContainer;
    this.clVideoContainer = clVideoContainer;
    this.ivLaunchScreen = ivLaunchScreen;
    this.ivSplashAnim = ivSplashAnim;
    this.ivSplashDebug = ivSplashDebug;
    this.ivSplashMtlText = ivSplashMtlText;
    this.ivSplashOnlineText = ivSplashOnlineText;
    this.videoView = videoView;
    this.videoViewCover = videoViewCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root afterwards, so the binding wraps the layout root
   * itself rather than the parent that an attaching inflate would return. Passing true with a null
   * parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order inside the labeled block; a null result breaks out with id
   * still set to that view's ID. For example, if cl_ad_container is absent, btn_jump and cardView
   * pass, id stays at R.id.cl_ad_container, and that name goes into the message.
   */
  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.btn_jump;
      ShapeButton btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_ad_container;
      ConstraintLayout clAdContainer = rootView.findViewById(id);
      if (clAdContainer == null) {
        break missingId;
      }

      id = R.id.cl_video_container;
      ConstraintLayout clVideoContainer = rootView.findViewById(id);
      if (clVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_launch_screen;
      AspectRatioImageView ivLaunchScreen = rootView.findViewById(id);
      if (ivLaunchScreen == null) {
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

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_cover;
      AppCompatImageView videoViewCover = rootView.findViewById(id);
      if (videoViewCover == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a FrameLayout.
      return new SplashActivityBinding((FrameLayout) rootView, btnJump, cardView, clAdContainer,
          clVideoContainer, ivLaunchScreen, ivSplashAnim, ivSplashDebug, ivSplashMtlText,
          ivSplashOnlineText, videoView, videoViewCover);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message; it throws instead if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
