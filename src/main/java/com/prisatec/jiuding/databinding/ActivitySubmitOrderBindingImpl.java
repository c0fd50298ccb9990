/*
 * Binds the submit-order screen's layout through the data-binding library. A static table gives
 * each of 17 id-bearing views a slot in the array that mapBindings fills, and the constructor
 * hands those views to the superclass in its parameter order. The layout declares no variables and
 * no observable fields, so the only state is a dirty-flag word guarded by the instance lock.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it with nothing else to apply.
 */
package com.prisatec.jiuding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubmitOrderBindingImpl extends ActivitySubmitOrderBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run from 1 to 17 because slot
        // 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_payable, 1);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_drop_off_discount, 2);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.ctl_coupon_layout, 3);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_coupon, 4);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_actual_pay, 5);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.iv_wechat_pay, 6);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.cb_wechat_pay, 7);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.iv_alipay_pay, 8);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.cb_alipay_pay, 9);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.cl_ious_pay_layout, 10);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_label_ious_pay, 11);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_ious_limit, 12);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.cb_ious_pay, 13);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_label_gas_card_pay, 14);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_gas_card_limit, 15);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.cb_oil_gas_card_pay, 16);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_confirm_pay, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus the 17 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false. Each cast must line up with the superclass parameter order; for example
        // slot 9 (cb_alipay_pay) goes first, so editing the table above without this list would
        // hand the wrong views to the superclass.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step read from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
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
            // Reports every id as accepted without storing anything, since there are no variables
            // to set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
