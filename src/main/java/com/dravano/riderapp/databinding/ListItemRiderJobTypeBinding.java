/*
 * Declares the data-binding class for list_item_rider_job_type, exposing two image views, two text
 * views and an inner ConstraintLayout named btnRoot. Unlike the other row bindings, it is abstract
 * and extends ViewDataBinding. Every inflate and bind overload forwards to the data-binding
 * library with the layout id and a binding component, and the library creates the concrete
 * instance. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemRiderJobTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView borderImage;

    @NonNull
    public final ConstraintLayout btnRoot;

    @NonNull
    public final AppCompatImageView imageClock;

    @NonNull
    public final MaterialTextView tvLabelHours;

    @NonNull
    public final MaterialTextView tvLabelJobName;

    /**
     * Passes the binding component, root view and local field count straight to ViewDataBinding,
     * then stores the views found in the layout.
     */
    protected ListItemRiderJobTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView borderImage, ConstraintLayout btnRoot, AppCompatImageView imageClock,
            MaterialTextView tvLabelHours, MaterialTextView tvLabelJobName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderImage = borderImage;
        this.btnRoot = btnRoot;
        this.imageClock = imageClock;
        this.tvLabelHours = tvLabelHours;
        this.tvLabelJobName = tvLabelJobName;
    }

    @NonNull
    public static ListItemRiderJobTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRiderJobTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding the library creates for
        // it; root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ListItemRiderJobTypeBinding>inflateInternal(inflater, R.layout.list_item_rider_job_type, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemRiderJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRiderJobTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attachment, matching the single-argument inflate of the view
        // bindings.
        return ViewDataBinding.<ListItemRiderJobTypeBinding>inflateInternal(inflater, R.layout.list_item_rider_job_type, null, false, component);
    }

    @NonNull
    public static ListItemRiderJobTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRiderJobTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited static ViewDataBinding.bind with this layout id and casts the
        // result to this type.
        return (ListItemRiderJobTypeBinding)bind(component, view, R.layout.list_item_rider_job_type);
    }
}
