/*
 * Removes pickups for a single order or for all orders. Inserts and updates come from BaseDao.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.Pickup

@Dao
interface PickupDao : BaseDao<Pickup> {
    @Query("DELETE FROM Pickup WHERE orderId = :orderId")
    fun deleteByOrderId(orderId: Long)

    @Query("DELETE FROM Pickup")
    fun clearTable()

}
