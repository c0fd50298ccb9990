/*
 * Binds a GoodsPreferModel to the preference-name TextView of item_preference_goods. setM stores
 * the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later reads and clears these flags under the instance lock and writes the
 * model's name into the TextView when either bit is set. The dirty-flag field is the only state
 * shared between the setter and the binding pass, which is why each access to it is synchronized.
 */
package com.prisatec.jiuding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPreferenceGoodsBindingImpl extends ItemPreferenceGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPreferenceGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the layout, the root at index 0 and the TextView
        // at index 1, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPreferenceGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the views are cleared once they are mapped, and the root is
        // tagged with this binding so it can be found again from the view.
        this.rootLayout.setTag(null);
        this.tvPreferenceName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the text is written even if setM is never called.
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
        // Only variable id 2 is handled; any other id leaves the binding untouched and returns
        // false so the caller can tell.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.GoodsPreferModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.GoodsPreferModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the property changed before the rebind is scheduled; the text itself
        // changes later, in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a change
        // notification never triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setM arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMPreferenceName = null;
        com.prisatec.jiuding.data.GoodsPreferModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    androidXDatabindingViewDataBindingSafeUnboxMPreferenceName = m.getName();
                }


                // String.valueOf turns a null model or a null name into the text "null"; for
                // example, right after construction with no model set, the view shows null.
                androidXDatabindingViewDataBindingSafeUnboxMPreferenceName = java.lang.String.valueOf(androidXDatabindingViewDataBindingSafeUnboxMPreferenceName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreferenceName, androidXDatabindingViewDataBindingSafeUnboxMPreferenceName);
        }
    }
    // Bit 0x1: the model changed; all bits set: everything needs binding.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
