/*
 * Screens incoming device locations for mocking, publishing genuine fixes to one of two LiveData
 * streams or opening a spoofing error screen instead. It also sends rider locations, hotspot lists
 * and target or hotspot arrivals through NetworkManager, wrapping each result in a
 * NetworkResponse. A mediator tracks whether the rider is at the nearest hotspot by merging the
 * current task's action with explicit reached and not-reached calls. When that state flips, the
 * stored locationForAPIUpdate is pushed into triggerLocationUpdate, so both must be set from
 * outside for a resend to happen.
 */
package com.dravano.riderapp.data.repositories

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.models.BackToBase
import com.dravano.riderapp.data.models.Hotspot
import com.dravano.riderapp.data.models.RiderLocation
import com.dravano.riderapp.data.models.RiderTask
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.network.APIResponse
import com.dravano.riderapp.data.network.NetworkManager
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.getString
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.view.activities.ErrorOverlayActivity
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class LocationRepository
@Inject constructor(
    private val applicationContext: Context,
    val userRepository: UserRepository,
    val tasksRepository: TasksRepository,
    private val networkManager: NetworkManager,
    @Named("REPOSITORY_DISPATCHER")
    private val dispatcher: CoroutineDispatcher
) {

    // Assigned from outside; while null, hotspot state changes emit nothing, and as a
    // BehaviorSubject it replays its latest location to new subscribers.
    var triggerLocationUpdate: BehaviorSubject<Location>? = null
    // Last location kept for resending on a hotspot state change; a null value means nothing is
    // resent.
    var locationForAPIUpdate: Location? = null

    private val _location: MutableLiveData<Location> = MutableLiveData()
    val location: LiveData<Location>
        get() = _location

    private val _locationOnAPIUpdate: MutableLiveData<Location> = MutableLiveData()
    val locationOnAPIUpdate: LiveData<Location>
        get() = _locationOnAPIUpdate

    val authUser: LiveData<User?> = userRepository.authUser

    val currentTask: LiveData<RiderTask> = tasksRepository.currentTask

    private val _reachedNearestHotspot: MutableLiveData<Boolean> = MutableLiveData()
    // Built lazily on first access; the currentTask source writes into _reachedNearestHotspot, and
    // that source forwards into the mediator, so both paths reach observers the same way.
    val reachedNearestHotspot: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(currentTask) {
                // A task whose action is RIDER_AT_BASE gives true; any other action, or a null
                // task, gives false.
                _reachedNearestHotspot.value = it?.action == TaskAction.RIDER_AT_BASE
            }
            addSource(_reachedNearestHotspot) {
                value = it
            }
        }
    }

    // A mocked fix starts the overlay from the application context and posts nothing; postValue
    // lets this be called off the main thread.
    fun postLocationUpdates(location: Location) {
        if (LocationUtils.isMockedLocation(location)) {
            applicationContext.apply {
                startActivity(
                    ErrorOverlayActivity.createLocationSpoofingIntent(
                        this
                    )
                )
            }
        } else {
            _location.postValue(location)
        }
    }

    // Same mock check as postLocationUpdates, but feeds the separate locationOnAPIUpdate stream.
    fun postLocationUpdatesOnAPI(location: Location) {
        if (LocationUtils.isMockedLocation(location)) {
            applicationContext.apply {
                startActivity(
                    ErrorOverlayActivity.createLocationSpoofingIntent(
                        this
                    )
                )
            }
        } else {
            _locationOnAPIUpdate.postValue(location)
        }
    }

    @Throws(Exception::class)
    fun updateLocation(locations: List<RiderLocation>, isMoving: Boolean): NetworkResponse<List<RiderLocation>> {
        // Only the 10 most recent locations are sent
        val riderLocationsSublist = locations.subList(max(locations.size - 10, 0), locations.size)

        val response = networkManager.execute(networkManager.updateRidersLocation(riderLocationsSublist, isMoving))
        val body = response.body()

        // True only when a body is present and its success flag is true.
        val success = body?.success == true

        // Only the sent items are flagged, and a failure sets them back to false; older locations
        // keep their flag.
        riderLocationsSublist.forEach {
            it.isUpdated = success
        }

        return NetworkResponse(
            success, body?.message ?: response.getString(), riderLocationsSublist)
    }

    // Runs on the injected dispatcher; data is null when the response has no body.
    suspend fun getHotspots(): NetworkResponse<List<Hotspot>> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.getHotspots())
            val body = response.body()
            NetworkResponse(
                body?.success == true,
                body?.message ?: response.getString(),
                body?.data)
        }
    }

    fun onRiderReachedNearestHotSpot() {
        // Acts only on a change from false or unset to true, so repeated arrival calls do not
        // resend the location.
        if (_reachedNearestHotspot.value != true) {
            _reachedNearestHotspot.postValue(true)
            locationForAPIUpdate?.also {
                triggerLocationUpdate?.onNext(it)
            }
        }
    }

    fun riderReachedNearestHotSpot(backToBase: BackToBase) {
        // Runs synchronously on the caller's thread and removes the task only on an HTTP success
        // status, without checking the body's success flag.
        if (networkManager.execute(networkManager.onRiderReachedNearestHotSpot(backToBase)).isSuccessful) {
            tasksRepository.removeBackToBaseTask(backToBase.task)
        }
    }

    fun onRiderNotReachedNearestHotSpot() {
        // Acts only on a change from true to false, mirroring onRiderReachedNearestHotSpot.
        if (_reachedNearestHotspot.value == true) {
            _reachedNearestHotspot.postValue(false)
            locationForAPIUpdate?.also {
                triggerLocationUpdate?.onNext(it)
            }
        }
    }

    suspend fun onRiderReachedTarget(
        taskAction: Int,
        orderId: Long,
        currentLatitude: Double,
        currentLongitude: Double,
        delta: Long,
        radius: Int?
    ): NetworkResponse<APIResponse?> {
        return withContext(dispatcher) {
            val response = networkManager.execute(
                networkManager.postReachedTarget(taskAction, orderId, currentLatitude, currentLongitude, delta, radius)
            )
            // A body that is not an APIResponse yields success false; the HTTP code is passed
            // along so callers can tell failures apart.
            NetworkResponse(
                (response.body() as? APIResponse)?.success ?: false,
                (response.body() as? APIResponse)?.message ?: response.getString(),
                response.body(),
                response.code()
            )
        }
    }
}
