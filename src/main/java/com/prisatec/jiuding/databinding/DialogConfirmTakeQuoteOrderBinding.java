/*
 * Gives typed access to ten named child views of the confirm-take-quote-order dialog layout,
 * rooted at a CardView. Either inflate overload loads that layout and passes its root to bind,
 * which looks up each required id in turn and constructs the instance only when none is missing;
 * otherwise it throws with the first absent id. Unlike the take-order binding, it has a line-name
 * text view and no radio buttons, address views or fee views.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;

public final class DialogConfirmTakeQuoteOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTransportVehicle;

  @NonNull
  public final LinearLayout llUploadTime;

  @NonNull
  public final ShapeTextView tvConfirmTakeOrder;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final ShapeTextView tvThinkAbout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransportVehicle;

  @NonNull
  public final TextView tvUploadDate;

  @NonNull
  public final TextView tvUploadDateTips;

  @NonNull
  public final View vUploadTimeLine;

  /**
   * Private, so bind is the only path to an instance; each argument is already known to be
   * non-null.
   */
  private DialogConfirmTakeQuoteOrderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llTransportVehicle, @NonNull LinearLayout llUploadTime,
      @NonNull ShapeTextView tvConfirmTakeOrder, @NonNull TextView tvLineName,
      @NonNull ShapeTextView tvThinkAbout, @NonNull TextView tvTitle,
      @NonNull TextView tvTransportVehicle, @NonNull TextView tvUploadDate,
      @NonNull TextView tvUploadDateTips, @NonNull View vUploadTimeLine) {
    this.rootView = rootView;
    this.llTransportVehicle = llTransportVehicle;
    this.llUploadTime = llUploadTime;
    this.tvConfirmTakeOrder = tvConfirmTakeOrder;
    this.tvLineName = tvLineName;
    this.tvThinkAbout = tvThinkAbout;
    this.tvTitle = tvTitle;
    this.tvTransportVehicle = tvTransportVehicle;
    this.tvUploadDate = tvUploadDate;
    this.tvUploadDateTips = tvUploadDateTips;
    this.vUploadTimeLine = vUploadTimeLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTakeQuoteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTakeQuoteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_confirm_take_quote_order, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTakeQuoteOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Ten lookups run in field order; the first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = R.id.ll_transport_vehicle;
      LinearLayout llTransportVehicle = rootView.findViewById(id);
      if (llTransportVehicle == null) {
        break missingId;
      }

      id = R.id.ll_upload_time;
      LinearLayout llUploadTime = rootView.findViewById(id);
      if (llUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm_take_order;
      ShapeTextView tvConfirmTakeOrder = rootView.findViewById(id);
      if (tvConfirmTakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_think_about;
      ShapeTextView tvThinkAbout = rootView.findViewById(id);
      if (tvThinkAbout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_vehicle;
      TextView tvTransportVehicle = rootView.findViewById(id);
      if (tvTransportVehicle == null) {
        break missingId;
      }

      id = R.id.tv_upload_date;
      TextView tvUploadDate = rootView.findViewById(id);
      if (tvUploadDate == null) {
        break missingId;
      }

      id = R.id.tv_upload_date_tips;
      TextView tvUploadDateTips = rootView.findViewById(id);
      if (tvUploadDateTips == null) {
        break missingId;
      }

      id = R.id.v_upload_time_line;
      View vUploadTimeLine = rootView.findViewById(id);
      if (vUploadTimeLine == null) {
        break missingId;
      }

      // Succeeds only if the root is a CardView; a root of another type throws ClassCastException
      // here.
      return new DialogConfirmTakeQuoteOrderBinding((CardView) rootView, llTransportVehicle,
          llUploadTime, tvConfirmTakeOrder, tvLineName, tvThinkAbout, tvTitle, tvTransportVehicle,
          tvUploadDate, tvUploadDateTips, vUploadTimeLine);
    }
    // The reported name comes from the last id assigned before the break, e.g. a missing
    // tv_line_name shows up as ":id/tv_line_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
