/*
 * Gives typed access to the views of the common earnings detail subscreen layout, including two
 * nested key-value card bindings. The static inflate and bind methods hand the layout id to
 * ViewDataBinding. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads that do take
 * one. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviren.paginationbar.PaginationBar;
import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The class is abstract, so objects come only from the static methods below. Those methods cast
 * the binding that ViewDataBinding produces for this layout id to this type.
 */
public abstract class FragmentEarningsDetailCommonSubscreenBinding extends ViewDataBinding {
    @NonNull
    public final LayoutCardKeyValueBinding hoursSpent;
    @NonNull
    public final LayoutCardKeyValueBinding overtimeEarning;
    @NonNull
    public final PaginationBar paginationBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerViewEarningsDetail;
    @NonNull
    public final MaterialTextView tvNoRecords;
    @NonNull
    public final TextView tvOvertimeHistory;
    @NonNull
    public final MaterialTextView tvRange;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding unchanged, then
     * stores the view references. Because it is protected, only a subclass can call it.
     */
    protected FragmentEarningsDetailCommonSubscreenBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull LayoutCardKeyValueBinding hoursSpent,
            @NonNull LayoutCardKeyValueBinding overtimeEarning,
            @NonNull PaginationBar paginationBar, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerViewEarningsDetail,
            @NonNull MaterialTextView tvNoRecords, @NonNull TextView tvOvertimeHistory,
            @NonNull MaterialTextView tvRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hoursSpent = hoursSpent;
        this.overtimeEarning = overtimeEarning;
        this.paginationBar = paginationBar;
        this.progressBar = progressBar;
        this.recyclerViewEarningsDetail = recyclerViewEarningsDetail;
        this.tvNoRecords = tvNoRecords;
        this.tvOvertimeHistory = tvOvertimeHistory;
        this.tvRange = tvRange;
    }

    /**
     * Supplies the default component so callers need not pass one. The parent and attachToRoot are
     * forwarded as given.
     */
    @NonNull
    public static FragmentEarningsDetailCommonSubscreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overload that takes a component. inflateInternal inflates the layout under root and
     * returns its binding, which is cast here to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentEarningsDetailCommonSubscreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEarningsDetailCommonSubscreenBinding>inflateInternal(
                inflater, R.layout.fragment_earnings_detail_common_subscreen, root, attachToRoot, component);
    }

    /**
     * The form with no parent: it forwards the default component to the overload below, which
     * inflates with a null parent and no attaching.
     */
    @NonNull
    public static FragmentEarningsDetailCommonSubscreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEarningsDetailCommonSubscreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEarningsDetailCommonSubscreenBinding>inflateInternal(
                inflater, R.layout.fragment_earnings_detail_common_subscreen, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static FragmentEarningsDetailCommonSubscreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentEarningsDetailCommonSubscreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentEarningsDetailCommonSubscreenBinding) bind(component, view, R.layout.fragment_earnings_detail_common_subscreen);
    }
}
