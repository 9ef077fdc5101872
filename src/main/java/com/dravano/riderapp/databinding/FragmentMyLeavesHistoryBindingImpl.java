/*
 * Binds the leaves-history screen through Android data binding. Three card layouts are included as
 * child bindings, the toolbar and list slots are wrapped as plain view bindings, and a barrier is
 * found by id. All change state lives in one dirty-flag word guarded by the object's monitor: bits
 * 0x1, 0x2 and 0x4 mark a change in the remaining, leaves and taken cards, and 0x8 marks a full
 * invalidation. Invalidation, pending checks, lifecycle owners and binding runs are each passed on
 * to the three cards in turn, so the cards follow every step the parent takes.
 */
package com.dravano.riderapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyLeavesHistoryBindingImpl extends FragmentMyLeavesHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings; slot 0 is the root, whose includes
        // fill slots 3, 4 and 5 with the three card layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_key_value", "layout_card_key_value", "layout_card_key_value"},
            new int[] {3, 4, 5},
            new int[] {com.dravano.riderapp.R.layout.layout_card_key_value, com.dravano.riderapp.R.layout.layout_card_key_value,
                com.dravano.riderapp.R.layout.layout_card_key_value});
        // Maps each id to its slot: the toolbar view goes to slot 1, the list to slot 2 and the
        // barrier to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.riderapp.R.id.toolbar_view, 1);
        sViewsWithIds.put(com.dravano.riderapp.R.id.in_leaves_list, 2);
        sViewsWithIds.put(com.dravano.riderapp.R.id.barrier, 6);
    }

    public FragmentMyLeavesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the view tree before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyLeavesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three cases in onFieldChange;
        // slots 1 and 2 hold plain views, so each is wrapped with its own bind call and left null
        // if that slot is empty.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[3]
            , (bindings[2] != null) ? com.dravano.riderapp.databinding.LayoutSimpleRecyclerBinding.bind((android.view.View) bindings[2]) : null
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[5]
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[4]
            , (bindings[1] != null) ? com.dravano.riderapp.databinding.LayoutToolbarLeavesHistoryBinding.bind((android.view.View) bindings[1]) : null
            );
        this.frameLayout.setTag(null);
        // Marks each card as contained in this binding, so the cards are bound as part of this
        // binding's passes.
        setContainedBinding(this.inLeaves);
        setContainedBinding(this.inRemaining);
        setContainedBinding(this.inTaken);
        setRootTag(root);
        // The field initializer has set every flag bit by now; invalidateAll narrows that to 0x8
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier change bits are replaced; 0x8 alone is
                // enough for hasPendingBindings to report work.
                mDirtyFlags = 0x8L;
        }
        inLeaves.invalidateAll();
        inTaken.invalidateAll();
        inRemaining.invalidateAll();
        // The rebind is requested last, after this binding and all three cards are marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each card in turn; the first true
            // ends the scan.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inLeaves.hasPendingBindings()) {
            return true;
        }
        if (inTaken.hasPendingBindings()) {
            return true;
        }
        if (inRemaining.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable branches: every id, known or not, returns true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each card gets the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        inLeaves.setLifecycleOwner(lifecycleOwner);
        inTaken.setLifecycleOwner(lifecycleOwner);
        inRemaining.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the card that changed: 0 remaining, 1 leaves, 2 taken; any other id
        // returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeInRemaining((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
            case 1 :
                return onChangeInLeaves((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
            case 2 :
                return onChangeInTaken((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means the whole included binding changed.
    private boolean onChangeInRemaining(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding InRemaining, int fieldId) {
        // Sets bit 0x1 and returns true to ask for a rebind; any other field id leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInLeaves(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding InLeaves, int fieldId) {
        // Example: a whole-card change on the leaves card arrives as fieldId 0, ORs in 0x2 and
        // returns true; fieldId 5 would return false with flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInTaken(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding InTaken, int fieldId) {
        // Same pattern for the taken card, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the cards run, so a change raised while they bind sets
            // fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Cards bind in the order leaves, taken, remaining.
        executeBindingsOn(inLeaves);
        executeBindingsOn(inTaken);
        executeBindingsOn(inRemaining);
    }
    /**
     * Field initializers run after the super constructor returns, so this all-ones value is in
     * place only from then until invalidateAll in the constructor replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
