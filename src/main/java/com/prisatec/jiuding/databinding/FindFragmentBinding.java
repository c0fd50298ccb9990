/*
 * Holds typed references to the views of the find_fragment layout: a CountdownView, two
 * AppCompatImageViews and a SwitchButton. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and creates the holder only when all four exist.
 * Nothing is kept beyond these view references, so each inflated or bound tree gets its own
 * holder.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SwitchButton;
import com.prisatec.jiuding.R;

/**
 * Immutable holder whose fields are set once in the private constructor, which only bind calls.
 */
public final class FindFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvFindCountdown;

  @NonNull
  public final AppCompatImageView ivFindCircle;

  @NonNull
  public final AppCompatImageView ivFindCorner;

  @NonNull
  public final SwitchButton sbFindSwitch;

  private FindFragmentBinding(@NonNull LinearLayout rootView, @NonNull CountdownView cvFindCountdown,
      @NonNull AppCompatImageView ivFindCircle, @NonNull AppCompatImageView ivFindCorner,
      @NonNull SwitchButton sbFindSwitch) {
    this.rootView = rootView;
    this.cvFindCountdown = cvFindCountdown;
    this.ivFindCircle = ivFindCircle;
    this.ivFindCorner = ivFindCorner;
    this.sbFindSwitch = sbFindSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root, which bind
    // needs; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.find_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cv_find_countdown;
      CountdownView cvFindCountdown = (CountdownView) rootView.findViewById(id);
      if (cvFindCountdown == null) {
        break missingId;
      }

      id = R.id.iv_find_circle;
      AppCompatImageView ivFindCircle = (AppCompatImageView) rootView.findViewById(id);
      if (ivFindCircle == null) {
        break missingId;
      }

      id = R.id.iv_find_corner;
      AppCompatImageView ivFindCorner = (AppCompatImageView) rootView.findViewById(id);
      if (ivFindCorner == null) {
        break missingId;
      }

      id = R.id.sb_find_switch;
      SwitchButton sbFindSwitch = (SwitchButton) rootView.findViewById(id);
      if (sbFindSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one even after all
      // four lookups succeed.
      return new FindFragmentBinding((LinearLayout) rootView, cvFindCountdown, ivFindCircle,
          ivFindCorner, sbFindSwitch);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null; if
    // the countdown exists but iv_find_circle does not, the message names iv_find_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
