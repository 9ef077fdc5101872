/*
 * Binds the views of the fragment_kpi_bonus_complete layout to typed, final fields so callers
 * reach each one without searching by id. Both inflate overloads build the view tree from that
 * layout, attach it to a parent if asked, and pass its root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. When every lookup succeeds, bind passes the results
 * positionally to the private constructor. The constructor only stores them, so nothing on an
 * instance changes after construction.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

/**
 * The constructor is private, so the only way to get an instance is bind, called directly or
 * through either inflate. bind returns only after every lookup has found its view, so each public
 * field holds a view from the tree under the root passed to bind.
 */
public final class FragmentKpiBonusCompleteBinding implements ViewBinding {
    /**
     * Holds the root that was passed to bind, exposed through getRoot. It is typed as
     * ConstraintLayout because bind casts the root to that class before calling the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Title and value text views come in six numbered pairs, bonus1 to bonus6. bind looks up each
     * view of a pair separately, so a layout that lacks either view of a pair fails the whole
     * bind.
     */
    @NonNull
    public final TextView bonus1TitleTv;

    @NonNull
    public final TextView bonus1ValueTv;

    @NonNull
    public final TextView bonus2TitleTv;

    @NonNull
    public final TextView bonus2ValueTv;

    @NonNull
    public final TextView bonus3TitleTv;

    @NonNull
    public final TextView bonus3ValueTv;

    @NonNull
    public final TextView bonus4TitleTv;

    @NonNull
    public final TextView bonus4ValueTv;

    @NonNull
    public final TextView bonus5TitleTv;

    @NonNull
    public final TextView bonus5ValueTv;

    @NonNull
    public final TextView bonus6TitleTv;

    @NonNull
    public final TextView bonus6ValueTv;

    /**
     * The CardView fields are containers inside the layout. The TextViews beside them are looked
     * up on their own, so code that hides a card affects its children only if they sit inside it
     * in the layout.
     */
    @NonNull
    public final CardView bottomKpiBonusLayout;

    /**
     * Typed as plain View, so bind only checks that a view with this id exists and places no
     * constraint on its class.
     */
    @NonNull
    public final View centralSpacing;

    @NonNull
    public final ImageView cupIv;

    @NonNull
    public final TextView dateRangeTv;

    /**
     * The handOverTime, onTimeDropOff, returnToMart and waitAtCustomer groups share one shape.
     * Each has a background View, a description TextView, a CardView layout, a price TextView and
     * a title TextView.
     */
    @NonNull
    public final View handOverTimeBackgroundView;

    @NonNull
    public final TextView handOverTimeDescriptionTv;

    @NonNull
    public final CardView handOverTimeLayout;

    @NonNull
    public final TextView handOverTimePriceTv;

    @NonNull
    public final TextView handOverTimeTitleTv;

    @NonNull
    public final TextView kpiBonusCriteriaTv;

    @NonNull
    public final CardView kpiCompleteDescriptionLayout;

    @NonNull
    public final View onTimeDropOffBackgroundView;

    @NonNull
    public final TextView onTimeDropOffDescriptionTv;

    @NonNull
    public final CardView onTimeDropOffLayout;

    @NonNull
    public final TextView onTimeDropOffPriceTv;

    @NonNull
    public final TextView onTimeDropOffTitleTv;

    /**
     * Found by id like every other child, so it must be in the layout even if a screen keeps it
     * hidden most of the time.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View returnToMartBackgroundView;

    @NonNull
    public final TextView returnToMartDescriptionTv;

    @NonNull
    public final CardView returnToMartLayout;

    @NonNull
    public final TextView returnToMartPriceTv;

    @NonNull
    public final TextView returnToMartTitleTv;

    /**
     * The ScrollView is a descendant found by id, not the root. The root held by getRoot is the
     * ConstraintLayout.
     */
    @NonNull
    public final ScrollView scrollViewContainer;

    /**
     * The totalKpiBonus and workHours groups each pair a CardView with a label TextView and a
     * value TextView.
     */
    @NonNull
    public final CardView totalKpiBonusLayout;

    @NonNull
    public final TextView totalKpiBonusTv;

    @NonNull
    public final TextView totalKpiBonusValueTv;

    @NonNull
    public final View waitAtCustomerBackgroundView;

    @NonNull
    public final TextView waitAtCustomerDescriptionTv;

    @NonNull
    public final CardView waitAtCustomerLayout;

    @NonNull
    public final TextView waitAtCustomerPriceTv;

    @NonNull
    public final TextView waitAtCustomerTitleTv;

