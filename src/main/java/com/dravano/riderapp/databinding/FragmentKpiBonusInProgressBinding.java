/*
 * Wraps the views of the fragment_kpi_bonus_in_progress layout in one object whose fields give
 * typed, direct access to each named child. A caller gets an instance from inflate, which inflates
 * the layout and passes the new root to bind. A caller can also call bind directly on a view that
 * already holds this layout. bind looks up every id in a fixed order and builds the object only
 * when all of them are found; otherwise it throws, naming the first id it could not find. The root
 * ConstraintLayout stays private and is handed out through getRoot.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;

/**
 * Instances are immutable holders. Every field is final and is set once in the constructor, and
 * only bind calls the constructor, after checking each view, so no field of a built binding is
 * ever null.
 */
public final class FragmentKpiBonusInProgressBinding implements ViewBinding {
    /**
     * Six pairs of title and value text views, numbered 1 to 6. Each view of a pair is looked up
     * on its own, so a layout that lacks only a value view still fails the whole bind.
     */
    public final TextView bonus1TitleTv;
    public final TextView bonus1ValueTv;
    public final TextView bonus2TitleTv;
    public final TextView bonus2ValueTv;
    public final TextView bonus3TitleTv;
    public final TextView bonus3ValueTv;
    public final TextView bonus4TitleTv;
    public final TextView bonus4ValueTv;
    public final TextView bonus5TitleTv;
    public final TextView bonus5ValueTv;
    public final TextView bonus6TitleTv;
    public final TextView bonus6ValueTv;
    /**
     * The CardViews are kept as fields alongside their inner text views, so a caller can change a
     * whole card and each text on it separately.
     */
    public final CardView bottomKpiBonusLayout;
    public final ImageView cupIv;
    public final TextView dateRangeTv;
    public final TextView descriptionTv;
    /**
     * The four cards handOverTime, onTimeDropOff, returnToMart and waitAtCustomer each supply the
     * same five views: a plain background View, a description, the CardView itself, a percentage
     * and a title.
     */
    public final View handOverTimeBackgroundView;
    public final TextView handOverTimeDescriptionTv;
    public final CardView handOverTimeLayout;
    public final TextView handOverTimePercentageTv;
    public final TextView handOverTimeTitleTv;
    public final TextView kpiBonusCriteriaTv;
    public final CardView kpiInProgressDescriptionLayout;
    public final View onTimeDropOffBackgroundView;
    public final TextView onTimeDropOffDescriptionTv;
    public final CardView onTimeDropOffLayout;
    public final TextView onTimeDropOffPercentageTv;
    public final TextView onTimeDropOffTitleTv;
    /**
     * The layout's top-level view. bind casts the view it is given to ConstraintLayout, so a
     * layout whose root is another type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final View returnToMartBackgroundView;
    public final TextView returnToMartDescriptionTv;
    public final CardView returnToMartLayout;
    public final TextView returnToMartPercentageTv;
    public final TextView returnToMartTitleTv;
    public final TextView riderNameTv;
    public final ScrollView scrollViewContainer;
    public final ImageView statusIv;
    public final View waitAtCustomerBackgroundView;
    public final TextView waitAtCustomerDescriptionTv;
    public final CardView waitAtCustomerLayout;
    public final TextView waitAtCustomerPercentageTv;
    public final TextView waitAtCustomerTitleTv;

    /**
     * Private so that bind is the only way to build an instance. The arguments arrive in the same
     * order bind checked them, except rootView, which comes first.
     */
    private FragmentKpiBonusInProgressBinding(ConstraintLayout rootView, TextView bonus1TitleTv, TextView bonus1ValueTv, TextView bonus2TitleTv, TextView bonus2ValueTv, TextView bonus3TitleTv, TextView bonus3ValueTv, TextView bonus4TitleTv, TextView bonus4ValueTv, TextView bonus5TitleTv, TextView bonus5ValueTv, TextView bonus6TitleTv, TextView bonus6ValueTv, CardView bottomKpiBonusLayout, ImageView cupIv, TextView dateRangeTv, TextView descriptionTv, View handOverTimeBackgroundView, TextView handOverTimeDescriptionTv, CardView handOverTimeLayout, TextView handOverTimePercentageTv, TextView handOverTimeTitleTv, TextView kpiBonusCriteriaTv, CardView kpiInProgressDescriptionLayout, View onTimeDropOffBackgroundView, TextView onTimeDropOffDescriptionTv, CardView onTimeDropOffLayout, TextView onTimeDropOffPercentageTv, TextView onTimeDropOffTitleTv, ProgressBar progressBar, View returnToMartBackgroundView, TextView returnToMartDescriptionTv, CardView returnToMartLayout, TextView returnToMartPercentageTv, TextView returnToMartTitleTv, TextView riderNameTv, ScrollView scrollViewContainer, ImageView statusIv, View waitAtCustomerBackgroundView, TextView waitAtCustomerDescriptionTv, CardView waitAtCustomerLayout, TextView waitAtCustomerPercentageTv, TextView waitAtCustomerTitleTv) {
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
        this.cupIv = cupIv;
        this.dateRangeTv = dateRangeTv;
        this.descriptionTv = descriptionTv;
        this.handOverTimeBackgroundView = handOverTimeBackgroundView;
        this.handOverTimeDescriptionTv = handOverTimeDescriptionTv;
        this.handOverTimeLayout = handOverTimeLayout;
        this.handOverTimePercentageTv = handOverTimePercentageTv;
        this.handOverTimeTitleTv = handOverTimeTitleTv;
        this.kpiBonusCriteriaTv = kpiBonusCriteriaTv;
        this.kpiInProgressDescriptionLayout = kpiInProgressDescriptionLayout;
        this.onTimeDropOffBackgroundView = onTimeDropOffBackgroundView;
        this.onTimeDropOffDescriptionTv = onTimeDropOffDescriptionTv;
        this.onTimeDropOffLayout = onTimeDropOffLayout;
        this.onTimeDropOffPercentageTv = onTimeDropOffPercentageTv;
        this.onTimeDropOffTitleTv = onTimeDropOffTitleTv;
        this.progressBar = progressBar;
        this.returnToMartBackgroundView = returnToMartBackgroundView;
        this.returnToMartDescriptionTv = returnToMartDescriptionTv;
        this.returnToMartLayout = returnToMartLayout;
        this.returnToMartPercentageTv = returnToMartPercentageTv;
        this.returnToMartTitleTv = returnToMartTitleTv;
        this.riderNameTv = riderNameTv;
        this.scrollViewContainer = scrollViewContainer;
        this.statusIv = statusIv;
        this.waitAtCustomerBackgroundView = waitAtCustomerBackgroundView;
        this.waitAtCustomerDescriptionTv = waitAtCustomerDescriptionTv;
        this.waitAtCustomerLayout = waitAtCustomerLayout;
        this.waitAtCustomerPercentageTv = waitAtCustomerPercentageTv;
        this.waitAtCustomerTitleTv = waitAtCustomerTitleTv;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, which Java allows as a
     * covariant override, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container. Use the three-argument form when the parent is known.
     */
    public static FragmentKpiBonusInProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException.
     */
    public static FragmentKpiBonusInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attaching it would return the
        // parent instead of the new root. Passing parent still lets the root's layout attributes
        // be resolved against it.
        View root = inflater.inflate(R.layout.fragment_kpi_bonus_in_progress, parent, false);
        // Attaching is done by hand after inflation, so root stays the inflated layout and can be
        // handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when an id is missing the exception comes only after the
        // view has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the ids below, not only one made by inflate.
     * findViewById searches the view itself and its descendants, and the first lookup that returns
     * null ends the search.
     */
    public static FragmentKpiBonusInProgressBinding bind(View rootView) {
        // i holds the id of the view being looked up, reported if it is missing
        int i;
        // The labeled block gives every missing view one exit: each failed check breaks out to the
        // throw after the block, while the success path returns from inside it. For example, if
        // both cupIv and statusIv were absent, cupIv is checked first, so i holds R.id.cupIv at
        // the break and only that name appears in the message.
        missingId: {
            // i is set before each lookup, not after, so at a break it already names the view that
            // was not found.
            i = R.id.bonus1TitleTv;
            // Each lookup casts to the field's type, so a view with the right id but the wrong
            // class fails with ClassCastException rather than with the missing-view message.
            TextView bonus1TitleTv = (TextView) rootView.findViewById(R.id.bonus1TitleTv);
            if (bonus1TitleTv == null) {
                break missingId;
            }
            i = R.id.bonus1ValueTv;
            TextView bonus1ValueTv = (TextView) rootView.findViewById(R.id.bonus1ValueTv);
            if (bonus1ValueTv == null) {
                break missingId;
            }
            i = R.id.bonus2TitleTv;
            TextView bonus2TitleTv = (TextView) rootView.findViewById(R.id.bonus2TitleTv);
            if (bonus2TitleTv == null) {
                break missingId;
            }
            i = R.id.bonus2ValueTv;
            TextView bonus2ValueTv = (TextView) rootView.findViewById(R.id.bonus2ValueTv);
            if (bonus2ValueTv == null) {
                break missingId;
            }
            i = R.id.bonus3TitleTv;
            TextView bonus3TitleTv = (TextView) rootView.findViewById(R.id.bonus3TitleTv);
            if (bonus3TitleTv == null) {
                break missingId;
            }
            i = R.id.bonus3ValueTv;
            TextView bonus3ValueTv = (TextView) rootView.findViewById(R.id.bonus3ValueTv);
            if (bonus3ValueTv == null) {
                break missingId;
            }
            i = R.id.bonus4TitleTv;
            TextView bonus4TitleTv = (TextView) rootView.findViewById(R.id.bonus4TitleTv);
            if (bonus4TitleTv == null) {
                break missingId;
            }
            i = R.id.bonus4ValueTv;
            TextView bonus4ValueTv = (TextView) rootView.findViewById(R.id.bonus4ValueTv);
            if (bonus4ValueTv == null) {
                break missingId;
            }
            i = R.id.bonus5TitleTv;
            TextView bonus5TitleTv = (TextView) rootView.findViewById(R.id.bonus5TitleTv);
            if (bonus5TitleTv == null) {
                break missingId;
            }
            i = R.id.bonus5ValueTv;
            TextView bonus5ValueTv = (TextView) rootView.findViewById(R.id.bonus5ValueTv);
            if (bonus5ValueTv == null) {
                break missingId;
            }
            i = R.id.bonus6TitleTv;
            TextView bonus6TitleTv = (TextView) rootView.findViewById(R.id.bonus6TitleTv);
            if (bonus6TitleTv == null) {
                break missingId;
            }
            i = R.id.bonus6ValueTv;
            TextView bonus6ValueTv = (TextView) rootView.findViewById(R.id.bonus6ValueTv);
            if (bonus6ValueTv == null) {
                break missingId;
            }
            i = R.id.bottomKpiBonusLayout;
            CardView bottomKpiBonusLayout = (CardView) rootView.findViewById(R.id.bottomKpiBonusLayout);
            if (bottomKpiBonusLayout == null) {
                break missingId;
            }
            i = R.id.cupIv;
            ImageView cupIv = (ImageView) rootView.findViewById(R.id.cupIv);
            if (cupIv == null) {
                break missingId;
            }
            i = R.id.dateRangeTv;
            TextView dateRangeTv = (TextView) rootView.findViewById(R.id.dateRangeTv);
            if (dateRangeTv == null) {
                break missingId;
            }
            i = R.id.descriptionTv;
            TextView descriptionTv = (TextView) rootView.findViewById(R.id.descriptionTv);
            if (descriptionTv == null) {
                break missingId;
            }
            i = R.id.handOverTimeBackgroundView;
            // The background views are declared as plain View, so any view class under these ids
            // is accepted without a cast.
            View handOverTimeBackgroundView = rootView.findViewById(R.id.handOverTimeBackgroundView);
            if (handOverTimeBackgroundView == null) {
                break missingId;
            }
            i = R.id.handOverTimeDescriptionTv;
            TextView handOverTimeDescriptionTv = (TextView) rootView.findViewById(R.id.handOverTimeDescriptionTv);
            if (handOverTimeDescriptionTv == null) {
                break missingId;
            }
            i = R.id.handOverTimeLayout;
            CardView handOverTimeLayout = (CardView) rootView.findViewById(R.id.handOverTimeLayout);
            if (handOverTimeLayout == null) {
                break missingId;
            }
            i = R.id.handOverTimePercentageTv;
            TextView handOverTimePercentageTv = (TextView) rootView.findViewById(R.id.handOverTimePercentageTv);
            if (handOverTimePercentageTv == null) {
                break missingId;
            }
            i = R.id.handOverTimeTitleTv;
            TextView handOverTimeTitleTv = (TextView) rootView.findViewById(R.id.handOverTimeTitleTv);
            if (handOverTimeTitleTv == null) {
                break missingId;
            }
            i = R.id.kpiBonusCriteriaTv;
            TextView kpiBonusCriteriaTv = (TextView) rootView.findViewById(R.id.kpiBonusCriteriaTv);
            if (kpiBonusCriteriaTv == null) {
                break missingId;
            }
            i = R.id.kpiInProgressDescriptionLayout;
            CardView kpiInProgressDescriptionLayout = (CardView) rootView.findViewById(R.id.kpiInProgressDescriptionLayout);
            if (kpiInProgressDescriptionLayout == null) {
                break missingId;
            }
            i = R.id.onTimeDropOffBackgroundView;
            View onTimeDropOffBackgroundView = rootView.findViewById(R.id.onTimeDropOffBackgroundView);
            if (onTimeDropOffBackgroundView == null) {
                break missingId;
            }
            i = R.id.onTimeDropOffDescriptionTv;
            TextView onTimeDropOffDescriptionTv = (TextView) rootView.findViewById(R.id.onTimeDropOffDescriptionTv);
            if (onTimeDropOffDescriptionTv == null) {
                break missingId;
            }
            i = R.id.onTimeDropOffLayout;
            CardView onTimeDropOffLayout = (CardView) rootView.findViewById(R.id.onTimeDropOffLayout);
            if (onTimeDropOffLayout == null) {
                break missingId;
            }
            i = R.id.onTimeDropOffPercentageTv;
            TextView onTimeDropOffPercentageTv = (TextView) rootView.findViewById(R.id.onTimeDropOffPercentageTv);
            if (onTimeDropOffPercentageTv == null) {
                break missingId;
            }
            i = R.id.onTimeDropOffTitleTv;
            TextView onTimeDropOffTitleTv = (TextView) rootView.findViewById(R.id.onTimeDropOffTitleTv);
            if (onTimeDropOffTitleTv == null) {
                break missingId;
            }
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }
            i = R.id.returnToMartBackgroundView;
            View returnToMartBackgroundView = rootView.findViewById(R.id.returnToMartBackgroundView);
            if (returnToMartBackgroundView == null) {
                break missingId;
            }
            i = R.id.returnToMartDescriptionTv;
            TextView returnToMartDescriptionTv = (TextView) rootView.findViewById(R.id.returnToMartDescriptionTv);
            if (returnToMartDescriptionTv == null) {
                break missingId;
            }
            i = R.id.returnToMartLayout;
            CardView returnToMartLayout = (CardView) rootView.findViewById(R.id.returnToMartLayout);
            if (returnToMartLayout == null) {
                break missingId;
            }
            i = R.id.returnToMartPercentageTv;
            TextView returnToMartPercentageTv = (TextView) rootView.findViewById(R.id.returnToMartPercentageTv);
            if (returnToMartPercentageTv == null) {
                break missingId;
            }
            i = R.id.returnToMartTitleTv;
            TextView returnToMartTitleTv = (TextView) rootView.findViewById(R.id.returnToMartTitleTv);
            if (returnToMartTitleTv == null) {
                break missingId;
            }
            i = R.id.riderNameTv;
            TextView riderNameTv = (TextView) rootView.findViewById(R.id.riderNameTv);
            if (riderNameTv == null) {
                break missingId;
            }
            // scrollViewContainer is a view found under the root and is never the root itself,
            // because the root must be a ConstraintLayout and this lookup must be a ScrollView.
            i = R.id.scrollViewContainer;
            ScrollView scrollViewContainer = (ScrollView) rootView.findViewById(R.id.scrollViewContainer);
            if (scrollViewContainer == null) {
                break missingId;
            }
            i = R.id.statusIv;
            ImageView statusIv = (ImageView) rootView.findViewById(R.id.statusIv);
            if (statusIv == null) {
                break missingId;
            }
            i = R.id.waitAtCustomerBackgroundView;
            View waitAtCustomerBackgroundView = rootView.findViewById(R.id.waitAtCustomerBackgroundView);
            if (waitAtCustomerBackgroundView == null) {
                break missingId;
            }
            i = R.id.waitAtCustomerDescriptionTv;
            TextView waitAtCustomerDescriptionTv = (TextView) rootView.findViewById(R.id.waitAtCustomerDescriptionTv);
            if (waitAtCustomerDescriptionTv == null) {
                break missingId;
            }
            i = R.id.waitAtCustomerLayout;
            CardView waitAtCustomerLayout = (CardView) rootView.findViewById(R.id.waitAtCustomerLayout);
            if (waitAtCustomerLayout == null) {
                break missingId;
            }
            i = R.id.waitAtCustomerPercentageTv;
            TextView waitAtCustomerPercentageTv = (TextView) rootView.findViewById(R.id.waitAtCustomerPercentageTv);
            if (waitAtCustomerPercentageTv == null) {
                break missingId;
            }
            i = R.id.waitAtCustomerTitleTv;
            TextView waitAtCustomerTitleTv = (TextView) rootView.findViewById(R.id.waitAtCustomerTitleTv);
            if (waitAtCustomerTitleTv == null) {
                break missingId;
            }
            // Reached only when all 42 lookups succeeded. The cast of rootView happens here, after
            // every lookup, so a wrong root type surfaces only once all children exist.
            return new FragmentKpiBonusInProgressBinding((ConstraintLayout) rootView, bonus1TitleTv, bonus1ValueTv, bonus2TitleTv, bonus2ValueTv, bonus3TitleTv, bonus3ValueTv, bonus4TitleTv, bonus4ValueTv, bonus5TitleTv, bonus5ValueTv, bonus6TitleTv, bonus6ValueTv, bottomKpiBonusLayout, cupIv, dateRangeTv, descriptionTv, handOverTimeBackgroundView, handOverTimeDescriptionTv, handOverTimeLayout, handOverTimePercentageTv, handOverTimeTitleTv, kpiBonusCriteriaTv, kpiInProgressDescriptionLayout, onTimeDropOffBackgroundView, onTimeDropOffDescriptionTv, onTimeDropOffLayout, onTimeDropOffPercentageTv, onTimeDropOffTitleTv, progressBar, returnToMartBackgroundView, returnToMartDescriptionTv, returnToMartLayout, returnToMartPercentageTv, returnToMartTitleTv, riderNameTv, scrollViewContainer, statusIv, waitAtCustomerBackgroundView, waitAtCustomerDescriptionTv, waitAtCustomerLayout, waitAtCustomerPercentageTv, waitAtCustomerTitleTv);
        }
        // getResourceName turns the stored id into its full name in package:type/entry form, so
        // the message shows which layout entry is missing rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
