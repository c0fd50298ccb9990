/*
 * Fills the white-note row by copying the name of the bound DemoData into its single TextView.
 * Pending work is tracked as bits in mDirtyFlags: setM sets 0x1, invalidateAll sets 0x2, and
 * executeBindings reads and clears them under the instance lock before it touches any view. setM
 * and invalidateAll only record the change and call requestRebind, so the text itself changes only
 * when executeBindings runs.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWhiteNoteBindingImpl extends ItemWhiteNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWhiteNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root ConstraintLayout, and index 1 is the
        // TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWhiteNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags that were used to locate these views, now that direct references
        // are held.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag, so the first executeBindings writes the text even if setM is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the same id that setM passes to notifyPropertyChanged; any other id
        // returns false to tell the caller it was not handled here.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.item.DemoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.item.DemoData M) {
        this.mM = M;
        synchronized(this) {
            // The flag update is synchronized because executeBindings reads and resets the same
            // field under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 local fields), so there is
        // no change to react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        com.prisatec.jiuding.item.DemoData m = mM;

        // Mask 0x3 covers both bits: after a setM following the first bind, flags are 0x1, and 0x1
        // & 0x3 = 0x1 is non-zero, so the text is refreshed; with flags at 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null m leaves mName null, so the TextView receives null text rather than the
                // code throwing.
                if (m != null) {
                    // read m.name
                    mName = m.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
