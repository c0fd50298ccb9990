/*
 * Renders one fuel order into its row. setM stores the OilGasOrderModel, registers it for change
 * callbacks and asks for a rebind. executeBindings reads ten values from it in one pass, formats
 * them into labelled strings and writes them to the views. Dirty state is a long guarded by
 * synchronizing on this: 0x1 comes from setM or a whole-object change, 0x2 from invalidateAll, and
 * either bit triggers a full refresh. The unpaid check sets the visibility of the cancel button
 * and the plain View at index 9 from the same value.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.data.OilGasOrderModel;
import com.prisatec.jiuding.other.ExtensionsKt;

public class ItemMyOilGasOrderBindingImpl extends ItemMyOilGasOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id and placed at indices 12 and 13. Indices 0 to 11 come from
        // binding tags, which gives the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_buy_number, 12);
        sViewsWithIds.put(R.id.stv_go_pay, 13);
    }

    private long mDirtyFlags = -1L;
    /**
     * Root CardView at index 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * Plain View at index 9 whose only binding is its visibility, driven by the unpaid check.
     */
    @NonNull
    private final View mboundView9;

    public ItemMyOilGasOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemMyOilGasOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match that view's tag or id mapping, or views would be attached to
        // the wrong fields. 1 is the single observable slot, used for m.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.hjq.shape.view.ShapeTextView) bindings[10]
                , (com.hjq.shape.view.ShapeTextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        this.ivStationCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.stvCancelOrder.setTag(null);
        this.tvActualPay.setTag(null);
        this.tvGasType.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvSavedAmount.setTag(null);
        this.tvStationName.setTag(null);
        setRootTag(root);
        // Schedules a first full pass. If that pass runs before setM, the views are filled from a
        // null m.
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
        // 2 is this binding's id for m. Other ids are left unconsumed and return false.
        if (2 == variableId) {
            setM((OilGasOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable OilGasOrderModel M) {
        // Moves the change listener in slot 0 from the old model to M, or simply drops it when M
        // is null.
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
                return onChangeM((OilGasOrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(OilGasOrderModel MOldValue, int fieldId) {
        // Only fieldId 0, data binding's all-properties id, marks the row dirty. Notifications for
        // one named property are ignored here.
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
            // Snapshot and reset happen under the lock, so changes that arrive mid-pass set new
            // bits and schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPaymentDate = null;
        java.lang.String stringValueOfMStationName = null;
        java.lang.String stringValueOfMPaymentType = null;
        java.lang.String stringValueOfMOilModel = null;
        java.lang.String mCopeMoney = null;
        java.lang.String stringValueOfMActuallyPaidMoney = null;
        java.lang.String stringValueOfMCreateTime = null;
        // mM is read once into a local, so every value in this pass comes from the same model.
        com.prisatec.jiuding.data.OilGasOrderModel m = mM;
        boolean mPayStatusUnpaid = false;
        java.lang.String stringValueOfMCopeMoney = null;
        java.lang.String mPaymentType = null;
        java.lang.String stringValueOfMTotalSaved = null;
        java.lang.String mActuallyPaidMoney = null;
        java.lang.String mStationImages = null;
        java.lang.String mPayStatus = null;
        java.lang.String mOilModel = null;
        java.lang.String stringValueOfMPaymentDate = null;
        java.lang.String mStationName = null;
        java.lang.String mCreateTime = null;
        java.lang.String mTotalSaved = null;
        java.lang.String actualPayText = null;
        java.lang.String payTimeText = null;
        java.lang.String orderTimeText = null;
        java.lang.String orderPriceText = null;
        java.lang.String savedAmountText = null;
        // Starts at 0, which equals View.VISIBLE, but it is applied only under the same dirty
        // check that assigns it a computed value.
        int unpaidVisibility = 0;

        // Both refresh causes lead to the same full recompute; there is no per-field partial
        // update.
        if ((dirtyFlags & 0x3L) != 0) {



                // All ten reads happen only when the model is non-null. Otherwise every source
                // string stays null.
                if (m != null) {
                    // read m.oilModel
                    mOilModel = m.getOilModel();
                    // read m.copeMoney
                    mCopeMoney = m.getCopeMoney();
                    // read m.totalSaved()
                    mTotalSaved = m.totalSaved();
                    // read m.createTime
                    mCreateTime = m.getCreateTime();
                    // read m.paymentDate
                    mPaymentDate = m.getPaymentDate();
                    // read m.actuallyPaidMoney
                    mActuallyPaidMoney = m.getActuallyPaidMoney();
                    // read m.paymentType
                    mPaymentType = m.getPaymentType();
                    // read m.stationImages
                    mStationImages = m.getStationImages();
                    // read m.payStatus
                    mPayStatus = m.getPayStatus();
                    // read m.stationName
                    mStationName = m.getStationName();
                }


                // read String.valueOf(m.oilModel)
                stringValueOfMOilModel = java.lang.String.valueOf(mOilModel);
                // read String.valueOf(m.copeMoney)
                stringValueOfMCopeMoney = java.lang.String.valueOf(mCopeMoney);
                // read String.valueOf(m.totalSaved())
                stringValueOfMTotalSaved = java.lang.String.valueOf(mTotalSaved);
                // read String.valueOf(m.createTime)
                stringValueOfMCreateTime = java.lang.String.valueOf(mCreateTime);
                // read String.valueOf(m.paymentDate)
                stringValueOfMPaymentDate = java.lang.String.valueOf(mPaymentDate);
                // read String.valueOf(m.actuallyPaidMoney)
                stringValueOfMActuallyPaidMoney = java.lang.String.valueOf(mActuallyPaidMoney);
                // read String.valueOf(m.paymentType)
                stringValueOfMPaymentType = java.lang.String.valueOf(mPaymentType);
                // read ("未支付").equals(m.payStatus)
                mPayStatusUnpaid = ("未支付").equals(mPayStatus);
                // read String.valueOf(m.stationName)
                stringValueOfMStationName = java.lang.String.valueOf(mStationName);
                if((dirtyFlags & 0x3L) != 0) {
                    if(mPayStatusUnpaid) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read ("￥") + (String.valueOf(m.copeMoney))
                orderPriceText = ("￥") + (stringValueOfMCopeMoney);
                // read ("已省 ￥") + (String.valueOf(m.totalSaved()))
                savedAmountText = ("已省 ￥") + (stringValueOfMTotalSaved);
                // read ("下单时间：") + (String.valueOf(m.createTime))
                orderTimeText = ("下单时间：") + (stringValueOfMCreateTime);
                // read ("支付时间：") + (String.valueOf(m.paymentDate))
                payTimeText = ("支付时间：") + (stringValueOfMPaymentDate);
                // read ("实付款 ￥") + (String.valueOf(m.actuallyPaidMoney))
                actualPayText = ("实付款 ￥") + (stringValueOfMActuallyPaidMoney);
                // read ("未支付").equals(m.payStatus) ? View.VISIBLE : View.GONE
                unpaidVisibility = ((mPayStatusUnpaid)) ? (View.VISIBLE) : (View.GONE);

        }

        // Example: copeMoney "30", totalSaved() "5" and payStatus "未支付" give "￥30" and "已省 ￥5",
        // and make both the cancel button and view 9 VISIBLE. Any other status, including null,
        // gives GONE. A null source shows as the text "null", because String.valueOf(Object)
        // returns that for null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The imageUrl1 extension receives the cover view and stationImages, which is null
            // whenever m is null.
            ExtensionsKt.imageUrl1(this.ivStationCover, mStationImages);
            this.mboundView9.setVisibility(unpaidVisibility);
            this.stvCancelOrder.setVisibility(unpaidVisibility);
            TextViewBindingAdapter.setText(this.tvActualPay, actualPayText);
            TextViewBindingAdapter.setText(this.tvGasType, stringValueOfMOilModel);
            TextViewBindingAdapter.setText(this.tvOrderPrice, orderPriceText);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTimeText);
            TextViewBindingAdapter.setText(this.tvPayTime, payTimeText);
            TextViewBindingAdapter.setText(this.tvPaymentMethod, stringValueOfMPaymentType);
            TextViewBindingAdapter.setText(this.tvSavedAmount, savedAmountText);
            TextViewBindingAdapter.setText(this.tvStationName, stringValueOfMStationName);
        }
    }
}
