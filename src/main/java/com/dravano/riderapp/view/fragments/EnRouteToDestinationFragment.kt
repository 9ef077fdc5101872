/*
 * Drives the rider's screen for the trip to the customer. It shows a map with the destination and
 * the rider's location, the order details, a countdown to the promised time, and a slide control
 * that confirms arrival. The activity-scoped OrderProcessingViewModel feeds processingOrder,
 * currentLocation, showLoader and errorMessage into the views. Each new order goes through
 * onOrderReady, which fills the views, restarts the countdown, rechecks the slider and pushes the
 * order into mapCameraAnimationObservable. That subject, together with location updates, drives
 * showDestinationOnMap. Completing the slide opens a confirmation dialog, and dismissing that
 * dialog resets the slider.
 */
package com.dravano.riderapp.view.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.models.OrderItem
import com.dravano.riderapp.extensions.animateCameraToVisibleMarkers
import com.dravano.riderapp.extensions.addMarker
import com.dravano.riderapp.extensions.toLatLng
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.handleLollipopCrash
import com.dravano.riderapp.extensions.latLng
import com.dravano.riderapp.extensions.observeOnly
import com.dravano.riderapp.extensions.onNextNullable
import com.dravano.riderapp.extensions.openDirectionsOnGoogleMap
import com.dravano.riderapp.extensions.showTooltip
import com.dravano.riderapp.helper.NextTaskTooltip
import com.dravano.riderapp.newOrder.views.adapters.NewOrderRecyclerAdapter
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.utils.RxUtils
import com.dravano.riderapp.view.adapters.OrderPickupRecyclerAdapter
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.dravano.riderapp.viewmodels.TasksViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import kotlinx.android.synthetic.main.fragment_slide_after_arrival.*

import timber.log.Timber

/**
 * Besides the map callback, it implements NextTaskTooltip for the next-task tooltip and
 * NewOrderRecyclerAdapter.RemainingTimeHandler, whose getRemainingTimeObservable supplies the
 * ticks that setupTimer formats.
 */
