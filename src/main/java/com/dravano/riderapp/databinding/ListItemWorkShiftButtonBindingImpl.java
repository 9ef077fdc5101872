/*
 * Concrete binding for the work shift button row, whose root view is the checkbox itself.
 * mapBindings fills a one-slot array with no id table, and slot 0 becomes tvLabel. No values are
 * bound and no fields are observed, so the dirty flag only tracks whether a rebind is pending.
 * invalidateAll sets that flag and executeBindings clears it.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemWorkShiftButtonBindingImpl extends ListItemWorkShiftButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the only view bound is the root, which mapBindings places
        // in slot 0 without an id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemWorkShiftButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemWorkShiftButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        // tvLabel is the root here, so this clears the root's own tag before setRootTag stores
        // this binding on it.
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. The field starts as all ones, so the constructor's call also
                // lowers it to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings runs, because the
            // constructor leaves the flag at 0x1.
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
        synchronized(this) {
            // Resetting to 0 is all a rebind does, since no expressions write to the checkbox.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
