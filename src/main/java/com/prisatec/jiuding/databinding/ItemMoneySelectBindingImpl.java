/*
 * Keeps the money-select item's views in step with its Recharge. setM registers the object for
 * change callbacks, marks it dirty and asks for a rebind. executeBindings later reads price,
 * discount and checked once and writes them to the views. A long of dirty bits, guarded by
 * synchronizing on this, links the two: 0x1 means m or m as a whole changed, and 0x2 means a full
 * refresh.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.data.Recharge;

public class ItemMoneySelectBindingImpl extends ItemMoneySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMoneySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views are collected by binding tag: root at index 0, amount text at 1, giving
        // text at 2. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMoneySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.item.setTag(null);
        this.tvMoneyAmount.setTag(null);
        this.tvMoneyGiving.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding answers to for m. Any other id returns false, so the caller
        // knows the value was not consumed.
        if (2 == variableId) {
            setM((Recharge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable Recharge M) {
        // Slot 0 moves the change listener from the previous Recharge to M, or drops it when M is
        // null.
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
                return onChangeM((Recharge) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(Recharge MOldValue, int fieldId) {
        // fieldId 0 is data binding's all-properties id. A notification about a single named
        // property returns false and leaves the item clean.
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
            // Takes and clears the flags in one locked step. A change arriving during the view
            // updates then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double mPrice = null;
        double mDiscountJavaLangDouble = 0.0;
        java.lang.String stringValueOfMPrice = null;
        java.lang.Double mDiscount = null;
        java.lang.String mPrice1 = null;
        java.lang.String stringValueOfMDiscount = null;
        java.lang.String stringValueOfMPrice1 = null;
        double mPriceJavaLangDouble = 0.0;
        boolean mChecked = false;
        com.prisatec.jiuding.data.Recharge m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With m null the locals keep their defaults: checked is false, and both amounts
                // unbox to 0.0.
                if (m != null) {
                    // read m.discount
                    mDiscount = m.getDiscount();
                    // read m.price
                    mPrice = m.getPrice();
                    // read m.checked
                    mChecked = m.getChecked();
                }


                // read safeUnbox(m.discount)
                mDiscountJavaLangDouble = androidx.databinding.ViewDataBinding.safeUnbox(mDiscount);
                // read safeUnbox(m.price)
                mPriceJavaLangDouble = androidx.databinding.ViewDataBinding.safeUnbox(mPrice);


                // read String.valueOf(safeUnbox(m.discount))
                stringValueOfMDiscount = java.lang.String.valueOf(mDiscountJavaLangDouble);
                // read String.valueOf(safeUnbox(m.price))
                stringValueOfMPrice = java.lang.String.valueOf(mPriceJavaLangDouble);


                // read ("赠送") + (String.valueOf(m.discount))
                mPrice1 = ("赠送") + (stringValueOfMDiscount);
                // read (String.valueOf(m.price)) + ("元")
                stringValueOfMPrice1 = (stringValueOfMPrice) + ("元");

        }

        // Example: price 100.0, discount 10.0 and checked true put "100.0元" in the amount text and
        // "赠送10.0" in the giving text, and mark all three views selected. A whole price still
        // prints ".0" because String.valueOf formats a double.
        if ((dirtyFlags & 0x3L) != 0) {

            this.item.setSelected(mChecked);
            this.tvMoneyAmount.setSelected(mChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyAmount, stringValueOfMPrice1);
            this.tvMoneyGiving.setSelected(mChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyGiving, mPrice1);
        }
    }
}
