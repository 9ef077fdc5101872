/*
 * Supplies the concrete binding for the forgot-PIN layout. A static table maps the three child
 * view ids to slots in a bindings array filled by mapBindings. The constructor passes those slots
 * to the abstract base and then calls invalidateAll. Rebinding is tracked by the mDirtyFlags bit
 * field: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. The layout binds no variables or observable fields, so those hooks
 * store nothing.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

public class FragmentForgotPinBindingImpl extends FragmentForgotPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: 1 for the toolbar, 2 for
        // the input and 3 for the button. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.ciPhoneNumber, 2);
        sViewsWithIds.put(R.id.button_next, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgotPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots, the root plus the three ids in sViewsWithIds,
        // and passes it on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 given as the local field count means no observable fields are tracked. The toolbar
        // slot is wrapped with LayoutToolbarBinding.bind only when it was found, otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.dravano.riderapp.view.widgets.CustomInputView) bindings[2]
            , (bindings[1] != null) ? com.dravano.riderapp.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first frame goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Access to mDirtyFlags is guarded by this object's lock, so each read and write is
        // consistent across threads.
        synchronized(this) {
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
        // No value is stored for any id, yet true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so executing bindings only clears the
            // flags that hasPendingBindings checks. The field starts with all bits set, but
            // invalidateAll in the constructor replaces that with 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
