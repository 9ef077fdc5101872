/*
 * Keeps the in-memory list of pushed order cards, newest first, plus the cancelled orders, and
 * publishes every change through LiveData with postValue. pushOrder adds a card only if its id is
 * new, then schedules a WorkManager accept or reject request for it. removeOrder drops the card
 * and, by default, cancels that order's work by its tag.
 */
package com.dravano.riderapp.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import com.dravano.riderapp.data.bo.PushNotificationOrderSummary
import com.dravano.riderapp.newOrder.models.NewOrderCardItem
import com.dravano.riderapp.newOrder.models.OrderType
import com.dravano.riderapp.workmanagers.AcceptOrderApiDelegate
import com.dravano.riderapp.workmanagers.RejectOrderApiDelegate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushedOrderRepository
@Inject constructor(private val context: Context) : OrderTagGenerator {

  private val orders = arrayListOf<NewOrderCardItem>()
  private val _orderList = MutableLiveData<List<NewOrderCardItem>>()
  val orderList: LiveData<List<NewOrderCardItem>>
    get() = _orderList

  private val _cancelledOrders = MutableLiveData<List<Long>>()
  val cancelledOrders: LiveData<List<Long>>
    get() = _cancelledOrders

  private val _cancelledOrdersMap = mutableMapOf<Long, PushNotificationOrderSummary>()
  val cancelledOrdersMap: Map<Long, PushNotificationOrderSummary>
    get() = _cancelledOrdersMap

  val pushedOrders: List<NewOrderCardItem>
    get() = orders

  // Returns true only when no card has the same id, and the new card goes to index 0; a duplicate
  // leaves the list and its LiveData unchanged.
  private fun addUniqueItem(order: NewOrderCardItem): Boolean {
    val itemIndex = getOrderIndex(order.id)
    return if (itemIndex == -1) {
      addItem(order)
      true
    } else {
      // Item already present
      false
    }
  }

  fun pushOrder(order: NewOrderCardItem) {
    if (addUniqueItem(order)) {
      val rejectTimeoutInSeconds = order.rejectTimerInSeconds.toLong()
      // Force-assigned orders get an accept request, with flags for tiffin or milk type, and all
      // others get a reject request; both receive the order's reject timer in seconds, e.g. 30.
      if (order.isForceAssign) {
        val delegate = object : AcceptOrderApiDelegate {}
        delegate.scheduleRequest(
          context,
          order.id,
          order.orderType == OrderType.TIFFIN_ORDER,
          order.orderType == OrderType.MILK_ORDER,
          rejectTimeoutInSeconds
        )
      } else {
        val delegate = object : RejectOrderApiDelegate {}
        delegate.scheduleRequest(context, order.id, rejectTimeoutInSeconds)
      }
    }
  }

  // Adds the card without scheduling any accept or reject work, and returns false for a duplicate
  // id.
  fun pushWindowAssignmentOrder(order: NewOrderCardItem): Boolean {
    return addUniqueItem(order)
  }

  fun clearPushedOrders() {
    orders.clear()
    _orderList.postValue(orders)
  }

  // Keeps the first summary seen for an id, but a repeated id still republishes the key list.
  fun pushCancelledOrder(pushData: PushNotificationOrderSummary) {
    if (!_cancelledOrdersMap.containsKey(pushData.id)) {
      _cancelledOrdersMap[pushData.id] = pushData
    }
    _cancelledOrders.postValue(_cancelledOrdersMap.keys.toList())
    // cancelJob is false here, so work already scheduled for this order is not cancelled.
    removeOrder(pushData.id, cancelJob = false)
  }

  fun clearCancelledOrders() {
    _cancelledOrdersMap.clear()
    _cancelledOrders.postValue(emptyList())
  }

  private fun addItem(order: NewOrderCardItem) {
    orders.add(0, order)
    _orderList.postValue(orders)
  }

  private fun removeItem(index: Int) {
    orders.removeAt(index)
    _orderList.postValue(orders)
  }

  // Does nothing when no card has orderId; otherwise, by default, it also cancels all work tagged
  // with createTag(orderId).
  fun removeOrder(orderId: Long, cancelJob: Boolean = true) {
    val orderIndex = getOrderIndex(orderId)
    if (orderIndex > -1) {
      removeItem(orderIndex)
      if (cancelJob) {
        WorkManager.getInstance(context).cancelAllWorkByTag(createTag(orderId))
      }
    }
  }

  // Linear search by id that yields -1 when absent, the value addUniqueItem and removeOrder test
  // for.
  private fun getOrderIndex(orderId: Long) = pushedOrders.indexOfFirst { it.id == orderId }
}
