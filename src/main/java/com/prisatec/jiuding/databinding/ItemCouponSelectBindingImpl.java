/*
 * Binds a CouponModel into the selectable coupon item: checkbox state, expand icon, price text,
 * unit visibility and three text lines all come from the model. Construction maps 10 views, clears
 * their lookup tags and requests a full pass. setM registers the model at observed slot 0, sets
 * bit 0x1 and schedules a rebind. executeBindings takes and clears the flags under the lock and
 * writes the views when bit 0x1 or the full-refresh bit 0x4 is set.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.CouponInstructionModel;
import com.prisatec.jiuding.data.CouponModel;

public class ItemCouponSelectBindingImpl extends ItemCouponSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The guideline goes to slot 8 and the plain View to slot 9, both found by id; slots 0 to 7
    // come from binding tags.
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.view, 9);
  }

  /**
   * Bit 0x1 marks a coupon change, 0x2 an instruction-model change and 0x4 a full refresh; -1 sets
   * every bit until the constructor's invalidateAll replaces it with 4.
   */
  private long mDirtyFlags = -1;

  public ItemCouponSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: 0 is the root item layout, 1 to 5 the text views, 6 the triangle image, 7 the
    // checkbox, and 8 and 9 the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemCouponSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed-object slots: 0 for the coupon model and 1 for the instruction model. The root in
    // slot 0 is exposed as the public item field.
    super(bindingComponent, root, 2
        , (AppCompatCheckBox) bindings[7]
        , (Guideline) bindings[8]
        , (ShapeConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (View) bindings[9]
        );
    // Tags are cleared on every tag-mapped view, the root included, once the mapping no longer
    // needs them.
    this.appCompatCheckBox.setTag(null);
    this.item.setTag(null);
    this.ivSTriangle.setTag(null);
    this.tvCouponName.setTag(null);
    this.tvCouponQuota.setTag(null);
    this.tvCouponUnit.setTag(null);
    this.tvCouponUseRules.setTag(null);
    this.tvCouponValidity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 alone falls inside the 0x5 mask, since 4 & 5 = 4, so a full refresh rewrites every bound
      // view.
      mDirtyFlags = 4;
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
    // Id 2 routes to the coupon and id 1 to the instruction model; any other id returns false.
    if (2 == variableId) {
      setM((CouponModel) variable);
    }
    else if (1 == variableId) {
      setIm((CouponInstructionModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setM(@Nullable CouponModel M) {
    // Re-points the slot 0 listener at the new coupon, so its notifications reach onChangeM.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that property id 2 changed, then schedules the pass.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setIm(@Nullable CouponInstructionModel Im) {
    this.mIm = Im;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the coupon registered by setM, and slot 1 routes to the instruction-model
    // handler; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeM((CouponModel) object, fieldId);
      case 1 :
        return onChangeIm((CouponInstructionModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(CouponModel M, int fieldId) {
    // Only field id 0 marks the coupon dirty; other field ids return false and trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIm(CouponInstructionModel Im, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a change arriving mid-pass sets its bit again for
    // a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int tvCouponUnitUnitVisibility = 0;
    java.lang.String mBandTvCouponNameSubType = null;
    int mIntExpandIcon = 0;
    java.lang.String mBandTvCouponUseRulesLimit = null;
    com.prisatec.jiuding.data.CouponModel m = mM;
    java.lang.String mBandTvCouponValidityInvalidTime = null;
    java.lang.String mBandTvCouponQuotaFormatPrice = null;
    boolean mBooleanIsChecked = false;

    // 0x5 combines the coupon bit 0x1 with the full-refresh bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null coupon leaves the checkbox unchecked, the icon id at 0, visibility at 0 (VISIBLE)
        // and every string null. String.valueOf then renders each string as "null", and the
        // validity line becomes the prefix plus "null".
        if (m != null) {
          // read M.limit
          mBandTvCouponUseRulesLimit = m.getLimit();
          // read m.expandIcon
          mIntExpandIcon = m.getExpandIcon();
          // read m.isChecked
          mBooleanIsChecked = m.isChecked();
          // read m.unitVisibility()
        tvCouponUnitUnitVisibility = m.unitVisibility();
        // read m.formatPrice()
          mBandTvCouponQuotaFormatPrice = m.formatPrice();
        // read M.subType
        mBandTvCouponNameSubType = m.getSubType();
        // read M.invalidTime
        mBandTvCouponValidityInvalidTime = m.getInvalidTime();
        }

        // read String.valueOf(M.limit)
        mBandTvCouponUseRulesLimit = String.valueOf(mBandTvCouponUseRulesLimit);
        // read String.valueOf(m.formatPrice())
        mBandTvCouponQuotaFormatPrice = String.valueOf(mBandTvCouponQuotaFormatPrice);
        // read String.valueOf(M.subType)
        mBandTvCouponNameSubType = String.valueOf(mBandTvCouponNameSubType);
        // read ("有效期至："+M.invalidTime)
        mBandTvCouponValidityInvalidTime = ("有效期至："+mBandTvCouponValidityInvalidTime);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Writes the model's checked value on each pass; this method has no path that copies a
      // user's toggle back into the model.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.appCompatCheckBox, mBooleanIsChecked);
      // Passes the model's icon resource id, 0 when the coupon is null, to the imageRes extension.
      com.prisatec.jiuding.other.ExtensionsKt.imageRes(this.ivSTriangle, mIntExpandIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, mBandTvCouponNameSubType);
      // Quota text comes from formatPrice() here rather than from a raw quota getter.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponQuota, mBandTvCouponQuotaFormatPrice);
      this.tvCouponUnit.setVisibility(tvCouponUnitUnitVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponUseRules, mBandTvCouponUseRulesLimit);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponValidity, mBandTvCouponValidityInvalidTime);
    }
  }
}
