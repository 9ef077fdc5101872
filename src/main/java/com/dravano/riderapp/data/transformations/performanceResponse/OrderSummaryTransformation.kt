/*
 * Converts general order summaries into recycler UI models, one per order and in input order. Each
 * model carries the order-number title and a status cell chosen by getOrderStatusTextField. It
 * also carries the pickup location and two grid rows: createFirstRowData for pickup times and
 * createSecondRowData for drop-off and delivery times. All times pass through formatDate and the
 * single hoursDateFormat held by the instance. A non-blank failed reason adds a label to the first
 * row's third title and the red reason text to the second row's third title.
 */
package com.dravano.riderapp.data.transformations.performanceResponse

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.models.PerformanceOrderSummary
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.parseAsTime
import com.dravano.riderapp.view.adapters.PerformanceOrdersRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class OrderSummaryTransformation : PerformanceResponseTransformation<PerformanceTransformable> {

    /**
     * Twelve-hour English pattern, so 14:05 prints as 02:05 PM. It is shared by every formatDate
     * call.
     */
    private val hoursDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    override suspend fun map(
        context: Context,
        data: List<PerformanceTransformable>
    ): List<PerformanceOrdersRecyclerAdapter.UIModel> {
        // This cast is unchecked, so items must be PerformanceOrderSummary. Otherwise reading them
        // in the loop throws ClassCastException. An empty list gives an empty result.
        data as List<PerformanceOrderSummary>
        return buildList {
            data.forEach { item ->
                val id = PerformanceOrdersRecyclerAdapter.TextField(
                    text = context.getString(R.string.format_order_number, item.orderNumber),
                )
                // The summary is null for any status other than delivered, failed or cancelled.
                val status = getOrderStatusTextField(context, item.orderStatus)
                val pickUpLocation = PerformanceOrdersRecyclerAdapter.TextField(
                    text = item.pickUpLocation ?: "",
                    textAlignment = 3
                )
                val gridData = listOf(
                    createFirstRowData(context, item),
                    createSecondRowData(context, item)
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

    private fun getOrderStatusTextField(
        context: Context,
        status: String?
    ): PerformanceOrdersRecyclerAdapter.TextField? {
        // A null status is replaced by an empty string before the lookup. Only DELIVERED, FAILED
        // and CANCELLED produce a field, and every other value from OrderStatus.from gives null.
        // Delivered orders read as completed, in japanese_laurel, while failed and cancelled
        // orders share guardsman_red.
        return when (OrderStatus.from(status ?: "")) {
            OrderStatus.DELIVERED -> PerformanceOrdersRecyclerAdapter.TextField(
                text = context.getString(R.string.label_completed),
                textColor = context.getCompatColor(R.color.japanese_laurel)
            )

            OrderStatus.FAILED -> PerformanceOrdersRecyclerAdapter.TextField(
                text = context.getString(R.string.label_failed),
                textColor = context.getCompatColor(R.color.guardsman_red)
            )

            OrderStatus.CANCELLED -> PerformanceOrdersRecyclerAdapter.TextField(
                text = context.getString(R.string.label_cancelled),
                textColor = context.getCompatColor(R.color.guardsman_red)
            )

            else -> null
        }
    }

    private fun formatDate(utcTimeStamp: Long?): String {
        // A null timestamp, or a null from parseAsTime, gives a literal dash; otherwise the shared
        // formatter prints a time such as 02:05 PM.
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
        // The label exists only for a non-null, non-blank failedReason, whatever orderStatus is.
        // An order of any status that carries a reason still shows it.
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
            text = context.getString(R.string.label_scheduled_drop_off)
        )
        val col2 = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(item.scheduledDropOff)
        )
        val col3 = PerformanceOrdersRecyclerAdapter.TextField(
            text = context.getString(R.string.label_delivered)
        )
        val col4 = PerformanceOrdersRecyclerAdapter.TextField(
            text = formatDate(item.deliveredTime)
        )
        // Here the red reason text goes into thirdTitle rather than a value slot. It passes the
        // same non-blank test as the first row's label. A null or blank reason leaves the third
        // column of both rows empty.
        val col5 = item.failedReason?.takeIf { it.isNotBlank() }?.let {
            PerformanceOrdersRecyclerAdapter.TextField(
                text = item.failedReason,
                textColor = context.getCompatColor(R.color.guardsman_red)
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
}
