/*
 * Turns each loyalty points history entry into one row model for PointsHistoryRecyclerAdapter,
 * keeping the input order and count. The title is the event date written as "dd MMM yyyy" through
 * parseDate, or "-" when there is no date. The log type string goes through
 * LoyaltyPointsItem.PointsItemType.from, and the result decides how the points figure is written,
 * its color and the summary color. A null log type is passed to from as an empty string, so from
 * never receives null.
 */
package com.dravano.riderapp.data.transformations.loyaltyResponse

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.data.models.LoyaltyPointsItem
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.timeInSeconds
import com.dravano.riderapp.utils.formatAs
import com.dravano.riderapp.view.adapters.PointsHistoryRecyclerAdapter
import java.util.Calendar
import java.util.Date

class LoyaltyPointsHistoryTransformation : LoyaltyPointsResponseTransformation<LoyaltyPointsItem> {

    /**
     * Nothing in this body suspends; the context is used only to read string and color resources
     * for each row.
     */
    override suspend fun map(
        context: Context,
        data: List<LoyaltyPointsItem>
    ): List<PointsHistoryRecyclerAdapter.UIModel> = data.map { item ->
        PointsHistoryRecyclerAdapter.UIModel(
            orderId = item.order?.id,
            title = PointsHistoryRecyclerAdapter.TextField(
                text = item.eventOccurredAt
                    ?.let { parseDate(it).formatAs("dd MMM yyyy") }
                        ?: "-"
            ),
            subtitle = PointsHistoryRecyclerAdapter.TextField(
                text = item.order?.let {
                    // Runs only when the entry has an order, putting its number into
                    // format_order_number; an entry without an order shows "-" here.
                    context.getString(
                        R.string.format_order_number,
                        it.number
                    )
                } ?: "-"
            ),
            points = PointsHistoryRecyclerAdapter.TextField(
                text = when (
                    LoyaltyPointsItem.PointsItemType.from(
                        item.logType ?: ""
                    )
                ) {
                    // Order bonuses and redemptions show the plain amount with locale digit
                    // grouping, so 1500 becomes "1,500" in an English locale before format_points
                    // wraps it.
                    LoyaltyPointsItem.PointsItemType.ORDER_BONUS,
                    LoyaltyPointsItem.PointsItemType.POINTS_REDEEMED -> {
                        context.getString(
                            R.string.format_points,
                            "%,d".format(item.points)
                        )
                    }
                    // These types show the amount in parentheses followed by a space, so 1500
                    // becomes "(1,500) "; any type not listed in either branch shows "0" whatever
                    // item.points holds.
                    LoyaltyPointsItem.PointsItemType.DAILY_PAUSE_TIME_PENALTY,
                    LoyaltyPointsItem.PointsItemType.DAILY_FAILED_ORDER_PENALTY,
                    LoyaltyPointsItem.PointsItemType.MONTHLY_ACTIVE_BONUS,
                    LoyaltyPointsItem.PointsItemType.TENURE_BONUS,
                    LoyaltyPointsItem.PointsItemType.INACTIVE_FOR_A_WEEK_PENALTY,
                    LoyaltyPointsItem.PointsItemType.MISSED_SHIFT_PENALTY,
                    LoyaltyPointsItem.PointsItemType.CUSTOMER_RATING_LESS_THAN_3_PENALTY,
                    LoyaltyPointsItem.PointsItemType.PER_LATE_SHIFT_START_PENALTY,
                    -> {
                        context.getString(
                            R.string.format_points,
                            "(%,d) ".format(item.points),
                        )
                    }
                    else -> context.getString(R.string.format_points, "0")
                },
                textColor = when (
                    LoyaltyPointsItem.PointsItemType.from(
                        item.logType ?: ""
                    )
                ) {
                    // Only ORDER_BONUS gets japanese_laurel; every other type, POINTS_REDEEMED
                    // included, colors the amount guardsman_red, so a redemption's amount and
                    // summary end up in different colors.
                    LoyaltyPointsItem.PointsItemType.ORDER_BONUS -> {
                        context.getCompatColor(
                            R.color.japanese_laurel
                        )
                    }
                    else -> context.getCompatColor(R.color.guardsman_red)
                },
                textAlignment = 3
            ),
            summary = item.logType?.let {
                // The summary is the raw log type text and is null when the entry has no log type;
                // its color adds a colorPrimary case for POINTS_REDEEMED that the amount color
                // does not have.
                PointsHistoryRecyclerAdapter.TextField(
                    text = it,
                    textColor = when (LoyaltyPointsItem.PointsItemType.from(it)) {
                        LoyaltyPointsItem.PointsItemType.ORDER_BONUS -> {
                            context.getCompatColor(
                                R.color.japanese_laurel
                            )
                        }
                        LoyaltyPointsItem.PointsItemType.POINTS_REDEEMED -> context.getCompatColor(
                            R.color.colorPrimary
                        )
                        else -> context.getCompatColor(R.color.guardsman_red)
                    },
                    textAlignment = 3
                )
            },
            pickUpLocation = PointsHistoryRecyclerAdapter.TextField(
                text = item.order?.pickup ?: ""
            ),
            pointsLogType = LoyaltyPointsItem.PointsItemType.from(item.logType ?: "")
        )
    }

    /**
     * The value is set as timeInSeconds, not as milliseconds. Calendar.getInstance uses the
     * default time zone, so the shown day is the local day.
     */
    private fun parseDate(utcTimeStamp: Long): Date {
        // A new Calendar is made on each call, so no calendar state is shared between entries.
        return Calendar.getInstance().apply {
            timeInSeconds = utcTimeStamp
        }.time
    }
}
