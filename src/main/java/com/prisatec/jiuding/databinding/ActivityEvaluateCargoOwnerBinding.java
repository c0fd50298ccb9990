/*
 * Holds typed references to the views of the activity_evaluate_cargo_owner layout: a submit
 * button, a remark field and four rating bars. Both inflate methods end in bind, and a caller that
 * already has the inflated root can call bind directly. bind looks up each view by ID in a fixed
 * order and builds an instance only when all six are found. If one is absent, it throws and names
 * the first ID that is missing. The fields are final and set once, so an instance keeps pointing
 * at the views it was bound from.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.SimpleRatingBar;
import com.prisatec.jiuding.R;

public final class ActivityEvaluateCargoOwnerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final SimpleRatingBar srbAttitudeScore;

  @NonNull
  public final SimpleRatingBar srbEfficiencyScore;

  @NonNull
  public final SimpleRatingBar srbSafeScore;

  @NonNull
  public final SimpleRatingBar srbSatisfiedScore;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private ActivityEvaluateCargoOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull AppCompatEditText etRemark,
      @NonNull SimpleRatingBar srbAttitudeScore, @NonNull SimpleRatingBar srbEfficiencyScore,
      @NonNull SimpleRatingBar srbSafeScore, @NonNull SimpleRatingBar srbSatisfiedScore) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.srbAttitudeScore = srbAttitudeScore;
    this.srbEfficiencyScore = srbEfficiencyScore;
    this.srbSafeScore = srbSafeScore;
    this.srbSatisfiedScore = srbSatisfiedScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateCargoOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateCargoOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a non-null parent is still used to build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_evaluate_cargo_owner, parent, false);
    // Attaching by hand needs a non-null parent; with attachToParent true and parent null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateCargoOwnerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found, and the lookups after it are skipped. For example, if btn_submit resolves but
    // et_remark does not, id is R.id.et_remark when control reaches the throw.
    missingId: {
      id = R.id.btn_submit;
      ShapeButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.srb_attitude_score;
      SimpleRatingBar srbAttitudeScore = rootView.findViewById(id);
      if (srbAttitudeScore == null) {
        break missingId;
      }

      id = R.id.srb_efficiency_score;
      SimpleRatingBar srbEfficiencyScore = rootView.findViewById(id);
      if (srbEfficiencyScore == null) {
        break missingId;
      }

      id = R.id.srb_safe_score;
      SimpleRatingBar srbSafeScore = rootView.findViewById(id);
      if (srbSafeScore == null) {
        break missingId;
      }

      id = R.id.srb_satisfied_score;
      SimpleRatingBar srbSatisfiedScore = rootView.findViewById(id);
      if (srbSatisfiedScore == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, otherwise ClassCastException.
      return new ActivityEvaluateCargoOwnerBinding((LinearLayout) rootView, btnSubmit, etRemark,
          srbAttitudeScore, srbEfficiencyScore, srbSafeScore, srbSatisfiedScore);
    }
    // Turns the numeric id into its package:type/entry resource name so the message shows a
    // readable name such as the et_remark entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
