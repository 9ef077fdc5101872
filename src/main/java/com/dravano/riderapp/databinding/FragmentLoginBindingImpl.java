/*
 * Concrete binding for fragment_login. The constructor maps the inflated tree into an array, hands
 * the typed views to FragmentLoginBinding, and marks everything dirty. No variables or observed
 * fields are handled, so executeBindings only clears mDirtyFlags.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 9 are filled from here and
     * slot 0 holds the root ScrollView, which is why mapBindings is asked for 10 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_change_base_url, 1);
        sparseIntArray.put(R.id.app_logo, 2);
        sparseIntArray.put(R.id.first_name_textview, 3);
        sparseIntArray.put(R.id.ci_phone_number_text, 4);
        sparseIntArray.put(R.id.pin_textview, 5);
        sparseIntArray.put(R.id.ci_pin_text, 6);
        sparseIntArray.put(R.id.login_button, 7);
        sparseIntArray.put(R.id.btn_forgot_pin, 8);
        sparseIntArray.put(R.id.btn_sign_up, 9);
    }

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match sViewsWithIds: app_logo is 2, so bindings[2] becomes appLogo.
        // Changing either side alone swaps views or makes a cast fail.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[1], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (EditText) bindings[4], (EditText) bindings[6], (TextView) bindings[3], (MaterialButton) bindings[7], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with a single pending flag and asks for a rebind, so
        // executeBindings runs later and clears it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock in every method here, so
        // changes made on one thread are seen on another.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
