/*
 * Reads, deletes and batch-updates cached order summaries. findByStatus and getFirst are
 * observable, and the other reads return a snapshot.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.models.OrderSummary

@Dao
interface OrderSummaryDao : BaseDao<OrderSummary> {

    @Query("select * from order_summary")
    fun getAll(): List<OrderSummary>

    /**
     * Looks up the summary by orderId, as findById below does, but without the LIMIT clause.
     */
    @Query("select * from order_summary where orderId = :id")
    fun loadById(id: Long): OrderSummary

    @Query("select * from order_summary WHERE status in (:status)")
    fun findByStatus(vararg status: OrderStatus): LiveData<List<OrderSummary>>

    /**
     * There is no ORDER BY, so the row emitted is whichever one SQLite returns first.
     */
    @Query("select * from order_summary LIMIT 1")
    fun getFirst(): LiveData<OrderSummary>

    @Query("select * from order_summary where orderId = :orderId LIMIT 1")
    fun findById(orderId: Long): OrderSummary

    @Query("delete from order_summary where orderId = :orderId")
    fun deleteById(orderId: Long)

    /**
     * Returns the number of rows changed. Items whose key matches no row are skipped and add
     * nothing to the count.
     */
    @Update
    fun updateMultiple(orders: List<OrderSummary>):Int

    @Query("DELETE FROM order_summary")
    fun clearTable()

}
