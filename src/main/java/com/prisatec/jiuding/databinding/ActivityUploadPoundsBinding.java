/*
 * Wires the activity_upload_pounds layout to typed final fields, so callers reach each widget
 * without their own lookups. Either inflate method builds the view tree from that layout resource
 * and passes its root to bind. bind looks up every required id under that root in a fixed order
 * and stops at the first one it cannot find, then throws with that id's resource name. Only when
 * all lookups succeed does bind call the private constructor, which stores each view once. getRoot
 * then hands back the top LinearLayout, for example to set as an activity's content.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.ClearEditText;
import com.prisatec.jiuding.R;

/**
 * Instances come only from bind, and every field is final and set once in the constructor. A
 * binding therefore keeps pointing at the same views for as long as the caller holds it, even if
 * the tree is inflated again elsewhere.
 */
public final class ActivityUploadPoundsBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the passed root to LinearLayout. If the layout's top
   * element is anything else, bind fails with a ClassCastException, but only after all child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetLoadingWeight;

  @NonNull
  public final AppCompatImageView ivLoadingPoundsImg;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final AppCompatImageView ivWarningTipsIcon;

  @NonNull
  public final ShapeLinearLayout llIsShowBlankNote;

  @NonNull
  public final ShapeLinearLayout llWarmTipsLayout;

  /**
   * Typed as CheckBox, and nothing in this class ties rbNo to rbYes. Any either/or behaviour
   * between the two has to come from the code that uses the binding.
   */
  @NonNull
  public final CheckBox rbNo;

  @NonNull
  public final CheckBox rbYes;

  /**
   * The container is typed as a plain LinearLayout. Holding it gives layout access only, with no
   * group-level checked-state API.
   */
  @NonNull
  public final LinearLayout rgIsOpenTheIous;

  @NonNull
  public final RecyclerView rvQuoteProtection;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final ShapeConstraintLayout sslLayoutOfProtectionTips;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvBlankNoteAmount;

  @NonNull
  public final TextView tvBlankNoteAmountLabel;

  @NonNull
  public final AppCompatTextView tvConfirmVehicleNumberTips;

  @NonNull
  public final TextView tvIsOpenIousLabel;

  @NonNull
  public final TextView tvLoadPicTips;

  @NonNull
  public final ShapeTextView tvNameOfReceivingFleetLeader;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvReceiveBankLabel;

  @NonNull
  public final AppCompatTextView tvTaxTips;

  @NonNull
  public final AppCompatTextView tvTaxTipsLabel;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvUnloadPoundsLabel;

  @NonNull
  public final TextView tvUploadPoundsLabel;

  @NonNull
  public final TextView tvUploadProtectionLabel;

  @NonNull
  public final AppCompatTextView tvUploadTips;

  /**
   * Takes 30 positional arguments: the root plus 29 child views, in the same order bind passes
   * them. Many share a type, such as TextView or AppCompatTextView, so swapping two of the same
   * type still compiles but silently wires a field to the wrong widget. Keep this list, the field
   * list and the call in bind aligned.
   */
  private ActivityUploadPoundsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetLoadingWeight, @NonNull AppCompatImageView ivLoadingPoundsImg,
      @NonNull AppCompatImageView ivTipsIcon, @NonNull AppCompatImageView ivWarningTipsIcon,
      @NonNull ShapeLinearLayout llIsShowBlankNote, @NonNull ShapeLinearLayout llWarmTipsLayout,
      @NonNull CheckBox rbNo, @NonNull CheckBox rbYes, @NonNull LinearLayout rgIsOpenTheIous,
      @NonNull RecyclerView rvQuoteProtection, @NonNull RecyclerView rvRecycler,
      @NonNull ShapeButton sbSave, @NonNull ShapeConstraintLayout sslLayoutOfProtectionTips,
      @NonNull TitleBar tbTitle, @NonNull TextView tvBlankNoteAmount,
      @NonNull TextView tvBlankNoteAmountLabel,
      @NonNull AppCompatTextView tvConfirmVehicleNumberTips, @NonNull TextView tvIsOpenIousLabel,
      @NonNull TextView tvLoadPicTips, @NonNull ShapeTextView tvNameOfReceivingFleetLeader,
      @NonNull TextView tvReUpload, @NonNull TextView tvReceiveBankLabel,
      @NonNull AppCompatTextView tvTaxTips, @NonNull AppCompatTextView tvTaxTipsLabel,
      @NonNull TextView tvTipsContent, @NonNull TextView tvUnloadPoundsLabel,
      @NonNull TextView tvUploadPoundsLabel, @NonNull TextView tvUploadProtectionLabel,
      @NonNull AppCompatTextView tvUploadTips) {
    this.rootView = rootView;
    this.cetLoadingWeight = cetLoadingWeight;
    this.ivLoadingPoundsImg = ivLoadingPoundsImg;
    this.ivTipsIcon = ivTipsIcon;
    this.ivWarningTipsIcon = ivWarningTipsIcon;
    this.llIsShowBlankNote = llIsShowBlankNote;
    this.llWarmTipsLayout = llWarmTipsLayout;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgIsOpenTheIous = rgIsOpenTheIous;
    this.rvQuoteProtection = rvQuoteProtection;
    this.rvRecycler = rvRecycler;
    this.sbSave = sbSave;
    this.sslLayoutOfProtectionTips = sslLayoutOfProtectionTips;
    this.tbTitle = tbTitle;
    this.tvBlankNoteAmount = tvBlankNoteAmount;
    this.tvBlankNoteAmountLabel = tvBlankNoteAmountLabel;
    this.tvConfirmVehicleNumberTips = tvConfirmVehicleNumberTips;
    this.tvIsOpenIousLabel = tvIsOpenIousLabel;
    this.tvLoadPicTips = tvLoadPicTips;
    this.tvNameOfReceivingFleetLeader = tvNameOfReceivingFleetLeader;
    this.tvReUpload = tvReUpload;
    this.tvReceiveBankLabel = tvReceiveBankLabel;
    this.tvTaxTips = tvTaxTips;
    this.tvTaxTipsLabel = tvTaxTipsLabel;
    this.tvTipsContent = tvTipsContent;
    this.tvUnloadPoundsLabel = tvUnloadPoundsLabel;
    this.tvUploadPoundsLabel = tvUploadPoundsLabel;
    this.tvUploadProtectionLabel = tvUploadProtectionLabel;
    this.tvUploadTips = tvUploadTips;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type, which the ViewBinding interface
   * allows by covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The returned tree is detached, and the root's layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityUploadPoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. This way the value
    // returned is the layout's own root rather than parent, which bind needs so it can search and
    // cast the right view. If attachToParent is true while parent is null, the addView call throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_upload_pounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching. If a required view is missing, the tree is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. All 29 ids are required: none is allowed to
   * be absent, so a layout variant that omits any of them cannot be bound here.
   */
  @NonNull
  public static ActivityUploadPoundsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it still holds the id that was not found.
    // For example, if rb_no is absent, the first six lookups succeed, id becomes R.id.rb_no, the
    // null check breaks out, and the message ends with that id's resource name.
    int id;
    // A labeled block lets every failed check jump with one break straight past the constructor
    // call to the single throw at the end. This avoids repeating the exception code 29 times; a
    // normal exit only happens through the return inside the block.
    missingId: {
      id = R.id.cet_loading_weight;
      ClearEditText cetLoadingWeight = rootView.findViewById(id);
      if (cetLoadingWeight == null) {
        break missingId;
      }

      id = R.id.iv_loading_pounds_img;
      AppCompatImageView ivLoadingPoundsImg = rootView.findViewById(id);
      if (ivLoadingPoundsImg == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = rootView.findViewById(id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_warning_tips_icon;
      AppCompatImageView ivWarningTipsIcon = rootView.findViewById(id);
      if (ivWarningTipsIcon == null) {
        break missingId;
      }

      id = R.id.ll_is_show_blank_note;
      ShapeLinearLayout llIsShowBlankNote = rootView.findViewById(id);
      if (llIsShowBlankNote == null) {
        break missingId;
      }

      id = R.id.ll_warm_tips_layout;
      ShapeLinearLayout llWarmTipsLayout = rootView.findViewById(id);
      if (llWarmTipsLayout == null) {
        break missingId;
      }

      id = R.id.rb_no;
      CheckBox rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      CheckBox rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_is_open_the_ious;
      LinearLayout rgIsOpenTheIous = rootView.findViewById(id);
      if (rgIsOpenTheIous == null) {
        break missingId;
      }

      id = R.id.rv_quote_protection;
      RecyclerView rvQuoteProtection = rootView.findViewById(id);
      if (rvQuoteProtection == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.sb_save;
      ShapeButton sbSave = rootView.findViewById(id);
      if (sbSave == null) {
        break missingId;
      }

      id = R.id.ssl_layout_of_protection_tips;
      ShapeConstraintLayout sslLayoutOfProtectionTips = rootView.findViewById(id);
      if (sslLayoutOfProtectionTips == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_blank_note_amount;
      TextView tvBlankNoteAmount = rootView.findViewById(id);
      if (tvBlankNoteAmount == null) {
        break missingId;
      }

      id = R.id.tv_blank_note_amount_label;
      TextView tvBlankNoteAmountLabel = rootView.findViewById(id);
      if (tvBlankNoteAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_vehicle_number_tips;
      AppCompatTextView tvConfirmVehicleNumberTips = rootView.findViewById(id);
      if (tvConfirmVehicleNumberTips == null) {
        break missingId;
      }

      id = R.id.tv_is_open_ious_label;
      TextView tvIsOpenIousLabel = rootView.findViewById(id);
      if (tvIsOpenIousLabel == null) {
        break missingId;
      }

      id = R.id.tv_load_pic_tips;
      TextView tvLoadPicTips = rootView.findViewById(id);
      if (tvLoadPicTips == null) {
        break missingId;
      }

      id = R.id.tv_name_of_receiving_fleet_leader;
      ShapeTextView tvNameOfReceivingFleetLeader = rootView.findViewById(id);
      if (tvNameOfReceivingFleetLeader == null) {
        break missingId;
      }

      id = R.id.tv_re_upload;
      TextView tvReUpload = rootView.findViewById(id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = R.id.tv_receive_bank_label;
      TextView tvReceiveBankLabel = rootView.findViewById(id);
      if (tvReceiveBankLabel == null) {
        break missingId;
      }

      id = R.id.tv_tax_tips;
      AppCompatTextView tvTaxTips = rootView.findViewById(id);
      if (tvTaxTips == null) {
        break missingId;
      }

      id = R.id.tv_tax_tips_label;
      AppCompatTextView tvTaxTipsLabel = rootView.findViewById(id);
      if (tvTaxTipsLabel == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_unload_pounds_label;
      TextView tvUnloadPoundsLabel = rootView.findViewById(id);
      if (tvUnloadPoundsLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload_pounds_label;
      TextView tvUploadPoundsLabel = rootView.findViewById(id);
      if (tvUploadPoundsLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload_protection_label;
      TextView tvUploadProtectionLabel = rootView.findViewById(id);
      if (tvUploadProtectionLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      AppCompatTextView tvUploadTips = rootView.findViewById(id);
      if (tvUploadTips == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view, so each constructor argument
      // meets its NonNull contract. The cast of rootView is the last point where the call can
      // still fail.
      return new ActivityUploadPoundsBinding((LinearLayout) rootView, cetLoadingWeight,
          ivLoadingPoundsImg, ivTipsIcon, ivWarningTipsIcon, llIsShowBlankNote, llWarmTipsLayout,
          rbNo, rbYes, rgIsOpenTheIous, rvQuoteProtection, rvRecycler, sbSave,
          sslLayoutOfProtectionTips, tbTitle, tvBlankNoteAmount, tvBlankNoteAmountLabel,
          tvConfirmVehicleNumberTips, tvIsOpenIousLabel, tvLoadPicTips, tvNameOfReceivingFleetLeader,
          tvReUpload, tvReceiveBankLabel, tvTaxTips, tvTaxTipsLabel, tvTipsContent,
          tvUnloadPoundsLabel, tvUploadPoundsLabel, tvUploadProtectionLabel, tvUploadTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view by its layout id rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as a NullPointerException with the resource name attached. Callers
    // that want to recover from a mismatched layout must catch that type, since no checked or
    // dedicated exception is declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
