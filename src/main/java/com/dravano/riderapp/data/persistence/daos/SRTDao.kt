/*
 * Finds at most one SRT row per order, action and radius combination. Inserts and updates come
 * from BaseDao.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.SRT

@Dao
interface SRTDao : BaseDao<SRT> {

    @Query("SELECT * FROM srt_table WHERE orderId = :orderId AND action = :action AND radius = :radius LIMIT 1")
    fun get(orderId: Long, action: Int, radius: Int): SRT
}
