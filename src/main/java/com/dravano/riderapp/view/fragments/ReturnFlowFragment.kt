/*
 * Shows the rider's return-to-warehouse screen: a map with the pickup point and the rider's
 * position, the order number and title, a directions button and a countdown. Order and location
 * data come from the activity-scoped OrderProcessingViewModel; location updates and map readiness
 * push the processing order into a PublishSubject, and RxUtils.distinctUntilOrderChanged turns
 * that stream into calls to populateData and showPickupOnMap for orders with a pickup. The map
 * loads asynchronously, so googleMap stays null until onMapReady and any map work before that is
 * skipped. The Rx subscriptions and the countdown are released in onDestroy.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.extensions.addMarker
import com.dravano.riderapp.extensions.animateCameraToVisibleMarkers
import com.dravano.riderapp.extensions.handleLollipopCrash
import com.dravano.riderapp.extensions.latLng
import com.dravano.riderapp.extensions.observeOnly
import com.dravano.riderapp.extensions.onNextNullable
import com.dravano.riderapp.extensions.openDirectionsOnGoogleMap
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.helper.NextTaskTooltip
import com.dravano.riderapp.newOrder.views.adapters.NewOrderRecyclerAdapter
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.utils.RxUtils
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ReturnFlowFragment : AppSupportFragment(), OnMapReadyCallback, NextTaskTooltip,
    NewOrderRecyclerAdapter.RemainingTimeHandler {
    override val viewResourceId: Int
        get() = R.layout.fragment_return_flow

    /**
     * Scoped to the hosting activity, so other screens share the same order state; the first
     * access happens in onViewCreated via showTimeLeftValue, and an unattached fragment throws
     * here.
     */
    private val viewModel: OrderProcessingViewModel by lazy {
        ViewModelProvider(
            lifecycleActivity ?: error("ViewModel can be accessed only when Fragment is attached"),
            vmFactory
        ).get(OrderProcessingViewModel::class.java)
    }
    private var googleMap: GoogleMap? = null
    /**
     * Stays null until setupObservers creates the bag, which is why every use is null-safe.
     */
    private var disposables: CompositeDisposable? = null
    private var timer: Disposable? = null

    /**
     * Emitted from both the location observer and onMapReady, so the map refreshes whichever of
     * the two arrives last.
     */
    private val mapCameraAnimationObservable = PublishSubject.create<Order>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    /**
     * The argument is treated as seconds and multiplied by 1000 for the end time, e.g. 90 becomes
     * 90000 ms. Disposing any earlier timer first stops two subscriptions from writing to the same
     * TextView.
     */
    private fun setupTimer(time: Long) {
        timer?.dispose()
        timer = getRemainingTimeObservable()
            .subscribe({ _ ->
                val timeBreakDown =
                    DateTimeUtils.timeDifferenceBreakdown(endTimeInMillis = time * 1000)
                // Once the deadline passes, the label is pinned to 00:00 and the timer disposes
                // itself; the error branch below does the same.
                if (timeBreakDown.milliseconds <= 0L) {
                    view?.findViewById<TextView>(R.id.time_tv)?.text = "00:00"
                    timer?.dispose()
                } else {
                    view?.findViewById<TextView>(R.id.time_tv)?.text =
                        DateTimeUtils.getFormattedTimeLeftForReturnFlow(
                            timeBreakDown,
                            requireContext()
                        )
                }
            }, {
                view?.findViewById<TextView>(R.id.time_tv)?.text = "00:00"
                timer?.dispose()
            })
    }

    override fun onDestroy() {
        // Clearing also disposes the subscriptions made in setupObservers, and the timer is
        // disposed separately because it is not in that bag.
        disposables?.clear()
        disposables = null
        timer?.dispose()
        super.onDestroy()
    }

    private fun setupViews() {
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment
        supportMapFragment?.getMapAsync(this)
        // The tag is only set in showPickupOnMap, so taps before a pickup location is known are
        // ignored.
        getView()?.findViewById<ImageView>(R.id.getDirectionsBtn)!!.setOnClickListener { v ->
            val latLng = v?.tag as? LatLng ?: return@setOnClickListener
            openDirectionsOnGoogleMap(latLng)
        }

        showTimeLeftValue()
    }

    /**
     * Three cases: no current task shows N/A, a task without timeToHotSpot shows 00:00, and
     * otherwise a live countdown starts.
     */
    private fun showTimeLeftValue() {
        val order = viewModel.currentTaskValue

        if (order != null) {
            order.timeToHotSpot?.let {
                setupTimer(it)
            } ?: kotlin.run {
                view?.findViewById<TextView>(R.id.time_tv)!!.text = "00:00"

            }
        } else {
            view?.findViewById<TextView>(R.id.time_tv)!!.text = "N/A"
        }
    }

    private fun setupObservers() {
        // Only non-null locations pass the filter; each one re-sends the current processing order
        // so the map can reframe.
        viewModel.currentLocation.observeOnly(Observer {
            mapCameraAnimationObservable.onNextNullable(viewModel.processingOrder.value)
        }, viewLifecycleOwner, {
            it != null
        })

        // Any earlier bag is cleared before a new one is built and stored, so repeated setup does
        // not leave old subscriptions running.
        disposables?.clear()
        val disposables = CompositeDisposable()
        RxUtils.distinctUntilOrderChanged(
            subject = mapCameraAnimationObservable,
            locationObservable = viewModel.currentLocation,
            disposeBag = disposables,
            filter = {
                it.pickup != null
            },
            block = {
                populateData(it)
                showPickupOnMap(it)
            }
        )
        this.disposables = disposables
    }

    override fun onMapReady(map: GoogleMap?) {
        this.googleMap = map
        if (map == null) return
        // The my-location layer is enabled only with location permission; without a context the
        // method returns before the UI settings and the emission below.
        if (PermissionUtils.hasLocationPermission(context ?: return)) {
            map.isMyLocationEnabled = true
        }
        map.uiSettings.run {
            isCompassEnabled = true
            isMapToolbarEnabled = true
            isZoomGesturesEnabled = true
            isRotateGesturesEnabled = true
            isScrollGesturesEnabled = true
            isScrollGesturesEnabledDuringRotateOrZoom = true
        }
        map.handleLollipopCrash()

        // Re-sends an order that arrived before the map was ready; with no processing order
        // nothing is emitted.
        mapCameraAnimationObservable.onNext(viewModel.processingOrder.value ?: return)
    }

    private fun populateData(order: Order) {
        view?.findViewById<TextView>(R.id.order_no_tv)!!.text = order.summary.orderNumber
        view?.findViewById<TextView>(R.id.title_tv)!!.text =
            "Back to warehouse (${order.pickup?.restaurant})"
    }

    private fun showPickupOnMap(order: Order) {
        // Resources and views are used below, so a detached fragment skips the update.
        if (!isAdded) return

        // A null result means the pickup coordinates are unusable, which hides the directions
        // button and skips the marker.
        val pickupLatLng = LocationUtils.getLatLong(order.pickup?.latitude, order.pickup?.longitude)

        if (pickupLatLng != null) {
            getView()?.findViewById<ImageView>(R.id.getDirectionsBtn)!!.visibility = View.VISIBLE
        } else {
            getView()?.findViewById<ImageView>(R.id.getDirectionsBtn)!!.visibility = View.GONE
        }

        if (pickupLatLng != null) {
            googleMap?.addMarker(pickupLatLng, order.pickup?.restaurant)
            getView()?.findViewById<ImageView>(R.id.getDirectionsBtn)!!.tag = pickupLatLng
        }

        // The camera frames the pickup and current location; listOfNotNull drops whichever is
        // missing, so the list can hold zero, one or two points.
        googleMap?.let {
            val latLngList = listOfNotNull(
                pickupLatLng,
                viewModel.currentLocation.value?.latLng()
            )
            it.animateCameraToVisibleMarkers(
                latLngList,
                padding = resources.getDimensionPixelSize(R.dimen.activity_margin_expanded),
                height = view?.findViewById<FragmentContainerView>(R.id.map_fragment)!!.height
            )
        }
    }

    companion object {
        fun newInstance() = ReturnFlowFragment()
    }
}
