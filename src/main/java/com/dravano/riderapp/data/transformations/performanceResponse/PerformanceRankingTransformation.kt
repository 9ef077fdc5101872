/*
 * Contract for building ranking list items from the current rider's cumulative performance and the
 * top performer's ranking. Either input may be null.
 */
package com.dravano.riderapp.data.transformations.performanceResponse

import android.content.Context
import com.dravano.riderapp.data.models.CumulativePerformance
import com.dravano.riderapp.data.models.PerformanceRanking
import com.dravano.riderapp.view.adapters.RankingsRecyclerAdapter

interface PerformanceRankingTransformation {

    suspend fun map(
        context: Context,
        currentRiderPerformance: CumulativePerformance?,
        topPerformerData: PerformanceRanking?,
    ): List<RankingsRecyclerAdapter.RankingItem>

    /**
     * Calls map with both inputs null, so every implementation must accept two nulls and return
     * the items for an empty ranking.
     */
    suspend fun createEmptyTitles(context: Context): List<RankingsRecyclerAdapter.RankingItem> {
        return map(context, null, null)
    }
}
