/*
 * Removes OrderBinning rows for a single order or for all orders. Inserts and updates come from
 * BaseDao.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.OrderBinning

@Dao
interface OrderBinningDao : BaseDao<OrderBinning> {
    @Query("DELETE FROM OrderBinning WHERE orderId = :orderId")
    fun deleteByOrderId(orderId: Long)

    @Query("DELETE FROM OrderBinning")
    fun clearTable()

}
