/*
 * Holds typed references to the crash screen's views: a DrawerLayout root, three image views, two
 * linear layouts and three text views, all looked up once in bind. inflate builds the
 * crash_activity tree and hands it to bind. bind either returns a binding with every field set or
 * throws, so no field is null after construction. dlCrashDrawer and the private root field refer
 * to the same DrawerLayout object.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, but is public so callers can reach the drawer directly.
   */
  @NonNull
  public final DrawerLayout dlCrashDrawer;

  @NonNull
  public final AppCompatImageView ivCrashInfo;

  @NonNull
  public final AppCompatImageView ivCrashRestart;

  @NonNull
  public final AppCompatImageView ivCrashShare;

  @NonNull
  public final LinearLayout llCrashBar;

  @NonNull
  public final LinearLayout llCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashMessage;

  @NonNull
  public final AppCompatTextView tvCrashTitle;

  private CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlCrashDrawer,
      @NonNull AppCompatImageView ivCrashInfo, @NonNull AppCompatImageView ivCrashRestart,
      @NonNull AppCompatImageView ivCrashShare, @NonNull LinearLayout llCrashBar,
      @NonNull LinearLayout llCrashInfo, @NonNull AppCompatTextView tvCrashInfo,
      @NonNull AppCompatTextView tvCrashMessage, @NonNull AppCompatTextView tvCrashTitle) {
    this.rootView = rootView;
    this.dlCrashDrawer = dlCrashDrawer;
    this.ivCrashInfo = ivCrashInfo;
    this.ivCrashRestart = ivCrashRestart;
    this.ivCrashShare = ivCrashShare;
    this.llCrashBar = llCrashBar;
    this.llCrashInfo = llCrashInfo;
    this.tvCrashInfo = tvCrashInfo;
    this.tvCrashMessage = tvCrashMessage;
    this.tvCrashTitle = tvCrashTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout parameters. With
    // attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // The root itself is cast, so a root that is not a DrawerLayout throws ClassCastException
    // before any lookup. A null root passes the cast and then fails at the first findViewById.
    DrawerLayout dlCrashDrawer = (DrawerLayout) rootView;
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view not found. Lookups run in the listed order, and once one view is missing, the
    // views after it are never searched.
    missingId: {
      id = R.id.iv_crash_info;
      AppCompatImageView ivCrashInfo = rootView.findViewById(id);
      if (ivCrashInfo == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView ivCrashRestart = rootView.findViewById(id);
      if (ivCrashRestart == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView ivCrashShare = rootView.findViewById(id);
      if (ivCrashShare == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout llCrashBar = rootView.findViewById(id);
      if (llCrashBar == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout llCrashInfo = rootView.findViewById(id);
      if (llCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView tvCrashInfo = rootView.findViewById(id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView tvCrashMessage = rootView.findViewById(id);
      if (tvCrashMessage == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView tvCrashTitle = rootView.findViewById(id);
      if (tvCrashTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root is passed twice, once as the
      // private root and once as dlCrashDrawer.
      return new CrashActivityBinding((DrawerLayout) rootView, dlCrashDrawer, ivCrashInfo,
          ivCrashRestart, ivCrashShare, llCrashBar, llCrashInfo, tvCrashInfo, tvCrashMessage,
          tvCrashTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, a tree holding the
    // first six views but not tv_crash_message breaks at that lookup, so the exception names
    // tv_crash_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
