/*
 * Binds a WhiteRecordModel, held as m, to a card list item by writing five of its string
 * properties into text views. setM, or setVariable with id 2, stores the model, registers for its
 * change notices and sets dirty bit 0. onFieldChange routes those notices to onChangeM, which sets
 * the same bit. executeBindings runs later through requestRebind: it takes and clears the dirty
 * bits under the object lock, reads the getters once, builds the prefixed strings and writes the
 * five views. invalidateAll and the all-ones starting value of the bits force that pass on the
 * first bind.
 */
package com.prisatec.jiuding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;

public class ItemUsedBlankNoteBindingImpl extends ItemUsedBlankNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an ID but no binding expression go to slots 6 to 9 of the ten-slot array
        // filled by mapBindings. Slots 0 to 5 hold the tagged views that receive text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_owner_name, 6);
        sViewsWithIds.put(R.id.v_h_line, 7);
        sViewsWithIds.put(R.id.iv_used_pic, 8);
        sViewsWithIds.put(R.id.rv_recycler, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemUsedBlankNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUsedBlankNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used by
        // updateRegistration in setM. The casts must follow the slot numbers used in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBlankNoteName.setTag(null);
        this.tvLineEndAddress.setTag(null);
        this.tvLineStartAddress.setTag(null);
        this.tvPayMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). executeBindings tests the mask 0x3, and 0x2 & 0x3 = 0x2
                // is nonzero, so all five views refresh even when m has not changed.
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
        // Id 2 is the one this binding uses for m, the same value passed to notifyPropertyChanged
        // in setM. Any other id returns false, which tells the caller that the variable is not
        // part of this layout.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.WhiteRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.WhiteRecordModel M) {
        // Registers M in observer slot 0 and drops any listener on the previous model. M's later
        // change notices then arrive at onFieldChange with localFieldId 0.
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
                return onChangeM((com.prisatec.jiuding.data.WhiteRecordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.prisatec.jiuding.data.WhiteRecordModel M, int fieldId) {
        // Only field id 0 marks m dirty and asks for a rebind. A notice carrying any other field
        // id returns false and leaves the views as they are.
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMVehicleNumber = null;
        java.lang.String mMPayMoney = null;
        java.lang.String mMCreateTime = null;
        java.lang.String javaLangStringTvLineEndAddressAndroidStringVehiclePlateNumberWithBlankMMVehicleNumber = null;
        java.lang.String mMPartnerName = null;
        com.prisatec.jiuding.data.WhiteRecordModel m = mM;
        java.lang.String mMWaybillNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null m the five fields stay null. The three concatenations below then
                // show the text null after their prefixes, and the other two views receive null.
                if (m != null) {
                    // read m.vehicleNumber
                    mMVehicleNumber = m.getVehicleNumber();
                    // read m.payMoney
                    mMPayMoney = m.getPayMoney();
                    // read m.createTime
                    mMCreateTime = m.getCreateTime();
                    // read m.partnerName
                    mMPartnerName = m.getPartnerName();
                    // read m.waybillNumber
                    mMWaybillNumber = m.getWaybillNumber();
                }


                // read @{mMVehicleNumber}
                javaLangStringTvLineEndAddressAndroidStringVehiclePlateNumberWithBlankMMVehicleNumber = tvLineEndAddress.getResources().getString(R.string.vehicle_plate_number_with_blank) + mMVehicleNumber;
                // read @{mM.createTime}
                mMCreateTime = "发放时间：" + mMCreateTime;
                // read @{mM.waybillNumber}
                mMWaybillNumber = "运单号：" + mMWaybillNumber;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlankNoteName, mMWaybillNumber);
            // tvLineEndAddress gets the plate-number string resource joined directly to the
            // vehicle number. tvLineStartAddress gets the partner name and tvPayMoney gets the pay
            // money, both without a prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineEndAddress, javaLangStringTvLineEndAddressAndroidStringVehiclePlateNumberWithBlankMMVehicleNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineStartAddress, mMPartnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, mMPayMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
