/*
 * Removes prescriptions for a single order or for all orders. Inserts and updates come from
 * BaseDao.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.Prescription

@Dao
interface PrescriptionDao : BaseDao<Prescription> {
    @Query("DELETE FROM Prescription WHERE orderId = :orderId")
    fun deleteByOrderId(orderId: Long)

    @Query("DELETE FROM Prescription")
    fun clearTable()

}
