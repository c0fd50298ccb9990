/*
 * Wires a CouponModel into the expired-item views. Construction maps the inflated tree into an
 * indexed array, stores typed references and marks everything dirty, so the first pass fills every
 * view. setM registers the model at observed slot 0, sets dirty bit 0x1 and schedules a rebind,
 * and onFieldChange sets the same bit again when the model reports a whole-object change.
 * executeBindings takes and clears the flags under the lock, reads the model once and writes text
 * and visibility to the views. The dirty flags are the state shared by the setter, the change
 * callback and the binding pass.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.CouponModel;

public class ItemCouponExpiredBindingImpl extends ItemCouponExpiredBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to array slots for views found by id rather than by binding tag: the guideline lands
   * in slot 6 and the status image in slot 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.iv_coupon_status, 7);
  }

  @NonNull
  private final ShapeConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a model change and 0x2 a full refresh; starting at -1 sets every bit, so
   * hasPendingBindings reports true until a pass runs.
   */
  private long mDirtyFlags = -1;

  public ItemCouponExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 8 slots: slot 0 is the root layout, slots 1 to 5 the bound text views, and
    // slots 6 and 7 the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCouponExpiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed objects, which is just the model slot. Slot order maps to fields
    // as 4 name, 2 quota, 1 unit, 3 rules and 5 validity.
    super(bindingComponent, root, 1
        , (Guideline) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    // Clears the lookup tags the mapping step relied on, now that the views are held by field.
    this.rootLayout.setTag(null);
    this.tvCouponName.setTag(null);
    this.tvCouponQuota.setTag(null);
    this.tvCouponUnit.setTag(null);
    this.tvCouponUseRules.setTag(null);
    this.tvCouponValidity.setTag(null);
    // Links this binding to its root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass writes every view even if setM is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning replaces any pending bits, but 2 on its own still passes the 0x3 mask in
      // executeBindings, since 2 & 3 = 2.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted and any other id returns false; a value of another type for
    // id 2 fails the cast with ClassCastException.
    if (2 == variableId) {
      setM((CouponModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable CouponModel M) {
    // Moves the change listener to this model at slot 0, so its later notifications reach
    // onFieldChange; null leaves the slot with no observed object.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property id 2 changed, before the rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeM((CouponModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(CouponModel M, int fieldId) {
    // Only field id 0 marks the model dirty; notifications for any other field id return false and
    // cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so a setM that lands during this pass sets the bit
    // again and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mBandTvCouponQuotaQuota = null;
    int tvCouponUnitUnitVisibility = 0;
    java.lang.String mBandTvCouponNameSubType = null;
    java.lang.String mBandTvCouponValidityInvalidTime = null;
    java.lang.String mBandTvCouponUseRulesLimit = null;
    com.prisatec.jiuding.data.CouponModel m = mM;

    // 0x3 covers both the model bit 0x1 and the full-refresh bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every string stays null and visibility stays 0, which is View.VISIBLE.
        // String.valueOf then turns each null into the text "null", and the validity line becomes
        // the fixed prefix followed by "null".
        if (m != null) {
          // read M.limit
          mBandTvCouponUseRulesLimit = m.getLimit();
          // read m.unitVisibility()
          tvCouponUnitUnitVisibility = m.unitVisibility();
        // read M.subType
        mBandTvCouponNameSubType = m.getSubType();
        // read M.quota
        mBandTvCouponQuotaQuota = m.getQuota();
        // read M.invalidTime
        mBandTvCouponValidityInvalidTime = m.getInvalidTime();
        }

        // read String.valueOf(M.limit)
        mBandTvCouponUseRulesLimit = String.valueOf(mBandTvCouponUseRulesLimit);
        // read String.valueOf(M.subType)
        mBandTvCouponNameSubType = String.valueOf(mBandTvCouponNameSubType);
        // read String.valueOf(M.quota)
        mBandTvCouponQuotaQuota = String.valueOf(mBandTvCouponQuotaQuota);
        // read ("有效期至："+M.invalidTime)
        mBandTvCouponValidityInvalidTime = ("有效期至："+mBandTvCouponValidityInvalidTime);
    }
    // Same mask as above, so views are written only on passes where the values were computed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, mBandTvCouponNameSubType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponQuota, mBandTvCouponQuotaQuota);
      // The int from unitVisibility() goes straight to setVisibility without any check.
      this.tvCouponUnit.setVisibility(tvCouponUnitUnitVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponUseRules, mBandTvCouponUseRulesLimit);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponValidity, mBandTvCouponValidityInvalidTime);
    }
  }
}
