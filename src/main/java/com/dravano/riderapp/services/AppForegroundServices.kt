/*
 * Runs a foreground service that keeps a fused location subscription and a GNSS status callback on
 * the main looper, and hands every fix to the shared companion location and to onLocationUpdate.
 * Genuine fixes are queued in LocationQueueManager and kept as the repository's pending API
 * location. A repeating timer and a BehaviorSubject given to LocationRepository both feed one
 * subscription that runs sendLocation on a single-thread executor, so database writes, uploads and
 * return-to-base checks never overlap. onCreate registers the listeners and subscriptions, and
 * onDestroy removes them before it shuts down the executor that runs them.
 */
package com.dravano.riderapp.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.managers.CachedLocation
import com.dravano.riderapp.data.managers.LocationQueueManager
import com.dravano.riderapp.data.models.BackToBase
import com.dravano.riderapp.data.models.RiderLocation
import com.dravano.riderapp.data.repositories.DatabaseRepository
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.helper.FusedLocationProvider
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.view.activities.LocationRequestOverlayActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Foreground service that follows the rider's location: every fix goes to LocationRepository and
 * LocationQueueManager, and the newest one is sent to the server every location_sync_time seconds
 * (or at once through LocationRepository.triggerLocationUpdate).
 */
open class AppForegroundServices : LifecycleService() {

    /**
     * Created lazily and read only behind the API 24 checks in onCreate and onDestroy, so the
     * GnssStatus.Callback subclass is never instantiated on older devices.
     */
    private val gnssStatusCallback by lazy { GnssStatusCallbackImpl() }

    /**
     * A single lazy instance, because removeLocationUpdates only cancels the subscription when it
     * gets the same callback that requestLocationUpdates received.
     */
    private val locationCallback by lazy { LocationCallbackImpl() }

    inner class GnssStatusCallbackImpl : GnssStatus.Callback() {
        @RequiresApi(Build.VERSION_CODES.N)
        override fun onStopped() {
            super.onStopped()
            // Called on the main-looper Handler given at registration, so the overlay activity is
            // started from the main thread.
            promptLocationUpdates()
        }
    }

