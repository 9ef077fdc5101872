/*
 * Contract for turning a list of one performance data type into order-list UI models, using a
 * Context to resolve resources.
 */
package com.dravano.riderapp.data.transformations.performanceResponse

import android.content.Context
import com.dravano.riderapp.view.adapters.PerformanceOrdersRecyclerAdapter

interface PerformanceResponseTransformation<T : PerformanceTransformable> {

    suspend fun map(context: Context, data: List<T>): List<PerformanceOrdersRecyclerAdapter.UIModel>
}
