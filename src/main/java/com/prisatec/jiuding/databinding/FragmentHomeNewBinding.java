/*
 * Binds the views of the fragment_home_new layout. inflate creates the layout and hands its root
 * to bind, which finds six required views by ID under the root and passes them to the private
 * constructor. If any view is missing, bind throws before a binding exists. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.DrawableTextView;
import com.prisatec.jiuding.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnAuth;

  @NonNull
  public final ConstraintLayout clAuthTipsLayout;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayout srlHomeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DrawableTextView tvRightIcon;

  /**
   * Only assigns the fields. The arguments are positional and must follow the order in which bind
   * passes them.
   */
  private FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnAuth,
      @NonNull ConstraintLayout clAuthTipsLayout, @NonNull RecyclerView rvHomeList,
      @NonNull SmartRefreshLayout srlHomeRefresh, @NonNull TitleBar titleBar,
      @NonNull DrawableTextView tvRightIcon) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.clAuthTipsLayout = clAuthTipsLayout;
    this.rvHomeList = rvHomeList;
    this.srlHomeRefresh = srlHomeRefresh;
    this.titleBar = titleBar;
    this.tvRightIcon = tvRightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root; the parent only supplies
    // layout params here and is attached to afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still holding that view's ID. Lookups run
    // in the order written, so the first absent one is reported, for example btn_auth before
    // tv_right_icon.
    missingId: {
      id = R.id.btn_auth;
      ShapeButton btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.cl_auth_tips_layout;
      ConstraintLayout clAuthTipsLayout = rootView.findViewById(id);
      if (clAuthTipsLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_list;
      RecyclerView rvHomeList = rootView.findViewById(id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.srl_home_refresh;
      SmartRefreshLayout srlHomeRefresh = rootView.findViewById(id);
      if (srlHomeRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_right_icon;
      DrawableTextView tvRightIcon = rootView.findViewById(id);
      if (tvRightIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeNewBinding((LinearLayout) rootView, btnAuth, clAuthTipsLayout,
          rvHomeList, srlHomeRefresh, titleBar, tvRightIcon);
    }
    // Converts the ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
