/*
 * Shows a rider's current task on a Google map: the rider marker with its accuracy circle, the
 * hotspot marker, and the base area as a polygon or geofence circle, with a countdown to the
 * hotspot time in the toolbar title. onViewCreated wires the views and LiveData observers of a
 * HotspotViewModel shared with the host activity, then starts it. onMapReady and most observers
 * call the same three drawing methods (riderBackToBase, showHotSpotsOnMap, updateRiderMarker),
 * each of which removes its previous map object before adding a new one and does nothing while
 * googleMap is null. Two Rx subscriptions are held, timer for the countdown and disposable for the
 * idle interval, and both are disposed in onDestroy.
 */
package com.dravano.riderapp.view.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.models.Hotspot
import com.dravano.riderapp.data.models.ShiftCategory
import com.dravano.riderapp.extensions.addMarker
import com.dravano.riderapp.extensions.animateCameraToVisibleMarkers
import com.dravano.riderapp.extensions.backToBase
import com.dravano.riderapp.extensions.handleLollipopCrash
import com.dravano.riderapp.extensions.mapNotNull
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.toLatLng
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.newOrder.views.adapters.NewOrderRecyclerAdapter
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.utils.MapUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.view.activities.ScannerActivity
import com.dravano.riderapp.view.dialogs.EnterOrderNumberFragment
import com.dravano.riderapp.viewmodels.HotspotViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.button.MaterialButton

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate

class HotspotFragment : AppSupportFragment(), OnMapReadyCallback, NewOrderRecyclerAdapter.RemainingTimeHandler {

    companion object {

        /**
         * Intent extra keys read from the scanner activity's result in scannerActivityLauncher.
         */
        private const val ERROR_MESSAGE = "error_message"
        private const val MESSAGE = "message"
        private const val ORDER_NUMBER = "order_number"
        /**
         * Request code passed when asking for camera permission and matched in
         * onPermissionsGranted to launch the scanner.
         */
        private const val CAMERA_PERMISSION = 401

        fun newInstance(): HotspotFragment {
            return HotspotFragment()
        }
    }

