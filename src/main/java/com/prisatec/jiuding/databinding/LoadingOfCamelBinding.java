/*
 * Wraps a loading layout whose FrameLayout root holds a single Lottie animation view. Both inflate
 * overloads delegate to bind, which checks for that one view and builds the binding. Callers then
 * drive the animation through ltaCamelLoading.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prisatec.jiuding.R;

public final class LoadingOfCamelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ltaCamelLoading;

  private LoadingOfCamelBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ltaCamelLoading) {
    this.rootView = rootView;
    this.ltaCamelLoading = ltaCamelLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingOfCamelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingOfCamelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets this layout's root. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_of_camel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingOfCamelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single required view, a missing lta_camel_loading is the only way to reach the
    // exception below.
    missingId: {
      id = R.id.lta_camel_loading;
      LottieAnimationView ltaCamelLoading = rootView.findViewById(id);
      if (ltaCamelLoading == null) {
        break missingId;
      }

      // bind needs the root to be a FrameLayout; any other root type throws ClassCastException
      // here.
      return new LoadingOfCamelBinding((FrameLayout) rootView, ltaCamelLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
