/*
 * Builds the weekly calendar binding by giving ViewDataBinding.mapBindings a table from view ids
 * to slot numbers. mapBindings walks the inflated hierarchy into a nine-slot array, and those
 * slots go to the superclass constructor. No variables or observed fields are bound here, so the
 * rebind cycle only sets and clears a dirty flag. Construction calls invalidateAll, which sets the
 * flag and requests a rebind, and executeBindings later clears it. Both steps synchronize on the
 * binding.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

public class LeaveCalendarWeekLayoutBindingImpl extends LeaveCalendarWeekLayoutBinding {

    /**
     * No included layouts, so this is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are assigned here; slot 0 is left for the root, which the constructor reads
        // as calendarHeader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monday, 1);
        sViewsWithIds.put(R.id.tuesday, 2);
        sViewsWithIds.put(R.id.wednesday, 3);
        sViewsWithIds.put(R.id.thursday, 4);
        sViewsWithIds.put(R.id.friday, 5);
        sViewsWithIds.put(R.id.saturday, 6);
        sViewsWithIds.put(R.id.sunday, 7);
        sViewsWithIds.put(R.id.flow, 8);
    }

    public LeaveCalendarWeekLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root slot plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LeaveCalendarWeekLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: friday is bindings[5],
        // monday bindings[1], tuesday bindings[2]. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears any tag on the root view before setRootTag records this binding on it.
        this.calendarHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings reports true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports every variableId as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing bindings only marks the binding up
            // to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
