/*
 * Contract for mapping a list of loyalty entries of one type T into PointsHistoryRecyclerAdapter
 * row models, using a Context.
 */
package com.dravano.riderapp.data.transformations.loyaltyResponse

import android.content.Context
import com.dravano.riderapp.view.adapters.PointsHistoryRecyclerAdapter

interface LoyaltyPointsResponseTransformation<T>
    where T : LoyaltyPointsTransformable {

    suspend fun map(
        context: Context,
        data: List<T>
    ): List<PointsHistoryRecyclerAdapter.UIModel>
}
