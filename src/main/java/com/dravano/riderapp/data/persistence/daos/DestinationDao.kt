/*
 * Removes destinations for a single order or for all orders. Inserts and updates come from
 * BaseDao.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.Destination

@Dao
interface DestinationDao : BaseDao<Destination> {

    @Query("DELETE FROM destinations Where orderId = :orderId")
    fun deleteByOrderId(orderId: Long)

    @Query("DELETE FROM destinations")
    fun clearTable()
}
