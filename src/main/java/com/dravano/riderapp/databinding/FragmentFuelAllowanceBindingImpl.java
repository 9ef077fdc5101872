/*
 * Binds the fuel allowance screen, whose layout includes one date range selector and four
 * key-value card layouts inside two nested containers. The static tables tell mapBindings which of
 * twelve slots each included layout and each id-bearing view goes into. The constructor casts
 * those slots into the base class fields and registers the five included bindings as children. A
 * dirty-flag word records what must be redrawn: invalidateAll sets the style bit, child change
 * notices set one bit each, and executeBindings clears the word, applies the fixed card styles
 * when asked, then lets every child run its own pending bindings.
 */
package com.dravano.riderapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravano.riderapp.BR;

public class FragmentFuelAllowanceBindingImpl extends FragmentFuelAllowanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count passed to mapBindings: slot 0 is the root, 1 and 2 are
        // the two containers, 3 to 7 are the included layouts and 8 to 11 are the views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The container in slot 1 includes the date range selector into slot 3 and one card into
        // slot 4; the three arrays line up by position as tag name, target slot and layout
        // resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_date_range_selector", "layout_card_key_value"},
            new int[] {3, 4},
            new int[] {com.dravano.riderapp.R.layout.layout_date_range_selector,
                com.dravano.riderapp.R.layout.layout_card_key_value});
        // The container in slot 2 includes three copies of the same card layout, one each into
        // slots 5, 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_card_key_value", "layout_card_key_value", "layout_card_key_value"},
            new int[] {5, 6, 7},
            new int[] {com.dravano.riderapp.R.layout.layout_card_key_value,
                com.dravano.riderapp.R.layout.layout_card_key_value,
                com.dravano.riderapp.R.layout.layout_card_key_value});
        // Views that carry only an id, with no binding expression or include, are placed through
        // this id-to-slot map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.riderapp.R.id.label_details, 8);
        sViewsWithIds.put(com.dravano.riderapp.R.id.recycler_view_earnings, 9);
        sViewsWithIds.put(com.dravano.riderapp.R.id.empty_earnings_view, 10);
        sViewsWithIds.put(com.dravano.riderapp.R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFuelAllowanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a twelve-element array from the two
        // tables above; the private constructor then unpacks that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFuelAllowanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching ids 0
        // to 4 in onFieldChange; each cast must agree with the slot tables or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 5
            , (com.dravano.riderapp.databinding.LayoutDateRangeSelectorBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[6]
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[7]
            );
        // Clears the lookup tag that mapBindings relied on to find this container.
        this.detailsRiderStatus.setTag(null);
        // Marks each included binding as owned by this one, so a rebind a child requests is passed
        // up to this parent.
        setContainedBinding(this.dateRangeSelector);
        setContainedBinding(this.distanceView);
        setContainedBinding(this.earningsView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.ordersView);
        setContainedBinding(this.timeView);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the starting dirty state and schedules the first pass, which is where the card
        // styles are first applied.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with only the style bit 0x20 rather than OR-ing it in, then
     * invalidates all five children before asking for a single rebind; bits 0x1 to 0x10 are
     * dropped here because each child is redrawn through its own invalidateAll.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        dateRangeSelector.invalidateAll();
        earningsView.invalidateAll();
        ordersView.invalidateAll();
        distanceView.invalidateAll();
        timeView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding's own flags are non-zero or any of the five children
     * has pending work. The lock covers only the read of the local flags, and the first true
     * answer ends the checks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateRangeSelector.hasPendingBindings()) {
            return true;
        }
        if (earningsView.hasPendingBindings()) {
            return true;
        }
        if (ordersView.hasPendingBindings()) {
            return true;
        }
        if (distanceView.hasPendingBindings()) {
            return true;
        }
        if (timeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Hands the same owner to all five children, so each child is bound against the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateRangeSelector.setLifecycleOwner(lifecycleOwner);
        earningsView.setLifecycleOwner(lifecycleOwner);
        ordersView.setLifecycleOwner(lifecycleOwner);
        distanceView.setLifecycleOwner(lifecycleOwner);
        timeView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed field to the handler for its slot; ids 0 to 4 follow the
     * flag mapping at the end of the class, and any other id returns false, so no rebind is asked
     * for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDistanceView((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
            case 1 :
                return onChangeEarningsView((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
            case 2 :
                return onChangeOrdersView((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
            case 3 :
                return onChangeTimeView((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
            case 4 :
                return onChangeDateRangeSelector((com.dravano.riderapp.databinding.LayoutDateRangeSelectorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the distance card sets bit 0x1 and returns true,
     * which asks for a rebind; a single-property change returns false and is left to the card's
     * own binding.
     */
    private boolean onChangeDistanceView(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding DistanceView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the distance card, setting bit 0x2 for the earnings card.
     */
    private boolean onChangeEarningsView(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding EarningsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for the orders card.
     */
    private boolean onChangeOrdersView(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding OrdersView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8 for the time card.
     */
    private boolean onChangeTimeView(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding TimeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x10 for the date range selector.
     */
    private boolean onChangeDateRangeSelector(com.dravano.riderapp.databinding.LayoutDateRangeSelectorBinding DateRangeSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x20 is set only by invalidateAll, so these constant styles are applied on the first
        // pass and after a full invalidation, not when a child reports a change.
        if ((dirtyFlags & 0x20L) != 0) {

                // The distance, orders and time cards share margin_design_36, primaryTextColor and
                // text_size_card_detail; only the earnings card uses margin_design_12,
                // colorPrimary and text_size_fuel_cost.
                this.distanceView.setTvDescriptionTopMargin(com.dravano.riderapp.R.dimen.margin_design_36);
                this.distanceView.setTvNumberColor(com.dravano.riderapp.R.color.primaryTextColor);
                this.distanceView.setTvNumberSize(com.dravano.riderapp.R.dimen.text_size_card_detail);
                this.earningsView.setTvDescriptionTopMargin(com.dravano.riderapp.R.dimen.margin_design_12);
                this.earningsView.setTvNumberColor(com.dravano.riderapp.R.color.colorPrimary);
                this.earningsView.setTvNumberSize(com.dravano.riderapp.R.dimen.text_size_fuel_cost);
                this.ordersView.setTvDescriptionTopMargin(com.dravano.riderapp.R.dimen.margin_design_36);
                this.ordersView.setTvNumberColor(com.dravano.riderapp.R.color.primaryTextColor);
                this.ordersView.setTvNumberSize(com.dravano.riderapp.R.dimen.text_size_card_detail);
                this.timeView.setTvDescriptionTopMargin(com.dravano.riderapp.R.dimen.margin_design_36);
                this.timeView.setTvNumberColor(com.dravano.riderapp.R.color.primaryTextColor);
                this.timeView.setTvNumberSize(com.dravano.riderapp.R.dimen.text_size_card_detail);
        }
        // Each child runs its own pending bindings whatever bits were set here, so the style
        // values set above take effect in this same pass.
        executeBindingsOn(dateRangeSelector);
        executeBindingsOn(earningsView);
        executeBindingsOn(ordersView);
        executeBindingsOn(distanceView);
        executeBindingsOn(timeView);
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): distanceView
        flag 1 (0x2L): earningsView
        flag 2 (0x4L): ordersView
        flag 3 (0x8L): timeView
        flag 4 (0x10L): dateRangeSelector
        flag 5 (0x20L): null
    flag mapping end*/
}
