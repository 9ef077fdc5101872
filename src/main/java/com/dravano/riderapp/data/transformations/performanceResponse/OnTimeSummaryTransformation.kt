/*
 * Builds recycler UI models for on-time summaries, one per order and in input order. Each model
 * holds the order number, the pickup location and two grid rows, one for pickup and one for
 * drop-off. Each row pairs a scheduled time with an actual time, both formatted by formatDate
 * through the shared twelve-hour formatter. Each row then ends with an on-time or late marker from
 * getOnTimeLateField. No summary field is passed to the UI model. Missing times fall back to the
 * dash string resource.
 */
package com.dravano.riderapp.data.transformations.performanceResponse

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.data.models.OnTimeSummary
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.parseAsTime
import com.dravano.riderapp.view.adapters.PerformanceOrdersRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class OnTimeSummaryTransformation : PerformanceResponseTransformation<PerformanceTransformable> {

    /**
     * Gives twelve-hour English output such as 09:30 AM. One instance of the formatter is shared
     * by every formatDate call.
     */
    private val hoursDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    override suspend fun map(
        context: Context,
        data: List<PerformanceTransformable>,
    ): List<PerformanceOrdersRecyclerAdapter.UIModel> {
        // This cast is unchecked, so the list must hold only OnTimeSummary items. Any other item
        // throws ClassCastException when the loop reads its fields.
        data as List<OnTimeSummary>
        return buildList {
            data.forEach { item ->
                val id = PerformanceOrdersRecyclerAdapter.TextField(
                    text = context.getString(R.string.format_order_number, item.orderNumber)
                )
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
                        pickUpLocation = pickUpLocation,
                        grids = gridData
                    )
                )
            }
        }
    }

    /**
     * A null timestamp, or a null result from parseAsTime, yields R.string.dash. For example, a
     * null deliveredTime shows the dash where a time such as 09:30 AM would appear.
     */
    private fun formatDate(context: Context, utcTimeStamp: Long?): String {
        val date = utcTimeStamp?.parseAsTime()
        return date?.let { hoursDateFormat.format(it) } ?: context.getString(R.string.dash)
    }

    /**
     * Maps a nullable flag to a matching text and colour, and the two when blocks must stay in
     * step. true gives the on-time label in japanese_laurel and false gives the late label in
     * guardsman_red. null gives a dash in black, so an unknown result still fills the cell.
     */
    private fun getOnTimeLateField(
        context: Context,
        isOnTime: Boolean?,
    ): PerformanceOrdersRecyclerAdapter.TextField {
        return PerformanceOrdersRecyclerAdapter.TextField(
            text = when (isOnTime) {
                true -> context.getString(R.string.label_on_time)
                false -> context.getString(R.string.label_late)
                null -> context.getString(R.string.dash)
            },
            textColor = when (isOnTime) {
                true -> context.getCompatColor(R.color.japanese_laurel)
                false -> context.getCompatColor(R.color.guardsman_red)
                null -> context.getCompatColor(R.color.black)
            },
            textAlignment = 3,
        )
    }

    private fun createFirstRowData(
        context: Context,
        item: OnTimeSummary,
    ): PerformanceOrdersRecyclerAdapter.GridData {
        val col1 = PerformanceOrdersRecyclerAdapter.TextField(
            text = context.getString(R.string.title_scheduled_pickup)
        )
        val col2 = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(context, item.scheduledPickUp)
        )
        val col3 = PerformanceOrdersRecyclerAdapter.TextField(
            text = context.getString(R.string.label_pick_up_time)
        )
        val col4 = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(context, item.pickUpTime)
        )
        // Pickup punctuality fills the third value, and there is no third title above it.
        val col5 = getOnTimeLateField(context, item.isPickUpOnTime)

        return PerformanceOrdersRecyclerAdapter.GridData(
            firstTitle = col1,
            secondTitle = col3,
            firstValue = col2,
            secondValue = col4,
            thirdValue = col5,
        )
    }

    private fun createSecondRowData(
        context: Context,
        item: OnTimeSummary,
    ): PerformanceOrdersRecyclerAdapter.GridData {
        val col1 = PerformanceOrdersRecyclerAdapter.TextField(
            text = context.getString(R.string.label_scheduled_drop_off)
        )
        val col2 = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(context, item.scheduledDropOff)
        )
        val col3 = PerformanceOrdersRecyclerAdapter.TextField(
            text = context.getString(R.string.label_delivered)
        )
        val col4 = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(context, item.deliveredTime)
        )
        // Delivery punctuality goes through the same helper, so a null isDeliveryOnTime shows a
        // black dash.
        val col5 = getOnTimeLateField(context, item.isDeliveryOnTime)
        return PerformanceOrdersRecyclerAdapter.GridData(
            firstTitle = col1,
            secondTitle = col3,
            firstValue = col2,
            secondValue = col4,
            thirdValue = col5,
        )
    }
}
