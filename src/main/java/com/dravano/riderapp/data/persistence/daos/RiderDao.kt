/*
 * Removes riders_table rows for a single order or for all orders. Inserts and updates come from
 * BaseDao.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.RiderActive

@Dao
interface RiderDao : BaseDao<RiderActive> {
    @Query("DELETE FROM riders_table WHERE orderId = :orderId")
    fun deleteByOrderId(orderId: Long)

    @Query("DELETE FROM riders_table")
    fun clearTable()

}
