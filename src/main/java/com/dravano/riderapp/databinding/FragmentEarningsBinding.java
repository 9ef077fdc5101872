/*
 * Gives typed access to the views of the earnings screen layout, so callers read fields instead of
 * calling findViewById again and again. Either inflate method builds the layout through
 * LayoutInflater and passes its root to bind, and bind can also be called directly on a view that
 * is already inflated. bind looks up each id in a fixed order and builds the object only when
 * every lookup succeeds. If any lookup fails, it throws a NullPointerException naming the first id
 * it could not find. All fields are final and set once in the private constructor, so a binding
 * never changes which views it points to.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Objects of this class are made only through bind, because the constructor is private and bind is
 * its only caller. Each object is tied to one root view and the 33 child views found by id under
 * it.
 */
public final class FragmentEarningsBinding implements ViewBinding {
    /**
     * The view given to bind, kept with the ConstraintLayout type it was cast to there and
     * returned by getRoot. Every other field was found by calling findViewById on this view.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Six title/value TextView pairs, bonus1 to bonus6, are separate fields rather than an array.
     * Code that fills them must name each pair directly. Adding a seventh pair means adding a
     * field, a constructor parameter and a lookup in bind.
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
     * This field and the ones after it follow the same order as the constructor parameters and the
     * lookups in bind. Keep the three lists in step: the constructor takes its arguments by
     * position, so swapping two TextView arguments would still compile but would store the wrong
     * views.
     */
    @NonNull
    public final TextView bonusDescriptionTv;
    @NonNull
    public final CardView bottomDeliveryBonusLayout;
    /**
     * Typed as the imported CircularProgressBar class, so the view at this id must be that class
     * or a subclass of it. bind assigns the generic findViewById result to this type, so a view of
     * any other class throws ClassCastException at that assignment.
     */
    @NonNull
    public final CircularProgressBar circularProgressBar;
    @NonNull
    public final ConstraintLayout circularProgressBarLayout;
    @NonNull
    public final ImageView cupIv;
    @NonNull
    public final TextView dateRangeTv;
    @NonNull
    public final TextView deliveryCriteriaTv;
    @NonNull
    public final CardView earningsDescriptionLayout;
    @NonNull
    public final TextView noBonusInfoTv;
    @NonNull
    public final TextView orderPayoutTitleTv;
    @NonNull
    public final TextView orderPayoutValueTv;
    @NonNull
    public final TextView ordersScoreTv;
    /**
     * This ScrollView cannot be the root itself, because the root is cast to ConstraintLayout and
     * the two classes are unrelated. It is therefore a descendant found by id.
     */
    @NonNull
    public final ScrollView scrollViewContainer;
    @NonNull
    public final TextView totalEarningsTitleTv;
    @NonNull
    public final TextView totalEarningsValueTv;
    /**
     * The only Button field. Nothing in this class attaches a click listener to it; that is left
     * to whoever holds the binding.
     */
    @NonNull
    public final Button viewAllEarningsBtn;
    @NonNull
    public final TextView weekTv;
    @NonNull
    public final TextView weeklyBonusTitleTv;
    @NonNull
    public final TextView weeklyBonusValueTv;
    @NonNull
    public final TextView workHoursTitleTv;
    @NonNull
    public final TextView workHoursValueTv;

