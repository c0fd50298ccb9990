/*
 * Binds a CouponModel to a used-coupon list item, filling four text views and the visibility of a
 * fifth. The constructor places the layout's views into an eight-slot array and triggers a first
 * full bind. setM, invalidateAll and model property changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and pushes the values. Bit
 * 0x1 marks a model change and 0x2 a full refresh, and every check tests 0x3, so either bit leads
 * to the same complete update.
 */
package com.prisatec.jiuding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prisatec.jiuding.R;

public class ItemCouponUsedBindingImpl extends ItemCouponUsedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are filled by looking up these ids; mapBindings fills the other slots of
        // the eight-entry array from the layout's bound views.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.iv_coupon_status, 7);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout boundView0;
    /**
     * All bits start set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ItemCouponUsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: index 0 is the root, 1 to 5 are the text views
        // passed to super, and 6 and 7 are the id-mapped guideline and status icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCouponUsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local field slots, matching the single slot 0 that
        // setM registers the model in.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.boundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves each view's tag
        // empty.
        this.boundView0.setTag(null);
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
                // Plain assignment replaces any pending 0x1 bit, which loses nothing because
                // executeBindings treats 0x1 and 0x2 the same way.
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
        // Id 2 is the only variable this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.CouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.CouponModel Model) {
        // Registering the model in slot 0 routes its later property changes to onFieldChange with
        // localFieldId 0, which is what keeps the item current without another setM call.
        updateRegistration(0, Model);
        this.mM = Model;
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
        }
        return false;
    }
    private boolean onChangeM(com.prisatec.jiuding.data.CouponModel M, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 counts as a change to the model; any other field id
                        // returns false and schedules no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mModelUnitVisibility = 0;
        com.prisatec.jiuding.data.CouponModel mM = this.mM;
        java.lang.String mModelGetLimit = null;
        java.lang.String mMValidity = null;
        java.lang.String mModelSubtypeText = null;
        java.lang.String mModelGetQuota = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model the getters are skipped. Limit and subtype then become the
                    // string "null", quota stays null, visibility stays 0 (VISIBLE), and the
                    // validity text becomes the prefix followed by "null".
                    if (mM != null) {
                        mModelGetLimit = mM.getLimit();
                        mModelUnitVisibility = mM.unitVisibility();
                        mModelSubtypeText = mM.getSubType();
                        mModelGetQuota = mM.getQuota();
                        mMValidity = mM.getInvalidTime();
                    }


                    mModelGetLimit = java.lang.String.valueOf(mModelGetLimit);
                    mModelSubtypeText = java.lang.String.valueOf(mModelSubtypeText);
                    mMValidity = ("有效期至：") + (mMValidity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, mModelSubtypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponQuota, mModelGetQuota);
            // The int from unitVisibility goes straight to setVisibility, so it must be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.tvCouponUnit.setVisibility(mModelUnitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponUseRules, mModelGetLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponValidity, mMValidity);
        }
    }
}
