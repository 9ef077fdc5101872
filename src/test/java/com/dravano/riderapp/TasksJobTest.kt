package com.dravano.riderapp

import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The rider's assigned tasks come from the server into Room and are read back as orders. */
@RunWith(AppTestRunner::class)
class TasksJobTest {
    @Test
    fun assignedOrdersAreFetchedIntoRoomAndReadBack() {
        AppRun.setUp()
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login("03001234567", "1234") }.success)
        AppRun.server.assignOrder(5001, "03001234567")

        val orders = AppRun.provide(OrderRepository::class.java).processingOrderList
        var seen: List<Order>? = null
        orders.observeForever { seen = it }
        val fetched = runBlocking { AppRun.provide(TasksRepository::class.java).getAssignedTasksV2() }

        assertTrue(fetched.success)
        assertTrue(AppRun.idleUntil { !seen.isNullOrEmpty() })
        assertEquals(listOf(AppRun.server.order(5001)["number"].asString), seen!!.map { it.summary.orderNumber })
    }
}