    @NonNull
    public final CardView workHoursLayout;

    @NonNull
    public final TextView workHoursTv;

    @NonNull
    public final TextView workHoursValueTv;

    /**
     * All arguments are positional, and most share the type TextView. Swapping two of them in the
     * call from bind still compiles but wires each field to the other's view, so this order and
     * bind's call must change together.
     */
    private FragmentKpiBonusCompleteBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView bonus1TitleTv,
            @NonNull TextView bonus1ValueTv,
            @NonNull TextView bonus2TitleTv,
            @NonNull TextView bonus2ValueTv,
            @NonNull TextView bonus3TitleTv,
            @NonNull TextView bonus3ValueTv,
            @NonNull TextView bonus4TitleTv,
            @NonNull TextView bonus4ValueTv,
            @NonNull TextView bonus5TitleTv,
            @NonNull TextView bonus5ValueTv,
            @NonNull TextView bonus6TitleTv,
            @NonNull TextView bonus6ValueTv,
            @NonNull CardView bottomKpiBonusLayout,
            @NonNull View centralSpacing,
            @NonNull ImageView cupIv,
            @NonNull TextView dateRangeTv,
            @NonNull View handOverTimeBackgroundView,
            @NonNull TextView handOverTimeDescriptionTv,
            @NonNull CardView handOverTimeLayout,
            @NonNull TextView handOverTimePriceTv,
            @NonNull TextView handOverTimeTitleTv,
            @NonNull TextView kpiBonusCriteriaTv,
            @NonNull CardView kpiCompleteDescriptionLayout,
            @NonNull View onTimeDropOffBackgroundView,
            @NonNull TextView onTimeDropOffDescriptionTv,
            @NonNull CardView onTimeDropOffLayout,
            @NonNull TextView onTimeDropOffPriceTv,
            @NonNull TextView onTimeDropOffTitleTv,
            @NonNull ProgressBar progressBar,
            @NonNull View returnToMartBackgroundView,
            @NonNull TextView returnToMartDescriptionTv,
            @NonNull CardView returnToMartLayout,
            @NonNull TextView returnToMartPriceTv,
            @NonNull TextView returnToMartTitleTv,
            @NonNull ScrollView scrollViewContainer,
            @NonNull CardView totalKpiBonusLayout,
            @NonNull TextView totalKpiBonusTv,
            @NonNull TextView totalKpiBonusValueTv,
            @NonNull View waitAtCustomerBackgroundView,
            @NonNull TextView waitAtCustomerDescriptionTv,
            @NonNull CardView waitAtCustomerLayout,
            @NonNull TextView waitAtCustomerPriceTv,
            @NonNull TextView waitAtCustomerTitleTv,
            @NonNull CardView workHoursLayout,
            @NonNull TextView workHoursTv,
            @NonNull TextView workHoursValueTv
    ) {
        // No checks happen here. Non-null values depend on bind having rejected every missing view
        // before calling.
        this.rootView = rootView;
        this.bonus1TitleTv = bonus1TitleTv;
        this.bonus1ValueTv = bonus1ValueTv;
        this.bonus2TitleTv = bonus2TitleTv;
        this.bonus2ValueTv = bonus2ValueTv;
        this.bonus3TitleTv = bonus3TitleTv;
        this.bonus3ValueTv = bonus3ValueTv;
        this.bonus4TitleTv = bonus4TitleTv;
        this.bonus4ValueTv = bonus4ValueTv;
        this.bonus5TitleTv = bonus5TitleTv;
        this.bonus5ValueTv = bonus5ValueTv;
        this.bonus6TitleTv = bonus6TitleTv;
        this.bonus6ValueTv = bonus6ValueTv;
        this.bottomKpiBonusLayout = bottomKpiBonusLayout;
        this.centralSpacing = centralSpacing;
        this.cupIv = cupIv;
        this.dateRangeTv = dateRangeTv;
        this.handOverTimeBackgroundView = handOverTimeBackgroundView;
        this.handOverTimeDescriptionTv = handOverTimeDescriptionTv;
        this.handOverTimeLayout = handOverTimeLayout;
        this.handOverTimePriceTv = handOverTimePriceTv;
        this.handOverTimeTitleTv = handOverTimeTitleTv;
        this.kpiBonusCriteriaTv = kpiBonusCriteriaTv;
        this.kpiCompleteDescriptionLayout = kpiCompleteDescriptionLayout;
        this.onTimeDropOffBackgroundView = onTimeDropOffBackgroundView;
        this.onTimeDropOffDescriptionTv = onTimeDropOffDescriptionTv;
        this.onTimeDropOffLayout = onTimeDropOffLayout;
        this.onTimeDropOffPriceTv = onTimeDropOffPriceTv;
        this.onTimeDropOffTitleTv = onTimeDropOffTitleTv;
        this.progressBar = progressBar;
        this.returnToMartBackgroundView = returnToMartBackgroundView;
        this.returnToMartDescriptionTv = returnToMartDescriptionTv;
        this.returnToMartLayout = returnToMartLayout;
        this.returnToMartPriceTv = returnToMartPriceTv;
        this.returnToMartTitleTv = returnToMartTitleTv;
        this.scrollViewContainer = scrollViewContainer;
        this.totalKpiBonusLayout = totalKpiBonusLayout;
        this.totalKpiBonusTv = totalKpiBonusTv;
        this.totalKpiBonusValueTv = totalKpiBonusValueTv;
        this.waitAtCustomerBackgroundView = waitAtCustomerBackgroundView;
        this.waitAtCustomerDescriptionTv = waitAtCustomerDescriptionTv;
        this.waitAtCustomerLayout = waitAtCustomerLayout;
        this.waitAtCustomerPriceTv = waitAtCustomerPriceTv;
        this.waitAtCustomerTitleTv = waitAtCustomerTitleTv;
        this.workHoursLayout = workHoursLayout;
        this.workHoursTv = workHoursTv;
        this.workHoursValueTv = workHoursValueTv;
    }

    /**
     * Returns the same root object that bind received, as required by the ViewBinding interface.
     * For the inflate paths this is the layout's own top view, never the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The root is therefore built without a
     * parent to derive layout params from, and the caller must add it to a container.
     */
    @NonNull
    public static FragmentKpiBonusCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a non-null parent with attachToParent false still lets the inflater use that parent
     * to build the root's layout params, without adding the root to it.
     */
    @NonNull
    public static FragmentKpiBonusCompleteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, and attaching is done by hand afterwards.
        // LayoutInflater.inflate returns the parent when it attaches, so this keeps root as the
        // layout's own top view, which bind needs to cast.
        View root = inflater.inflate(R.layout.fragment_kpi_bonus_complete, parent, false);
        // If attachToParent is true while parent is null, the next line calls addView on null and
        // throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding happens after any attach, so a bind failure can leave the root already added to
        // the parent.
        return bind(root);
    }

    /**
     * findViewById searches the view itself and all its descendants. Any view whose tree contains
     * every required id can be bound, not only one fresh from inflate, provided the view itself is
     * a ConstraintLayout.
     */
    @NonNull
    public static FragmentKpiBonusCompleteBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Every failed lookup breaks out of this block, and the success path returns from inside
        // it. Code after the block therefore runs only when some view was not found.
        missingId: {
            // Lookups go in alphabetical order of the id names, and the first missing one ends the
            // search. For example, if both cupIv and progressBar are absent, the error names
            // cupIv.
            id = R.id.bonus1TitleTv;
            // findViewById infers its return type from this assignment. A view that exists under
            // this id but is not a TextView causes a ClassCastException here, not the missing-view
            // error.
            TextView bonus1TitleTv = rootView.findViewById(id);
            if (bonus1TitleTv == null) {
                break missingId;
            }

            id = R.id.bonus1ValueTv;
            TextView bonus1ValueTv = rootView.findViewById(id);
            if (bonus1ValueTv == null) {
                break missingId;
            }

            id = R.id.bonus2TitleTv;
            TextView bonus2TitleTv = rootView.findViewById(id);
            if (bonus2TitleTv == null) {
                break missingId;
            }

            id = R.id.bonus2ValueTv;
            TextView bonus2ValueTv = rootView.findViewById(id);
            if (bonus2ValueTv == null) {
                break missingId;
            }

            id = R.id.bonus3TitleTv;
            TextView bonus3TitleTv = rootView.findViewById(id);
            if (bonus3TitleTv == null) {
                break missingId;
            }

            id = R.id.bonus3ValueTv;
            TextView bonus3ValueTv = rootView.findViewById(id);
            if (bonus3ValueTv == null) {
                break missingId;
            }

            id = R.id.bonus4TitleTv;
            TextView bonus4TitleTv = rootView.findViewById(id);
            if (bonus4TitleTv == null) {
                break missingId;
            }

            id = R.id.bonus4ValueTv;
            TextView bonus4ValueTv = rootView.findViewById(id);
            if (bonus4ValueTv == null) {
                break missingId;
            }

            id = R.id.bonus5TitleTv;
            TextView bonus5TitleTv = rootView.findViewById(id);
            if (bonus5TitleTv == null) {
                break missingId;
            }

            id = R.id.bonus5ValueTv;
            TextView bonus5ValueTv = rootView.findViewById(id);
            if (bonus5ValueTv == null) {
                break missingId;
            }

            id = R.id.bonus6TitleTv;
            TextView bonus6TitleTv = rootView.findViewById(id);
            if (bonus6TitleTv == null) {
                break missingId;
            }

            id = R.id.bonus6ValueTv;
            TextView bonus6ValueTv = rootView.findViewById(id);
            if (bonus6ValueTv == null) {
                break missingId;
            }

            // A CardView lookup, so a view with this id of another class fails with a
            // ClassCastException rather than reaching the missing-id path.
            id = R.id.bottomKpiBonusLayout;
            CardView bottomKpiBonusLayout = rootView.findViewById(id);
            if (bottomKpiBonusLayout == null) {
                break missingId;
            }

            // Assigned to View, so any view class with this id satisfies the lookup.
            id = R.id.centralSpacing;
            View centralSpacing = rootView.findViewById(id);
            if (centralSpacing == null) {
                break missingId;
            }

            id = R.id.cupIv;
            ImageView cupIv = rootView.findViewById(id);
            if (cupIv == null) {
                break missingId;
            }

            id = R.id.dateRangeTv;
            TextView dateRangeTv = rootView.findViewById(id);
            if (dateRangeTv == null) {
                break missingId;
            }

            id = R.id.handOverTimeBackgroundView;
            View handOverTimeBackgroundView = rootView.findViewById(id);
            if (handOverTimeBackgroundView == null) {
                break missingId;
            }

            id = R.id.handOverTimeDescriptionTv;
            TextView handOverTimeDescriptionTv = rootView.findViewById(id);
            if (handOverTimeDescriptionTv == null) {
                break missingId;
            }

            id = R.id.handOverTimeLayout;
            CardView handOverTimeLayout = rootView.findViewById(id);
            if (handOverTimeLayout == null) {
                break missingId;
            }

            id = R.id.handOverTimePriceTv;
            TextView handOverTimePriceTv = rootView.findViewById(id);
            if (handOverTimePriceTv == null) {
                break missingId;
            }

            id = R.id.handOverTimeTitleTv;
            TextView handOverTimeTitleTv = rootView.findViewById(id);
            if (handOverTimeTitleTv == null) {
                break missingId;
            }

            id = R.id.kpiBonusCriteriaTv;
            TextView kpiBonusCriteriaTv = rootView.findViewById(id);
            if (kpiBonusCriteriaTv == null) {
                break missingId;
            }

            id = R.id.kpiCompleteDescriptionLayout;
            CardView kpiCompleteDescriptionLayout = rootView.findViewById(id);
            if (kpiCompleteDescriptionLayout == null) {
                break missingId;
            }

            id = R.id.onTimeDropOffBackgroundView;
            View onTimeDropOffBackgroundView = rootView.findViewById(id);
            if (onTimeDropOffBackgroundView == null) {
                break missingId;
            }

            id = R.id.onTimeDropOffDescriptionTv;
            TextView onTimeDropOffDescriptionTv = rootView.findViewById(id);
            if (onTimeDropOffDescriptionTv == null) {
                break missingId;
            }

            id = R.id.onTimeDropOffLayout;
            CardView onTimeDropOffLayout = rootView.findViewById(id);
            if (onTimeDropOffLayout == null) {
                break missingId;
            }

            id = R.id.onTimeDropOffPriceTv;
            TextView onTimeDropOffPriceTv = rootView.findViewById(id);
            if (onTimeDropOffPriceTv == null) {
                break missingId;
            }

            id = R.id.onTimeDropOffTitleTv;
            TextView onTimeDropOffTitleTv = rootView.findViewById(id);
            if (onTimeDropOffTitleTv == null) {
                break missingId;
            }

            // Like every lookup in this block, this one sets id first and then searches. The error
            // path therefore reports whichever id was assigned last.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.returnToMartBackgroundView;
            View returnToMartBackgroundView = rootView.findViewById(id);
            if (returnToMartBackgroundView == null) {
                break missingId;
            }

            id = R.id.returnToMartDescriptionTv;
            TextView returnToMartDescriptionTv = rootView.findViewById(id);
            if (returnToMartDescriptionTv == null) {
                break missingId;
            }

            id = R.id.returnToMartLayout;
            CardView returnToMartLayout = rootView.findViewById(id);
            if (returnToMartLayout == null) {
                break missingId;
            }

            id = R.id.returnToMartPriceTv;
            TextView returnToMartPriceTv = rootView.findViewById(id);
            if (returnToMartPriceTv == null) {
                break missingId;
            }

            id = R.id.returnToMartTitleTv;
            TextView returnToMartTitleTv = rootView.findViewById(id);
            if (returnToMartTitleTv == null) {
                break missingId;
            }

            // The scroll container is searched for like any other child. Views placed inside it
            // are still found, because findViewById descends through the whole tree.
            id = R.id.scrollViewContainer;
            ScrollView scrollViewContainer = rootView.findViewById(id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.totalKpiBonusLayout;
            CardView totalKpiBonusLayout = rootView.findViewById(id);
            if (totalKpiBonusLayout == null) {
                break missingId;
            }

            id = R.id.totalKpiBonusTv;
            TextView totalKpiBonusTv = rootView.findViewById(id);
            if (totalKpiBonusTv == null) {
                break missingId;
            }

            id = R.id.totalKpiBonusValueTv;
            TextView totalKpiBonusValueTv = rootView.findViewById(id);
            if (totalKpiBonusValueTv == null) {
                break missingId;
            }

            id = R.id.waitAtCustomerBackgroundView;
            View waitAtCustomerBackgroundView = rootView.findViewById(id);
            if (waitAtCustomerBackgroundView == null) {
                break missingId;
            }

            id = R.id.waitAtCustomerDescriptionTv;
            TextView waitAtCustomerDescriptionTv = rootView.findViewById(id);
            if (waitAtCustomerDescriptionTv == null) {
                break missingId;
            }

            id = R.id.waitAtCustomerLayout;
            CardView waitAtCustomerLayout = rootView.findViewById(id);
            if (waitAtCustomerLayout == null) {
                break missingId;
            }

            id = R.id.waitAtCustomerPriceTv;
            TextView waitAtCustomerPriceTv = rootView.findViewById(id);
            if (waitAtCustomerPriceTv == null) {
                break missingId;
            }

            id = R.id.waitAtCustomerTitleTv;
            TextView waitAtCustomerTitleTv = rootView.findViewById(id);
            if (waitAtCustomerTitleTv == null) {
                break missingId;
            }

            id = R.id.workHoursLayout;
            CardView workHoursLayout = rootView.findViewById(id);
            if (workHoursLayout == null) {
                break missingId;
            }

            id = R.id.workHoursTv;
            TextView workHoursTv = rootView.findViewById(id);
            if (workHoursTv == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means every one of the preceding
            // lookups found a view.
            id = R.id.workHoursValueTv;
            TextView workHoursValueTv = rootView.findViewById(id);
            if (workHoursValueTv == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // ConstraintLayout therefore throws a ClassCastException here, after all lookups,
            // instead of producing the missing-id message.
            return new FragmentKpiBonusCompleteBinding((ConstraintLayout)rootView, bonus1TitleTv,
                    bonus1ValueTv, bonus2TitleTv, bonus2ValueTv, bonus3TitleTv, bonus3ValueTv,
                    bonus4TitleTv, bonus4ValueTv, bonus5TitleTv, bonus5ValueTv, bonus6TitleTv,
                    bonus6ValueTv, bottomKpiBonusLayout, centralSpacing, cupIv, dateRangeTv,
                    handOverTimeBackgroundView, handOverTimeDescriptionTv, handOverTimeLayout,
                    handOverTimePriceTv, handOverTimeTitleTv, kpiBonusCriteriaTv,
                    kpiCompleteDescriptionLayout, onTimeDropOffBackgroundView, onTimeDropOffDescriptionTv,
                    onTimeDropOffLayout, onTimeDropOffPriceTv, onTimeDropOffTitleTv, progressBar,
                    returnToMartBackgroundView, returnToMartDescriptionTv, returnToMartLayout,
                    returnToMartPriceTv, returnToMartTitleTv, scrollViewContainer, totalKpiBonusLayout,
                    totalKpiBonusTv, totalKpiBonusValueTv, waitAtCustomerBackgroundView,
                    waitAtCustomerDescriptionTv, waitAtCustomerLayout, waitAtCustomerPriceTv,
                    waitAtCustomerTitleTv, workHoursLayout, workHoursTv, workHoursValueTv);
        }
        // Converts the numeric id of the failed lookup into its full resource name, in the
        // package:type/entry form, for the error message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller of bind or inflate receives either a
        // complete binding or an exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