class EnRouteToDestinationFragment : AppSupportFragment(), OnMapReadyCallback,
    NextTaskTooltip, NewOrderRecyclerAdapter.RemainingTimeHandler {

    override val viewResourceId = R.layout.fragment_slide_after_arrival

    /**
     * Carries the order whose destination should be drawn. It is fed by onOrderReady, onMapReady
     * and every non-null location update. A PublishSubject keeps no value, so anything emitted
     * before setupObservers subscribes is lost.
     */
    private val mapCameraAnimationObservable: PublishSubject<Order> = PublishSubject.create()
    /**
     * Holds the map subscription. It lives until onDestroy rather than onDestroyView, and
     * setupObservers clears it first so a recreated view does not end up with two subscribers.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * The current countdown subscription. setupTimer replaces it for each order.
     */
    private var timer: Disposable? = null

    /**
     * Stays null until onMapReady runs. Every map call goes through a safe call, so emissions that
     * arrive earlier draw nothing.
     */
    private var googleMap: GoogleMap? = null

    // ViewModels, shared with the host activity
    internal val viewModel: OrderProcessingViewModel by lazy {
        val activity = lifecycleActivity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory()).get(OrderProcessingViewModel::class.java)
    }
    private val tasksViewModel: TasksViewModel by lazy {
        val activity = lifecycleActivity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory()).get(TasksViewModel::class.java)
    }

    /**
     * Keeps the clear, addAll and notify sequence on the pickup adapter from interleaving.
     */
    private val orderItemsLock = ReentrantLock()
    private val orderPickupItemsAdapter by lazy { OrderPickupRecyclerAdapter(getContextOrThrow()) }

    companion object {

        fun newInstance(): EnRouteToDestinationFragment {
            return EnRouteToDestinationFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        // Skipped entirely when there is no context, which leaves fabNextTask in its layout state.
        context?.setupNextTaskButton()
    }

    // The countdown writes to timeLeftTv, so it stops with the view.
    override fun onDestroyView() {
        timer?.dispose()
        timer = null
        super.onDestroyView()
    }

    /**
     * The map subscription outlives a destroyed view, so it is released only here.
     */
    override fun onDestroy() {
        disposables?.clear()
        disposables = null

        timer?.dispose()
        timer = null
        super.onDestroy()
    }

    private fun setupViews() {
        (childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment)
                ?.getMapAsync(this)

        // Starts disabled; only performOrderActionValidation turns it on.
        arrivedSwipeButton.isEnabled = false
        arrivedSwipeButton.onSlideCompleteListener = getOnSlideCompleteListener()

        directionButton.setOnClickListener {
            // The tag is set only by showDestinationOnMap, so clicks before a destination is drawn
            // do nothing.
            val dest = it.tag as? LatLng ?: return@setOnClickListener
            openDirectionsOnGoogleMap(dest)
        }
    }

    private fun showOutOfRadiusErrorDialog() {
        val act = lifecycleActivity ?: return

        GenericInfoDialog.showGenericInfoDialog(act, childFragmentManager,
                getString(R.string.rider_cannot_call_error),
                getString(R.string.error),
                false,
                positiveBtnText = getString(R.string.ok))
    }

    private fun getOnSlideCompleteListener(): SlideToActView.OnSlideCompleteListener {
        return object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // With no activity the method returns early, and the slider stays in its slid
                // state.
                val act = lifecycleActivity ?: return

                GenericInfoDialog.showGenericInfoDialog(act,
                        childFragmentManager,
                        getString(R.string.dialog_confirmation_message_update_order_status_arrived_at_destination),
                        getString(R.string.dialog_confirmation_title_update_order_status),
                        false,
                        negativeBtnText = getString(R.string.no),
                        positiveBtnClickListener = { viewModel.markArrivedAtCustomer() },
                        dismissListener = DialogInterface.OnDismissListener { performOrderActionReset() })
            }
        }
    }

    private fun Context.setupNextTaskButton() {
        fabNextTask.visibility = View.VISIBLE
        setupNextTaskObservable()
    }

    /**
     * Follows the next task with the view lifecycle. The button is disabled when there is none and
     * hidden when the next task's action is DESTINATION. The click listener is set only for a
     * non-null task and builds the tooltip from that task at click time.
     */
    private fun Context.setupNextTaskObservable() {
        tasksViewModel.nextTask.observe(viewLifecycleOwner, Observer { task ->
            fabNextTask.isEnabled = task != null
            fabNextTask.visibility = if (task?.action == TaskAction.DESTINATION) View.GONE else View.VISIBLE

            task
                    ?.let { task ->
                        fabNextTask.setOnClickListener {
                            val tooltipView = createTooltipView(this, task)
                            it.showTooltip(tooltipView,
                                    backgroundColor = ContextCompat.getColor(this, R.color.white),
                                    duration = NextTaskTooltip.DURATION)
                        }
                    }
        })
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun setupObservers() {
        // Loading disables the slider, so each loader change rechecks it.
        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            performOrderActionValidation()
        })

        viewModel.processingOrder.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            onOrderReady(it)
        })

        // If lifecycleActivity is null, this return leaves setupObservers, and neither the
        // location observers nor the map subscription below are registered. Showing an error
        // resets the slider.
        viewModel.errorMessage
                .observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity
                        ?: return, onShowListener = DialogInterface.OnShowListener { performOrderActionReset() }))

        viewModel.currentLocation.observe(viewLifecycleOwner, Observer {
            // Passes the new location explicitly instead of relying on the default argument.
            performOrderActionValidation(currentLocation = it)
        })

        val currentLocationRefreshObserver = Observer<Location> {
            mapCameraAnimationObservable.onNextNullable(viewModel.processingOrder.value)
        }
        // The predicate lets only non-null locations re-emit the current order toward the map.
        viewModel.currentLocation.observeOnly(currentLocationRefreshObserver, viewLifecycleOwner, {
            it != null
        })

        disposables?.clear()
        // The subject, the location LiveData and this bag go to RxUtils.distinctUntilOrderChanged.
        // Orders without a destination are filtered out, and the rest are drawn by
        // showDestinationOnMap.
        disposables = CompositeDisposable().apply {
            RxUtils.distinctUntilOrderChanged(mapCameraAnimationObservable,
                    viewModel.currentLocation,
                    disposeBag = this@apply,
                    filter = { it.destination != null },
                    block = { showDestinationOnMap(it) })
        }
    }

    private fun onOrderReady(order: Order) {
        try {
            val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment)
            // The map is hidden once the order is marked arrived and shown otherwise. commitNow
            // applies this at once.
            if (mapFragment != null) {
                childFragmentManager.beginTransaction()
                        .apply {
                            if (order.summary.hasArrivedToDestination) {
                                hide(mapFragment)
                            } else {
                                show(mapFragment)
                            }
                            commitNow()
                        }
            }
        } catch (e: Exception) {
            // Any transaction failure, such as commitNow after state is saved, is logged so the
            // rest of the view still updates.
            Timber.e(e)
        }

        orderItemsLock.withLock {
            orderPickupItemsAdapter.clear()
            orderPickupItemsAdapter.addAll(order.products.map { OrderItem(it) })
            orderPickupItemsAdapter.notifyDataSetChanged()
        }

        val orderSummary = order.summary
        orderNumberText.text = orderSummary.orderNumber
        customerNameText.text = orderSummary.customerName
        customerAddressText.text = getString(R.string.format_customer_address,
                order.destination?.address,
                order.destination?.city
        )
        // A null or blank note hides the whole instructions block.
        if (!orderSummary.customerNote.isNullOrBlank()) {
            instructionsLayout.visibility = View.VISIBLE
            instructionsTv.text = orderSummary.customerNote
        } else {
            instructionsLayout.visibility = View.GONE
        }

        // promisedTime goes to seconds here and back to milliseconds in setupTimer; for example,
        // 90000 seconds becomes an end time of 90,000,000 ms.
        setupTimer(DateTimeUtils.toSeconds(order.summary.promisedTime))

        // Rechecks the slider, since the arrival flag or the geofence bypass may have changed with
        // this order.
        performOrderActionValidation()

        // Update map
        mapCameraAnimationObservable.onNext(order)
    }

    private fun setupTimer(endTimeSeconds: Long) {
        // Disposes the previous countdown so that two orders never write to timeLeftTv at once.
        timer?.dispose()
        timer = getRemainingTimeObservable().subscribe({
            val timeDifference = DateTimeUtils.timeDifferenceBreakdown(endTimeInMillis = endTimeSeconds * 1000)
            if (timeDifference.milliseconds > 0) {
                timeLeftTv.text = DateTimeUtils.getFormattedTimeLeftForWindowAssignment(timeDifference, requireContext())
            } else {
                // Throwing inside onNext sends the stream to the error handler below, which ends
                // the countdown.
                throw IllegalStateException("Timer has expired")
            }
        }, {
            // Reached on expiry or on any tick error. It shows zero and disposes the subscription.
            timeLeftTv.text = "00:00"
            timer?.dispose()
        })
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // Stored before the null check, so a null map clears any earlier reference.
        this.googleMap = googleMap
        googleMap ?: return

        val context = context ?: return
        // The my-location layer is enabled only when the permission is already granted.
        if (PermissionUtils.hasLocationPermission(context)) {
            googleMap.isMyLocationEnabled = true
        }
        googleMap.uiSettings.apply {
            isCompassEnabled = true
            isMapToolbarEnabled = true
            isZoomGesturesEnabled = true
            isRotateGesturesEnabled = true
            isScrollGesturesEnabled = true
            isScrollGesturesEnabledDuringRotateOrZoom = true
        }

        // Work around the map crash on Lollipop
        googleMap.handleLollipopCrash()

        // Move map camera to the current order, if any
        mapCameraAnimationObservable.onNextNullable(viewModel.processingOrder.value)
    }

    private fun showDestinationOnMap(order: Order) {
        // Emissions can come after the fragment is detached, because the subscription lasts until
        // onDestroy.
        if (!isAdded)
            return

        // A null result means no usable coordinates, which hides the direction button and skips
        // the marker.
        val dest = LocationUtils.getLatLong(order.destination?.latitude, order.destination?.longitude)

        // Show/Hide direction button based on availability of destination
        directionButton.visibility = if (dest != null) View.VISIBLE else View.GONE

        // Add marker to the destination point and tag it as destination for direction button
        dest?.let {
            // Only a destination explicitly marked verified gets the custom pin. It is scaled to a
            // square of margin_design_100 pixels on each side, and otherwise no icon is passed to
            // addMarker.
            val icon = if (order.summary.destinationIsVerified == true) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified_pin)
            } else {
                null
            }

            googleMap?.addMarker(dest, order.destination?.address, markerIcon = icon?.let {
                BitmapDescriptorFactory.fromBitmap(it.toBitmap(resources.getDimensionPixelSize(R.dimen.margin_design_100),
                        resources.getDimensionPixelSize(R.dimen.margin_design_100)))
            })
            directionButton.tag = dest
        }

        // Fit the camera to the destination and the current location
        googleMap?.animateCameraToVisibleMarkers(
                listOfNotNull(dest, viewModel.currentLocation.value?.latLng()),
                resources.getDimensionPixelSize(R.dimen.activity_margin_expanded),
                height = requireView().findViewById<FragmentContainerView>(R.id.mapFragment).height)
    }

    // Enables the arrival slider only when the order can be marked as arrived
    private fun performOrderActionValidation(currentLocation: Location? = viewModel.currentLocation.value) {

        // The default argument is evaluated on every call, so callers without a location use the
        // latest LiveData value. For example, with no loader, an order and config present, not yet
        // arrived and bypassDeliveryGeoFence true, the slider is enabled whatever the location.
        val order = viewModel.processingOrder.value
        val configuration = viewModel.configurations.value
        arrivedSwipeButton.isEnabled = viewModel.showLoader.value != true &&
                order != null &&
                configuration != null &&
                !order.summary.hasArrivedToDestination &&
                isInRadius(order, currentLatLng = currentLocation?.toLatLng, geoFenceRadius = configuration.geoFenceCustomerRadius)
    }

    private fun isInRadius(order: Order, currentLatLng: LatLng?, geoFenceRadius: Float?): Boolean {
        // The bypass short-circuits the check. Otherwise the destination, the current position and
        // the radius, any of which may be null, are all passed to LocationUtils.canMarkArrival,
        // which decides.
        return order.summary.bypassDeliveryGeoFence ||
                LocationUtils.canMarkArrival(LocationUtils.getLatLong(order.destination),
                        currentLatLng,
                        geoFenceRadius)
    }

    private fun performOrderActionReset() {
        // Returns the slider to its start after a dismissed confirmation or a shown error.
        arrivedSwipeButton.resetSwipe()
    }
}
