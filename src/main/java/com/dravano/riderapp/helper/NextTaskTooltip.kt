package com.dravano.riderapp.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.dravano.riderapp.R
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.models.RiderTask
import com.dravano.riderapp.extensions.fromHtml
import com.google.android.material.textview.MaterialTextView

/**
 * This interface builds the tooltip view for a task
 */
interface NextTaskTooltip {

    /**
     * This function creates the tooltip view based on the provided [model]
     * @param context context used to inflate the view and resolve strings
     * @param model [RiderTask] model that needs to be shown in the tooltip view
     */
    fun createTooltipView(context: Context, model: RiderTask): View {
        // Inflated without a parent, so the root's XML layout params are not applied and the
        // caller must attach the view.
        val tooltipView = LayoutInflater.from(context).inflate(R.layout.layout_next_task_tooltip, null)
        val description = createDescription(context, model)
        // A null or blank order number hides the order-number view; comparing with true turns a
        // null result into false.
        val showOrderNo = model.orderNumber?.isNotBlank() == true
        val showDescription = description.isNotBlank()
        tooltipView.findViewById<MaterialTextView>(R.id.tv_order_number).isVisible = showOrderNo
        tooltipView.findViewById<MaterialTextView>(R.id.tv_task_details).isVisible = showDescription

        if (showOrderNo) {
            tooltipView.findViewById<MaterialTextView>(R.id.tv_order_number).text =
                context.getString(R.string.format_order_number, model.orderNumber)
        }
        if (showDescription) {
            // The description is parsed as HTML, so markup in the string resources is rendered
            // rather than shown literally.
            tooltipView.findViewById<MaterialTextView>(R.id.tv_task_details).text = description.fromHtml()
        }

        return tooltipView
    }

    /**
     * Every action other than PICKUP or DESTINATION falls through to the return-to-base label.
     */
    private fun createDescription(context: Context, model: RiderTask) = when (model.action) {
        TaskAction.PICKUP -> context.getString(R.string.place_holder_pickup, model.hotSpotName)
        TaskAction.DESTINATION -> context.getString(R.string.place_holder_destination, model.hotSpotName)
        else -> context.getString(R.string.label_return_to_base, model.hotSpotName)
    }

    companion object {
        const val DURATION = 3000L
    }
}
