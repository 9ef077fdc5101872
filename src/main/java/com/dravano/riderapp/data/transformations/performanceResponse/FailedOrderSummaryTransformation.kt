/*
 * Turns failed-order summaries into recycler UI models, one per input item and in input order.
 * Each model holds an order-number title, a fixed red failed status, the pickup location and two
 * grid rows. map casts the input list and then, for each item, calls createFirstRowData and
 * createSecondRowData. Both rows format their times through formatDate and the one hoursDateFormat
 * kept by the instance. A non-blank failed reason adds a label as the first row's third title and
 * the reason text as the second row's third value.
 */
package com.dravano.riderapp.data.transformations.performanceResponse

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.data.models.PerformanceOrderSummary
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.parseAsTime
import com.dravano.riderapp.view.adapters.PerformanceOrdersRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class FailedOrderSummaryTransformation :
    PerformanceResponseTransformation<PerformanceTransformable> {


    /**
     * The pattern gives a twelve-hour clock with an English AM/PM marker, so a time of 14:05
     * prints as 02:05 PM. One formatter is kept per instance and reused for every timestamp.
     */
    private val hoursDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    override suspend fun map(
        context: Context,
        data: List<PerformanceTransformable>
    ): List<PerformanceOrdersRecyclerAdapter.UIModel> {
        // This cast is unchecked. Elements are only checked when the loop reads them as
        // PerformanceOrderSummary, so a list holding other types throws ClassCastException there.
        // An empty list gives an empty result.
        data as List<PerformanceOrderSummary>
        return buildList {
            data.forEach { item ->
                val id = PerformanceOrdersRecyclerAdapter.TextField(
                    text = context.getString(R.string.format_order_number, item.orderNumber)
                )
                // The status is the same red failed label for every item and is not read from the
                // order.
                val status = PerformanceOrdersRecyclerAdapter.TextField(
                    text = context.getString(R.string.label_failed),
                    textColor = context.getCompatColor(R.color.guardsman_red),
                )
                // A missing pickup location becomes an empty string rather than a null text.
                val pickUpLocation = PerformanceOrdersRecyclerAdapter.TextField(
                    text = item.pickUpLocation ?: "",
                    textAlignment = 3,
                )
                val gridData = listOf(
                    createFirstRowData(context, item),
                    createSecondRowData(context, item),
                )
                add(
                    PerformanceOrdersRecyclerAdapter.UIModel(
                        title = id,
                        summary = status,
                        pickUpLocation = pickUpLocation,
                        grids = gridData
                    )
                )
            }
        }
    }


    private fun formatDate(utcTimeStamp: Long?): String {
        // A null timestamp, or a null from parseAsTime, shows a literal dash instead of a time.
        return utcTimeStamp?.parseAsTime()?.let { hoursDateFormat.format(it) } ?: "-"
    }

    private fun createFirstRowData(
        context: Context,
        item: PerformanceOrderSummary
    ): PerformanceOrdersRecyclerAdapter.GridData {
        val col1 = PerformanceOrdersRecyclerAdapter.TextField(
            text = context.getString(R.string.title_scheduled_pickup)
        )
        val col2 = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(item.scheduledPickUp)
        )
        val col3 = PerformanceOrdersRecyclerAdapter.TextField(
            text = context.getString(R.string.label_pick_up_time)
        )
        val col4 = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(item.pickUpTime)
        )
        // The label is created only when failedReason is non-null and not blank. Null, empty or
        // whitespace-only reasons leave this third title null. The same test decides col3 in
        // createSecondRowData.
        val col5 = item.failedReason?.takeIf { it.isNotBlank() }?.let {
            PerformanceOrdersRecyclerAdapter.TextField(
                text = context.getString(R.string.label_reason)
            )
        }
        return PerformanceOrdersRecyclerAdapter.GridData(
            firstTitle = col1,
            secondTitle = col3,
            thirdTitle = col5,
            firstValue = col2,
            secondValue = col4,
        )
    }

    private fun createSecondRowData(
        context: Context,
        item: PerformanceOrderSummary
    ): PerformanceOrdersRecyclerAdapter.GridData {
        val col1 = PerformanceOrdersRecyclerAdapter.TextField(
            text = context.getString(R.string.label_problem_reported)
        )
        val col2 = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(item.problemReportedAt)
        )
        // This uses the same non-blank test as the first row's label, so the red reason text
        // appears exactly when that label does. This row fills no second column.
        val col3 = item.failedReason?.takeIf { it.isNotBlank() }?.let {
            PerformanceOrdersRecyclerAdapter.TextField(
                text = item.failedReason,
                textColor = context.getCompatColor(R.color.guardsman_red),
            )
        }
        return PerformanceOrdersRecyclerAdapter.GridData(
            firstTitle = col1,
            firstValue = col2,
            thirdValue = col3,
        )
    }
}
