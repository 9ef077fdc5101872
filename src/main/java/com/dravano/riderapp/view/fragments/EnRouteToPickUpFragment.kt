/*
 * Guides the rider to the pickup point: it shows the restaurant on a map, offers directions and
 * support chat, and enables a slide control to confirm arrival. onViewCreated wires the views
 * first and then observers on view models scoped to the host activity. Order and location updates
 * push the order into a PublishSubject, and RxUtils passes it on to showPickupOnMap, which draws
 * the marker and fits the camera. Whether the slide control is enabled is recomputed from the
 * loader, order, configuration, arrival flag and geofence whenever any of them changes. Sliding
 * opens a confirmation dialog whose positive answer asks the view model to mark arrival.
 */
package com.dravano.riderapp.view.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.extensions.toLatLng
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.handleLollipopCrash
import com.dravano.riderapp.extensions.addMarker
import com.dravano.riderapp.extensions.animateCameraToVisibleMarkers
import com.dravano.riderapp.extensions.latLng
import com.dravano.riderapp.extensions.observeOnly
import com.dravano.riderapp.extensions.onNextNullable
import com.dravano.riderapp.extensions.openDirectionsOnGoogleMap
import com.dravano.riderapp.extensions.showTooltip
import com.dravano.riderapp.helper.NextTaskTooltip
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.utils.RxUtils
import com.dravano.riderapp.view.activities.ChatSupportActivity
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.dravano.riderapp.viewmodels.TasksViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Represents the fragment which guides the rider to the pickup point and lets them mark
 * the arrival there
 */
class EnRouteToPickUpFragment : AppSupportFragment(), OnMapReadyCallback, NextTaskTooltip {

    /**
     * Takes no arguments, since all order state comes from the activity-scoped view models.
     */
    companion object {
        fun newInstance(): EnRouteToPickUpFragment {
            return EnRouteToPickUpFragment()
        }
    }

    /**
     * Null until the async map callback runs; showPickupOnMap uses safe calls, so drawing before
     * then adds no marker.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Holds the map subscription made in setupObservers; it is cleared and dropped in onDestroy.
     */
    private var disposables: CompositeDisposable? = null

    override val viewResourceId: Int
        get() = R.layout.fragment_en_route_to_pick_up

    /**
     * Scoped to the host activity, so fragments of the same activity share one instance and its
     * order state; first access while detached throws.
     */
    internal val viewModel: OrderProcessingViewModel by lazy {
        ViewModelProvider(
            lifecycleActivity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            getVmFactory()
        ).get(OrderProcessingViewModel::class.java)
    }

    /**
     * Scoped to the host activity in the same way; it supplies nextTask for the floating button.
     */
    private val tasksViewModel: TasksViewModel by lazy {
        ViewModelProvider(
            lifecycleActivity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            getVmFactory()
        ).get(TasksViewModel::class.java)
    }

    /**
     * Emits the order whenever the map should be redrawn: from onOrderReady, from onMapReady and
     * from each non-null location update.
     */
    private val mapCameraAnimationObservable = PublishSubject.create<Order>()

    /**
     * Views are set up before observers, because LiveData may deliver current values at once, and
     * validation must find the slide control already disabled and wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        context?.let { setupNextTaskButton(it) }
    }

    override fun onDestroy() {
        disposables?.clear()
        disposables = null
        super.onDestroy()
    }

    /**
     * Initialize the views
     */
    private fun setupViews() {
        (childFragmentManager
            .findFragmentById(R.id.mapFragment) as? SupportMapFragment)
            ?.getMapAsync(this)

        // Starts disabled; only performOrderActionValidation turns it on once every condition
        // holds.
        requireView().findViewById<SlideToActView>(R.id.arrivedSwipeButton).isEnabled = false
        requireView().findViewById<SlideToActView>(R.id.arrivedSwipeButton).setOnSlideCompleteListener(
            getOnSlideCompleteListener()
        )
        // The tag holds the pickup LatLng set by showPickupOnMap, so taps before a valid pickup is
        // drawn do nothing.
        requireView().findViewById<MaterialButton>(R.id.directionButton).setOnClickListener { button ->
            val latLng = button?.tag as? LatLng ?: return@setOnClickListener
            openDirectionsOnGoogleMap(latLng)
        }

        requireView().findViewById<MaterialButton>(R.id.liveChatButton).setOnClickListener {
            startActivity(Intent(lifecycleActivity, ChatSupportActivity::class.java))
        }
    }

