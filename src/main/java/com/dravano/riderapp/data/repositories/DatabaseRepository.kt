/*
 * Keeps an order's stored rows in step with an in-memory Order by replacing each of its child
 * tables and then merging and writing its summary. The DAO getters forward straight to
 * AppDatabase. The three order methods share one lock, so a clear and a save never interleave.
 * saveOrder ends by calling saveOrderSummary, which takes the same lock again. saveOrderSummary
 * can also be called on its own to write only the summary.
 */
package com.dravano.riderapp.data.repositories

import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.persistence.AppDatabase
import com.dravano.riderapp.data.persistence.daos.BackToBaseDao
import com.dravano.riderapp.data.persistence.daos.CovidVideoLogDao
import com.dravano.riderapp.data.persistence.daos.DestinationDao
import com.dravano.riderapp.data.persistence.daos.OrderBinningDao
import com.dravano.riderapp.data.persistence.daos.OrderDao
import com.dravano.riderapp.data.persistence.daos.OrderSummaryDao
import com.dravano.riderapp.data.persistence.daos.PickupDao
import com.dravano.riderapp.data.persistence.daos.PrescriptionDao
import com.dravano.riderapp.data.persistence.daos.ProductDao
import com.dravano.riderapp.data.persistence.daos.RiderDao
import com.dravano.riderapp.data.persistence.daos.RiderLocationDao
import com.dravano.riderapp.data.persistence.daos.SRTDao
import com.dravano.riderapp.data.persistence.daos.UserDao

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only one instance is injected, so every caller shares the same orderLock and its serialization
 * holds across the app.
 */
@Singleton
class DatabaseRepository @Inject constructor(private val database: AppDatabase) {
    fun riderBackToBaseDao(): BackToBaseDao = database.riderBackToBaseDao()

    fun riderLocationDao(): RiderLocationDao = database.riderLocationDao()

    fun destinationDao(): DestinationDao = database.destinationDao()

    fun orderDao(): OrderDao = database.orderDao()

    fun orderSummaryDao(): OrderSummaryDao = database.orderSummaryDao()

    fun pickupDao(): PickupDao = database.pickupDao()

    fun productDao(): ProductDao = database.productDao()

    fun riderDao(): RiderDao = database.riderDao()

    fun userDao(): UserDao = database.userDao()

    fun srtDao(): SRTDao = database.srtDao()

    fun prescriptionDao(): PrescriptionDao = database.prescriptionDao()

    fun covidVideoLogDao(): CovidVideoLogDao = database.covidVideoLogDao()

    fun orderBinningDao(): OrderBinningDao = database.orderBinningDao()

    /**
     * The lock must stay reentrant: saveOrder calls saveOrderSummary while holding it, and a
     * non-reentrant lock would block that thread on itself.
     */
    private val orderLock = ReentrantLock()

    /**
     * Empties the order-related tables while holding the lock, so the clear cannot land midway
     * through a save. The user, SRT, video log and back-to-base tables are left untouched.
     */
    fun clearAllOrders() {
        orderLock.withLock {
            orderSummaryDao().clearTable()
            productDao().clearTable()
            destinationDao().clearTable()
            pickupDao().clearTable()
            riderDao().clearTable()
            riderLocationDao().clearTable()
            prescriptionDao().clearTable()
            orderBinningDao().clearTable()
        }
    }

    /**
     * Saves the order as a complete block while holding the order lock, so that no other update
     * to the order can run during this method's execution.
     */
    fun saveOrder(order: Order, action: (order: Order) -> Unit = {}) {
        orderLock.withLock {
            // The summary id keys every delete below, so it must already be set before saveOrder
            // is called.
            val orderId = order.summary.id
            // Each child table is handled by deleting then inserting, which replaces the stored
            // set rather than adding to it. For example, an order stored with 3 products and saved
            // with 2 ends with 2 rows. An empty list removes all of that order's rows.
            productDao().deleteByOrderId(orderId)
            order.products.forEach { product ->
                productDao().insert(product)
            }

            destinationDao().deleteByOrderId(orderId)
            order._destinations.forEach { destination ->
                destinationDao().insert(destination)
            }

            pickupDao().deleteByOrderId(orderId)
            order._pickups.forEach { pickup ->
                pickupDao().insert(pickup)
            }

            riderDao().deleteByOrderId(orderId)
            order._riders.forEach { rider ->
                riderDao().insert(rider)
            }

            prescriptionDao().deleteByOrderId(orderId)
            order.prescriptions.forEach { prescription ->
                prescriptionDao().insert(prescription)
            }

            orderBinningDao().deleteByOrderId(orderId)
            order.binDetails.forEach { binning ->
                orderBinningDao().insert(binning)
            }

            // The summary is written last, after its child rows. The nested lock call only raises
            // the hold count, and the lock is released when the outer block ends.
            saveOrderSummary(order, action)
        }
    }

    /**
     * Saves the order summary while holding the order lock, so that no other update to the order
     * can run during this method's execution.
     */
    fun saveOrderSummary(order: Order, action: (order: Order) -> Unit = {}) {
        orderLock.withLock {
            // if the order summary exists, copy some of "transient" properties to the new summary
            // before saving.
            val existingSummary = orderSummaryDao().loadById(order.summary.id)
            // For each of these fields the stored value wins whenever one exists, and the incoming
            // value is used only when the stored summary or that field is null. For example, a
            // stored receiptAmount of 50 survives a save whose incoming summary carries 0. Local
            // state such as receipts, ratings and arrival data is therefore not overwritten by
            // fresh order data.
            order.summary.isReceiptUploaded = existingSummary?.isReceiptUploaded ?: order.summary.isReceiptUploaded
            order.summary.receiptAmount = existingSummary?.receiptAmount ?: order.summary.receiptAmount
            order.summary.receiptReason = existingSummary?.receiptReason ?: order.summary.receiptReason
            order.summary.collectedAmount = existingSummary?.collectedAmount ?: order.summary.collectedAmount
            order.summary.collectedAmountComments = existingSummary?.collectedAmountComments ?: order.summary.collectedAmountComments
            order.summary.isReceived = existingSummary?.isReceived ?: order.summary.isReceived
            order.summary.hasRatedLocation = existingSummary?.hasRatedLocation ?: order.summary.hasRatedLocation
            order.summary.hasRatedDelivery = existingSummary?.hasRatedDelivery ?: order.summary.hasRatedDelivery
            order.summary.arrivedToDestinationTime = existingSummary?.arrivedToDestinationTime ?: order.summary.arrivedToDestinationTime
            order.summary.arrivedToDestinationLatitude = existingSummary?.arrivedToDestinationLatitude ?: order.summary.arrivedToDestinationLatitude
            order.summary.arrivedToDestinationLongitude = existingSummary?.arrivedToDestinationLongitude ?: order.summary.arrivedToDestinationLongitude
            order.summary.deliveredToDestinationTime = existingSummary?.deliveredToDestinationTime ?: order.summary.deliveredToDestinationTime
            order.summary.deliveredToDestinationLatitude = existingSummary?.deliveredToDestinationLatitude ?: order.summary.deliveredToDestinationLatitude
            order.summary.deliveredToDestinationLongitude = existingSummary?.deliveredToDestinationLongitude ?: order.summary.deliveredToDestinationLongitude

            // The action runs after the merge and before the write, still under the lock. It sees
            // the merged values, and any change it makes to the summary is what gets stored.
            action.invoke(order)
            orderSummaryDao().insert(order.summary)
        }
    }
}
