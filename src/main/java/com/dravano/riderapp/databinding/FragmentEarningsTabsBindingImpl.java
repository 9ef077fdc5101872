/*
 * Binds the earnings tabs layout by resolving a root ConstraintLayout, two included key-value
 * cards, a RecyclerView and a TextView into the base class fields, then keeping the two cards in
 * step. A three-bit dirty mask drives rebinding: 0x4 asks for the fixed card labels and the
 * primary color, while 0x1 and 0x2 record a change in totalSalary and fuelAllowance. invalidateAll
 * resets the mask to 0x4 and requests a rebind. executeBindings then clears the mask under the
 * lock, writes the labels only when 0x4 was set, and forwards to both cards.
 */
package com.dravano.riderapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.BR;
import com.dravano.riderapp.R;

public class FragmentEarningsTabsBindingImpl extends FragmentEarningsTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the included cards, and 3 and 4 are the two views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Per the constructor casts, slot 1 becomes totalSalary and slot 2 becomes fuelAllowance.
        sIncludes.setIncludes(0,
            new String[] {"layout_card_key_value", "layout_card_key_value"},
            new int[] {1, 2},
            new int[] {com.dravano.riderapp.R.layout.layout_card_key_value,
                com.dravano.riderapp.R.layout.layout_card_key_value});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-to-slot pairs must match the indexes the constructor reads: slot 3 becomes
        // tvAdjustment and slot 4 the RecyclerView.
        sViewsWithIds.put(com.dravano.riderapp.R.id.tvAdjustment, 3);
        sViewsWithIds.put(com.dravano.riderapp.R.id.recycler_view_earnings, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEarningsTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEarningsTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[2]
        // is fuelAllowance and bindings[1] is totalSalary.
        super(bindingComponent, root, 2
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the card's container, so the card's rebind requests go through this
        // binding.
        setContainedBinding(this.fuelAllowance);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.totalSalary);
        setRootTag(root);
        // Leaves the mask at 0x4, so the first pass applies the card labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any card-change bits; those bits are not needed because
                // the cards are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        totalSalary.invalidateAll();
        fuelAllowance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this mask or either card has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (totalSalary.hasPendingBindings()) {
            return true;
        }
        if (fuelAllowance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped, so nothing set here changes the view.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both cards, so they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        totalSalary.setLifecycleOwner(lifecycleOwner);
        fuelAllowance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is totalSalary and local field 1 is fuelAllowance; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalSalary((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
            case 1 :
                return onChangeFuelAllowance((com.dravano.riderapp.databinding.LayoutCardKeyValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalSalary(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding TotalSalary, int fieldId) {
        // Only BR._all dirties the card; a single-field change id returns false and schedules
        // nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelAllowance(com.dravano.riderapp.databinding.LayoutCardKeyValueBinding FuelAllowance, int fieldId) {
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
            // Taking and zeroing the mask together lets changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fuelAllowanceDescText = null;
        java.lang.String totalSalaryDescText = null;

        // Example: a pass after only fuelAllowance changed sees 0x2 and skips this block, so the
        // labels already written stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {


                // Each card gets its label string and the primary color for its number.
                fuelAllowanceDescText = getRoot().getContext().getString(R.string.title_fuel_allowance);

                fuelAllowance.setDescText(fuelAllowanceDescText);
                fuelAllowance.setTvNumberColor(R.color.colorPrimary);


                totalSalaryDescText = getRoot().getContext().getString(R.string.salary);

                totalSalary.setDescText(totalSalaryDescText);
                totalSalary.setTvNumberColor(R.color.colorPrimary);
        }
        // These calls run on every pass, so each card flushes its own pending bindings even when
        // this mask held no label work.
        executeBindingsOn(totalSalary);
        executeBindingsOn(fuelAllowance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalSalary
        flag 1 (0x2L): fuelAllowance
        flag 2 (0x4L): null
    flag mapping end*/
}
