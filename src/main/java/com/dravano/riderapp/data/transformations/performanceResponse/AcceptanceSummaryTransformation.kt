/*
 * Builds one order row per acceptance summary entry, in input order, for
 * PerformanceOrdersRecyclerAdapter. Each row holds the order number title, the pickup location and
 * a single grid. The grid's first cell is the scheduled pickup time, and its third cell is an
 * accepted or rejected label found through LogType.from.
 */
package com.dravano.riderapp.data.transformations.performanceResponse

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.data.models.AcceptanceSummary
import com.dravano.riderapp.data.models.LogType
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.parseAsTime
import com.dravano.riderapp.view.adapters.PerformanceOrdersRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class AcceptanceSummaryTransformation : PerformanceResponseTransformation<AcceptanceSummary> {

    /**
     * This one formatter serves every formatDate call. Locale.ENGLISH keeps the AM/PM marker in
     * English whatever the device locale, so 14:05 shows as "02:05 PM".
     */
    private val hoursDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    override suspend fun map(
        context: Context,
        data: List<AcceptanceSummary>
    ): List<PerformanceOrdersRecyclerAdapter.UIModel> = data.map { item ->
        PerformanceOrdersRecyclerAdapter.UIModel(
            title = PerformanceOrdersRecyclerAdapter.TextField(
                text = context.getString(
                    R.string.format_order_number,
                    item.orderNumber
                )
            ),
            pickUpLocation = PerformanceOrdersRecyclerAdapter.TextField(
                text = item.pickUpLocation ?: "",
                textAlignment = 3
            ),
            grids = listOf(createFirstRowData(context, item))
        )
    }

    /**
     * Only the first title, the first value and the third value are set here; no other GridData
     * field is passed.
     */
    private fun createFirstRowData(
        context: Context,
        item: AcceptanceSummary
    ): PerformanceOrdersRecyclerAdapter.GridData = PerformanceOrdersRecyclerAdapter.GridData(
        firstTitle = PerformanceOrdersRecyclerAdapter.TextField(
            text = context.getString(R.string.title_scheduled_pickup)
        ),
        firstValue = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(item.scheduledPickUp)
        ),
        thirdValue = PerformanceOrdersRecyclerAdapter.TextField(
            text = when (LogType.from(item.logType ?: "")) {
                LogType.ACCEPTED -> context.getString(R.string.label_accepted)
                LogType.REJECTED -> context.getString(R.string.label_rejected)
                else -> ""
            },
            textColor = if (LogType.from(item.logType ?: "") == LogType.ACCEPTED) {
                context.getCompatColor(R.color.japanese_laurel)
            } else {
                context.getCompatColor(R.color.guardsman_red)
            },
            textAlignment = 3
        )
    )

    /**
     * A null timestamp, or a null result from parseAsTime, falls through to "-".
     */
    private fun formatDate(utcTimeStamp: Long?): String =
        utcTimeStamp?.parseAsTime()?.run {
            hoursDateFormat.format(this)
        } ?: "-"
}
