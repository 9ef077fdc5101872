/*
 * Schedules background order acceptance. scheduleRequest tags the work with createTag(orderId) and
 * packs the order id and the tiffin and milk flags into WorkManager Data. It then hands both to a
 * scheduler that combines network constraints with AcceptOrderRequestBuilder.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context

import androidx.work.Data

import com.dravano.riderapp.data.repositories.OrderTagGenerator

interface AcceptOrderApiDelegate : OrderTagGenerator {

    fun scheduleRequest(
            context: Context,
            orderId: Long,
            isTiffin: Boolean = false,
            isMilk: Boolean = false,
            delay: Long
    ) {
        // Scheduler that builds accept-order requests with network constraints
        val requestScheduler = object : WorkManagerDelegate,
                ConstraintBuilder by ConstraintBuilder.NetworkConstraints,
                RequestBuilder by AcceptOrderRequestBuilder {}
        val orderTag = createTag(orderId)
        val data = createInputData(orderId, isTiffin, isMilk)
        requestScheduler.scheduleRequest(context, orderTag, data, delay)
    }

    private fun createInputData(orderId: Long, isTiffin: Boolean = false, isMilk: Boolean = false): Data = Data.Builder()
            .putLong(KEY_ORDER_ID, orderId)
            .putBoolean(KEY_IS_TIFFIN, isTiffin)
            .putBoolean(KEY_IS_MILK, isMilk)
            .build()

    companion object {
        // These are the keys under which createInputData stores each value in the Data.
        const val KEY_ORDER_ID = "orderId"
        const val KEY_IS_TIFFIN = "isTiffin"
        const val KEY_IS_MILK = "isMilk"
    }
}
