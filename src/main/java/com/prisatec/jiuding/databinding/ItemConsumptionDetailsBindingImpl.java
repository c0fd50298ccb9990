/*
 * Fills a consumption row from a WhiteRecordModel. The image, station name, goods name,
 * specification text, order time, payable price, savings and coin-deduction amount all come from
 * the model; two text views are found by ID only and are never written here. setM and change
 * events from the observed model set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of the bits and clears them, reads every getter once, builds the prefixed
 * strings and writes all the views in one pass. The constructor calls invalidateAll, so the first
 * pass always runs.
 */
package com.prisatec.jiuding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisatec.jiuding.R;

public class ItemConsumptionDetailsBindingImpl extends ItemConsumptionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two IDs are mapped straight to slots 9 and 10, so mapBindings finds those views by
        // ID; they get no bound values and so no setTag call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_consume_number, 9);
        sViewsWithIds.put(R.id.tv_consume_paymethod, 10);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout boundRoot;
    // control flags
    private long mDirtyFlags = -1L;
    public ItemConsumptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 8 are the views that get values, and 9 and 10 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemConsumptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass parameters, e.g. slot 7 becomes
        // tvConsumeActualPay and slot 2 becomes tvConsumeName, which is not the order of the slot
        // numbers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on each view that gets a value.
        this.ivConsumeCover.setTag(null);
        this.boundRoot = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvConsumeActualPay.setTag(null);
        this.tvConsumeAttrName.setTag(null);
        this.tvConsumeName.setTag(null);
        this.tvConsumeOrderTime.setTag(null);
        this.tvConsumePrice.setTag(null);
        this.tvConsumeSavedMoney.setTag(null);
        this.tvConsumeSubName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that refreshes everything; it replaces the initial -1 and passes
                // the 0x3 mask in executeBindings on its own.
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
        // Only variable ID 2, which setM also sends through notifyPropertyChanged, is accepted;
        // any other ID returns false.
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
        // Moves observation in slot 0 to the new model, so that its change events reach onChangeM.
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
        // Only a change to the whole object (field ID 0) marks the row dirty; a change to a single
        // property returns false.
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
        // The flags are read and cleared atomically, so a change that arrives during this pass
        // sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMShouldPayMoney = null;
        java.lang.String mMAbsPayMoney = null;
        java.lang.String mMGoodsSpecifications = null;
        java.lang.String mMGoodsImg = null;
        java.lang.String mMSumDiscount = null;
        java.lang.String mMStationName = null;
        java.lang.String mMCreateTime = null;
        com.prisatec.jiuding.data.WhiteRecordModel m = mM;
        int mMShowAttr = 0;
        java.lang.String mMGoodsName = null;
        java.lang.String mShouldPayMoneyFormatMShouldPa = null;
        java.lang.String mAbsPayMoneyFormatMAbsPayMoney = null;
        java.lang.String mSumDiscountFormatMSumDisco = null;
        java.lang.String mGoodsSpecificationsCombineM = null;
        java.lang.String mCreateTimeFormatMCreateTime = null;
        java.lang.String stringValueOfMMStationName = null;

        // Either bit, the model bit 0x1 or the full-refresh bit 0x2, causes every view to be
        // rewritten; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model every value stays null and the visibility stays 0; the prefix
                // concatenations run outside this check, so each composed text then shows its
                // prefix followed by null.
                if (m != null) {
                    // read m.shouldPayMoney
                    mMShouldPayMoney = m.absShouldPayMoney();
                    // read m.absPayMoney
                    mMAbsPayMoney = m.absPayMoney();
                    // read m.goodsSpecifications
                    mMGoodsSpecifications = m.getGoodsSpecifications();
                    // read m.goodsImg
                    mMGoodsImg = m.getGoodsImg();
                    // read m.sumDiscount
                    mMSumDiscount = m.getSumDiscount();
                    // read m.stationName
                    mMStationName = m.getStationName();
                    // read m.createTime
                    mMCreateTime = m.getCreateTime();
                    // read m.showAttr
                    mMShowAttr = m.isShowAttr();
                    // read m.goodsName
                    mMGoodsName = m.getGoodsName();
                }


                // read ("应付 ¥") + (m.shouldPayMoney)
                mShouldPayMoneyFormatMShouldPa = "应付 ¥" + mMShouldPayMoney;
                // read ("驼铃币抵扣 ¥") + (m.absPayMoney)
                mAbsPayMoneyFormatMAbsPayMoney = "驼铃币抵扣 ¥" + mMAbsPayMoney;
                // read ("已省 ¥") + (m.sumDiscount)
                mSumDiscountFormatMSumDisco = "已省 ¥" + mMSumDiscount;
                // read ("规格：") + (m.goodsSpecifications)
                mGoodsSpecificationsCombineM = "规格：" + mMGoodsSpecifications;
                // read ("下单时间：") + (m.createTime)
                mCreateTimeFormatMCreateTime = "下单时间：" + mMCreateTime;
                // read String.valueOf(m.stationName)
                stringValueOfMMStationName = String.valueOf(mMStationName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view gets the raw image string, which can be null.
            com.prisatec.jiuding.other.ExtensionsKt.imageUrl(this.ivConsumeCover, mMGoodsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeActualPay, mAbsPayMoneyFormatMAbsPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeAttrName, mGoodsSpecificationsCombineM);
            // isShowAttr returns an int that is passed straight through as a visibility constant;
            // with no model it is 0, which is View.VISIBLE.
            this.tvConsumeAttrName.setVisibility(mMShowAttr);
            // String.valueOf turns a null station name into the text null; the name view shows the
            // station, and the sub-name view below shows the goods name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeName, stringValueOfMMStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeOrderTime, mCreateTimeFormatMCreateTime);
            // The price text is built from absShouldPayMoney(), e.g. a result of 12.50 gives
            // ¥12.50 after the fixed prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumePrice, mShouldPayMoneyFormatMShouldPa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeSavedMoney, mSumDiscountFormatMSumDisco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeSubName, mMGoodsName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
