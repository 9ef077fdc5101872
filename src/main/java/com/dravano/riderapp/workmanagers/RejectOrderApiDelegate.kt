/*
 * Lets an implementer queue a delayed order rejection. scheduleRequest tags the work with
 * createTag(orderId), packs the order id as input data, and hands both to a WorkManagerDelegate
 * built from NetworkConstraints and RejectOrderRequestBuilder.
 */
package com.dravano.riderapp.workmanagers

import android.content.Context
import androidx.work.Data
import com.dravano.riderapp.data.repositories.OrderTagGenerator

interface RejectOrderApiDelegate: OrderTagGenerator {

    fun scheduleRequest(context: Context, orderId: Long, delay: Long) {
        val delegate = object: WorkManagerDelegate,
                ConstraintBuilder by ConstraintBuilder.NetworkConstraints,
                RequestBuilder by RejectOrderRequestBuilder {}
        val tag = createTag(orderId)
        val data = createInputData(orderId)
        delegate.scheduleRequest(context, tag, data, delay)
    }

    private fun createInputData(orderId: Long): Data {
        return Data.Builder()
            .putLong(KEY_ORDER_ID, orderId)
            .build()
    }

    companion object {
        /**
         * Public so that RejectOrderWorker reads the id under the same key.
         */
        const val KEY_ORDER_ID = "orderId"
    }
}
