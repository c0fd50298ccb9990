/*
 * Shows a FeedbackModel in three text views: creation time, submitted content, and the reply, with
 * a placeholder when the reply is empty. setM and invalidateAll only mark mDirtyFlags and request
 * a rebind. executeBindings reads and clears the flags and then pushes the text. The model is
 * never registered for observation: the local field count is 0 and onFieldChange always returns
 * false. Changes made inside a model object are therefore shown only after setM or invalidateAll
 * is called again.
 */
package com.prisatec.jiuding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFeedbackListBindingImpl extends ItemFeedbackListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills all four slots from the layout's bound
        // views.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ItemFeedbackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout at index 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every later check tests 0x3 and
                // treats 0x1 and 0x2 the same.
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setM((com.prisatec.jiuding.data.FeedbackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prisatec.jiuding.data.FeedbackModel Model) {
        // There is no updateRegistration call, so this binding ignores property-change
        // notifications from the model itself.
        this.mM = Model;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock means that an update arriving mid-bind
            // sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.prisatec.jiuding.data.FeedbackModel model = this.mM;
        java.lang.String modelGetCreateTime = null;
        boolean modelReplyContentIsEmpty = false;
        java.lang.String stringValueOfModelPutContent = null;
        java.lang.String modelGetReplyContent = null;
        java.lang.String stringValueOfModelReplyContentIsEmptyModelGetReplyContentStringValueOf3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, creation time and content become the string "null" through
                // valueOf, and the null reply yields the placeholder.
                if (model != null) {
                    modelGetCreateTime = model.getCreateTime();
                    modelGetReplyContent = model.getReplyContent();
                    stringValueOfModelPutContent = model.getPutContent();
                }


                modelGetCreateTime = java.lang.String.valueOf(modelGetCreateTime);
                // TextUtils.isEmpty is true for both null and "", so a missing reply and a blank
                // reply both show the placeholder.
                modelReplyContentIsEmpty = android.text.TextUtils.isEmpty(modelGetReplyContent);
                stringValueOfModelPutContent = java.lang.String.valueOf(stringValueOfModelPutContent);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelReplyContentIsEmpty) {
                            // Bits 0x8 and 0x4 are set only on the local copy, and no later check
                            // reads them; only the 0x3 bits decide what is updated.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // an empty reply shows the "not yet replied" placeholder
                    stringValueOfModelReplyContentIsEmptyModelGetReplyContentStringValueOf3 = java.lang.String.valueOf((modelReplyContentIsEmpty) ? "暂未回复" : modelGetReplyContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, modelGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, stringValueOfModelPutContent);
            // Example: the reply "OK" is shown as "OK", while a reply of "" or null shows the
            // placeholder text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, stringValueOfModelReplyContentIsEmptyModelGetReplyContentStringValueOf3);
        }
    }
}
