/*
 * Implements the vehicle item binding: it maps the layout's views into the fields, keeps a bitmask
 * of pending changes, and in executeBindings copies the model's number, trailer length and type,
 * auth status, icon and checked state into the views. Changes arrive through setM (or setVariable
 * with id 2), through field-change callbacks from the registered model, and through invalidateAll;
 * each one sets dirty bits and then asks for a rebind. The mask is read and written under
 * synchronized(this), and executeBindings takes and clears it before any view work. The checkbox
 * also writes back: toggling it stores the new state on the current model through an inverse
 * listener.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.AuthVehicleModel;
import com.prisatec.jiuding.other.ExtensionsKt;

public class ItemManageVehicleBindingImpl extends ItemManageVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 7, 8 and 9 in the bindings
        // array; slot 0 holds the root and slots 1 to 6 the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vehicle_model_pic, 7);
        sViewsWithIds.put(R.id.tv_edit_vehicle, 8);
        sViewsWithIds.put(R.id.v_h_line, 9);
    }

    /**
     * Starting at -1 sets every bit, so the binding reports pending work at once; the
     * constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemManageVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each indexed view from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemManageVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, index 0, which setM uses for the
        // model.
        super(bindingComponent, root, 1, (CheckBox) bindings[5], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[2], (ShapeTextView) bindings[3], (TextView) bindings[1],
                (ShapeTextView) bindings[4], (View) bindings[9]);
        // initialize components
        this.cbDefaultVehicle.setTag(null);
        // Binding tags on the bound views were only needed to locate them during mapping, so they
        // are cleared here.
        this.item.setTag(null);
        this.tvDelVehicle.setTag(null);
        this.tvVehicleAuthStatus.setTag(null);
        this.tvVehicleLength.setTag(null);
        this.tvVehicleNumber.setTag(null);
        this.tvVehicleType.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // runs optional refresh binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so both a new model not yet pushed (0x1) and a full invalidate
            // (0x2) report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: the mask becomes 0x2, and the next pass runs both the
            // value block (mask 0x3) and the listener block (mask 0x2).
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 goes to setM; every other id returns false, telling the caller this layout has
            // no such variable.
            case 2 :
                setM((AuthVehicleModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable AuthVehicleModel M) {
        // Points observation slot 0 at the new model, so later onFieldChange calls with local id 0
        // concern this model.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            // Sets only 0x1, so a new model refreshes the view values without setting the checkbox
            // listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((AuthVehicleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(AuthVehicleModel androidxDatabindingViewDataBinding, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, and no rebind is
        // asked for.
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
            // Copying and then zeroing under the lock means changes that arrive during the view
            // updates set new bits and are handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMNumber = null;
        boolean mMChecked = false;
        java.lang.String mMTrailerType = null;
        java.lang.Integer mMAuthResIcon = null;
        java.lang.String mMAuthStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxMMAuthResIcon = 0;
        java.lang.String mMTrailerLength = null;
        int mMCheckedViewGoneViewVisible = 0;

        // The field is read once into a local, so the whole pass uses one model even if setM runs
        // at the same time.
        AuthVehicleModel mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null texts, unchecked, and a
                // null icon that safeUnbox turns into 0.
                if (mM != null) {
                    // read m.number
                    mMNumber = mM.getNumber();
                    // read m.checked
                    mMChecked = mM.getChecked();
                    // read m.trailerType
                    mMTrailerType = mM.getTrailerType();
                    // read m.authResIcon
                    mMAuthResIcon = mM.getAuthResIcon();
                    // read m.authStatus
                    mMAuthStatus = mM.getAuthStatus();
                    // read m.trailerLength
                    mMTrailerLength = mM.getTrailerLength();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.checked ? View.GONE : View.VISIBLE
                mMCheckedViewGoneViewVisible = ((mMChecked) ? (View.GONE) : (View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(m.authResIcon)
            androidxDatabindingViewDataBindingSafeUnboxMMAuthResIcon = ViewDataBinding.safeUnbox(mMAuthResIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbDefaultVehicle, mMChecked);
            // Example: when the model is checked, the delete view is set to GONE; when it is
            // unchecked or the model is null, it is VISIBLE.
            this.tvDelVehicle.setVisibility(mMCheckedViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvVehicleAuthStatus, mMAuthStatus);
            // drawableStartExt gets the unboxed icon id, so a null authResIcon reaches it as 0.
            ExtensionsKt.drawableStartExt(this.tvVehicleAuthStatus, androidxDatabindingViewDataBindingSafeUnboxMMAuthResIcon);
            TextViewBindingAdapter.setText(this.tvVehicleLength, mMTrailerLength);
            TextViewBindingAdapter.setText(this.tvVehicleNumber, mMNumber);
            TextViewBindingAdapter.setText(this.tvVehicleType, mMTrailerType);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on passes with 0x2 set, such as the first one after construction; no plain
            // change listener is set, and the inverse listener carries the checkbox state back to
            // the model.
            CompoundButtonBindingAdapter.setListeners(this.cbDefaultVehicle, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDefaultVehicleandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener cbDefaultVehicleandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called when the checkbox's checked state changes; it reads the new state from the view
        // and writes it to the current model.
        @Override
        public void onChange() {
            // Inverse of m.checked
            //         is m.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = cbDefaultVehicle.isChecked();
            // localize variables for thread safety
            // m
            AuthVehicleModel m = mM;
            // With no model set, toggling changes only the checkbox, and nothing is stored.
            if (m != null) {
                // m.setChecked((boolean) callbackArg_0)
                m.setChecked(callbackArg_0);
            }
        }
    };
}
