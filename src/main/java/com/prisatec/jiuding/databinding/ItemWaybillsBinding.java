/*
 * Gives typed access to the views of the item_waybills layout, so a caller can fill in one waybill
 * row without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up each of the seventeen child views by id in a fixed order and passes them,
 * with the root, to the private constructor. A binding is only built from a complete set of views:
 * the first id that is not found stops the lookups and raises a NullPointerException naming that
 * id. All fields are final, so one instance stays tied to the single view tree it was built from.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.prisatec.jiuding.R;

public final class ItemWaybillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoundsLayout;

  @NonNull
  public final LinearLayout llUnloadPoundsLayout;

  @NonNull
  public final LinearLayout llUploadPoundsLayout;

  @NonNull
  public final ShapeButton sbFuncBtn;

  @NonNull
  public final ShapeButton sbMoreOperate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvUnloadAddress;

  @NonNull
  public final TextView tvUnloadTons;

  @NonNull
  public final TextView tvUploadAddress;

  @NonNull
  public final TextView tvUploadTons;

  @NonNull
  public final TextView tvUsrBankCard;

  @NonNull
  public final TextView tvViewUnloadPounds;

  @NonNull
  public final TextView tvViewUploadPounds;

  @NonNull
  public final TextView tvWaybillNumber;

  @NonNull
  public final TextView tvWaybillStatus;

  @NonNull
  public final View vHLine;

  @NonNull
  public final View vUploadHLine;

  /**
   * Private so that every instance comes from bind, after each view has been checked to be
   * non-null.
   */
  private ItemWaybillsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPoundsLayout,
      @NonNull LinearLayout llUnloadPoundsLayout, @NonNull LinearLayout llUploadPoundsLayout,
      @NonNull ShapeButton sbFuncBtn, @NonNull ShapeButton sbMoreOperate,
      @NonNull TextView tvGoodsName, @NonNull TextView tvUnloadAddress,
      @NonNull TextView tvUnloadTons, @NonNull TextView tvUploadAddress,
      @NonNull TextView tvUploadTons, @NonNull TextView tvUsrBankCard,
      @NonNull TextView tvViewUnloadPounds, @NonNull TextView tvViewUploadPounds,
      @NonNull TextView tvWaybillNumber, @NonNull TextView tvWaybillStatus, @NonNull View vHLine,
      @NonNull View vUploadHLine) {
    this.rootView = rootView;
    this.llPoundsLayout = llPoundsLayout;
    this.llUnloadPoundsLayout = llUnloadPoundsLayout;
    this.llUploadPoundsLayout = llUploadPoundsLayout;
    this.sbFuncBtn = sbFuncBtn;
    this.sbMoreOperate = sbMoreOperate;
    this.tvGoodsName = tvGoodsName;
    this.tvUnloadAddress = tvUnloadAddress;
    this.tvUnloadTons = tvUnloadTons;
    this.tvUploadAddress = tvUploadAddress;
    this.tvUploadTons = tvUploadTons;
    this.tvUsrBankCard = tvUsrBankCard;
    this.tvViewUnloadPounds = tvViewUnloadPounds;
    this.tvViewUploadPounds = tvViewUploadPounds;
    this.tvWaybillNumber = tvWaybillNumber;
    this.tvWaybillStatus = tvWaybillStatus;
    this.vHLine = vHLine;
    this.vUploadHLine = vUploadHLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // the row stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so that inflate returns the row's own
    // root rather than the parent, which is what bind needs; the attach step is then done by hand
    // below.
    View root = inflater.inflate(R.layout.item_waybills, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The successful path returns from inside this labelled block, so leaving it by break only
    // happens when a lookup failed, and id then holds that view's id.
    missingId: {
      id = R.id.ll_pounds_layout;
      // A view found under this id but of another type fails the cast with ClassCastException, not
      // with the missing-view error below.
      LinearLayout llPoundsLayout = (LinearLayout) rootView.findViewById(R.id.ll_pounds_layout);
      if (llPoundsLayout == null) {
        break missingId;
      }

      id = R.id.ll_unload_pounds_layout;
      LinearLayout llUnloadPoundsLayout = (LinearLayout) rootView.findViewById(R.id.ll_unload_pounds_layout);
      if (llUnloadPoundsLayout == null) {
        break missingId;
      }

      id = R.id.ll_upload_pounds_layout;
      LinearLayout llUploadPoundsLayout = (LinearLayout) rootView.findViewById(R.id.ll_upload_pounds_layout);
      if (llUploadPoundsLayout == null) {
        break missingId;
      }

      id = R.id.sb_func_btn;
      // Both buttons are typed as ShapeButton, so the layout must declare that exact class (or a
      // subclass) under these ids.
      ShapeButton sbFuncBtn = (ShapeButton) rootView.findViewById(R.id.sb_func_btn);
      if (sbFuncBtn == null) {
        break missingId;
      }

      id = R.id.sb_more_operate;
      ShapeButton sbMoreOperate = (ShapeButton) rootView.findViewById(R.id.sb_more_operate);
      if (sbMoreOperate == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_unload_address;
      TextView tvUnloadAddress = (TextView) rootView.findViewById(R.id.tv_unload_address);
      if (tvUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tv_unload_tons;
      TextView tvUnloadTons = (TextView) rootView.findViewById(R.id.tv_unload_tons);
      if (tvUnloadTons == null) {
        break missingId;
      }

      id = R.id.tv_upload_address;
      TextView tvUploadAddress = (TextView) rootView.findViewById(R.id.tv_upload_address);
      if (tvUploadAddress == null) {
        break missingId;
      }

      id = R.id.tv_upload_tons;
      TextView tvUploadTons = (TextView) rootView.findViewById(R.id.tv_upload_tons);
      if (tvUploadTons == null) {
        break missingId;
      }

      id = R.id.tv_usr_bank_card;
      TextView tvUsrBankCard = (TextView) rootView.findViewById(R.id.tv_usr_bank_card);
      if (tvUsrBankCard == null) {
        break missingId;
      }

      id = R.id.tv_view_unload_pounds;
      TextView tvViewUnloadPounds = (TextView) rootView.findViewById(R.id.tv_view_unload_pounds);
      if (tvViewUnloadPounds == null) {
        break missingId;
      }

      id = R.id.tv_view_upload_pounds;
      TextView tvViewUploadPounds = (TextView) rootView.findViewById(R.id.tv_view_upload_pounds);
      if (tvViewUploadPounds == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = (TextView) rootView.findViewById(R.id.tv_waybill_number);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      id = R.id.tv_waybill_status;
      TextView tvWaybillStatus = (TextView) rootView.findViewById(R.id.tv_waybill_status);
      if (tvWaybillStatus == null) {
        break missingId;
      }

      id = R.id.v_h_line;
      // The two line views are kept as plain View, so any view type under these ids is accepted
      // without a cast.
      View vHLine = rootView.findViewById(R.id.v_h_line);
      if (vHLine == null) {
        break missingId;
      }

      id = R.id.v_upload_h_line;
      View vUploadHLine = rootView.findViewById(R.id.v_upload_h_line);
      if (vUploadHLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the view order here must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ItemWaybillsBinding((LinearLayout) rootView, llPoundsLayout, llUnloadPoundsLayout,
          llUploadPoundsLayout, sbFuncBtn, sbMoreOperate, tvGoodsName, tvUnloadAddress,
          tvUnloadTons, tvUploadAddress, tvUploadTons, tvUsrBankCard, tvViewUnloadPounds,
          tvViewUploadPounds, tvWaybillNumber, tvWaybillStatus, vHLine, vUploadHLine);
    }
    // getResourceName turns the recorded int id into its full resource name, so the message
    // identifies the view by name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
