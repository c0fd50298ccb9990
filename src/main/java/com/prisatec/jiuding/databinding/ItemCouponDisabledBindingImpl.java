/*
 * Keeps the item_coupon_disabled row's texts and unit visibility in step with a CouponModel. setM
 * and whole-object changes reported by the model set bit 0x1 of mDirtyFlags, invalidateAll sets
 * bit 0x2, and setM and invalidateAll call requestRebind. executeBindings then takes and clears
 * the bits under the object's lock and, if either bit was set, reads the model and writes each
 * bound view. The constructor ends with invalidateAll, so the first pass fills the views even
 * before any model is set.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;

public class ItemCouponDisabledBindingImpl extends ItemCouponDisabledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go to slots 6 to 8 of the bindings array;
        // slots 0 to 5 are filled from the tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tv_can_use, 8);
    }

    public ItemCouponDisabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCouponDisabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the model, watched at local field 0, is the only observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.item.setTag(null);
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
                // Assigns instead of ORing; 0x2 alone passes the 0x3 test in executeBindings, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of variable m; any other id returns false and changes nothing.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.CouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.CouponModel M) {
        // Moves the change listener from the previous model to M at local field 0, so later
        // changes inside M come back through onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 2 changed, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.prisatec.jiuding.data.CouponModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.prisatec.jiuding.data.CouponModel M, int fieldId) {
        // Only field id 0, the whole-object change, marks m dirty; a change to any single property
        // returns false and leaves the views as they are.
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
        synchronized(this) {
            // Reading and zeroing together means a change that arrives while views are being
            // written sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMLimit = null;
        int mMUnitVisibility = 0;
        java.lang.String mMSubType = null;
        java.lang.String mMQuota = null;
        com.prisatec.jiuding.data.CouponModel m = mM;
        java.lang.String mMInvalidTimeJavaLangObjectNullMInvalidTime = null;

        // 0x3 covers the m bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped: the strings stay null and the
                // visibility stays 0, which is View.VISIBLE.
                if (m != null) {
                    // read m.limit
                    mMLimit = m.getLimit();
                    // read m.unitVisibility
                    mMUnitVisibility = m.unitVisibility();
                    // read m.subType
                    mMSubType = m.getSubType();
                    // read m.quota
                    mMQuota = m.getQuota();
                    // read m.invalidTime
                    mMInvalidTimeJavaLangObjectNullMInvalidTime = m.getInvalidTime();
                }


                // read String.valueOf(m.limit)
                mMLimit = java.lang.String.valueOf(mMLimit);
                // read String.valueOf(m.subType)
                mMSubType = java.lang.String.valueOf(mMSubType);
                // read String.valueOf(m.quota)
                mMQuota = java.lang.String.valueOf(mMQuota);
                // read ("有效期至：") + (m.invalidTime)
                mMInvalidTimeJavaLangObjectNullMInvalidTime = ("有效期至：") + (mMInvalidTimeJavaLangObjectNullMInvalidTime);
        }
        // String.valueOf and the prefix concatenation above turn null into the text null, so a
        // null model shows null in the name, quota and rule views and the prefix followed by null
        // in the validity view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, mMSubType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponQuota, mMQuota);
            this.tvCouponUnit.setVisibility(mMUnitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponUseRules, mMLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponValidity, mMInvalidTimeJavaLangObjectNullMInvalidTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
