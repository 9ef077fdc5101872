/*
 * Concrete binding for the date range selector. mapBindings collects the root and four text-input
 * views into an array, and the constructor passes the four up to the parent. A single dirty-flag
 * field tracks pending work. No binding variables or observed fields are handled, so
 * executeBindings only clears the flags that invalidateAll sets. Reads and writes of mDirtyFlags
 * are synchronized on the instance.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LayoutDateRangeSelectorBindingImpl extends LayoutDateRangeSelectorBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child ID to its slot in the bindings array. Slot 0 holds the root, which is
        // read below as boundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_date_input_layout, 1);
        sViewsWithIds.put(R.id.start_date_text_input, 2);
        sViewsWithIds.put(R.id.end_date_input_layout, 3);
        sViewsWithIds.put(R.id.end_date_text_input, 4);
    }
    // views
    @NonNull
    private final LinearLayout boundView0;

    public LayoutDateRangeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus one for each entry in sViewsWithIds. The count must cover the
        // highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDateRangeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold the end-date pair and slots 1 and 2 the start-date pair, matching the
        // parent's parameter order. The local field count is 0.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.boundView0 = (LinearLayout) bindings[0];
        // The root's XML tag is cleared before setRootTag stores this binding on the view, where
        // DataBindingUtil.getBinding can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since no code here sets or tests any other.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports it as set without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
