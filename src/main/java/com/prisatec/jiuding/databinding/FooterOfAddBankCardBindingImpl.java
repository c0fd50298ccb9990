/*
 * Implements the add-bank-card footer binding: setM stores a Footer, observes it and marks it
 * dirty, and executeBindings later copies the Footer's title into tvFooterContent. mDirtyFlags is
 * the shared state, with bit 0x1 for a changed M and bit 0x2 for a full refresh, and each write
 * after construction is synchronized on the binding. A null Footer leaves the title null, so the
 * text view is cleared.
 */
package com.prisatec.jiuding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FooterOfAddBankCardBindingImpl extends FooterOfAddBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FooterOfAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views into an array whose slots 0 and 1 are cast
        // to the container and the text view below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FooterOfAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llGoAdd.setTag(null);
        this.tvFooterContent.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the text is filled even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the refresh bit; executeBindings
                // tests 0x3, so 0x2 alone still triggers a text update.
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
        // Any other variable id is ignored and reported back as false.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.Footer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.Footer Footer) {
        // Slot 0 matches localFieldId 0 in onFieldChange, so changes on this Footer are routed to
        // onChangeM.
        updateRegistration(0, Footer);
        this.mM = Footer;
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
                return onChangeM((com.prisatec.jiuding.data.Footer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.prisatec.jiuding.data.Footer M, int fieldId) {
        // Only field id 0 marks M dirty; any other field id returns false and leaves the flags
        // unchanged.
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
            // Flags are copied and cleared under the lock, so changes that arrive during this bind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mFooterTitle = null;
        com.prisatec.jiuding.data.Footer m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read M.title
                    mFooterTitle = m.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooterContent, mFooterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): M
        flag 1 (0x2L): null
    flag mapping end*/
}
