package com.dravano.riderapp.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.models.RiderTask
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.network.TaskModel
import com.dravano.riderapp.extensions.getString
import com.dravano.riderapp.utils.AuditQueue
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The rider's shift and tasks as the server last gave them. The orders of the tasks are written to
 * Room, where OrderRepository reads them.
 */
@Singleton
class TasksRepository @Inject constructor(
    private val applicationContext: Context,
    private val networkManager: NetworkManager,
    private val database: DatabaseRepository,
    private val auditQueue: AuditQueue,
    @Named("REPOSITORY_DISPATCHER") private val dispatcher: CoroutineDispatcher
) {
    private val _currentTasks = MutableLiveData<List<RiderTask>>()
    private val _currentTask = MutableLiveData<RiderTask>()
    private val _nextTask = MutableLiveData<RiderTask>()
    private val _assignedTasks = MutableLiveData<List<RiderTask>>()
    private val _currentShift = MutableLiveData<RiderShift>()
    private var minimumBufferCash = 0

    /**
     * One task per order of the current (possibly clustered) task.
     */
    val currentTasks: LiveData<List<RiderTask>> get() = _currentTasks

    /**
     * Null when the rider has no task. Read both as currentTask and as getCurrentTask(); the JVM
     * getter is renamed so the two can coexist. The same holds for currentShift.
     */
    val currentTask: LiveData<RiderTask>
        @JvmName("currentTaskLiveData") get() = _currentTask

    fun getCurrentTask(): LiveData<RiderTask> = _currentTask

    val nextTask: LiveData<RiderTask> get() = _nextTask

    /**
     * The current tasks followed by the next one.
     */
    val assignedTasks: LiveData<List<RiderTask>> get() = _assignedTasks

    val currentShift: LiveData<RiderShift>
        @JvmName("currentShiftLiveData") get() = _currentShift

    fun getCurrentShift(): LiveData<RiderShift> = _currentShift

    fun getMinimumBufferCash() = minimumBufferCash

    fun fetchAssignedTasksV2() {
        CoroutineScope(dispatcher).launch { getAssignedTasksV2() }
    }

    suspend fun getAssignedTasksV2(): NetworkResponse<List<RiderTask>> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.getAssignedTasksV2())
        val body = response.body()
        val data = body?.data
        val success = body?.success == true
        val assignedTasks = if (success) {
            val tasks = data?.currentTask?.let { toRiderTasks(it) } ?: emptyList()
            val nextTask = data?.nextTask?.let { toRiderTasks(it) }?.firstOrNull()
            minimumBufferCash = data?.minBufferCash ?: 0
            _currentShift.postValue(data?.shift)
            auditQueue.setQueue(data?.audits)
            postTasks(tasks, nextTask)
        } else null
        NetworkResponse(success, body?.message ?: response.getString(), assignedTasks, response.code())
    }

    /**
     * Saves the task's orders and gives one RiderTask per order, or the task itself when it has
     * none (hotspot and base tasks).
     */
    private fun toRiderTasks(task: TaskModel): List<RiderTask> {
        val orders = task.orders.orEmpty()
        if (orders.isEmpty()) return listOf(RiderTask(task))
        return orders.map { order ->
            database.saveOrder(order.asOrder())
            RiderTask(task).copy(
                orderId = order.id,
                orderNumber = order.orderNumber,
                orderCancelledAt = order.cancelledTime.takeIf { it > 0 })
        }
    }

    private fun postTasks(tasks: List<RiderTask>, nextTask: RiderTask?): List<RiderTask> {
        _currentTasks.postValue(tasks)
        _currentTask.postValue(tasks.firstOrNull())
        _nextTask.postValue(nextTask)
        return (tasks + listOfNotNull(nextTask)).also { _assignedTasks.postValue(it) }
    }

    /**
     * Drops the return-to-base task the server has been told about, then asks for the task that
     * follows it.
     */
    fun removeBackToBaseTask(task: Int) {
        val tasks = _currentTasks.value.orEmpty().filterNot { it.taskId == task }
        postTasks(tasks, _nextTask.value)
        fetchAssignedTasksV2()
    }
}
