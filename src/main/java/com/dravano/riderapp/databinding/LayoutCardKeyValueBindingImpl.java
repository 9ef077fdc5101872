package com.dravano.riderapp.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.BR;

/**
 * Applies the card's variables: descText to tvDesc, tvDescriptionTopMargin (a dimen resource) to
 * tvDesc's top margin, tvNumberColor (a color resource) and tvNumberSize (a dimen resource) to
 * tvNumber. A variable left null leaves its view as laid out.
 */
public class LayoutCardKeyValueBindingImpl extends LayoutCardKeyValueBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCardKeyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots from the layout's tags: the root (0), tvNumber (1) and tvDesc (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCardKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.tvNumberColor == variableId) {
            setTvNumberColor((Integer) variable);
        }
        else if (BR.tvDescriptionTopMargin == variableId) {
            setTvDescriptionTopMargin((Integer) variable);
        }
        else if (BR.tvNumberSize == variableId) {
            setTvNumberSize((Integer) variable);
        }
        else if (BR.descText == variableId) {
            setDescText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvNumberColor(@Nullable Integer TvNumberColor) {
        this.mTvNumberColor = TvNumberColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tvNumberColor);
        super.requestRebind();
    }
    @Override
    public void setTvDescriptionTopMargin(@Nullable Integer TvDescriptionTopMargin) {
        this.mTvDescriptionTopMargin = TvDescriptionTopMargin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tvDescriptionTopMargin);
        super.requestRebind();
    }
    @Override
    public void setTvNumberSize(@Nullable Integer TvNumberSize) {
        this.mTvNumberSize = TvNumberSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tvNumberSize);
        super.requestRebind();
    }
    @Override
    public void setDescText(@Nullable String DescText) {
        this.mDescText = DescText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.descText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer TvNumberColor = mTvNumberColor;
        java.lang.Integer TvDescriptionTopMargin = mTvDescriptionTopMargin;
        java.lang.Integer TvNumberSize = mTvNumberSize;
        java.lang.String DescText = mDescText;
        // Each mask is the variable's bit OR 0x10 (full rebind).
        if ((dirtyFlags & 0x11L) != 0) {
            if (TvNumberColor != null) {
                this.tvNumber.setTextColor(getColorFromResource(this.tvNumber, TvNumberColor));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (TvDescriptionTopMargin != null) {
                com.dravano.riderapp.binding.TextViewBindings.bindTopMargin(this.tvDesc, TvDescriptionTopMargin);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (TvNumberSize != null) {
                this.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.tvNumber.getResources().getDimension(TvNumberSize));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, DescText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvNumberColor
        flag 1 (0x2L): tvDescriptionTopMargin
        flag 2 (0x4L): tvNumberSize
        flag 3 (0x8L): descText
        flag 4 (0x10L): null
    flag mapping end*/
}
