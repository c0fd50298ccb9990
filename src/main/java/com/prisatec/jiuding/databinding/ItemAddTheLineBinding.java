/*
 * Binds item_add_the_line, whose CardView root holds a TextView. bind looks up only the text view
 * by id. The CardView field sclItemId is the root itself, so it can never be the missing view, and
 * getRoot and sclItemId return the same object.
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

public final class ItemAddTheLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView sclItemId;

  @NonNull
  public final TextView tvAddTheLine;

  private ItemAddTheLineBinding(@NonNull CardView rootView, @NonNull CardView sclItemId,
      @NonNull TextView tvAddTheLine) {
    this.rootView = rootView;
    this.sclItemId = sclItemId;
    this.tvAddTheLine = tvAddTheLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTheLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTheLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params only; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_the_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTheLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, the thrown message can only ever name tv_add_the_line.
    missingId: {
      id = R.id.tv_add_the_line;
      TextView tvAddTheLine = rootView.findViewById(id);
      if (tvAddTheLine == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of findViewById, so this step can fail only with
      // ClassCastException, if the root is not a CardView.
      CardView sclItemId = (CardView) rootView;

      return new ItemAddTheLineBinding((CardView) rootView, sclItemId, tvAddTheLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
