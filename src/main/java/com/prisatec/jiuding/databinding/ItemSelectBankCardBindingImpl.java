/*
 * Binds a BankListEntity to a bank card row: logo, bank name, masked card number, payee text and
 * the check box, with the check state written back to the entity. setM registers the entity for
 * change notifications, marks it dirty and requests a rebind. The data binding runtime later calls
 * executeBindings, which reads the entity's fields and pushes them to the views. mDirtyFlags is
 * shared between these paths and only touched under synchronized(this). Check box toggles travel
 * the other way through the inverse listener, which is installed only on a full rebind.
 */
package com.prisatec.jiuding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prisatec.jiuding.data.BankListEntity;
import com.prisatec.jiuding.other.ExtensionsKt;

public class ItemSelectBankCardBindingImpl extends ItemSelectBankCardBinding  {

    /**
     * Both tables are null, so mapBindings locates the six views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Writes the check box state back to m.checked
    private InverseBindingListener rbSelectionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = rbSelection.isChecked();
            BankListEntity m = mM;
            if (m != null) {
                m.setChecked(checked);
            }
        }
    };

    public ItemSelectBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 matches the single observable registration used by setM. Views arrive in
        // mapBindings index order: index 0 is the card and index 5 the check box.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used for lookup, so the views' tags hold no binding state;
        // the root keeps its tag through setRootTag.
        this.item.setTag(null);
        this.rbSelection.setTag(null);
        this.tvBankLogo.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankNumber.setTag(null);
        this.tvBankOwner.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings fills every
        // view and installs the listeners.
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
        // Only id 2, the same id setM reports through notifyPropertyChanged, is accepted. For any
        // other id the method returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.BankListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.BankListEntity M) {
        // Registers M in slot 0, which is why change events for it arrive in onFieldChange with
        // localFieldId 0.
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
                return onChangeM((com.prisatec.jiuding.data.BankListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.prisatec.jiuding.data.BankListEntity M, int fieldId) {
        // Only fieldId 0 marks m dirty and returns true. Any other property id is ignored, so no
        // rebind follows.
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
        // The flags are copied and cleared in one locked step; a change that arrives during
        // binding sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMCardHolder = null;
        com.prisatec.jiuding.data.BankListEntity m = mM;
        boolean mMIsChecked = false;
        java.lang.String stringValueOfMCardHolder = null;
        boolean mMCardNumberLength4 = false;
        java.lang.String stringValueOfMBankName = null;
        java.lang.String mMBankName = null;
        java.lang.String mMCardNumber = null;
        java.lang.String payeeText = null;
        java.lang.String mMBankLogo = null;
        int mMCardNumberLength = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.cardHolder
                    mMCardHolder = m.getCardHolder();
                    // read m.isChecked
                    mMIsChecked = m.isChecked();
                    // read m.cardNumber
                    mMCardNumber = m.getCardNumber();
                    // read m.bankLogo
                    mMBankLogo = m.getBankLogo();
                    // read m.bankName
                    mMBankName = m.getBankName();
                }


                // read String.valueOf(m.cardHolder)
                stringValueOfMCardHolder = java.lang.String.valueOf(mMCardHolder);
                // read String.valueOf(m.bankName)
                stringValueOfMBankName = java.lang.String.valueOf(mMBankName);
                // read m.cardNumber.length()
                mMCardNumberLength = mMCardNumber != null ? mMCardNumber.length() : 0;
                // read ("收款人 ") + (String.valueOf(m.cardHolder))
                payeeText = ("收款人 ") + (stringValueOfMCardHolder);
                // read m.cardNumber.length() > 4
                mMCardNumberLength4 = mMCardNumberLength > 4;
            if((dirtyFlags & 0x3L) != 0) {
                if(mMCardNumberLength4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String cardNumberText = null;
        // Bit 0x8 is set above exactly when the number is longer than 4. For "6222021234567890"
        // (length 16) the substring starts at 12 and the text becomes "**** ****7890". For "1234"
        // it starts at 0 and gives "**** ****1234".
        if ((dirtyFlags & 0x3L) != 0) {
                // longer card numbers show only their last four digits
                cardNumberText = ("**** ****") + (mMCardNumber != null
                        ? mMCardNumber.substring(mMCardNumberLength4 && (dirtyFlags & 0x8L) != 0 ? mMCardNumberLength - 4 : 0, mMCardNumberLength)
                        : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbSelection, mMIsChecked);
            ExtensionsKt.imageUrl(this.tvBankLogo, mMBankLogo);
            TextViewBindingAdapter.setText(this.tvBankName, stringValueOfMBankName);
            TextViewBindingAdapter.setText(this.tvBankNumber, cardNumberText);
            TextViewBindingAdapter.setText(this.tvBankOwner, payeeText);
        }
        // Only a full rebind (0x2) installs the listeners, so a plain change of m does not
        // reinstall them on each pass.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.rbSelection, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbSelectionandroidCheckedAttrChanged);
        }
    }
    /* dirty flags
        0x1L: m changed
        0x2L: full rebind, also installs the listeners
        0x4L: card number has at most 4 characters
        0x8L: card number has more than 4 characters
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