    /**
     * Only stores each argument in the field of the same name and performs no checks of its own.
     * Its only caller, bind, passes views it has already checked for null.
     */
    private FragmentEarningsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView bonus1TitleTv, @NonNull final TextView bonus1ValueTv,
            @NonNull final TextView bonus2TitleTv, @NonNull final TextView bonus2ValueTv,
            @NonNull final TextView bonus3TitleTv, @NonNull final TextView bonus3ValueTv,
            @NonNull final TextView bonus4TitleTv, @NonNull final TextView bonus4ValueTv,
            @NonNull final TextView bonus5TitleTv, @NonNull final TextView bonus5ValueTv,
            @NonNull final TextView bonus6TitleTv, @NonNull final TextView bonus6ValueTv,
            @NonNull final TextView bonusDescriptionTv,
            @NonNull final CardView bottomDeliveryBonusLayout,
            @NonNull final CircularProgressBar circularProgressBar,
            @NonNull final ConstraintLayout circularProgressBarLayout, @NonNull final ImageView cupIv,
            @NonNull final TextView dateRangeTv, @NonNull final TextView deliveryCriteriaTv,
            @NonNull final CardView earningsDescriptionLayout, @NonNull final TextView noBonusInfoTv,
            @NonNull final TextView orderPayoutTitleTv, @NonNull final TextView orderPayoutValueTv,
            @NonNull final TextView ordersScoreTv, @NonNull final ScrollView scrollViewContainer,
            @NonNull final TextView totalEarningsTitleTv, @NonNull final TextView totalEarningsValueTv,
            @NonNull final Button viewAllEarningsBtn, @NonNull final TextView weekTv,
            @NonNull final TextView weeklyBonusTitleTv, @NonNull final TextView weeklyBonusValueTv,
            @NonNull final TextView workHoursTitleTv, @NonNull final TextView workHoursValueTv) {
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
        this.bonusDescriptionTv = bonusDescriptionTv;
        this.bottomDeliveryBonusLayout = bottomDeliveryBonusLayout;
        this.circularProgressBar = circularProgressBar;
        this.circularProgressBarLayout = circularProgressBarLayout;
        this.cupIv = cupIv;
        this.dateRangeTv = dateRangeTv;
        this.deliveryCriteriaTv = deliveryCriteriaTv;
        this.earningsDescriptionLayout = earningsDescriptionLayout;
        this.noBonusInfoTv = noBonusInfoTv;
        this.orderPayoutTitleTv = orderPayoutTitleTv;
        this.orderPayoutValueTv = orderPayoutValueTv;
        this.ordersScoreTv = ordersScoreTv;
        this.scrollViewContainer = scrollViewContainer;
        this.totalEarningsTitleTv = totalEarningsTitleTv;
        this.totalEarningsValueTv = totalEarningsValueTv;
        this.viewAllEarningsBtn = viewAllEarningsBtn;
        this.weekTv = weekTv;
        this.weeklyBonusTitleTv = weeklyBonusTitleTv;
        this.weeklyBonusValueTv = weeklyBonusValueTv;
        this.workHoursTitleTv = workHoursTitleTv;
        this.workHoursValueTv = workHoursValueTv;
    }

    /**
     * Meets the ViewBinding contract by returning the root. The ConstraintLayout return type lets
     * callers use the root's layout methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching. With no parent,
     * LayoutInflater cannot build LayoutParams for the layout's root from its layout_ attributes,
     * so whoever adds the returned view to a container decides its params.
     */
    @NonNull
    public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to parent if attachToParent is true, and then binds it. The
     * returned object always wraps the layout's own root, never parent.
     */
    @NonNull
    public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed here only so LayoutInflater can create LayoutParams that suit it.
        // Attaching is kept false so that inflate returns the layout's root instead of parent, and
        // that root is what bind needs to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_earnings, parent, false);
        // The view is attached here by hand, so parent ends up holding exactly the view that bind
        // receives.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here. If the layout lacks any required id, bind throws at
        // this point, and when attachToParent was true the view has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view that is a ConstraintLayout and whose subtree contains all 33 ids, whether
     * inflate made it or not. Each lookup runs only after the one before it succeeded, so the work
     * stops at the first missing view.
     */
    @NonNull
    public static FragmentEarningsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is set again before every findViewById call,
        // so when control leaves the nested ifs it names the view that came back null.
        int id;
        // Because of the nesting, the return in the innermost if runs only when all 33 lookups are
        // non-null. Any null skips the rest and control falls out of this block to the throw.
        // Example: if bonus1_title_tv and bonus1_value_tv exist but bonus2_title_tv does not, id
        // is R.id.bonus2_title_tv at the throw, and no later id is ever looked up.
        missingId: {
            id = R.id.bonus1_title_tv;
            // findViewById searches rootView and its descendants. The result type is inferred from
            // the assignment, so a view of another class at this id throws ClassCastException
            // rather than counting as missing.
            TextView bonus1TitleTv = rootView.findViewById(R.id.bonus1_title_tv);
            if (bonus1TitleTv != null) {
                id = R.id.bonus1_value_tv;
                TextView bonus1ValueTv = rootView.findViewById(R.id.bonus1_value_tv);
                if (bonus1ValueTv != null) {
                    id = R.id.bonus2_title_tv;
                    TextView bonus2TitleTv = rootView.findViewById(R.id.bonus2_title_tv);
                    if (bonus2TitleTv != null) {
                        id = R.id.bonus2_value_tv;
                        TextView bonus2ValueTv = rootView.findViewById(R.id.bonus2_value_tv);
                        if (bonus2ValueTv != null) {
                            id = R.id.bonus3_title_tv;
                            TextView bonus3TitleTv = rootView.findViewById(R.id.bonus3_title_tv);
                            if (bonus3TitleTv != null) {
                                id = R.id.bonus3_value_tv;
                                TextView bonus3ValueTv = rootView.findViewById(R.id.bonus3_value_tv);
                                if (bonus3ValueTv != null) {
                                    id = R.id.bonus4_title_tv;
                                    TextView bonus4TitleTv = rootView.findViewById(R.id.bonus4_title_tv);
                                    if (bonus4TitleTv != null) {
                                        id = R.id.bonus4_value_tv;
                                        TextView bonus4ValueTv = rootView.findViewById(R.id.bonus4_value_tv);
                                        if (bonus4ValueTv != null) {
                                            id = R.id.bonus5_title_tv;
                                            TextView bonus5TitleTv = rootView.findViewById(R.id.bonus5_title_tv);
                                            if (bonus5TitleTv != null) {
                                                id = R.id.bonus5_value_tv;
                                                TextView bonus5ValueTv = rootView.findViewById(R.id.bonus5_value_tv);
                                                if (bonus5ValueTv != null) {
                                                    id = R.id.bonus6_title_tv;
                                                    TextView bonus6TitleTv = rootView.findViewById(R.id.bonus6_title_tv);
                                                    if (bonus6TitleTv != null) {
                                                        id = R.id.bonus6_value_tv;
                                                        TextView bonus6ValueTv = rootView.findViewById(R.id.bonus6_value_tv);
                                                        if (bonus6ValueTv != null) {
                                                            id = R.id.bonus_description_tv;
                                                            TextView bonusDescriptionTv = rootView.findViewById(R.id.bonus_description_tv);
                                                            if (bonusDescriptionTv != null) {
                                                                // From here on the ids are camelCase, while the
                                                                // earlier ones are snake_case. The names are used
                                                                // exactly as written, so renaming an id in the
                                                                // layout means renaming it here too.
                                                                id = R.id.bottomDeliveryBonusLayout;
                                                                CardView bottomDeliveryBonusLayout = rootView.findViewById(R.id.bottomDeliveryBonusLayout);
                                                                if (bottomDeliveryBonusLayout != null) {
                                                                    id = R.id.circularProgressBar;
                                                                    CircularProgressBar circularProgressBar = rootView.findViewById(R.id.circularProgressBar);
                                                                    if (circularProgressBar != null) {
                                                                        id = R.id.circularProgressBarLayout;
                                                                        ConstraintLayout circularProgressBarLayout = rootView.findViewById(R.id.circularProgressBarLayout);
                                                                        if (circularProgressBarLayout != null) {
                                                                            id = R.id.cupIv;
                                                                            ImageView cupIv = rootView.findViewById(R.id.cupIv);
                                                                            if (cupIv != null) {
                                                                                id = R.id.dateRangeTv;
                                                                                TextView dateRangeTv = rootView.findViewById(R.id.dateRangeTv);
                                                                                if (dateRangeTv != null) {
                                                                                    id = R.id.deliveryCriteriaTv;
                                                                                    TextView deliveryCriteriaTv = rootView.findViewById(R.id.deliveryCriteriaTv);
                                                                                    if (deliveryCriteriaTv != null) {
                                                                                        id = R.id.earningsDescriptionLayout;
                                                                                        CardView earningsDescriptionLayout = rootView.findViewById(R.id.earningsDescriptionLayout);
                                                                                        if (earningsDescriptionLayout != null) {
                                                                                            id = R.id.noBonusInfoTv;
                                                                                            TextView noBonusInfoTv = rootView.findViewById(R.id.noBonusInfoTv);
                                                                                            if (noBonusInfoTv != null) {
                                                                                                id = R.id.orderPayoutTitleTv;
                                                                                                TextView orderPayoutTitleTv = rootView.findViewById(R.id.orderPayoutTitleTv);
                                                                                                if (orderPayoutTitleTv != null) {
                                                                                                    id = R.id.orderPayoutValueTv;
                                                                                                    TextView orderPayoutValueTv = rootView.findViewById(R.id.orderPayoutValueTv);
                                                                                                    if (orderPayoutValueTv != null) {
                                                                                                        id = R.id.ordersScoreTv;
                                                                                                        TextView ordersScoreTv = rootView.findViewById(R.id.ordersScoreTv);
                                                                                                        if (ordersScoreTv != null) {
                                                                                                            id = R.id.scrollViewContainer;
                                                                                                            ScrollView scrollViewContainer = rootView.findViewById(R.id.scrollViewContainer);
                                                                                                            if (scrollViewContainer != null) {
                                                                                                                id = R.id.totalEarningsTitleTv;
                                                                                                                TextView totalEarningsTitleTv = rootView.findViewById(R.id.totalEarningsTitleTv);
                                                                                                                if (totalEarningsTitleTv != null) {
                                                                                                                    id = R.id.totalEarningsValueTv;
                                                                                                                    TextView totalEarningsValueTv = rootView.findViewById(R.id.totalEarningsValueTv);
                                                                                                                    if (totalEarningsValueTv != null) {
                                                                                                                        id = R.id.viewAllEarningsBtn;
                                                                                                                        Button viewAllEarningsBtn = rootView.findViewById(R.id.viewAllEarningsBtn);
                                                                                                                        if (viewAllEarningsBtn != null) {
                                                                                                                            id = R.id.weekTv;
                                                                                                                            TextView weekTv = rootView.findViewById(R.id.weekTv);
                                                                                                                            if (weekTv != null) {
                                                                                                                                id = R.id.weeklyBonusTitleTv;
                                                                                                                                TextView weeklyBonusTitleTv = rootView.findViewById(R.id.weeklyBonusTitleTv);
                                                                                                                                if (weeklyBonusTitleTv != null) {
                                                                                                                                    id = R.id.weeklyBonusValueTv;
                                                                                                                                    TextView weeklyBonusValueTv = rootView.findViewById(R.id.weeklyBonusValueTv);
                                                                                                                                    if (weeklyBonusValueTv != null) {
                                                                                                                                        id = R.id.workHoursTitleTv;
                                                                                                                                        TextView workHoursTitleTv = rootView.findViewById(R.id.workHoursTitleTv);
                                                                                                                                        if (workHoursTitleTv != null) {
                                                                                                                                            id = R.id.workHoursValueTv;
                                                                                                                                            TextView workHoursValueTv = rootView.findViewById(R.id.workHoursValueTv);
                                                                                                                                            if (workHoursValueTv != null) {
                                                                                                                                                // The root is cast only after every lookup has
                                                                                                                                                // passed. A root that is not a ConstraintLayout
                                                                                                                                                // therefore throws ClassCastException here instead
                                                                                                                                                // of the missing-id exception. The arguments must
                                                                                                                                                // stay in the constructor's parameter order.
                                                                                                                                                return new FragmentEarningsBinding((ConstraintLayout) rootView,
                                                                                                                                                        bonus1TitleTv, bonus1ValueTv, bonus2TitleTv, bonus2ValueTv,
                                                                                                                                                        bonus3TitleTv, bonus3ValueTv, bonus4TitleTv, bonus4ValueTv,
                                                                                                                                                        bonus5TitleTv, bonus5ValueTv, bonus6TitleTv, bonus6ValueTv,
                                                                                                                                                        bonusDescriptionTv, bottomDeliveryBonusLayout, circularProgressBar,
                                                                                                                                                        circularProgressBarLayout, cupIv, dateRangeTv, deliveryCriteriaTv,
                                                                                                                                                        earningsDescriptionLayout, noBonusInfoTv, orderPayoutTitleTv,
                                                                                                                                                        orderPayoutValueTv, ordersScoreTv, scrollViewContainer,
                                                                                                                                                        totalEarningsTitleTv, totalEarningsValueTv, viewAllEarningsBtn,
                                                                                                                                                        weekTv, weeklyBonusTitleTv, weeklyBonusValueTv, workHoursTitleTv,
                                                                                                                                                        workHoursValueTv);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the labeled block. getResourceName turns the raw integer
        // id into its full package:type/entry name, so the message says which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
