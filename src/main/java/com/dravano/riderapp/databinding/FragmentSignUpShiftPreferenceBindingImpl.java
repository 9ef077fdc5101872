/*
 * Concrete binding for the shift preference layout. The public constructor has mapBindings walk
 * the view tree into an 11-slot array, placing views by id through sViewsWithIds and the two
 * included shift-button bindings through sIncludes. Those slots then fill the superclass fields.
 * The layout has no expressions of its own, so the dirty flags only track the two nested bindings,
 * and invalidation, pending checks, lifecycle owner and execution are forwarded to them. Every
 * read and write of mDirtyFlags inside a method holds the lock on this.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;

public class FragmentSignUpShiftPreferenceBindingImpl extends FragmentSignUpShiftPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the view at slot 1, the two included list_item_work_shift_button layouts are
        // stored at slots 3 and 4, which become inRadio1 and inRadio2.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_work_shift_button", "list_item_work_shift_button"},
            new int[] {3, 4},
            new int[] {R.layout.list_item_work_shift_button,
                R.layout.list_item_work_shift_button});
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot: rv_shifts goes to slot 8 and rv_slot_type to slot 6,
        // matching the rvShifts, rvSlotType order of the superclass constructor.
        sViewsWithIds.put(R.id.toolbar_view, 2);
        sViewsWithIds.put(R.id.tv_label_looking_for, 5);
        sViewsWithIds.put(R.id.rv_slot_type, 6);
        sViewsWithIds.put(R.id.tv_label_shift_prefs, 7);
        sViewsWithIds.put(R.id.rv_shifts, 8);
        sViewsWithIds.put(R.id.tv_label_shift_flexible, 9);
        sViewsWithIds.put(R.id.sign_up, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSignUpShiftPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpShiftPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one observed field per nested shift-button binding, matching
        // cases 0 and 1 in onFieldChange; the toolbar slot holds a plain View, which is wrapped in
        // its own LayoutToolbarBinding.
        super(bindingComponent, root, 2
            , (com.dravano.riderapp.databinding.ListItemWorkShiftButtonBinding) bindings[3]
            , (com.dravano.riderapp.databinding.ListItemWorkShiftButtonBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , bindings[2] != null ? com.dravano.riderapp.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Marks the included bindings as contained in this one, so their rebinds are driven from
        // here.
        setContainedBinding(this.inRadio1);
        setContainedBinding(this.inRadio2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning it instead of or-ing replaces the
                // all-ones start value of the field.
                mDirtyFlags = 0x4L;
        }
        inRadio1.invalidateAll();
        inRadio2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the nested bindings are asked only after
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inRadio1.hasPendingBindings()) {
            return true;
        }
        if (inRadio2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inRadio1.setLifecycleOwner(lifecycleOwner);
        inRadio2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is inRadio2 and 1 is inRadio1, as the flag mapping below records; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInRadio2((com.dravano.riderapp.databinding.ListItemWorkShiftButtonBinding) object, fieldId);
            case 1 :
                return onChangeInRadio1((com.dravano.riderapp.databinding.ListItemWorkShiftButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInRadio2(com.dravano.riderapp.databinding.ListItemWorkShiftButtonBinding InRadio2, int fieldId) {
        // 0 is the id for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets the superclass schedule a rebind; for example, after
                    // executeBindings clears the flags, this change leaves 0x1 and
                    // hasPendingBindings reports true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInRadio1(com.dravano.riderapp.databinding.ListItemWorkShiftButtonBinding InRadio1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change reported while they
            // execute sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inRadio1);
        executeBindingsOn(inRadio2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inRadio2
        flag 1 (0x2L): inRadio1
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
