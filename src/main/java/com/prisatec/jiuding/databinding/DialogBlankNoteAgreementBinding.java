/*
 * Binds the dialog_blank_note_agreement layout, whose root is a CardView, to three fields: a
 * BlankNoteCountdownView, a TextView and a BrowserView. inflate always inflates detached,
 * optionally attaches, and then calls bind. bind finds each view by id in order and throws a
 * NullPointerException naming the first one absent.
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

import com.hjq.widget.view.BlankNoteCountdownView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.BrowserView;

public final class DialogBlankNoteAgreementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlankNoteCountdownView bcvAgree;

  @NonNull
  public final TextView tvBtnDisagree;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * Only stores references; bind has already checked each one for null.
   */
  private DialogBlankNoteAgreementBinding(@NonNull CardView rootView,
      @NonNull BlankNoteCountdownView bcvAgree, @NonNull TextView tvBtnDisagree,
      @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.bcvAgree = bcvAgree;
    this.tvBtnDisagree = tvBtnDisagree;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlankNoteAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DialogBlankNoteAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the new CardView root rather than parent, which is
    // what bind receives.
    View root = inflater.inflate(R.layout.dialog_blank_note_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast on return throws ClassCastException after all three
   * lookups succeed.
   */
  @NonNull
  public static DialogBlankNoteAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup, checked in
    // the order bcv_agree, tv_btn_disagree, wv_browser_view.
    missingId: {
      id = R.id.bcv_agree;
      BlankNoteCountdownView bcvAgree = rootView.findViewById(id);
      if (bcvAgree == null) {
        break missingId;
      }

      id = R.id.tv_btn_disagree;
      TextView tvBtnDisagree = rootView.findViewById(id);
      if (tvBtnDisagree == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = rootView.findViewById(id);
      if (wvBrowserView == null) {
        break missingId;
      }

      return new DialogBlankNoteAgreementBinding((CardView) rootView, bcvAgree, tvBtnDisagree,
          wvBrowserView);
    }
    // Names the failing lookup, e.g. "com.prisatec.jiuding:id/bcv_agree" when the countdown view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
