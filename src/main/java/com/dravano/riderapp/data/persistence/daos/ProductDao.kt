/*
 * Removes products for a single order or for all orders. Inserts and updates come from BaseDao.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.Product

@Dao
interface ProductDao : BaseDao<Product> {
    @Query("DELETE FROM Product WHERE orderId = :orderId")
    fun deleteByOrderId(orderId: Long)

    @Query("DELETE FROM Product")
    fun clearTable()

}