    /**
     * The dismiss listener resets the slider, so the control returns to its start whichever way
     * the dialog closes.
     */
    private fun getOnSlideCompleteListener(): SlideToActView.OnSlideCompleteListener {
        return object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // If the fragment is detached, no dialog appears and the slider is left completed.
                lifecycleActivity?.let { activity ->
                    GenericInfoDialog.showGenericInfoDialog(
                        activity,
                        childFragmentManager,
                        getString(R.string.dialog_confirmation_message_update_order_status_arrived_at_pick_up),
                        getString(R.string.dialog_confirmation_title_update_order_status),
                        true,
                        negativeBtnText = getString(R.string.no),
                        positiveBtnClickListener = {
                            viewModel.markArrivedAtRestaurant()
                        },
                        dismissListener = DialogInterface.OnDismissListener {
                            performOrderActionReset()
                        }
                    )
                }
            }
        }
    }

    /**
     * The button is shown first, and the nextTask observer may then disable or hide it.
     */
    private fun setupNextTaskButton(context: Context) {
        requireView().findViewById<View>(R.id.fabNextTask).visibility = View.VISIBLE
        setupNextTaskObservable(context)
    }

    private fun setupNextTaskObservable(context: Context) {
        tasksViewModel.nextTask.observe(viewLifecycleOwner, Observer { nextTask ->
            requireView().findViewById<FloatingActionButton>(R.id.fabNextTask).isEnabled =
                nextTask != null
            // Hidden when the next task is a DESTINATION. With no next task it stays visible but
            // disabled.
            requireView().findViewById<View>(R.id.fabNextTask).visibility =
                if (nextTask?.action == TaskAction.DESTINATION) View.GONE else View.VISIBLE
            // Rebinds the click on each non-null emission so the tooltip uses the latest task. A
            // null emission keeps the old listener, but the button is disabled.
            nextTask?.let {
                requireView().findViewById<FloatingActionButton>(R.id.fabNextTask)
                    .setOnClickListener { view ->
                        val tooltipView = createTooltipView(context, it)
                        view.showTooltip(
                            tooltipView,
                            backgroundColor = ContextCompat.getColor(context, R.color.white),
                            duration = NextTaskTooltip.DURATION
                        )
                    }
            }
        })
    }

    private fun setupObservers() {

        // The emitted value is ignored; validation reads showLoader.value itself, so the slider is
        // disabled while a request is loading.
        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            performOrderActionValidation()
        })

        viewModel.processingOrder.observe(viewLifecycleOwner, Observer { order ->
            order ?: return@Observer
            onOrderReady(order)
        })

        // If there is no activity, this return leaves setupObservers entirely, and none of the
        // observers below are registered. Showing an error dialog resets the slider so the rider
        // can try again.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(
                activity = lifecycleActivity ?: return,
                onShowListener = DialogInterface.OnShowListener { performOrderActionReset() }
            )
        )

        // Stores the support phone number on the chat button's tag.
        viewModel.configurations.observe(viewLifecycleOwner, Observer { configuration ->
            configuration ?: return@Observer
            requireView().findViewById<MaterialButton>(R.id.liveChatButton).tag =
                configuration.supportPhoneNumber
        })

        // Passes the new location straight into validation, so the geofence check uses the fresh
        // fix.
        viewModel.currentLocation.observe(viewLifecycleOwner,
            Observer { location -> performOrderActionValidation(location) })

        // Fires only for non-null locations and re-emits the current order, so the camera can be
        // refitted as the rider moves.
        viewModel.currentLocation.observeOnly(
            Observer {
                mapCameraAnimationObservable.onNextNullable(viewModel.processingOrder.value)
            },
            viewLifecycleOwner
        ) { it != null }

        // Clears any earlier subscription before replacing it, because this runs on every
        // onViewCreated.
        disposables?.clear()
        disposables = CompositeDisposable().apply {
            // Only orders with a non-null pickup reach showPickupOnMap; the subscription lives in
            // this composite.
            RxUtils.distinctUntilOrderChanged(
                mapCameraAnimationObservable, viewModel.currentLocation, this,
                { order -> order.pickup != null },
                { order -> showPickupOnMap(order) }
            )
        }
    }

    private fun onOrderReady(order: Order) {
        // Show/hide the map fragment
        try {
            childFragmentManager.findFragmentById(R.id.mapFragment)?.let {
                val transaction = childFragmentManager.beginTransaction()
                // Hides the map once arrival at pickup is recorded and shows it otherwise.
                if (order.summary.hasArrivedToPickup) {
                    transaction.hide(it)
                } else {
                    transaction.show(it)
                }
                // commitNow applies the change at once; any exception from the transaction, such
                // as committing after state is saved, is logged instead of crashing.
                transaction.commitNow()
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
        val orderSummary = order.summary
        // Setup order number
        requireView().findViewById<TextView>(R.id.orderNumberText).text =
            getString(R.string.format_order_number, orderSummary.orderNumber)
        // Setup restaurant info
        requireView().findViewById<TextView>(R.id.restaurantNameText).text =
            order.pickup?.restaurant
        requireView().findViewById<TextView>(R.id.restaurantAddressText).text =
            order.pickup?.address + order.pickup?.city
        // The arrival flag may have changed, so the slider is revalidated before the map is asked
        // to redraw.
        performOrderActionValidation()
        mapCameraAnimationObservable.onNext(order)
    }

    /**
     * Location permission is checked explicitly before enabling the my-location layer.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap?) {
        // Stored before the null check, so a null map also clears the previous reference.
        googleMap = map
        map ?: return
        val context = context ?: return
        if (PermissionUtils.hasLocationPermission(context)) {
            map.isMyLocationEnabled = true
        }

        // Set map gesture settings
        val uiSettings = map.uiSettings

        uiSettings.isCompassEnabled = true
        uiSettings.isMapToolbarEnabled = true

        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isRotateGesturesEnabled = true

        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true

        // Work around a known map crash on Lollipop devices
        map.handleLollipopCrash()

        // If the order loaded before the map was ready, re-emitting it now draws the marker; with
        // no order the method just returns.
        mapCameraAnimationObservable.onNext(viewModel.processingOrder.value ?: return)
    }

    private fun showPickupOnMap(order: Order) {
        // Emissions can arrive after detach, when requireView would throw.
        if (!isAdded) return
        val pickupLatLng = LocationUtils.getLatLong(
            latitude = order.pickup?.latitude,
            longitude = order.pickup?.longitude
        )
        // The directions button is shown only when the pickup has usable coordinates.
        requireView().findViewById<View>(R.id.directionButton).visibility =
            if (pickupLatLng != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        pickupLatLng?.let {
            // Adds a marker titled with the restaurant name; the tag feeds the directions click.
            googleMap?.addMarker(it, order.pickup?.restaurant)
            requireView().findViewById<MaterialButton>(R.id.directionButton).tag = it
        }
        googleMap?.let { map ->
            val lastKnownLocation =
                viewModel.currentLocation.value?.latLng()

            // The camera fits the pickup and the rider's last location, dropping whichever is
            // missing.
            val locationsToShow = listOf(
                pickupLatLng,
                lastKnownLocation
            ).filterNotNull()

            val mapPadding =
                resources.getDimensionPixelSize(R.dimen.activity_margin_expanded)
            // The container's measured height is passed for fitting; it is 0 before layout.
            val mapHeight = requireView().findViewById<FragmentContainerView>(R.id.mapFragment).height
            map.animateCameraToVisibleMarkers(
                latLongs = locationsToShow,
                padding = mapPadding,
                height = mapHeight
            )
        }
    }

    /**
     * Checks if the order action is valid or not
     */
    private fun performOrderActionValidation(location: Location? = viewModel.currentLocation.value) {
        // Example: with no loader, an order and configuration present, not yet arrived and inside
        // the radius (or bypassed), the slider is enabled. Failing any one condition disables it.
        // The default argument uses the latest known location.
        val order = viewModel.processingOrder.value
        val configuration = viewModel.configurations.value
        requireView().findViewById<SlideToActView>(R.id.arrivedSwipeButton).isEnabled =
            viewModel.showLoader.value != true
                    && order != null
                    && configuration != null
                    && !order.summary.hasArrivedToPickup
                    && isInRadius(
                order = order,
                currentLatLng = location?.toLatLng,
                geoFenceRadius = configuration.geoFencePartnerRadius
            )
    }

    private fun isInRadius(
        order: Order,
        currentLatLng: LatLng?,
        geoFenceRadius: Float?
    ): Boolean {
        // bypassPickupGeoFence short-circuits, so location and radius are then ignored. Otherwise
        // LocationUtils decides from the pickup point, the current point and the configured
        // radius, any of which may be null.
        return order.summary.bypassPickupGeoFence || LocationUtils.canMarkArrival(
            placeLatLng = LocationUtils.getLatLong(order.pickup),
            currentLatLng = currentLatLng,
            geoFenceRadius = geoFenceRadius
        )
    }

    /**
     * Resets the order actions
     */
    private fun performOrderActionReset() {
        // Returns the slider to its start position after the dialog closes or an error dialog
        // shows.
        requireView().findViewById<SlideToActView>(R.id.arrivedSwipeButton).resetSwipe()
    }
}