    /**
     * Inner, so each fix also reaches this service's repositories after the shared companion
     * location is written.
     */
    private inner class LocationCallbackImpl : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            // A null result is ignored, and only the last fix of a batch is used, so earlier fixes
            // in the same batch are dropped.
            locationResult?.let {
                onNewLocation(it.lastLocation)
                onLocationUpdate(it.lastLocation)
            }
        }
    }

    /**
     * Null when the application is not a RiderApplication; then every repository below is null and
     * each use of one is skipped through ?. or an early return.
     */
    private val injector by lazy { (application as? RiderApplication)?.injector }
    private val locationRepository by lazy { injector?.provide(LocationRepository::class.java) }
    private val locationQueueManager by lazy { injector?.provide(LocationQueueManager::class.java) }
    private val databaseRepository by lazy { injector?.provide(DatabaseRepository::class.java) }
    private val preferencesRepository by lazy { injector?.provide(PreferencesRepository::class.java) }
    private val locationProvider by lazy { FusedLocationProvider(this) }
    private val locationManager by lazy { getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    // Database and network work runs here, one job at a time, off the main thread.
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Wraps the executor, so observeOn and scheduleDirect both queue onto the same thread and run
     * in the order they were submitted.
     */
    private val scheduler = Schedulers.from(executor)
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        // Must run soon after ContextCompat.startForegroundService in startService, as Android
        // requires, and it uses the low-importance channel created just above.
        startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setOngoing(true)
            .build())
        try {
            // Without location permission, the SecurityException also skips the GNSS registration,
            // but the sync timer below still starts.
            locationProvider.fusedLocationClient.requestLocationUpdates(
                locationProvider.locationRequest, locationCallback, Looper.getMainLooper())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locationManager.registerGnssStatusCallback(gnssStatusCallback, Handler(Looper.getMainLooper()))
            }
        } catch (unlikely: SecurityException) {
            Timber.e(unlikely, "Unable to retrieve location updates")
        }
        locationRepository?.let { startLocationSync(it) }
        // Logging out ends the tracking.
        locationRepository?.authUser?.observe(this) {
            // The service stops only when the observed user is null and the preferences also
            // report no authenticated user; a null user while the preferences still say
            // authenticated keeps tracking.
            if (it == null && preferencesRepository?.isUserAuthenticated() != true) stopSelf()
        }
    }

    override fun onDestroy() {
        locationProvider.fusedLocationClient.removeLocationUpdates(locationCallback)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(gnssStatusCallback)
        }
        // Ends the timer and the trigger subscription; the trigger is then set to null so that no
        // caller pushes fixes into a subject nobody observes.
        disposables.clear()
        locationRepository?.triggerLocationUpdate = null
        // shutdown lets queued tasks finish but accepts no new ones, which is why the
        // subscriptions that submit work are cleared first.
        executor.shutdown()
        super.onDestroy()
    }

    /**
     * A mocked fix stops at postLocationUpdates, which opens the spoofing overlay.
     */
    private fun onLocationUpdate(location: Location) {
        val repository = locationRepository ?: return
        repository.postLocationUpdates(location)
        if (LocationUtils.isMockedLocation(location)) return
        // Only genuine fixes become the value the timer sends, so a mocked fix never replaces the
        // last genuine one waiting for upload.
        repository.locationForAPIUpdate = location
        // The queue write runs on the executor; runCatching logs a failure instead of letting it
        // escape into the scheduler.
        scheduler.scheduleDirect {
            runCatching { locationQueueManager?.addLocation(CachedLocation(location)) }.onFailure { Timber.e(it) }
        }
    }

    private fun startLocationSync(repository: LocationRepository) {
        val trigger = BehaviorSubject.create<Location>()
        repository.triggerLocationUpdate = trigger
        // Moves each send from the emitting thread (the timer's thread or whoever calls
        // triggerLocationUpdate) onto the executor; an exception escaping this lambda would end
        // the subscription, and later fixes would never be sent.
        disposables.add(trigger.observeOn(scheduler).subscribe { location ->
            runCatching { sendLocation(repository, location) }.onFailure { Timber.e(it) }
        })
        // A missing, zero or negative configured value falls back to the default, e.g.
        // locationSyncTime 0 gives 30 seconds.
        val syncSeconds = preferencesRepository?.getAppConfiguration()?.locationSyncTime
            ?.takeIf { it > 0 } ?: DEFAULT_SYNC_SECONDS
        // The first tick comes after one full period, a tick with no genuine fix yet sends
        // nothing, and the same fix is sent again on each tick until a newer one arrives.
        disposables.add(Observable.interval(syncSeconds, TimeUnit.SECONDS).subscribe {
            repository.locationForAPIUpdate?.let { trigger.onNext(it) }
        })
    }

    /**
     * Stores the fix, then sends the stored fixes not yet accepted (at most the ten newest) and
     * marks the sent ones with the result.
     */
    private fun sendLocation(repository: LocationRepository, location: Location) {
        repository.postLocationUpdatesOnAPI(location)
        reportBackToBase(repository, location)
        // Without a DAO the upload and the return-to-base check above still happen, but nothing is
        // stored.
        val dao = databaseRepository?.riderLocationDao() ?: return
        // Battery percentage, 0 when the BatteryManager is unavailable.
        val battery = (getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)
            ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
        @Suppress("DEPRECATION")
        val network = (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.typeName
        dao.insert(RiderLocation(location.latitude, location.longitude, location.accuracy, location.bearing,
            location.altitude, location.provider.orEmpty(), location.time / 1000, battery, network.orEmpty()))
        // Sends every stored row not yet marked as updated; the moving flag is true only when the
        // queue manager exists and reports movement.
        val sent = repository.updateLocation(dao.getNonUpdated(), locationQueueManager?.isRiderMoving() == true).data
        // Null data updates no rows, so those rows stay pending and are sent again with the next
        // fix.
        dao.update(*sent.orEmpty().toTypedArray())
    }

    /**
     * On a return-to-base task, a fix inside the hotspot's polygon (unless bypassed) or within its
     * geofence, widened by the fix's accuracy up to the configured limit, reports the arrival.
     */
    private fun reportBackToBase(repository: LocationRepository, location: Location) {
        val task = repository.currentTask.value ?: return
        if (task.action != TaskAction.RETURN_TO_BASE) return
        val accuracyLimit = preferencesRepository?.getAppConfiguration()?.locationAccuracyLimit
        val polygon = task.listOfPolygon
        // The polygon is used only when byPassPolygon is explicitly false and a polygon exists; a
        // null flag or a missing polygon falls back to the distance check.
        val reached = if (task.byPassPolygon == false && polygon != null) {
            // Each stored point holds longitude at index 0 and latitude at index 1, so they are
            // swapped to build LatLng; true asks for geodesic edges.
            PolyUtil.containsLocation(LatLng(location.latitude, location.longitude), polygon.map { LatLng(it[1], it[0]) }, true)
        } else {
            // Hotspot coordinates that getLatLong cannot turn into a point end the check with no
            // report.
            val hotspot = LocationUtils.getLatLong(task.latitude, task.longitude) ?: return
            // Radius example: geofence 100 with accuracy 15 and limit 20 gives 115; accuracy 30
            // gives 120; no limit gives 100; a missing geofence starts from
            // MINIMUM_DISTANCE_TO_REACH_HOTSPOT.
            LocationUtils.hasReachedNearestHotSpot(
                LocationUtils.distanceBetween(location.latitude, location.longitude, hotspot.latitude, hotspot.longitude).toDouble(),
                (task.geoFence ?: LocationUtils.MINIMUM_DISTANCE_TO_REACH_HOTSPOT.toDouble())
                    .addCurrentLocationInAccuracy(location, accuracyLimit).toFloat())
        }
        if (!reached) return
        repository.onRiderReachedNearestHotSpot()
        // The reported accuracy is capped by the limit, or is 0 without a limit, and a missing
        // taskId is sent as 0.
        repository.riderReachedNearestHotSpot(BackToBase(task.taskId ?: 0, location.time / 1000, location.latitude,
            location.longitude, location.accuracy.getLimitLocationAccuracy(accuracyLimit)))
    }

    // Invoked when GNSS stops reporting: with location switched off the rider is asked to turn it
    // on again.
    open fun promptLocationUpdates() {
        if (!LocationUtils.isLocationEnabled(this)) {
            // FLAG_ACTIVITY_NEW_TASK is needed because a service is not an activity context.
            startActivity(LocationRequestOverlayActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 297273
        private const val CHANNEL_ID = "channel_location"
        private const val DEFAULT_SYNC_SECONDS = 30L

        fun startService(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, AppForegroundServices::class.java))
        }

        /**
         * While the activity lives, a current task (an order being worked) makes sure the service
         * is running.
         */
        fun subScribeOrderListening(activity: AppCompatActivity) {
            val repository = (activity.application as? RiderApplication)?.injector
                ?.provide(LocationRepository::class.java) ?: return
            // The observer lives only as long as the activity; each non-null task calls
            // startService again, which on a running service just delivers another start command.
            repository.currentTask.observe(activity) { if (it != null) startService(activity) }
        }

        /**
         * Volatile so that a write on the main thread is visible to readers on other threads.
         */
        @Volatile
        var currentLocation: Location? = null
            private set

        fun onNewLocation(location: Location) {
            currentLocation = location
        }
    }
}
