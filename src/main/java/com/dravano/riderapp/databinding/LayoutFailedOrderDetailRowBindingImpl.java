/*
 * Concrete binding for the failed-order row that records which of its five string variables
 * changed in a bit mask and writes only those into their text views when executeBindings runs.
 * Each setter stores its value, sets its own bit under the object lock, notifies property
 * observers and requests a rebind. invalidateAll sets bit 0x20, which every update check in
 * executeBindings also tests, so it forces all five views to be written. The constructor collects
 * the root and five text views from the inflated hierarchy and clears their tags before the first
 * full invalidate.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.BR;

public class LayoutFailedOrderDetailRowBindingImpl extends LayoutFailedOrderDetailRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by plain id, so every view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFailedOrderDetailRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers the root at index 0 plus the five tagged text views at indexes 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFailedOrderDetailRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes follow the layout's tag numbering, not the parameter order: amount is
        // 4, date is 5, description is 2, order number is 1, reason is 3. A local field count of 0
        // means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The mask starts at all bits set, and invalidateAll below replaces it with just 0x20.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them.
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvReason.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 belongs to no variable. Each check in executeBindings includes it (for
                // example 0x21 for order number and 0x22 for amount), so after this call every
                // text view is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderNoText == variableId) {
            setOrderNoText((String) variable);
        }
        else if (BR.amountText == variableId) {
            setAmountText((String) variable);
        }
        else if (BR.vendorNameText == variableId) {
            setVendorNameText((String) variable);
        }
        else if (BR.reasonText == variableId) {
            setReasonText((String) variable);
        }
        else if (BR.dateText == variableId) {
            setDateText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderNoText(@Nullable String OrderNoText) {
        this.mOrderNoText = OrderNoText;
        synchronized(this) {
            // OR keeps any other bits that are still pending, so several setters called before one
            // binding pass are all applied in that pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the property first, then a rebind is scheduled. The view itself
        // changes only later, when executeBindings runs.
        notifyPropertyChanged(BR.orderNoText);
        super.requestRebind();
    }

    @Override
    public void setAmountText(@Nullable String AmountText) {
        this.mAmountText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amountText);
        super.requestRebind();
    }

    @Override
    public void setVendorNameText(@Nullable String VendorNameText) {
        this.mVendorNameText = VendorNameText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vendorNameText);
        super.requestRebind();
    }

    @Override
    public void setReasonText(@Nullable String ReasonText) {
        this.mReasonText = ReasonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reasonText);
        super.requestRebind();
    }

    @Override
    public void setDateText(@Nullable String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A setter that runs during this pass
            // sets its bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OrderNoText = mOrderNoText;
        java.lang.String AmountText = mAmountText;
        java.lang.String VendorNameText = mVendorNameText;
        java.lang.String ReasonText = mReasonText;
        java.lang.String DateText = mDateText;
        // Example: after only setOrderNoText the mask is 0x1. Since 0x1 & 0x21 is non-zero,
        // tvOrderNo is written, while 0x1 & 0x22 is zero, so tvAmount is skipped.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, OrderNoText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, AmountText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, DateText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, ReasonText);
        }
        // The vendor name bit 0x4 drives tvDescription, which is how the vendor name appears in
        // the row.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, VendorNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderNoText
        flag 1 (0x2L): amountText
        flag 2 (0x4L): vendorNameText
        flag 3 (0x8L): reasonText
        flag 4 (0x10L): dateText
        flag 5 (0x20L): null
    flag mapping end*/
}
