/*
 * Binds the earnings detail subscreen layout by mapping a root ConstraintLayout, two included
 * key-value card bindings and six other views into the fields of the abstract binding, then
 * keeping the two cards in step with it. A three-bit dirty mask tracks pending work: bit 0x4 means
 * the fixed card labels and colors must be written, and bits 0x1 and 0x2 record that a card
 * reported a change. invalidateAll sets 0x4 and requests a rebind. executeBindings then takes the
 * mask under the lock, writes the labels only when 0x4 was set, and passes pending work on to both
 * cards on every pass.
 */
package com.dravano.riderapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.BR;
import com.dravano.riderapp.R;

public class FragmentEarningsDetailCommonSubscreenBindingImpl extends FragmentEarningsDetailCommonSubscreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: index 0 is the root, 1 and 2 are the included cards, and 3 to 8 are
        // the views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under the root (slot 0) and use the same card layout, so the two cards
        // differ only by the slot they land in.
        sIncludes.setIncludes(0,
            new String[] {"layout_card_key_value", "layout_card_key_value"},
            new int[] {1, 2},
            new int[] {com.dravano.riderapp.R.layout.layout_card_key_value,
                com.dravano.riderapp.R.layout.layout_card_key_value});
        // Each entry pairs a view id with the slot mapBindings stores that view in; these slots
        // must line up with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297752, 3);
        sViewsWithIds.put(com.dravano.riderapp.R.id.tvOvertimeHistory, 4);
        sViewsWithIds.put(2131297358, 5);
        sViewsWithIds.put(2131297732, 6);
        sViewsWithIds.put(2131297330, 7);
        sViewsWithIds.put(2131297273, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEarningsDetailCommonSubscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEarningsDetailCommonSubscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, one per card, and it matches
        // localFieldId cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[1]
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[2]
            , (com.torviren.paginationbar.PaginationBar) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Makes this binding the card's container, so the card's rebind requests are routed
        // through this binding.
        setContainedBinding(this.hoursSpent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once its view has been captured in slot 0.
        this.mboundView0.setTag(null);
        setContainedBinding(this.overtimeEarning);
        setRootTag(root);
        // Starting dirty ensures that the first executeBindings pass writes the card labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x4, the one bit that triggers label
                // writes; card-change bits are not needed because the cards are invalidated
                // directly below.
                mDirtyFlags = 0x4L;
        }
        // Both cards are invalidated too, so the next pass rewrites their own fields and not only
        // the labels set here.
        hoursSpent.invalidateAll();
        overtimeEarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this mask or either card has any, so a caller waiting on
        // this binding also waits for the cards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hoursSpent.hasPendingBindings()) {
            return true;
        }
        if (overtimeEarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored, so callers cannot change what this
        // binding shows.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both cards receive the same owner, so their observation follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        hoursSpent.setLifecycleOwner(lifecycleOwner);
        overtimeEarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields counted in the constructor; any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOvertimeEarning((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
            case 1 :
                return onChangeHoursSpent((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOvertimeEarning(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding OvertimeEarning, int fieldId) {
        // Only a whole-object change (BR._all) marks the card dirty; any narrower field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursSpent(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding HoursSpent, int fieldId) {
        // Bit 0x2 records a hoursSpent change; because label work needs 0x4, the resulting pass
        // only forwards to the cards.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hoursSpentDescText = null;
        java.lang.String overtimeEarningDescText = null;

        // Example: right after invalidateAll the mask is 0x4, so this block runs; a later pass
        // caused only by a card change has mask 0x1 or 0x2 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {


                // The hoursSpent card gets the total_penalties_amount label and overtimeEarning
                // gets penalties_count, and both show their number in red.
                hoursSpentDescText = getRoot().getContext().getString(R.string.total_penalties_amount);

                hoursSpent.setDescText(hoursSpentDescText);
                hoursSpent.setTvNumberColor(R.color.red);

                overtimeEarningDescText = getRoot().getContext().getString(R.string.penalties_count);

                overtimeEarning.setDescText(overtimeEarningDescText);
                overtimeEarning.setTvNumberColor(R.color.red);
        }
        // These calls run whatever the mask holds, so each card applies its own pending bindings
        // on every pass.
        executeBindingsOn(hoursSpent);
        executeBindingsOn(overtimeEarning);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overtimeEarning
        flag 1 (0x2L): hoursSpent
        flag 2 (0x4L): null
    flag mapping end*/
}
