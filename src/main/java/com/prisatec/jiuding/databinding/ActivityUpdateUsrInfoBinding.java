/*
 * Connects the user info editing layout to typed fields: inflate builds
 * R.layout.activity_update_usr_info and bind then locates the avatar image and the two setting
 * bars by id. Lookups run in order, and the first missing view aborts with its resource name.
 * Callers use the fields and display getRoot().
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

import com.hjq.widget.layout.SettingBar;
import com.prisatec.jiuding.R;

public final class ActivityUpdateUsrInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivUsrAvatar;

  @NonNull
  public final SettingBar sbUsrAvatar;

  @NonNull
  public final SettingBar sbUsrNickname;

  private ActivityUpdateUsrInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivUsrAvatar, @NonNull SettingBar sbUsrAvatar,
      @NonNull SettingBar sbUsrNickname) {
    this.rootView = rootView;
    this.ivUsrAvatar = ivUsrAvatar;
    this.sbUsrAvatar = sbUsrAvatar;
    this.sbUsrNickname = sbUsrNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUsrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUsrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root itself. The parent still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_update_usr_info, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUsrInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_usr_avatar;
      AppCompatImageView ivUsrAvatar = rootView.findViewById(id);
      if (ivUsrAvatar == null) {
        break missingId;
      }

      id = R.id.sb_usr_avatar;
      SettingBar sbUsrAvatar = rootView.findViewById(id);
      if (sbUsrAvatar == null) {
        break missingId;
      }

      id = R.id.sb_usr_nickname;
      SettingBar sbUsrNickname = rootView.findViewById(id);
      if (sbUsrNickname == null) {
        break missingId;
      }

      // Requires the layout's outermost element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityUpdateUsrInfoBinding((LinearLayout) rootView, ivUsrAvatar, sbUsrAvatar,
          sbUsrNickname);
    }
    // id is left at the first failed lookup. For example, when sb_usr_avatar is absent, the image
    // lookup passed, the nickname lookup never ran, and the message names sb_usr_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
