/*
 * Shows the destination pin of the order awaiting feedback on a map and lets the rider mark that
 * pin as correct or incorrect. Orders reach the map from two sources: the view model's LiveData
 * observer and onMapReady, which replays the current value. Both push into one PublishSubject, and
 * a subscription filters out orders without a destination and draws the pin. That subscription is
 * built in onViewCreated and cleared in onDestroy.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.dravano.riderapp.R
import com.dravano.riderapp.application.Constants
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.extensions.addMarker
import com.dravano.riderapp.extensions.animateCameraToVisibleMarkers
import com.dravano.riderapp.extensions.handleLollipopCrash
import com.dravano.riderapp.extensions.onNextNullable
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.utils.RxUtils
import com.dravano.riderapp.viewmodels.FeedbackViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.button.MaterialButton
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class OrderLocationFeedbackFragment : AppSupportFragment(), OnMapReadyCallback {

    override val viewResourceId: Int = R.layout.fragment_order_location_feedback
    override val titleResId: Int?
        get() = R.string.title_order_feedback

    // Shared with the hosting activity
    private val viewModel: FeedbackViewModel by lazy {
        val activity = lifecycleActivity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, vmFactory).get(FeedbackViewModel::class.java)
    }
    private var googleMap: GoogleMap? = null

    private var disposables: CompositeDisposable? = null
    /**
     * Joins the LiveData updates and the map-ready replay into one stream, so both go through the
     * same filtering and drawing path.
     */
    private val mapCameraAnimationObservable: PublishSubject<Order> = PublishSubject.create<Order>()

    /**
     * Setting the field to null after clearing makes any later clear a no-op.
     */
    override fun onDestroy() {
        disposables?.clear()
        disposables = null
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObserver()
    }

    private fun setupObserver() {
        viewModel.orderAwaitingFeedback.observe(viewLifecycleOwner) {
            // Null orders are dropped here, so only real orders reach the subject.
            val order = it ?: return@observe
            mapCameraAnimationObservable.onNext(order)
        }
    }

    private fun setupViews() {

        // Setup map
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment)
        if (mapFragment is SupportMapFragment) {
            mapFragment.getMapAsync(this)
        }

        //Setup button listeners
        view?.findViewById<MaterialButton>(R.id.correct_pin_location_button)!!.setOnClickListener {
            // True reports that the pin is in the right place; the incorrect button below sends
            // false.
            viewModel.submitLocationFeedback(true)
        }

        view?.findViewById<MaterialButton>(R.id.incorrect_pin_location_button)!!.setOnClickListener {
            viewModel.submitLocationFeedback(false)
        }

        // Setup disposable
        disposables?.clear()
        // The old subscriptions are cleared just before this line, so a view created again does
        // not draw each order twice.
        val localDisposable = CompositeDisposable()

        // Show each distinct order that has a destination, so animations are not repeated
        RxUtils.distinctUntilOrderChanged(
                mapCameraAnimationObservable,
                null,
                localDisposable,
                { order: Order -> order.destination != null },
                { order: Order -> showDeliveryLocationOnMap(order) }
        )

        disposables = localDisposable
    }

    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        // If the map is null, googleMap stays null and every later map call in this class does
        // nothing.
        if (map == null) return
        val context = context ?: return
        // The my-location layer needs the location permission, and the Maps SDK throws a
        // SecurityException if it is enabled without it, so it is turned on only when the
        // permission is held.
        if (PermissionUtils.hasLocationPermission(context))
            googleMap?.isMyLocationEnabled = true

        googleMap?.uiSettings?.apply {
            isCompassEnabled = true
            isMapToolbarEnabled = true
            isZoomGesturesEnabled = true
            isRotateGesturesEnabled = true
            isScrollGesturesEnabled = true
            isScrollGesturesEnabledDuringRotateOrZoom = true
        }

        // Works around a map crash on Lollipop
        googleMap?.handleLollipopCrash()

        // Take a look if there's any feedback waiting when the map is initialized.
        mapCameraAnimationObservable.onNextNullable(viewModel.orderAwaitingFeedback.value)
    }

    private fun showDeliveryLocationOnMap(order: Order) {
        // Draw requests can arrive after the fragment is detached, and the resources and view
        // lookups below would then fail.
        if (!isAdded) return
        // When either coordinate is missing, this is null. No marker is added, and the camera call
        // gets an empty list.
        val destLatLng = LocationUtils.getLatLong(order.destination?.latitude, order.destination?.longitude)

        destLatLng?.let {
            googleMap?.addMarker(
                    it,
                    order.destination?.address
            )
        }

        // The camera fits the visible markers, using the expanded margin as padding, the fixed
        // verification zoom and the map container's height.
        googleMap?.animateCameraToVisibleMarkers(
                listOfNotNull(destLatLng),
                resources.getDimensionPixelSize(R.dimen.activity_margin_expanded),
                Constants.DESTINATION_VERIFICATION_MAP_ZOOM,
                view?.findViewById<FragmentContainerView>(R.id.map_fragment)!!.height
        )
    }

    companion object {
        /**
         * Takes no arguments because the order comes from the shared view model.
         */
        fun newInstance(): OrderLocationFeedbackFragment = OrderLocationFeedbackFragment()
    }
}
