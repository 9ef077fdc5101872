/*
 * Builds the fixed list of thirteen ranking rows that compare the current rider's cumulative
 * performance with the top performer's values, for display through RankingsRecyclerAdapter. map
 * supplies an id and a summary string for each row to the context-taking createItem, which
 * resolves the row title with getTitleForItem and passes everything to the four-argument
 * createItem that builds the RankingItem. Row order comes from the order of the calls in map, not
 * from sorting the ids. If either input is null, every summary is "-" but titles still resolve, so
 * the list always has thirteen rows.
 */
package com.dravano.riderapp.data.transformations.performanceResponse

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.data.models.CumulativePerformance
import com.dravano.riderapp.data.models.PerformanceRanking
import com.dravano.riderapp.extensions.formatUpToNPlaces
import com.dravano.riderapp.view.adapters.RankingsRecyclerAdapter

/**
 * Holds no mutable state, so one instance gives the same output for the same inputs and context.
 */
class RankingSummaryTransformation : PerformanceRankingTransformation {

    /**
     * Row keys from 1 to 13, passed into each RankingItem as its id; every key used in map needs a
     * matching branch in getTitleForItem, otherwise building that row throws.
     */
    object ItemIds {
        const val OVERALL_RATING = 1L
        const val CUSTOMER_RATING = 2L
        const val VENDOR_RATING = 3L
        const val ORDERS = 4L
        const val COMPLETION_RATE = 5L
        const val COMPLETED_HOURS = 6L
        const val ATTENDANCE_RATE = 7L
        const val HOURS_WORKED_SCHEDULED = 8L
        const val ORDERS_PER_HOUR = 9L
        const val ACCEPTANCE_RATE = 10L
        const val APP_ON_RATE = 11L
        const val ON_TIME_RATE = 12L
        const val FAILED_RATE = 13L
    }

