/*
 * Concrete binding for the unused blank-note item that fills five text views from a
 * WhiteRecordModel. setM and model change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the model's fields, and
 * pushes the text to the views. Changes only have effect after executeBindings runs, and all
 * access to mDirtyFlags is synchronized on this object.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.WhiteRecordModel;

public class ItemUnusedBlankNoteBindingImpl extends ItemUnusedBlankNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and stored in the listed slots of the
        // bindings array (6, 7 and 8). Slots 0 to 5 are filled by mapBindings from the tagged
        // views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_owner_name, 6);
        sViewsWithIds.put(R.id.v_h_line, 7);
        sViewsWithIds.put(R.id.iv_used_pic, 8);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    /**
     * All bits are set only until the constructor reaches invalidateAll, which replaces the value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemUnusedBlankNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, matching the highest slot index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUnusedBlankNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the model one observable slot, slot 0. The array
        // indices map to the base-class fields, so tvBlankNoteName is slot 1, tvLineStartAddress
        // slot 2, tvLineEndAddress slot 3 and tvPayMoney slot 4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Tags on the bound views are cleared after mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBlankNoteName.setTag(null);
        this.tvLineEndAddress.setTag(null);
        this.tvLineStartAddress.setTag(null);
        this.tvPayMoney.setTag(null);
        setRootTag(root);
        // invalidateAll forces the first executeBindings to write every view even before setM is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags. Any bit set earlier is dropped, but
                // 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Variable id 2 is the only one this layout accepts. It is the same id passed to
        // notifyPropertyChanged in setM. Any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setM((WhiteRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable WhiteRecordModel M) {
        // updateRegistration moves the observable slot 0 to the new model, so that later property
        // changes on it reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of the binding itself that variable 2 has changed, before the views
        // are rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((WhiteRecordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(WhiteRecordModel M, int fieldId) {
        // Only field id 0 marks the model dirty. Any other property id returns false and triggers
        // no rebind.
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
            // The flags are taken and cleared inside the lock, so a setM that arrives during
            // binding sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMVehicleNumber = null;
        java.lang.String mMGetCreateTime = null;
        java.lang.String concatMMVehicleNumber = null;
        java.lang.String concatMMGetCreateTime = null;
        java.lang.String mMPartnerName = null;
        com.prisatec.jiuding.data.WhiteRecordModel m = mM;
        java.lang.String mMWaybillNumber = null;
        java.lang.String concatMMWaybillNumber = null;
        java.lang.String mMAbsPayMoney = null;

        // The 0x3 mask covers both the "m changed" bit and the "invalidate all" bit, so either one
        // recomputes all five texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every getter result stays null. Java string concatenation
                // then yields each prefix followed by "null", while the partner name and pay money
                // are passed to setText as null. For example, a vehicle number of "A123" produces
                // the vehicle-number prefix followed by "A123".
                if (m != null) {
                    // read m.vehicleNumber
                    mMVehicleNumber = m.getVehicleNumber();
                    // read m.CreateTime
                    mMGetCreateTime = m.getCreateTime();
                    // read m.partnerName
                    mMPartnerName = m.getPartnerName();
                    // read m.absPayMoney
                    mMAbsPayMoney = m.absPayMoney();
                    // read m.waybillNumber
                    mMWaybillNumber = m.getWaybillNumber();
                }


                // read ("车牌号：") + (m.vehicleNumber)
                concatMMVehicleNumber = ("车牌号：") + (mMVehicleNumber);
                // read ("过期时间 ") + (m.CreateTime)
                concatMMGetCreateTime = ("过期时间 ") + (mMGetCreateTime);
                // read ("运单号：") + (m.waybillNumber)
                concatMMWaybillNumber = ("运单号：") + (mMWaybillNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping goes by value rather than by view name: mboundView5 gets the create-time
            // text, tvBlankNoteName the waybill text, tvLineEndAddress the vehicle text,
            // tvLineStartAddress the partner name and tvPayMoney the absPayMoney result.
            // tvOwnerName and ivUsedPic are not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, concatMMGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlankNoteName, concatMMWaybillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineEndAddress, concatMMVehicleNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineStartAddress, mMPartnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, mMAbsPayMoney);
        }
    }
    /* dirty flags
        0x1L: m changed
        0x2L: invalidate all
    */
}
