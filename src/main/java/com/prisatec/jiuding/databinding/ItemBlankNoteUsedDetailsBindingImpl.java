/*
 * Keeps two text views showing the amount and time of a BlankNoteUsedDetailsModel. setM, and
 * change events from the model it observes, set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them. If either relevant bit is
 * set, it reads the model's getters and writes both texts. The constructor calls invalidateAll, so
 * the first pass runs even before any model is set.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBlankNoteUsedDetailsBindingImpl extends ItemBlankNoteUsedDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // control flags
    private long mDirtyFlags = -1L;
    public ItemBlankNoteUsedDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: by the casts below, slot 0 is the root, slot 1 the
        // time text and slot 2 the amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBlankNoteUsedDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observable slot, 0, used by updateRegistration in
        // setM.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.boundRoot.setTag(null);
        this.tvUsedAmount.setTag(null);
        this.tvUsedTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that refreshes everything; it replaces the initial -1 and on its
                // own is enough to pass the 0x3 mask in executeBindings.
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
        // 2 is the variable ID for m, the same ID setM sends through notifyPropertyChanged; any
        // other ID returns false and changes nothing.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.BlankNoteUsedDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.BlankNoteUsedDetailsModel M) {
        // Moves observation in slot 0 from the old model to M, so that later changes to M come
        // back through onFieldChange with localFieldId 0.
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
                return onChangeM((com.prisatec.jiuding.data.BlankNoteUsedDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.prisatec.jiuding.data.BlankNoteUsedDetailsModel M, int fieldId) {
        // Field ID 0 signals a change to the whole object; a change to any single property returns
        // false and marks nothing dirty.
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
        // The flags are read and cleared under the lock, so a setM that arrives while the texts
        // are written sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTime = null;
        java.lang.String mAmount = null;
        com.prisatec.jiuding.data.BlankNoteUsedDetailsModel m = mM;

        // Example: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and with no
        // model both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.time
                    mTime = m.getTime();
                    // read m.amount
                    mAmount = m.getAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedAmount, mAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedTime, mTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