    /**
     * Each row repeats the same null check on both arguments, so partial data, such as a rider
     * performance with no top-performer data, still produces a dash for every summary rather than
     * showing only the rider's side.
     */
    override suspend fun map(
        context: Context,
        currentRiderPerformance: CumulativePerformance?,
        topPerformerData: PerformanceRanking?
    ): List<RankingsRecyclerAdapter.RankingItem> {
        val items = mutableListOf(
            createItem(
                context,
                ItemIds.OVERALL_RATING,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    // The three rating rows pass minimumPlaces = 1 to the formatter, while the
                    // other decimal rows use its default arguments, so ratings and rates can
                    // render with different decimal detail.
                    context.getString(
                        R.string.place_holder_you_against_top_performer,
                        currentRiderPerformance.overallRating.formatUpToNPlaces(minimumPlaces = 1),
                        topPerformerData.topOverallRating.formatUpToNPlaces(minimumPlaces = 1)
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.CUSTOMER_RATING,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    context.getString(
                        R.string.place_holder_you_against_top_performer,
                        currentRiderPerformance.customerRating.formatUpToNPlaces(minimumPlaces = 1),
                        topPerformerData.topCustomerRating.formatUpToNPlaces(minimumPlaces = 1)
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.VENDOR_RATING,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    context.getString(
                        R.string.place_holder_you_against_top_performer,
                        currentRiderPerformance.vendorRating.formatUpToNPlaces(minimumPlaces = 1),
                        topPerformerData.topVendorRating.formatUpToNPlaces(minimumPlaces = 1)
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.ORDERS,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    // Orders skip formatUpToNPlaces and use toInt(), which drops any fractional
                    // part, so a value of 12.9 would show as 12 on either side.
                    context.getString(
                        R.string.place_holder_you_against_top_performer,
                        currentRiderPerformance.totalOrders.toInt().toString(),
                        topPerformerData.topTotalOrders.toInt().toString()
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.COMPLETION_RATE,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    // Uses the percent variant of the placeholder, and the rider side reads
                    // deliverOrdersPercent while the top side reads topCompletionRate, so the two
                    // sides of this row come from differently named fields.
                    context.getString(
                        R.string.place_holder_you_against_top_performer_percent,
                        currentRiderPerformance.deliverOrdersPercent.formatUpToNPlaces(),
                        topPerformerData.topCompletionRate.formatUpToNPlaces()
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.COMPLETED_HOURS,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    // Completed hours use the plain placeholder, not the percent one, even though
                    // the value goes through the same formatter as the rates.
                    context.getString(
                        R.string.place_holder_you_against_top_performer,
                        currentRiderPerformance.completedHours.formatUpToNPlaces(),
                        topPerformerData.topCompletedHours.formatUpToNPlaces()
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.ATTENDANCE_RATE,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    // Attendance is shown with the percent placeholder, pairing attendanceRate
                    // with topAttendanceRate.
                    context.getString(
                        R.string.place_holder_you_against_top_performer_percent,
                        currentRiderPerformance.attendanceRate.formatUpToNPlaces(),
                        topPerformerData.topAttendanceRate.formatUpToNPlaces()
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.HOURS_WORKED_SCHEDULED,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    // Pairs hoursPercent with topHoursWorkedScheduled; this row and APP_ON_RATE
                    // are the only two that pass a tooltip text, and every other row gets the
                    // default null.
                    context.getString(
                        R.string.place_holder_you_against_top_performer_percent,
                        currentRiderPerformance.hoursPercent.formatUpToNPlaces(),
                        topPerformerData.topHoursWorkedScheduled.formatUpToNPlaces()
                    )
                } else {
                    "-"
                },
                context.getString(R.string.label_tooltip_hours_worked_scheduled)
            ),
            createItem(
                context,
                ItemIds.ORDERS_PER_HOUR,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    // Orders per hour keep the default decimal formatting with the plain
                    // placeholder, unlike the whole-number orders row above.
                    context.getString(
                        R.string.place_holder_you_against_top_performer,
                        currentRiderPerformance.ordersPerHour.formatUpToNPlaces(),
                        topPerformerData.topOrdersPerHour.formatUpToNPlaces()
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.ACCEPTANCE_RATE,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    context.getString(
                        R.string.place_holder_you_against_top_performer_percent,
                        currentRiderPerformance.acceptanceRate.formatUpToNPlaces(),
                        topPerformerData.topAcceptanceRate.formatUpToNPlaces()
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.APP_ON_RATE,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    // The app-on rate row also attaches its tooltip string, resolved from
                    // resources on every call to map.
                    context.getString(
                        R.string.place_holder_you_against_top_performer_percent,
                        currentRiderPerformance.appOnRate.formatUpToNPlaces(),
                        topPerformerData.topAppOnRate.formatUpToNPlaces()
                    )
                } else {
                    "-"
                },
                context.getString(R.string.label_tooltip_app_on_rate)
            ),
            createItem(
                context,
                ItemIds.ON_TIME_RATE,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    context.getString(
                        R.string.place_holder_you_against_top_performer_percent,
                        currentRiderPerformance.onTimeRate.formatUpToNPlaces(),
                        topPerformerData.topOnTimeRate.formatUpToNPlaces()
                    )
                } else {
                    "-"
                }
            ),
            createItem(
                context,
                ItemIds.FAILED_RATE,
                if (topPerformerData != null && currentRiderPerformance != null) {
                    // Failed rate is the last row, so it sits at the end of the returned list.
                    context.getString(
                        R.string.place_holder_you_against_top_performer_percent,
                        currentRiderPerformance.failedRate.formatUpToNPlaces(),
                        topPerformerData.topFailedRate.formatUpToNPlaces()
                    )
                } else {
                    "-"
                }
            )
        )

        // The list is built as mutable but returned under the read-only List type, so callers
        // receive it without a mutating interface.
        return items
    }

    /**
     * Looks up the title before the item exists, so an id with no title mapping fails here with an
     * exception instead of yielding a row without a title; the empty-string summary default is
     * never used by map, which always passes a summary.
     */
    private fun createItem(
        context: Context,
        id: Long,
        summary: String = "",
        tooltipText: String? = null
    ) = createItem(id, getTitleForItem(context, id), summary, tooltipText)

    /**
     * Thin wrapper around the RankingItem constructor using named arguments, keeping the title
     * lookup separate from item construction.
     */
    private fun createItem(
        id: Long,
        title: String,
        summary: String,
        tooltipText: String?
    ) = RankingsRecyclerAdapter.RankingItem(
        id = id,
        title = title,
        summary = summary,
        tooltipText = tooltipText
    )

    /**
     * Maps each id to its title resource and reads it from the given context, so titles follow the
     * context's current locale; any id outside 1 to 13, for example 14, reaches the else branch,
     * where error throws IllegalStateException with the message "Item id not yet implemented".
     */
    private fun getTitleForItem(context: Context, id: Long) = context.getString(
        when (id) {
            ItemIds.OVERALL_RATING -> R.string.label_overall_rating
            ItemIds.CUSTOMER_RATING -> R.string.label_customer_rating
            ItemIds.VENDOR_RATING -> R.string.label_vendor_rating
            ItemIds.ORDERS -> R.string.label_orders
            ItemIds.COMPLETION_RATE -> R.string.label_completion_rate
            ItemIds.COMPLETED_HOURS -> R.string.label_completed_hours
            ItemIds.ATTENDANCE_RATE -> R.string.label_attendance_rate
            ItemIds.HOURS_WORKED_SCHEDULED -> R.string.label_hours_worked_scheduled
            ItemIds.ORDERS_PER_HOUR -> R.string.label_orders_per_hour
            ItemIds.ACCEPTANCE_RATE -> R.string.label_acceptance_rate
            ItemIds.APP_ON_RATE -> R.string.label_app_on_rate
            ItemIds.ON_TIME_RATE -> R.string.label_on_time_rate
            // The branches cover exactly the thirteen ItemIds constants, matching the thirteen
            // rows built in map.
            ItemIds.FAILED_RATE -> R.string.label_failed_rate
            else -> error("Item id not yet implemented")
        }
    )
}
