/*
 * Concrete data binding for a list row layout with five views. The public constructor asks
 * mapBindings to fill a five-slot array: the root goes in slot 0 and the four ids in the static
 * table go in slots 1 to 4. Those views are then handed to the superclass. Nothing here writes
 * values into the views, so the dirty flag only records whether a rebind is pending. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reads it, and executeBindings clears it,
 * all under the instance lock.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

public class ListItemRiderJobTypeBindingImpl extends ListItemRiderJobTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is not listed; the
        // constructor passes it to the superclass as the root ConstraintLayout, which is why the
        // slot count given to mapBindings is 5 rather than 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_image, 1);
        sViewsWithIds.put(R.id.image_clock, 2);
        sViewsWithIds.put(R.id.tv_label_job_name, 3);
        sViewsWithIds.put(R.id.tv_label_hours, 4);
    }

    public ListItemRiderJobTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemRiderJobTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: 1, 0, 2, 4, 3. Slot
        // 4 (tv_label_hours) therefore comes before slot 3 (tv_label_job_name), and reordering
        // either list without the other would mis-cast or swap the labels.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tag the root carried before binding; setRootTag then attaches this binding
        // object to the root view.
        this.btnRoot.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call lowers it to 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending flag is reset; no view is updated because this binding has no
        // expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
