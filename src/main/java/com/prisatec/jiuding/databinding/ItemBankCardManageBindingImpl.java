/*
 * Implements the bank card row binding. The constructor maps seven views, resets their tags and
 * schedules a first full bind. setM registers the new BankCardModel for change callbacks, marks it
 * dirty and requests a rebind. All shared state lives in mDirtyFlags, where bit 0x1 means the
 * model changed and 0x2 means every view must be redrawn. Change callbacks only set bits;
 * executeBindings later takes and clears them, reads logo, name and card number from the model,
 * and writes the logo image, bank name and masked card number.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBankCardManageBindingImpl extends ItemBankCardManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the line, edit and delete views to binding slots 4, 5 and 6. Slots 0–3
        // are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prisatec.jiuding.R.id.v_h_line, 4);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_edit_bank, 5);
        sViewsWithIds.put(com.prisatec.jiuding.R.id.tv_del_bank, 6);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemBankCardManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, and its indices must match the casts in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBankCardManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Tags on the root and the three model-bound views are reset to null once the views are
        // mapped. setRootTag then ties the root view back to this binding.
        this.mboundView0.setTag(null);
        this.tvBankLogo.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankNumber.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x2. The first
        // executeBindings pass therefore draws every view even before setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough, because 0x2 alone already passes the
                // 0x3 mask that gates every view update.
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
        // Only id 2 is handled, the same id setM announces through notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.BankCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.BankCardModel M) {
        // Registration slot 0 is the single local field declared by the constructor. onFieldChange
        // routes callbacks for slot 0 to onChangeM.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is reading and clearing
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.prisatec.jiuding.data.BankCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.prisatec.jiuding.data.BankCardModel object, int fieldId) {
        // Only field id 0 marks the model dirty. Any other field change returns false and causes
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
            // Flags are copied and reset under the lock. A change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMCardNumberLength = 0;
        com.prisatec.jiuding.data.BankCardModel m = mM;
        java.lang.String mMBankLogo = null;
        java.lang.String mMCardNumber = null;
        java.lang.String mMBankName = null;
        java.lang.String bankNameText = null;
        java.lang.String maskedCardNumber = null;
        boolean mMCardNumberLengthGt4 = false;

        // Either 0x1 or 0x2 forces a full recompute; with neither bit set, nothing below touches
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (m != null) {
                    // read m.cardNumber
                    mMCardNumber = m.getCardNumber();
                    // read m.bankLogo
                    mMBankLogo = m.getBankLogo();
                    // read m.bankName
                    mMBankName = m.getBankName();
                }

                    // read m.cardNumber.length()
                    mMCardNumberLength = mMCardNumber != null ? mMCardNumber.length() : 0;
                    // read String.valueOf(m.bankName)
                    bankNameText = String.valueOf(mMBankName);
                // read m.cardNumber.length() > 4
                mMCardNumberLengthGt4 = (mMCardNumberLength) > (4);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x4 exist only in this local copy and record which side of the length
                // test applies, for the start index below.
                if(mMCardNumberLengthGt4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // start index of the last four digits
        int lastFourStart = ((dirtyFlags & 0x8L) != 0) ? mMCardNumberLength - 4 : 0;
        // Example: "6222021234567890" has length 16, so 0x8 is set and lastFourStart is 12.
        if ((dirtyFlags & 0x3L) != 0) {
                int substringStart = mMCardNumberLengthGt4 ? lastFourStart : 0;
                java.lang.String lastFourDigits = null;
                if (mMCardNumber != null) {
                    // Continuing the example, substring(12, 16) yields "7890" and the text becomes
                    // "**** **** **** 7890". A 3-character number such as "123" is not longer than
                    // 4, so the start is 0 and all of "123" follows the stars.
                    lastFourDigits = mMCardNumber.substring(substringStart, mMCardNumberLength);
                }
                maskedCardNumber = "**** **** **** " + lastFourDigits;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.prisatec.jiuding.other.ExtensionsKt.imageUrl(this.tvBankLogo, mMBankLogo);
            // TextViewBindingAdapter.setText compares against the current text and skips unchanged
            // values, so repeated passes with the same model leave the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, bankNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankNumber, maskedCardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
