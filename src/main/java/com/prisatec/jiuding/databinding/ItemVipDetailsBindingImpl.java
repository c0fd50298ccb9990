/*
 * Fills the four text views of a VIP details row from an AccumulatedRecord. setM stores the
 * record, marks it dirty and asks for a rebind. executeBindings later takes and clears the dirty
 * bits under the object's lock, reads the record's fields, and writes three combined strings plus
 * the pay date into the views. mDirtyFlags is the state these steps share: bit 0 means the record
 * changed and bit 1 means a full refresh, and either one triggers the same update.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVipDetailsBindingImpl extends ItemVipDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings is given no included layouts and no extra id-only
        // views to fill.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVipDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings holds five views: index 0 is the root, and indexes 1 to 4 are
        // the text views passed to the parent constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: index 2 becomes tvPayableActualPay and
        // index 1 becomes tvSavedAmount. Passing zero local fields fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPayableActualPay.setTag(null);
        this.tvSavedAmount.setTag(null);
        this.tvStationNameType.setTag(null);
        this.tvTime.setTag(null);
        // After the view tags are cleared, the root is tagged for this binding. invalidateAll then
        // schedules a first fill of the views even before any record is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. Bit 1 alone is
                // enough because executeBindings tests the mask 0x3.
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
        // Any other id leaves the binding untouched and reports false. An object that is not an
        // AccumulatedRecord fails at the cast.
        boolean variableSet = true;
        // 2 is the id of the "m" variable
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.AccumulatedRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.AccumulatedRecord M) {
        this.mM = M;
        // Bit 0 is set under the same lock that executeBindings takes. The rebind request follows
        // the notification to observers of property 2.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setM arriving during the rest
        // of this pass sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisatec.jiuding.data.AccumulatedRecord m = mM;
        java.lang.String mCopeMoney = null;
        java.lang.String mActuallyPaidMoney = null;
        java.lang.String mMold = null;
        java.lang.String mPayDate = null;
        java.lang.String mStationName = null;
        java.lang.String payableActualPayText = null;
        java.lang.String savedAmountText = null;
        java.lang.String stationNameTypeText = null;

        // Either bit leads to the same full recomputation. With no bit set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                // When m is null every value stays null: concatenation turns it into the text
                // "null", and the saved amount, which parses both sums, needs m to be set.
                if (m != null) {
                    // read m.copeMoney
                    mCopeMoney = m.getCopeMoney();
                    // read m.actuallyPaidMoney
                    mActuallyPaidMoney = m.getActuallyPaidMoney();
                    // read m.mold
                    mMold = m.getMold();
                    // read m.payDate
                    mPayDate = m.getPayDate();
                    // read m.stationName
                    mStationName = m.getStationName();
                }

                // read ("应付 ") + (m.copeMoney) + ("实付 ") + (m.actuallyPaidMoney)
                payableActualPayText = ("应付 ") + (mCopeMoney) + ("实付 ") + (mActuallyPaidMoney);
                // read ("￥") + (m.copeMoney - m.actuallyPaidMoney)
                try {
                    // For example, copeMoney "100.00" and actuallyPaidMoney "88.50" give "￥11.50".
                    // The subtraction keeps the larger scale of the two, so no rounding takes
                    // place.
                    savedAmountText = ("￥") + (new java.math.BigDecimal(mCopeMoney).subtract(new java.math.BigDecimal(mActuallyPaidMoney)));
                } catch (java.lang.NullPointerException | java.lang.NumberFormatException e) {
                    // A missing or non-numeric sum leaves the saved amount empty.
                    savedAmountText = null;
                }
                // read (m.stationName) + (" ") + (m.mold)
                stationNameTypeText = (mStationName) + (" ") + (mMold);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayableActualPay, payableActualPayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavedAmount, savedAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationNameType, stationNameTypeText);
            // The pay date is shown exactly as the record stores it, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mPayDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
