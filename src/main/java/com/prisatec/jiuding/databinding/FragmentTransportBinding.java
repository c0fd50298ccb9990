/*
 * Wraps the LinearLayout inflated from R.layout.fragment_transport and exposes thirty views found
 * under it as final public fields, so callers reach them without calling findViewById themselves.
 * Either inflate overload inflates the layout and passes its root to bind; bind can also be called
 * on a root inflated elsewhere. bind looks up each required id in a fixed order and calls the
 * private constructor only after all thirty were found, so no field of an instance is ever null.
 * Because the fields are final, each keeps pointing at the same view object for as long as the
 * binding is held.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

/**
 * Views are captured once at bind time; views added to or removed from the tree later are not
 * reflected in these fields.
 */
public final class FragmentTransportBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept with its LinearLayout type so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeConstraintLayout; if the layout puts a view of another class under this id,
   * bind fails at the lookup with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final ShapeConstraintLayout clTransporting;

  @NonNull
  public final AppCompatImageView ivBlankNoteHelp;

  @NonNull
  public final AppCompatImageView ivTransportInsurance;

  @NonNull
  public final AppCompatImageView ivTransportMoveCar;

  /**
   * Six of the seven ll fields are ShapeLinearLayout; llTransportMiddleLayout alone is a plain
   * LinearLayout, so code that treats all of them alike must allow for that.
   */
  @NonNull
  public final ShapeLinearLayout llGoAbnormalWaybill;

  @NonNull
  public final ShapeLinearLayout llGoSettlementWaybill;

  @NonNull
  public final ShapeLinearLayout llGoSupply;

  @NonNull
  public final ShapeLinearLayout llTransportDetectTips;

  @NonNull
  public final LinearLayout llTransportMiddleLayout;

  @NonNull
  public final ShapeLinearLayout llTransportPreferenceGoods;

  @NonNull
  public final ShapeLinearLayout llTransportPreferenceLine;

  /**
   * bind sets no adapter on either RecyclerView, so each shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvPreferenceGoods;

  @NonNull
  public final RecyclerView rvPreferenceLine;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAbnormalWaybill;

  @NonNull
  public final TextView tvOftenGoods;

  @NonNull
  public final TextView tvOftenLine;

  @NonNull
  public final TextView tvPreferenceGoods;

  @NonNull
  public final TextView tvPreferenceLine;

  @NonNull
  public final TextView tvPreferenceSet;

  @NonNull
  public final TextView tvPreferenceSetTips;

  @NonNull
  public final TextView tvScanQrCode;

  /**
   * tvShippingPreferenceSet and tvTodoNotice are ShapeTextView, while the other fourteen tv fields
   * are plain TextView.
   */
  @NonNull
  public final ShapeTextView tvShippingPreferenceSet;

  @NonNull
  public final TextView tvSupplyHall;

  @NonNull
  public final ShapeTextView tvTodoNotice;

  @NonNull
  public final TextView tvTransportIousAmount;

  @NonNull
  public final TextView tvTransportStatus;

  @NonNull
  public final TextView tvUpdatePreferenceGoods;

  @NonNull
  public final TextView tvUpdatePreferenceLine;

  @NonNull
  public final TextView tvWaybillSettlement;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check. The
   * parameters are positional and many share a type, mostly TextView, so swapping two same-typed
   * arguments in the call from bind still compiles but stores each view in the other's field.
   */
  private FragmentTransportBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clTransporting, @NonNull AppCompatImageView ivBlankNoteHelp,
      @NonNull AppCompatImageView ivTransportInsurance,
      @NonNull AppCompatImageView ivTransportMoveCar,
      @NonNull ShapeLinearLayout llGoAbnormalWaybill,
      @NonNull ShapeLinearLayout llGoSettlementWaybill, @NonNull ShapeLinearLayout llGoSupply,
      @NonNull ShapeLinearLayout llTransportDetectTips,
      @NonNull LinearLayout llTransportMiddleLayout,
      @NonNull ShapeLinearLayout llTransportPreferenceGoods,
      @NonNull ShapeLinearLayout llTransportPreferenceLine, @NonNull RecyclerView rvPreferenceGoods,
      @NonNull RecyclerView rvPreferenceLine, @NonNull TitleBar titleBar,
      @NonNull TextView tvAbnormalWaybill, @NonNull TextView tvOftenGoods,
      @NonNull TextView tvOftenLine, @NonNull TextView tvPreferenceGoods,
      @NonNull TextView tvPreferenceLine, @NonNull TextView tvPreferenceSet,
      @NonNull TextView tvPreferenceSetTips, @NonNull TextView tvScanQrCode,
      @NonNull ShapeTextView tvShippingPreferenceSet, @NonNull TextView tvSupplyHall,
      @NonNull ShapeTextView tvTodoNotice, @NonNull TextView tvTransportIousAmount,
      @NonNull TextView tvTransportStatus, @NonNull TextView tvUpdatePreferenceGoods,
      @NonNull TextView tvUpdatePreferenceLine, @NonNull TextView tvWaybillSettlement) {
    this.rootView = rootView;
    this.clTransporting = clTransporting;
    this.ivBlankNoteHelp = ivBlankNoteHelp;
    this.ivTransportInsurance = ivTransportInsurance;
    this.ivTransportMoveCar = ivTransportMoveCar;
    this.llGoAbnormalWaybill = llGoAbnormalWaybill;
    this.llGoSettlementWaybill = llGoSettlementWaybill;
    this.llGoSupply = llGoSupply;
    this.llTransportDetectTips = llTransportDetectTips;
    this.llTransportMiddleLayout = llTransportMiddleLayout;
    this.llTransportPreferenceGoods = llTransportPreferenceGoods;
    this.llTransportPreferenceLine = llTransportPreferenceLine;
    this.rvPreferenceGoods = rvPreferenceGoods;
    this.rvPreferenceLine = rvPreferenceLine;
    this.titleBar = titleBar;
    this.tvAbnormalWaybill = tvAbnormalWaybill;
    this.tvOftenGoods = tvOftenGoods;
    this.tvOftenLine = tvOftenLine;
    this.tvPreferenceGoods = tvPreferenceGoods;
    this.tvPreferenceLine = tvPreferenceLine;
    this.tvPreferenceSet = tvPreferenceSet;
    this.tvPreferenceSetTips = tvPreferenceSetTips;
    this.tvScanQrCode = tvScanQrCode;
    this.tvShippingPreferenceSet = tvShippingPreferenceSet;
    this.tvSupplyHall = tvSupplyHall;
    this.tvTodoNotice = tvTodoNotice;
    this.tvTransportIousAmount = tvTransportIousAmount;
    this.tvTransportStatus = tvTransportStatus;
    this.tvUpdatePreferenceGoods = tvUpdatePreferenceGoods;
    this.tvUpdatePreferenceLine = tvUpdatePreferenceLine;
    this.tvWaybillSettlement = tvWaybillSettlement;
  }

  /**
   * Returns the root given to bind, which contains every other bound view; this is the view a
   * caller attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * and the caller must add it to a container.
   */
  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root even when attachToParent is
   * false; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the inflated root itself, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_transport, parent, false);
    // The root is added before bind runs, so if a required view is missing and bind throws, the
    // root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all thirty ids. The checks run before any cast of the root,
   * so a root of the wrong class fails only after every lookup has passed.
   */
  @NonNull
  public static FragmentTransportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in alphabetical order of their names, from R.id.cl_transporting to
    // R.id.tv_waybill_settlement, and only the first missing one is reported, even if several are
    // absent.
    missingId: {
      id = R.id.cl_transporting;
      ShapeConstraintLayout clTransporting = rootView.findViewById(id);
      if (clTransporting == null) {
        break missingId;
      }

      id = R.id.iv_blank_note_help;
      AppCompatImageView ivBlankNoteHelp = rootView.findViewById(id);
      if (ivBlankNoteHelp == null) {
        break missingId;
      }

      id = R.id.iv_transport_insurance;
      AppCompatImageView ivTransportInsurance = rootView.findViewById(id);
      if (ivTransportInsurance == null) {
        break missingId;
      }

      id = R.id.iv_transport_move_car;
      AppCompatImageView ivTransportMoveCar = rootView.findViewById(id);
      if (ivTransportMoveCar == null) {
        break missingId;
      }

      id = R.id.ll_go_abnormal_waybill;
      ShapeLinearLayout llGoAbnormalWaybill = rootView.findViewById(id);
      if (llGoAbnormalWaybill == null) {
        break missingId;
      }

      id = R.id.ll_go_settlement_waybill;
      ShapeLinearLayout llGoSettlementWaybill = rootView.findViewById(id);
      if (llGoSettlementWaybill == null) {
        break missingId;
      }

      id = R.id.ll_go_supply;
      ShapeLinearLayout llGoSupply = rootView.findViewById(id);
      if (llGoSupply == null) {
        break missingId;
      }

      id = R.id.ll_transport_detect_tips;
      ShapeLinearLayout llTransportDetectTips = rootView.findViewById(id);
      if (llTransportDetectTips == null) {
        break missingId;
      }

      id = R.id.ll_transport_middle_layout;
      LinearLayout llTransportMiddleLayout = rootView.findViewById(id);
      if (llTransportMiddleLayout == null) {
        break missingId;
      }

      id = R.id.ll_transport_preference_goods;
      ShapeLinearLayout llTransportPreferenceGoods = rootView.findViewById(id);
      if (llTransportPreferenceGoods == null) {
        break missingId;
      }

      id = R.id.ll_transport_preference_line;
      ShapeLinearLayout llTransportPreferenceLine = rootView.findViewById(id);
      if (llTransportPreferenceLine == null) {
        break missingId;
      }

      id = R.id.rv_preference_goods;
      RecyclerView rvPreferenceGoods = rootView.findViewById(id);
      if (rvPreferenceGoods == null) {
        break missingId;
      }

      id = R.id.rv_preference_line;
      RecyclerView rvPreferenceLine = rootView.findViewById(id);
      if (rvPreferenceLine == null) {
        break missingId;
      }

      // For example, if every id up to here is present but R.id.titleBar is not, the thirteen
      // earlier checks pass and id becomes R.id.titleBar. The lookup returns null, and the break
      // skips the last sixteen checks and the constructor.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_waybill;
      TextView tvAbnormalWaybill = rootView.findViewById(id);
      if (tvAbnormalWaybill == null) {
        break missingId;
      }

      id = R.id.tv_often_goods;
      TextView tvOftenGoods = rootView.findViewById(id);
      if (tvOftenGoods == null) {
        break missingId;
      }

      id = R.id.tv_often_line;
      TextView tvOftenLine = rootView.findViewById(id);
      if (tvOftenLine == null) {
        break missingId;
      }

      id = R.id.tv_preference_goods;
      TextView tvPreferenceGoods = rootView.findViewById(id);
      if (tvPreferenceGoods == null) {
        break missingId;
      }

      id = R.id.tv_preference_line;
      TextView tvPreferenceLine = rootView.findViewById(id);
      if (tvPreferenceLine == null) {
        break missingId;
      }

      id = R.id.tv_preference_set;
      TextView tvPreferenceSet = rootView.findViewById(id);
      if (tvPreferenceSet == null) {
        break missingId;
      }

      id = R.id.tv_preference_set_tips;
      TextView tvPreferenceSetTips = rootView.findViewById(id);
      if (tvPreferenceSetTips == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_code;
      TextView tvScanQrCode = rootView.findViewById(id);
      if (tvScanQrCode == null) {
        break missingId;
      }

      id = R.id.tv_shipping_preference_set;
      ShapeTextView tvShippingPreferenceSet = rootView.findViewById(id);
      if (tvShippingPreferenceSet == null) {
        break missingId;
      }

      id = R.id.tv_supply_hall;
      TextView tvSupplyHall = rootView.findViewById(id);
      if (tvSupplyHall == null) {
        break missingId;
      }

      id = R.id.tv_todo_notice;
      ShapeTextView tvTodoNotice = rootView.findViewById(id);
      if (tvTodoNotice == null) {
        break missingId;
      }

      id = R.id.tv_transport_ious_amount;
      TextView tvTransportIousAmount = rootView.findViewById(id);
      if (tvTransportIousAmount == null) {
        break missingId;
      }

      id = R.id.tv_transport_status;
      TextView tvTransportStatus = rootView.findViewById(id);
      if (tvTransportStatus == null) {
        break missingId;
      }

      id = R.id.tv_update_preference_goods;
      TextView tvUpdatePreferenceGoods = rootView.findViewById(id);
      if (tvUpdatePreferenceGoods == null) {
        break missingId;
      }

      id = R.id.tv_update_preference_line;
      TextView tvUpdatePreferenceLine = rootView.findViewById(id);
      if (tvUpdatePreferenceLine == null) {
        break missingId;
      }

      id = R.id.tv_waybill_settlement;
      TextView tvWaybillSettlement = rootView.findViewById(id);
      if (tvWaybillSettlement == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the argument order here must match
      // the constructor's parameter order exactly.
      return new FragmentTransportBinding((LinearLayout) rootView, clTransporting, ivBlankNoteHelp,
          ivTransportInsurance, ivTransportMoveCar, llGoAbnormalWaybill, llGoSettlementWaybill,
          llGoSupply, llTransportDetectTips, llTransportMiddleLayout, llTransportPreferenceGoods,
          llTransportPreferenceLine, rvPreferenceGoods, rvPreferenceLine, titleBar,
          tvAbnormalWaybill, tvOftenGoods, tvOftenLine, tvPreferenceGoods, tvPreferenceLine,
          tvPreferenceSet, tvPreferenceSetTips, tvScanQrCode, tvShippingPreferenceSet, tvSupplyHall,
          tvTodoNotice, tvTransportIousAmount, tvTransportStatus, tvUpdatePreferenceGoods,
          tvUpdatePreferenceLine, tvWaybillSettlement);
    }
    // getResourceName turns the int id into its full name, so a missing R.id.tv_waybill_settlement
    // yields a message ending in id/tv_waybill_settlement rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that catches layout mismatches
    // must catch that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