    /**
     * Subscription to the view model's idle interval, created when the rider reaches base and
     * replaced on each later arrival.
     */
    var disposable: Disposable? = null
    /**
     * Null until onMapReady; the drawing methods check it, so calls made before the map is ready
     * draw nothing.
     */
    private var googleMap: GoogleMap? = null
    private var riderMarker: Marker? = null
    private var riderCircleAccuracy: Circle? = null
    override val viewResourceId: Int = R.layout.fragment_hotspot
    /**
     * Scoped to the activity, so the instance is shared with anything else using the same activity
     * and factory; throws if first read before the fragment is attached.
     */
    internal val viewModel: HotspotViewModel by lazy {
        val lifecycleActivity = lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(lifecycleActivity, vmFactory).get(HotspotViewModel::class.java)
    }
    override val titleResId: Int? = R.string.title_hotspot
    private var hotSpotMaker: Marker? = null
    private var actualpolygon: Polygon? = null
    private var actualHotSpotRadiusCircle: Circle? = null
    /**
     * Countdown subscription from setupTimer; whether it is null or disposed decides if the
     * hotspot message stays visible after reaching base.
     */
    internal var timer: Disposable? = null
    /**
     * Last value seen from reachedNearestHotspot; used to react only to changes and to pick the
     * base-area colour.
     */
    private var hasReachedBackToBase = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        viewModel.start()
    }

    private fun setupTitle(title: String) {
        (lifecycleActivity as? AppNavigationActivity)?.setTitle(title)
    }

    private fun setupTitleColor(titleColor: Int) {
        (lifecycleActivity as? AppNavigationActivity)?.setDisplayTitleColor(titleColor)
    }

    override fun onResume() {
        super.onResume()
        // Asks for a fresh location each time the fragment returns to the foreground.
        viewModel.updateLatestLocation()
    }

    private fun setAuthUserObserver() {
        // The manual-assignment card is shown only when the user has a partner and
        // isManualAssignment is true; a null user or null partner hides it.
        viewModel.userRepository.authUser.observe(viewLifecycleOwner) { user ->
            user?.partner?.let {
                view!!.findViewById<CardView>(R.id.manualAssignmentCd).visibility = if (user?.isManualAssignment == true) View.VISIBLE else View.GONE
            } ?: run {
                view!!.findViewById<CardView>(R.id.manualAssignmentCd).visibility = View.GONE
            }
        }
    }

    /**
     * time is in seconds since it is multiplied by 1000 into endTimeInMillis; each tick of
     * getRemainingTimeObservable recomputes the remaining time against it.
     */
    private fun setupTimer(time: Long) {
        // Disposing the previous countdown keeps a single subscription writing the title.
        timer?.dispose()
        view!!.findViewById<TextView>(R.id.reachToBaseText).text = getString(R.string.reach_back_to_base)
        timer = getRemainingTimeObservable().subscribe({ diff ->
            val difference = DateTimeUtils.timeDifferenceBreakdown(endTimeInMillis = time * 1000)
            setupTitleColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            if (difference.milliseconds <= 0) {
                setupTitle(getString(R.string.pickup_timer_placeholder))
                timer?.dispose()
                // Together with the check above, this refetches tasks only when the remaining time
                // is between -1000 and 0 ms; a deadline already 2 s past on the first tick (-2000)
                // shows the placeholder without refetching.
                if (difference.milliseconds == 0L || difference.milliseconds >= -1000L) {
                    viewModel.tasksRepository.fetchAssignedTasksV2()
                }
            } else {
                setupTitle(DateTimeUtils.getFormattedTimeLeft(difference, requireContext()))
            }
        }, {
            setupTitle(getString(R.string.pickup_timer_placeholder))
            setupTitleColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            timer?.dispose()
        })
    }

    private fun setupViews() {
        // Hard cast: throws if the layout has no SupportMapFragment under this id.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment

        // onMapReady runs later, once the map is loaded.
        mapFragment.getMapAsync(this)

        // Set once from the current profile value; later profile changes do not update the name.
        viewModel.userProfile.value?.let {
            view!!.findViewById<LinearLayout>(R.id.hotspotMessageContainer).findViewById<TextView>(R.id.riderName).text = it.displayName
        }

        view!!.findViewById<TextView>(R.id.enter_manually).setOnClickListener {
            // The typed order number goes to the same viewModel.scanQrCode call used for a scanned
            // code.
            EnterOrderNumberFragment.newInstance(false).showDialog(parentFragmentManager, object : EnterOrderNumberFragment.Callback {
                override fun onOrderNumberEntered(orderNumber: String) {
                    viewModel.scanQrCode(orderNumber)
                }

            })
        }

        view!!.findViewById<MaterialButton>(R.id.bt_scan_qrcode).setOnClickListener {
            context?.let { context ->
                if (PermissionUtils.hasCameraPermission(context)) {
                    scannerActivityLauncher.launch(
                        ScannerActivity.createIntent(context, isManualAssignment = true))
                } else {
                    PermissionUtils.requestCameraPermission(this, CAMERA_PERMISSION)
                }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (requestCode == CAMERA_PERMISSION) {
            scannerActivityLauncher.launch(context?.let {
                ScannerActivity.createIntent(it, isManualAssignment = true)
            })
        }
    }

    /**
     * Result codes other than OK and CANCELED are ignored.
     */
    private val scannerActivityLauncher = openDefaultActivityResultContract {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                // The success toast needs both the order number and message extras, while the task
                // refetch below runs for every OK result.
                if (it.data != null && (it.data?.getStringExtra(ORDER_NUMBER) != null)) {
                    if (it.data != null && it.data?.getStringExtra(MESSAGE) != null) {
                        Toast.makeText(context, getString(R.string.success_order_assigned), Toast.LENGTH_SHORT).show()
                    }
                }
                viewModel.tasksRepository.fetchAssignedTasksV2()
            }
            Activity.RESULT_CANCELED -> {
                // An error is shown only when the cancelled result carries a non-empty order
                // number and an error message extra.
                when {
                    it.data?.getStringExtra(ORDER_NUMBER) == null -> {}
                    it.data?.getStringExtra(ORDER_NUMBER).isNullOrEmpty() -> {}
                    else -> {
                        it.data?.getStringExtra(ERROR_MESSAGE)?.let { errorMessage ->
                            viewModel.setError(errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Not at base gives the out colour; at base with the inside-base timer active gives the inside
     * colour; at base otherwise gives idle.
     */
    private fun backToBaseColor(): Int {
        return when {
            !hasReachedBackToBase -> {
                R.color.back_to_base_out
            }
            viewModel.insideBaseTimerTaskActive -> {
                R.color.back_to_base_inside
            }
            else -> {
                R.color.back_to_base_idle
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.dispose()
        disposable?.dispose()
    }

    private fun setupObservers() {
        setAuthUserObserver()
        // Each non-null task redraws the base area, then either stops the countdown and restores
        // the plain title for RIDER_AT_BASE, or starts the countdown when timeToHotSpot is set.
        viewModel.currentTask.observe(viewLifecycleOwner) { task ->
            task?.let {
                riderBackToBase(backToBaseColor())
                when (task.action) {
                    TaskAction.RIDER_AT_BASE -> {
                        timer?.dispose()
                        titleResId?.let {
                            setupTitle(getString(it))
                        }
                        setupTitleColor(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))
                    }
                    else -> {
                        it.timeToHotSpot?.let {
                            setupTimer(it)
                        }
                    }
                }
                // Moves the camera to the task's hotspot without animation.
                showHotSpotsOnMap(listOf(Hotspot(areaName = task.hotSpotName ?: "", latitude = task.latitude, longitude = task.longitude)), false)
                updateRiderMarker()
            }
        }

        lifecycleActivity?.let {
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(it))
        }

        view?.findViewById<ProgressBar>(R.id.progressBar)?.let {
            viewModel.showLoader.observe(viewLifecycleOwner, LoaderObserver(it))
        }

        viewModel.location.observe(viewLifecycleOwner) {
            updateRiderMarker()
        }

        // While the rider has not reached base, every emission re-shows the message container with
        // the reach-back text, even if the value has not changed.
        viewModel.reachedNearestHotspot.observe(viewLifecycleOwner) {
            if (!hasReachedBackToBase) {
                view!!.findViewById<LinearLayout>(R.id.hotspotMessageContainer).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.reachToBaseText).text = getString(R.string.reach_back_to_base)
            }
            // The rest runs only when the reached state flips.
            if (hasReachedBackToBase != it) {
                hasReachedBackToBase = it
                if (hasReachedBackToBase) {
                    // After arrival the container stays visible only while a countdown is still
                    // running.
                    if (timer?.isDisposed == true || timer == null) {
                        view!!.findViewById<LinearLayout>(R.id.hotspotMessageContainer).visibility = View.INVISIBLE
                    }
                    view!!.findViewById<TextView>(R.id.reachToBaseText).text = getString(R.string.reached_back_to_base)
                } else {
                    view!!.findViewById<LinearLayout>(R.id.hotspotMessageContainer).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.reachToBaseText).text = getString(R.string.reach_back_to_base)
                }
                if (hasReachedBackToBase) {
                    // Drops any earlier idle subscription before subscribing again.
                    disposable?.dispose()
                    if (timer?.isDisposed == true || timer == null) {
                        view!!.findViewById<LinearLayout>(R.id.hotspotMessageContainer).visibility = View.INVISIBLE
                    } else {
                        view!!.findViewById<LinearLayout>(R.id.hotspotMessageContainer).visibility = View.VISIBLE
                    }
                    timer?.dispose()
                    // When the idle interval fires, switch the UI to the idle state and stop listening
                    disposable = viewModel.idleStateIntervalSubscriber?.mapNotNull {
                        view!!.findViewById<LinearLayout>(R.id.hotspotMessageContainer).visibility = View.INVISIBLE
                        timer?.dispose()
                        setupTitleColor(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))
                        titleResId?.let {
                            setupTitle(getString(it))
                        }
                        riderBackToBase(R.color.back_to_base_idle)
                        showHotSpotsOnMap()
                        updateRiderMarker()
                        viewModel.stopIdleStateIntervalSubscriber()
                        disposable?.dispose()
                    }?.takeUntil(Predicate {
                        viewModel.insideBaseTimerTaskActive
                    })?.subscribe()
                    // Set right after subscribing, so backToBaseColor below returns the inside
                    // colour: reached true and flag true give back_to_base_inside.
                    viewModel.insideBaseTimerTaskActive = true
                }
                riderBackToBase(backToBaseColor())
                showHotSpotsOnMap()
                updateRiderMarker()
            }
        }
    }

    /**
     * Uses locationRepository.locationForAPIUpdate rather than the location LiveData, and needs
     * the map and a loaded user profile; the old marker and accuracy circle are removed and
     * redrawn each call.
     */
    internal fun updateRiderMarker() {
        viewModel.locationRepository.locationForAPIUpdate?.let { location ->
            googleMap?.also { map ->
                if (map.isMyLocationEnabled) map.uiSettings.isMyLocationButtonEnabled = false
                viewModel.userProfile.value?.also { user ->
                    riderMarker?.remove()
                    riderMarker = map.addMarker(
                        location.toLatLng,
                        user.displayName,
                        context?.let { MapUtils.bitmapDescriptorFromVector(it, R.drawable.rider_marker) }
                    )
                    riderCircleAccuracy?.remove()
                    riderCircleAccuracy = context?.let {
                        // The circle radius comes from getLocationAccuracyLimit applied to the
                        // fix's accuracy.
                        MapUtils.drawCircle(
                            R.color.mapAccuracyCircle,
                            viewModel.getLocationAccuracyLimit(location.accuracy).toDouble(),
                            it,
                            location.toLatLng,
                            map,
                            R.color.mapAccuracyCircleStroke
                        )
                    }
                }
            }
        }
    }

    /**
     * Needs a current task with latitude and longitude plus a ready map; only byPassPolygon ==
     * false takes the polygon branch, so true or null falls through to the geofence circle.
     */
    internal fun riderBackToBase(color: Int) {
        viewModel.currentTask.value?.also { task ->
            googleMap?.also { map ->
                task.latitude?.let { lat ->
                    task.longitude?.let { lng ->
                        if (task.byPassPolygon == false) {
                            // Polygon points are stored as [longitude, latitude]
                            task.listOfPolygon.let {
                                // Each stored point is [longitude, latitude], so [77.6, 12.9]
                                // becomes LatLng(12.9, 77.6).
                                it?.map { latlng ->
                                    LatLng(latlng[1], latlng[0])
                                }
                            }?.also {
                                actualpolygon?.remove()
                                actualpolygon = context?.let { context -> map.backToBase(it as ArrayList<LatLng>, color, context) }
                            }
                            // A geofence circle is drawn in the polygon branch only when the task
                            // has no polygon list.
                            if (task.listOfPolygon == null) {
                                task.geoFence?.also {
                                    context?.also { context ->
                                        actualHotSpotRadiusCircle?.remove()
                                        actualHotSpotRadiusCircle = MapUtils.drawCircle(color, task.geoFence, context, LatLng(lat, lng), map)
                                    }
                                }
                            }
                        } else {
                            task.geoFence?.also {
                                context?.also { context ->
                                    actualHotSpotRadiusCircle?.remove()
                                    actualHotSpotRadiusCircle = MapUtils.drawCircle(color, task.geoFence, context, LatLng(lat, lng), map)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        // The map is stored even when null, and setup stops early if the map or the context is
        // missing.
        if (map == null) return
        // With location permission, the built-in location layer is turned off and the custom rider
        // marker is drawn instead.
        if (PermissionUtils.hasLocationPermission(context ?: return)) {
            googleMap?.isMyLocationEnabled = false
            updateRiderMarker()
        }
        googleMap?.uiSettings?.apply {
            isCompassEnabled = true
            isMapToolbarEnabled = true
            isZoomGesturesEnabled = true
            isRotateGesturesEnabled = true
            isScrollGesturesEnabled = true
            isScrollGesturesEnabledDuringRotateOrZoom = true
        }
        googleMap?.handleLollipopCrash()
        // Draws what observers could not draw before the map existed.
        riderBackToBase(backToBaseColor())
        showHotSpotsOnMap()
        updateRiderMarker()
    }

    /**
     * Draws the current task's hotspot, animating the camera by default.
     */
    internal fun showHotSpotsOnMap(isToAnimate: Boolean = true) {
        viewModel.currentTask.value?.also { task ->
            showHotSpotsOnMap(listOf(Hotspot(areaName = task.hotSpotName ?: "", latitude = task.latitude, longitude = task.longitude)), isToAnimate)
        }
    }

    /**
     * Label drawn on the hotspot marker; a missing shift or any other category falls back to the
     * food label.
     */
    fun getCurrentShift(): String {
        return when (viewModel.currentShift.value?.category) {
            ShiftCategory.CMART -> resources.getString(R.string.txt_cmart)
            ShiftCategory.CPHARMA -> resources.getString(R.string.txt_pharma)
            ShiftCategory.MILK -> resources.getString(R.string.txt_milk)
            else -> resources.getString(R.string.txt_food)
        }
    }
    /**
     * Collects the rider's location and the hotspot marker positions, then frames the camera
     * around them.
     */
    private fun showHotSpotsOnMap(hotSpots: List<Hotspot>, isToAnimate: Boolean) {
        val allLatLongs = mutableListOf<LatLng>()
        val allMarkers = mutableListOf<Marker>()
        googleMap?.also { map ->
            viewModel.location.value?.let { location ->
                allLatLongs.add(location.toLatLng)
            }
            // Only one hotspot marker is kept, since each iteration removes the previous one;
            // callers here pass a single hotspot.
            hotSpots.forEach { hotSpot ->
                hotSpotMaker?.remove()
                hotSpotMaker = googleMap?.addMarker(
                    LocationUtils.getLatLong(hotSpot.latitude, hotSpot.longitude),
                    hotSpot.areaName,
                    MapUtils.createTextMarkerWithBG(context, getCurrentShift())
                )
                hotSpotMaker?.let {
                    allMarkers.add(it)
                }
            }
            allLatLongs.addAll(allMarkers.map {
                it.position
            })
            // One point centres the camera on it at zoom 14; two or more, such as rider plus
            // hotspot, are fitted within the map's height with map_margin padding.
            when (allLatLongs.size) {
                0 -> viewModel.location.value?.toLatLng?.also {
                    // With isToAnimate false the camera jumps instead of animating.
                    if (!isToAnimate)
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(it, 14.0f)))
                    else
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(it, 14.0f)))
                }
                1 -> if (!isToAnimate)
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(allLatLongs.first(), 14.0f)))
                else
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(allLatLongs.first(), 14.0f)))
                else -> {
                    map.animateCameraToVisibleMarkers(
                        allLatLongs,
                        resources.getDimensionPixelSize(R.dimen.map_margin),
                        0f,
                        view!!.findViewById<FragmentContainerView>(R.id.map_fragment).height,
                        isToAnimate
                    )
                }
            }
        }
    }

}
