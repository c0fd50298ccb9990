/*
 * Wraps the settings layout, a LinearLayout root whose eighteen bound children are an
 * AppCompatImageView, a NestedScrollView, twelve SettingBar rows, a SwitchButton, a ShapeButton
 * and two TextViews. Either inflate overload inflates the layout unattached, optionally adds it to
 * a parent, and passes it to bind. bind searches the tree for each id, stops at the first that is
 * absent and throws, so an instance only exists once all eighteen are found. Code using the
 * binding reads and writes the public fields directly, and the root stays private behind getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.prisatec.jiuding.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPersonDataAvatar;

  @NonNull
  public final NestedScrollView nsvContentContainer;

  @NonNull
  public final SettingBar sbChangeUsrPhone;

  @NonNull
  public final SettingBar sbSettingLanguage;

  @NonNull
  public final SettingBar sbSettingRecommend;

  /**
   * Unlike the other sb-prefixed fields this one is a SwitchButton, not a SettingBar, and is
   * looked up under sb_setting_switch.
   */
  @NonNull
  public final SwitchButton sbSettingSwitch;

  @NonNull
  public final SettingBar sbSysPermissionsManage;

  @NonNull
  public final SettingBar sbUsrAccountCancellation;

  @NonNull
  public final SettingBar sbUsrAgreement;

  @NonNull
  public final SettingBar sbUsrAvatar;

  @NonNull
  public final SettingBar sbUsrFeedback;

  @NonNull
  public final SettingBar sbUsrInfoCollectionsChecklist;

  @NonNull
  public final SettingBar sbUsrInfoListOfShared;

  @NonNull
  public final SettingBar sbUsrNickname;

  @NonNull
  public final SettingBar sbUsrPrivacy;

  @NonNull
  public final ShapeButton shapeBtnExit;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvIcpNumber;

  /**
   * Argument order follows the alphabetical order of the ids; with twelve SettingBar parameters of
   * one type, swapping two here would still compile but bind the wrong rows to the wrong fields.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPersonDataAvatar, @NonNull NestedScrollView nsvContentContainer,
      @NonNull SettingBar sbChangeUsrPhone, @NonNull SettingBar sbSettingLanguage,
      @NonNull SettingBar sbSettingRecommend, @NonNull SwitchButton sbSettingSwitch,
      @NonNull SettingBar sbSysPermissionsManage, @NonNull SettingBar sbUsrAccountCancellation,
      @NonNull SettingBar sbUsrAgreement, @NonNull SettingBar sbUsrAvatar,
      @NonNull SettingBar sbUsrFeedback, @NonNull SettingBar sbUsrInfoCollectionsChecklist,
      @NonNull SettingBar sbUsrInfoListOfShared, @NonNull SettingBar sbUsrNickname,
      @NonNull SettingBar sbUsrPrivacy, @NonNull ShapeButton shapeBtnExit,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvIcpNumber) {
    this.rootView = rootView;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.nsvContentContainer = nsvContentContainer;
    this.sbChangeUsrPhone = sbChangeUsrPhone;
    this.sbSettingLanguage = sbSettingLanguage;
    this.sbSettingRecommend = sbSettingRecommend;
    this.sbSettingSwitch = sbSettingSwitch;
    this.sbSysPermissionsManage = sbSysPermissionsManage;
    this.sbUsrAccountCancellation = sbUsrAccountCancellation;
    this.sbUsrAgreement = sbUsrAgreement;
    this.sbUsrAvatar = sbUsrAvatar;
    this.sbUsrFeedback = sbUsrFeedback;
    this.sbUsrInfoCollectionsChecklist = sbUsrInfoCollectionsChecklist;
    this.sbUsrInfoListOfShared = sbUsrInfoListOfShared;
    this.sbUsrNickname = sbUsrNickname;
    this.sbUsrPrivacy = sbUsrPrivacy;
    this.shapeBtnExit = shapeBtnExit;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvIcpNumber = tvIcpNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, which holds because bind cast the
    // root to that type before construction.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout width and height are not turned into LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so inflate returns the layout root rather than parent;
    // attaching follows as a separate step.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids, which decides the reported id when several
      // are absent: with sb_usr_avatar and tv_icp_number both gone, the error names sb_usr_avatar.
      id = R.id.iv_person_data_avatar;
      AppCompatImageView ivPersonDataAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.nsv_content_container;
      NestedScrollView nsvContentContainer = (NestedScrollView) rootView.findViewById(id);
      if (nsvContentContainer == null) {
        break missingId;
      }

      id = R.id.sb_change_usr_phone;
      SettingBar sbChangeUsrPhone = (SettingBar) rootView.findViewById(id);
      if (sbChangeUsrPhone == null) {
        break missingId;
      }

      id = R.id.sb_setting_language;
      SettingBar sbSettingLanguage = (SettingBar) rootView.findViewById(id);
      if (sbSettingLanguage == null) {
        break missingId;
      }

      id = R.id.sb_setting_recommend;
      SettingBar sbSettingRecommend = (SettingBar) rootView.findViewById(id);
      if (sbSettingRecommend == null) {
        break missingId;
      }

      id = R.id.sb_setting_switch;
      // Cast to SwitchButton; a view of another class under this id throws ClassCastException
      // rather than taking the missing-view path.
      SwitchButton sbSettingSwitch = (SwitchButton) rootView.findViewById(id);
      if (sbSettingSwitch == null) {
        break missingId;
      }

      id = R.id.sb_sys_permissions_manage;
      SettingBar sbSysPermissionsManage = (SettingBar) rootView.findViewById(id);
      if (sbSysPermissionsManage == null) {
        break missingId;
      }

      id = R.id.sb_usr_account_cancellation;
      SettingBar sbUsrAccountCancellation = (SettingBar) rootView.findViewById(id);
      if (sbUsrAccountCancellation == null) {
        break missingId;
      }

      id = R.id.sb_usr_agreement;
      SettingBar sbUsrAgreement = (SettingBar) rootView.findViewById(id);
      if (sbUsrAgreement == null) {
        break missingId;
      }

      id = R.id.sb_usr_avatar;
      SettingBar sbUsrAvatar = (SettingBar) rootView.findViewById(id);
      if (sbUsrAvatar == null) {
        break missingId;
      }

      id = R.id.sb_usr_feedback;
      SettingBar sbUsrFeedback = (SettingBar) rootView.findViewById(id);
      if (sbUsrFeedback == null) {
        break missingId;
      }

      id = R.id.sb_usr_info_collections_checklist;
      SettingBar sbUsrInfoCollectionsChecklist = (SettingBar) rootView.findViewById(id);
      if (sbUsrInfoCollectionsChecklist == null) {
        break missingId;
      }

      id = R.id.sb_usr_info_list_of_shared;
      SettingBar sbUsrInfoListOfShared = (SettingBar) rootView.findViewById(id);
      if (sbUsrInfoListOfShared == null) {
        break missingId;
      }

      id = R.id.sb_usr_nickname;
      SettingBar sbUsrNickname = (SettingBar) rootView.findViewById(id);
      if (sbUsrNickname == null) {
        break missingId;
      }

      id = R.id.sb_usr_privacy;
      SettingBar sbUsrPrivacy = (SettingBar) rootView.findViewById(id);
      if (sbUsrPrivacy == null) {
        break missingId;
      }

      id = R.id.shape_btn_exit;
      ShapeButton shapeBtnExit = (ShapeButton) rootView.findViewById(id);
      if (shapeBtnExit == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = (TextView) rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_icp_number;
      TextView tvIcpNumber = (TextView) rootView.findViewById(id);
      if (tvIcpNumber == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded here; the root itself must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivPersonDataAvatar,
          nsvContentContainer, sbChangeUsrPhone, sbSettingLanguage, sbSettingRecommend,
          sbSettingSwitch, sbSysPermissionsManage, sbUsrAccountCancellation, sbUsrAgreement,
          sbUsrAvatar, sbUsrFeedback, sbUsrInfoCollectionsChecklist, sbUsrInfoListOfShared,
          sbUsrNickname, sbUsrPrivacy, shapeBtnExit, tvCurrentVersion, tvIcpNumber);
    }
    // getResourceName turns the failing integer id back into a package:type/entry name for the
    // message; the exception thrown is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
