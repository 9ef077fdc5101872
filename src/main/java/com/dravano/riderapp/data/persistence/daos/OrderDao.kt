/*
 * Read-only queries on order_table. It does not extend BaseDao, so nothing here writes. Room
 * reruns each LiveData query whenever order_table changes, so observers receive fresh results.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.enums.OrderStatus

@Dao
interface OrderDao {

    /**
     * Each status is bound as its ordinal through Converters and expanded into the IN list.
     */
    @Query("select * from order_table where status in (:status)")
    fun findByStatus(vararg status: OrderStatus): LiveData<List<Order>>

    @Query("select * from order_table")
    fun getAll(): List<Order>

    @Query("select * from order_table where orderId = :id")
    fun loadById(id: Long): LiveData<Order>

    @Query("select * from order_table where orderId in (:ids)")
    fun loadByIds(ids: List<Long>): LiveData<List<Order>>

    /**
     * Defaults to DELIVERED. A single-object LiveData emits only the first matching row, even when
     * several orders share that status.
     */
    @Query("select * from order_table where status = :status")
    fun getOrderAwaitingFeedback(status: OrderStatus = OrderStatus.DELIVERED): LiveData<Order>
}
