/*
 * Keeps LocationRepository's hotspot-reached state in step with the rider's location and current
 * task, and gives the screen the repository data, preference access and manual QR assignment it
 * needs. After start(), one shared observer reruns the hotspot check whenever the location or the
 * current task changes, and onCleared detaches it. scanQrCode posts loader and error events around
 * a repository call and refreshes assigned tasks on success. The other methods read or write
 * preferences or configuration directly.
 */
package com.dravano.riderapp.viewmodels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.models.RiderTask
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.QrCodeRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.helper.AlertDialogParams
import com.dravano.riderapp.utils.LocationUtils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.launch

class HotspotViewModel @Inject constructor(
    val userRepository: UserRepository,
    val tasksRepository: TasksRepository,
    val locationRepository: LocationRepository,
    val scannerRepository: QrCodeRepository,
    val preferencesRepository: PreferencesRepository
) : ViewModel() {
    
    /**
     * Posted true and then false around scanQrCode.
     */
    private val _showLoader = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<Event<AlertDialogParams>>()
    /**
     * Public flag that within this class is only written by stopIdleStateIntervalSubscriber, which
     * sets it false.
     */
    var insideBaseTimerTaskActive = false

    val reachedNearestHotspot = locationRepository.reachedNearestHotspot
    val location: LiveData<Location> = locationRepository.locationOnAPIUpdate
    val currentTask: LiveData<RiderTask> = tasksRepository.currentTask
    val currentShift: LiveData<RiderShift> = tasksRepository.currentShift
    val userProfile: LiveData<User?> = userRepository.authUser

    val showLoader: LiveData<Boolean> get() = _showLoader
    val errorMessage: LiveData<Event<AlertDialogParams>> get() = _errorMessage

    /**
     * A single instance serves both sources so that onCleared can remove exactly what start()
     * added; the emitted value is ignored and the check reads current values itself.
     */
    private val hotspotStateObserver = Observer<Any?> { updateHotspotState() }

    /**
     * Follows the rider's location against the hotspot of the current task while this view model
     * lives. Observing again with the same observer is a no-op, so repeated starts add nothing.
     */
    fun start() {
        // observeForever has no lifecycle owner, so both registrations stay active until onCleared
        // removes them.
        locationRepository.location.observeForever(hotspotStateObserver)
        currentTask.observeForever(hotspotStateObserver)
    }

    /**
     * Inside the task's polygon (when not bypassed) or within its geofence radius counts as
     * reached; the repository acts only when the state changes.
     */
    private fun updateHotspotState() {
        val task = currentTask.value ?: return
        val location = locationRepository.location.value ?: return
        // Without a task, a location, an active shift, or a RETURN_TO_BASE or RIDER_AT_BASE
        // action, the method returns and leaves the repository state unchanged.
        if (currentShift.value == null || (task.action != TaskAction.RETURN_TO_BASE && task.action != TaskAction.RIDER_AT_BASE)) return
        val riderLatLng = LatLng(location.latitude, location.longitude)
        val polygon = task.listOfPolygon
        // Only an explicit false for byPassPolygon uses the polygon; null or true, or a missing
        // polygon, fall back to the radius test, which uses geoFence or
        // MINIMUM_DISTANCE_TO_REACH_HOTSPOT when geoFence is null.
        val reached = if (task.byPassPolygon == false && polygon != null)
            // Each polygon point is read as [longitude, latitude], so [77.5, 12.9] becomes
            // LatLng(12.9, 77.5); the true argument asks for geodesic edges.
            PolyUtil.containsLocation(riderLatLng, polygon.map { LatLng(it[1], it[0]) }, true)
        else LocationUtils.hasReachedNearestHotSpot(riderLatLng, LocationUtils.getLatLong(task.latitude, task.longitude),
            task.geoFence?.toFloat() ?: LocationUtils.MINIMUM_DISTANCE_TO_REACH_HOTSPOT)
        if (reached) locationRepository.onRiderReachedNearestHotSpot() else locationRepository.onRiderNotReachedNearestHotSpot()
    }

    override fun onCleared() {
        super.onCleared()
        // Without these removals the forever observers would keep calling into this view model
        // after it is cleared.
        locationRepository.location.removeObserver(hotspotStateObserver)
        currentTask.removeObserver(hotspotStateObserver)
    }

    /**
     * Cold interval: each subscriber gets its own timer emitting 0, 1, 2, and so on every 10
     * seconds from its own subscription, delivered on the main thread; disposing the subscription
     * is up to the subscriber.
     */
    private val _idleStateIntervalSubscriber: Observable<Long?> =
        Observable.interval(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    val idleStateIntervalSubscriber: Observable<Long?>
        get() = _idleStateIntervalSubscriber

    /**
     * Only clears the flag; it does not dispose any subscription to the interval.
     */
    fun stopIdleStateIntervalSubscriber() {
        insideBaseTimerTaskActive = false
    }

    fun getCameraPreferenceForWindowsAssignmentFlow(): String {
        return preferencesRepository.getCameraPreferenceForWindowsAssignmentFlow()
    }

    fun setCameraPreferenceForWindowsAssignmentFlow(cameraPreference: String) {
        preferencesRepository.setCameraPreferenceForWindowsAssignmentFlow(cameraPreference)
    }

    /**
     * Copies the latest location into locationForAPIUpdate and pushes it through
     * triggerLocationUpdate; does nothing while no location has arrived.
     */
    fun updateLatestLocation() {
        if (locationRepository?.location?.value != null) {

            locationRepository?.locationForAPIUpdate = locationRepository?.location?.value!!

            if (locationRepository?.locationForAPIUpdate != null && locationRepository?.triggerLocationUpdate != null)
                locationRepository?.triggerLocationUpdate?.onNext(locationRepository?.locationForAPIUpdate!!)
        }
    }

    /**
     * Failure posts the response message as an error event and success refreshes the assigned
     * tasks; the loader is cleared after either branch.
     */
    fun scanQrCode(orderNumber: String) {
        viewModelScope.launch {
            _showLoader.postValue(true)
            val response = scannerRepository.scanQrCodeForManualAssignment(orderNumber, false)
            if (!response.success) _errorMessage.postValue(
                Event.create(
                    AlertDialogParams(
                        message = response.message
                    )
                )
            ) else {
                tasksRepository.fetchAssignedTasksV2()
            }
            _showLoader.postValue(false)
        }
    }

    /**
     * True only when a stored order number exists and equals the argument exactly; with nothing
     * stored it returns false.
     */
    fun isOrderNumberAlreadyVerified(orderNumberTemp: String): Boolean {
        val orderNumber = preferencesRepository?.getOrderNumberVerificationForOrderWindowAssignmentFlow()
        return if (orderNumber != null) {
            orderNumber == orderNumberTemp
        } else false
    }

    fun setOrderNumberAlreadyVerified(orderNumber: String?) {
        preferencesRepository?.saveOrderNumberVerificationForOrderWindowAssignmentFlow(orderNumber)
    }

    /**
     * Returns the smaller of the configured limit and the given accuracy, so a limit of 50 with
     * accuracy 20 gives 20 and accuracy 80 gives 50; with no configured limit it returns 0f
     * whatever the input.
     */
    fun getLocationAccuracyLimit(locationAccuracy: Float): Float {
        val accuracyConfigs = userRepository?.preferencesRepository?.getAppConfiguration()?.locationAccuracyLimit
        return if (accuracyConfigs != null)
            min(accuracyConfigs, locationAccuracy)
        else 0f
    }

    fun setError(message: String) {
        // Uses setValue, so callers must be on the main thread.
        _errorMessage.value = Event.create(AlertDialogParams(message = message))
    }
}
