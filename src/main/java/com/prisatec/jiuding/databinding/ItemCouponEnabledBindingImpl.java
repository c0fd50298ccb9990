/*
 * Keeps the item_coupon_enabled row's texts, unit visibility and triangle icon in step with a
 * CouponModel, while also holding a CouponInstructionModel that no view reads. Bit 0x1 of
 * mDirtyFlags marks m, 0x2 marks im and 0x4 means refresh everything; setM and invalidateAll set
 * their bits and call requestRebind. executeBindings takes and clears the bits under the lock and
 * rewrites every bound view when the m or refresh bit was set. The constructor's invalidateAll
 * makes the first pass fill the views.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;

public class ItemCouponEnabledBindingImpl extends ItemCouponEnabledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 7 to 9 of the bindings array; the root and tagged views fill 0
        // to 6.
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tv_can_use, 9);
    }

    public ItemCouponEnabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, one for each index 0 to 9 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCouponEnabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for m and slot 1 for im, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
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
                // 0x4 is the refresh-everything bit here, because 0x2 belongs to im; 0x4 alone
                // passes the 0x5 test.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 routes to setM and 1 to setIm; any other id returns false.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.CouponModel) variable);
        }
        else if (1 == variableId) {
            setIm((com.prisatec.jiuding.data.CouponInstructionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIm(@Nullable com.prisatec.jiuding.data.CouponInstructionModel Im) {
        // Only stores the reference: it registers no listener, sets no dirty bit and requests no
        // rebind, so the views stay as they are.
        this.mIm = Im;
    }
    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.CouponModel M) {
        // Swaps the listener at local field 0 from the old model to M before storing it.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.prisatec.jiuding.data.CouponModel) object, fieldId);
            case 1 :
                return onChangeIm((com.prisatec.jiuding.data.CouponInstructionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.prisatec.jiuding.data.CouponModel M, int fieldId) {
        // Field id 0, the whole-object change, is the only one that marks m dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIm(com.prisatec.jiuding.data.CouponInstructionModel Im, int fieldId) {
        // Sets 0x2, which lies outside the 0x5 mask in executeBindings: flags of 0x2 give 0x2 &
        // 0x5 = 0, so the pass clears the bit and writes no view.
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
        synchronized(this) {
            // Copying and zeroing in one locked step lets a change made during the pass set a new
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMLimit = null;
        int mMExpandIcon = 0;
        int mMUnitVisibility = 0;
        java.lang.String mMSubType = null;
        java.lang.String mMQuota = null;
        com.prisatec.jiuding.data.CouponModel m = mM;
        java.lang.String mMInvalidTimeJavaLangObjectNullMInvalidTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model skips every getter, leaving the strings null and mMExpandIcon and
                // mMUnitVisibility at 0.
                if (m != null) {
                    // read m.limit
                    mMLimit = m.getLimit();
                    // read m.expandIcon
                    mMExpandIcon = m.getExpandIcon();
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
        // As in the disabled row, String.valueOf and the prefix concatenation turn null values
        // into the text null before they are shown.
        if ((dirtyFlags & 0x5L) != 0) {

            // ExtensionsKt.imageRes receives the icon value from getExpandIcon, or 0 when the
            // model is null.
            com.prisatec.jiuding.other.ExtensionsKt.imageRes(this.ivSTriangle, mMExpandIcon);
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
        flag 1 (0x2L): im
        flag 2 (0x4L): null
    flag mapping end*/
}
