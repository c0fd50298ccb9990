/*
 * Holds the card root and two text views of an invite record row, resolved once so an adapter can
 * set the phone and status text directly. Both inflate overloads create the layout unattached, add
 * it to the parent when asked, and then hand it to bind, which is the only place instances are
 * built.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;

public final class ItemInviteCarFriendsRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvInvitedPhone;

  @NonNull
  public final TextView tvInvitedStatus;

  private ItemInviteCarFriendsRecordBinding(@NonNull CardView rootView,
      @NonNull TextView tvInvitedPhone, @NonNull TextView tvInvitedStatus) {
    this.rootView = rootView;
    this.tvInvitedPhone = tvInvitedPhone;
    this.tvInvitedStatus = tvInvitedStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCarFriendsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCarFriendsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the row the parent's layout
    // params and leaves the choice of adding it to the flag.
    View root = inflater.inflate(R.layout.item_invite_car_friends_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCarFriendsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The phone view is checked first, so when both children are absent the error names
      // tv_invited_phone.
      id = R.id.tv_invited_phone;
      TextView tvInvitedPhone = (TextView) rootView.findViewById(id);
      if (tvInvitedPhone == null) {
        break missingId;
      }

      id = R.id.tv_invited_status;
      TextView tvInvitedStatus = (TextView) rootView.findViewById(id);
      if (tvInvitedStatus == null) {
        break missingId;
      }

      return new ItemInviteCarFriendsRecordBinding((CardView) rootView, tvInvitedPhone,
          tvInvitedStatus);
    }
    // Reached only through a break; id still holds the failed lookup, and the exception message is
    // built from its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
