/*
 * Fills the item_coupon_enabled_instruction row's two text views from a CouponInstructionModel:
 * the first shows a fixed prefix followed by the time, the second the from value. setM and
 * whole-object changes on the model set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock first, then rewrites both views when either bit was set. The
 * constructor's invalidateAll makes the first pass run before any model is set.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCouponEnabledInstructionBindingImpl extends ItemCouponEnabledInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings fills just three slots from the layout's tags: the root
        // at 0 and the two text views at 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCouponEnabledInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCouponEnabledInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            );
        this.item.setTag(null);
        // The base class has no public fields for the text views, so they are kept here and their
        // tags are cleared after lookup.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, forcing both views to be rewritten.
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
        // 2 is the id of variable m; other ids return false.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.CouponInstructionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.CouponInstructionModel M) {
        // Moves the listener at local field 0 to the new model, so its whole-object changes reach
        // onFieldChange.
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
                return onChangeM((com.prisatec.jiuding.data.CouponInstructionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.prisatec.jiuding.data.CouponInstructionModel M, int fieldId) {
        // Only field id 0 marks m dirty; other field ids return false and trigger nothing here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMTime = null;
        com.prisatec.jiuding.data.CouponInstructionModel m = mM;
        java.lang.String mMFrom = null;
        java.lang.String mMTimeJavaLangObjectNullMTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both reads are skipped; the time text becomes the prefix
                // followed by null, while mMFrom is passed to setText as null because it is not
                // run through String.valueOf.
                if (m != null) {
                    // read m.time
                    mMTime = m.getTime();
                    // read m.from
                    mMFrom = m.getFrom();
                }


                // read ("领取时间：")+ (m.time)
                mMTimeJavaLangObjectNullMTime = ("领取时间：") + (mMTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMTimeJavaLangObjectNullMTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMFrom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
