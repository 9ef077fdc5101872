/*
 * Implements the custom input binding. It maps the layout's views into a fixed array of slots and
 * passes the right slots to the parent constructor. The layout has no variables or observed
 * fields, so the rebinding cycle only tracks a dirty flag. invalidateAll sets that flag and
 * schedules a rebind, hasPendingBindings reports whether the flag is set, and executeBindings
 * clears it without updating any view. All flag reads and writes are made while holding this
 * binding's lock.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

public class CustomInputViewBindingImpl extends CustomInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids use slots 1 to 4 and the array has 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_content, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.input_field, 3);
        sViewsWithIds.put(R.id.tv_error, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public CustomInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and puts each view whose id is listed here
        // into its slot, so the constructor below can index the array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in numeric order. The parent constructor expects cvContent,
        // inputField, tvError, tvHint, which are slots 1, 3, 4 and 2: input_field was given slot 3
        // and tv_error slot 4.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that the root carries from the layout after mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that the binding can later be found again from
        // the root.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first rebind; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run here; executeBindings clears the flag when it
        // runs.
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
        // The layout has no variables to store, so the value is ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag, since no view properties are bound. For example, the
            // flag is 1 after construction, and after this runs hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at first. Because this initializer runs before the constructor body, the
     * flag is nonzero from construction until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
