/*
 * Binds the earnings detail layout. It finds a pagination bar, a progress bar, a RecyclerView,
 * several referral summary text views and a Group under one root. It also passes one included
 * sub-layout to LayoutTotalEarningsBinding, so that sub-layout's views are reached through a
 * nested binding. Both inflate overloads create the layout and pass its root to bind. bind checks
 * the ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torviren.paginationbar.PaginationBar;
import com.dravano.riderapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Made only by bind, since the constructor is private. Each object refers to one inflated view
 * tree.
 */
public final class FragmentEarningsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Unlike the other fields, this is a binding object rather than a View. bind creates it from
     * the view found at layout_total_earnings.
     */
    @NonNull
    public final LayoutTotalEarningsBinding layoutTotalEarnings;
    @NonNull
    public final PaginationBar paginationBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerViewEarningsDetail;
    @NonNull
    public final MaterialTextView tvNoRecords;
    @NonNull
    public final MaterialTextView tvReferralCriteria;
    @NonNull
    public final MaterialTextView tvReferralCriteriaValue;
    @NonNull
    public final MaterialTextView tvTotalEligibleRiders;
    @NonNull
    public final MaterialTextView tvTotalEligibleValue;
    @NonNull
    public final MaterialTextView tvTotalReferrals;
    @NonNull
    public final MaterialTextView tvTotalReferralsValue;
    /**
     * A ConstraintLayout Group is a helper that applies visibility changes to the views it
     * references, not a container, so those views are not its children.
     */
    @NonNull
    public final Group unknownViewGroup;

    /**
     * Assigns the fields by position. bind is its only caller and passes values it has already
     * checked.
     */
    private FragmentEarningsDetailBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LayoutTotalEarningsBinding layoutTotalEarnings,
            @NonNull final PaginationBar paginationBar, @NonNull final ProgressBar progressBar,
            @NonNull final RecyclerView recyclerViewEarningsDetail,
            @NonNull final MaterialTextView tvNoRecords,
            @NonNull final MaterialTextView tvReferralCriteria,
            @NonNull final MaterialTextView tvReferralCriteriaValue,
            @NonNull final MaterialTextView tvTotalEligibleRiders,
            @NonNull final MaterialTextView tvTotalEligibleValue,
            @NonNull final MaterialTextView tvTotalReferrals,
            @NonNull final MaterialTextView tvTotalReferralsValue, @NonNull final Group unknownViewGroup) {
        this.rootView = rootView;
        this.layoutTotalEarnings = layoutTotalEarnings;
        this.paginationBar = paginationBar;
        this.progressBar = progressBar;
        this.recyclerViewEarningsDetail = recyclerViewEarningsDetail;
        this.tvNoRecords = tvNoRecords;
        this.tvReferralCriteria = tvReferralCriteria;
        this.tvReferralCriteriaValue = tvReferralCriteriaValue;
        this.tvTotalEligibleRiders = tvTotalEligibleRiders;
        this.tvTotalEligibleValue = tvTotalEligibleValue;
        this.tvTotalReferrals = tvTotalReferrals;
        this.tvTotalReferralsValue = tvTotalReferralsValue;
        this.unknownViewGroup = unknownViewGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent. Without a parent, LayoutInflater cannot
     * build LayoutParams for the root from its layout_ attributes.
     */
    @NonNull
    public static FragmentEarningsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root, which bind casts to
        // ConstraintLayout. Passing true would make inflate return parent instead.
        View root = inflater.inflate(R.layout.fragment_earnings_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in field order and returns only when all of them are present. The labeled
     * block is left as soon as any lookup returns null.
     */
    @NonNull
    public static FragmentEarningsDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_total_earnings;
            View layoutTotalEarnings = rootView.findViewById(R.id.layout_total_earnings);
            if (layoutTotalEarnings != null) {
                // The included layout is bound as soon as its view is found, before any other
                // lookup. So any exception from LayoutTotalEarningsBinding.bind appears before a
                // later missing id in this layout could be reported.
                LayoutTotalEarningsBinding bindingLayoutTotalEarnings = LayoutTotalEarningsBinding.bind(layoutTotalEarnings);
                // id is updated before each lookup so the throw below names the view that came
                // back null. For example, a missing paginationBar leaves id at R.id.paginationBar.
                id = R.id.paginationBar;
                PaginationBar paginationBar = rootView.findViewById(R.id.paginationBar);
                if (paginationBar != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.recyclerViewEarningsDetail;
                        RecyclerView recyclerViewEarningsDetail = rootView.findViewById(R.id.recyclerViewEarningsDetail);
                        if (recyclerViewEarningsDetail != null) {
                            id = R.id.tv_no_records;
                            MaterialTextView tvNoRecords = rootView.findViewById(R.id.tv_no_records);
                            if (tvNoRecords != null) {
                                id = R.id.tv_referral_criteria;
                                MaterialTextView tvReferralCriteria = rootView.findViewById(R.id.tv_referral_criteria);
                                if (tvReferralCriteria != null) {
                                    id = R.id.tv_referral_criteria_value;
                                    MaterialTextView tvReferralCriteriaValue = rootView.findViewById(R.id.tv_referral_criteria_value);
                                    if (tvReferralCriteriaValue != null) {
                                        id = R.id.tv_total_eligible_riders;
                                        MaterialTextView tvTotalEligibleRiders = rootView.findViewById(R.id.tv_total_eligible_riders);
                                        if (tvTotalEligibleRiders != null) {
                                            id = R.id.tv_total_eligible_value;
                                            MaterialTextView tvTotalEligibleValue = rootView.findViewById(R.id.tv_total_eligible_value);
                                            if (tvTotalEligibleValue != null) {
                                                id = R.id.tv_total_referrals;
                                                MaterialTextView tvTotalReferrals = rootView.findViewById(R.id.tv_total_referrals);
                                                if (tvTotalReferrals != null) {
                                                    id = R.id.tv_total_referrals_value;
                                                    MaterialTextView tvTotalReferralsValue = rootView.findViewById(R.id.tv_total_referrals_value);
                                                    if (tvTotalReferralsValue != null) {
                                                        id = R.id.unknownViewGroup;
                                                        Group unknownViewGroup = rootView.findViewById(R.id.unknownViewGroup);
                                                        if (unknownViewGroup != null) {
                                                            // This cast throws ClassCastException if the root is
                                                            // not a ConstraintLayout, even after every lookup
                                                            // has passed.
                                                            return new FragmentEarningsDetailBinding((ConstraintLayout) rootView,
                                                                    bindingLayoutTotalEarnings, paginationBar, progressBar,
                                                                    recyclerViewEarningsDetail, tvNoRecords, tvReferralCriteria,
                                                                    tvReferralCriteriaValue, tvTotalEligibleRiders,
                                                                    tvTotalEligibleValue, tvTotalReferrals, tvTotalReferralsValue,
                                                                    unknownViewGroup);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the readable name of the last id tried, which is the one that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
