/*
 * Implements the row's bindings in two stages. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings later copies only the dirty values into the
 * four views. The constructor maps the five views of the layout into an array, assigns them, and
 * calls invalidateAll so the first pass updates every view. mDirtyFlags is the state shared
 * between setters and the binding pass, and every read or write of it happens under a lock on the
 * instance.
 */
package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravano.riderapp.binding.DataBindingUtils;
import com.google.android.material.textview.MaterialTextView;

public class LayoutOvertimeEarningsDetailRowBindingImpl extends LayoutOvertimeEarningsDetailRowBinding  {

    /**
     * Both are null: the layout has no included layouts recorded here and no extra views recorded
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills five slots: 0 is the root, 1 tvDate, 2 tvDescription, 3 tvAmount and 4
     * ivDetails, matching the casts in the private constructor.
     */
    public LayoutOvertimeEarningsDetailRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOvertimeEarningsDetailRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because none of the variables are observable objects, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // Tags are cleared after mapping so the views keep no mapping markers.
        this.ivDetails.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        // Links this binding to its root view, so the library can later find the binding from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules executeBindings, which
        // reads those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask in executeBindings includes, so the next
                // pass rewrites all five outputs. Overwriting bits set by earlier setters loses
                // nothing, because 0x20 already covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter call until
            // the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids are the generated binding resource ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each variable id maps to the setter that notifies with that same id. An unlisted id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (2 == variableId) {
                setAmountText((String) variable);
            }
            else if (5 == variableId) {
                setDescriptionText((String) variable);
            }
            else if (3 == variableId) {
                setDateText((String) variable);
            }
            else if (8 == variableId) {
                setShowArrow((Boolean) variable);
            }
            else if (1 == variableId) {
                setAmountColor((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAmountText(@Nullable String AmountText) {
        // Stores the value, sets bit 0x1, notifies with id 2 (the id setVariable uses) and
        // requests a rebind. Repeated calls before a pass only overwrite the value, since the bit
        // is already set.
        this.mAmountText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDateText(@Nullable String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShowArrow(@Nullable Boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAmountColor(@Nullable Integer AmountColor) {
        this.mAmountColor = AmountColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock, so a setter that runs during this
        // pass sets its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String amountText = mAmountText;
        String descriptionText = mDescriptionText;
        String dateText = mDateText;
        Boolean showArrow = mShowArrow;
        Integer amountColor = mAmountColor;

        // Each mask is the variable's own bit plus 0x20. For example, after invalidateAll the
        // flags are 0x20, so 0x21 & 0x20 is non-zero and tvAmount is written even if setAmountText
        // was never called.
        long amountTextDirty = 0x21L & dirtyFlags;
        long descriptionTextDirty = 0x22L & dirtyFlags;
        boolean showDescription = false;
        if (descriptionTextDirty != 0) {
            // A null description counts as not empty
            showDescription = !(descriptionText != null ? descriptionText.isEmpty() : false);
        }
        long dateTextDirty = 0x24L & dirtyFlags;
        long showArrowDirty = 0x28L & dirtyFlags;
        boolean showArrowValue = false;
        if (showArrowDirty != 0) {
            // safeUnbox turns a null Boolean into false.
            showArrowValue = ViewDataBinding.safeUnbox(showArrow);
        }
        long amountColorDirty = 0x30L & dirtyFlags;
        int amountColorValue = 0;
        if (amountColorDirty != 0) {
            // safeUnbox turns a null Integer into 0, and that 0 is what setTextColor receives as
            // the colour value.
            amountColorValue = ViewDataBinding.safeUnbox(amountColor);
        }

        if (showArrowDirty != 0) {
            // ivDetails receives only this visibility helper; no other property of it is bound.
            DataBindingUtils.setMoreVisibility(this.ivDetails, showArrowValue);
        }
        if (amountTextDirty != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
        }
        // Colour and text use separate bits, so changing only the colour leaves the current text
        // as it is.
        if (amountColorDirty != 0) {
            this.tvAmount.setTextColor(amountColorValue);
        }
        if (dateTextDirty != 0) {
            TextViewBindingAdapter.setText(this.tvDate, dateText);
        }
        if (descriptionTextDirty != 0) {
            // Text and visibility share one bit, so both are refreshed together from the same
            // description value.
            TextViewBindingAdapter.setText(this.tvDescription, descriptionText);
            DataBindingUtils.setMoreVisibility(this.tvDescription, showDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can arrive, so this always
        // reports that nothing was handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amountText
        flag 1 (0x2L): descriptionText
        flag 2 (0x4L): dateText
        flag 3 (0x8L): showArrow
        flag 4 (0x10L): amountColor
        flag 5 (0x20L): null
    flag mapping end*/
}
