/*
 * Shows the order being processed on a map screen: it shows or hides the embedded map, prints the
 * order number and keeps the camera framing the rider's location and the pickup point.
 * onViewCreated wires the views and observers, then starts task polling on the activity-scoped
 * OrderProcessingViewModel, and onDestroy stops polling and drops the Rx subscriptions. Order
 * updates, map readiness and non-null location updates all push the current order into
 * mapCameraAnimationObservable. RxUtils.distinctUntilOrderChanged feeds it, with the location
 * stream and a filter that needs a pickup, into showPickupOnMap. A floating button follows
 * TasksViewModel.nextTask and shows a tooltip for that task.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.databinding.FragmentPendingOrderBinding
import com.dravano.riderapp.extensions.animateCameraToVisibleMarkers
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.handleLollipopCrash
import com.dravano.riderapp.extensions.latLng
import com.dravano.riderapp.extensions.observeOnly
import com.dravano.riderapp.extensions.onNextNullable
import com.dravano.riderapp.extensions.showTooltip
import com.dravano.riderapp.helper.NextTaskTooltip
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.utils.RxUtils
import com.dravano.riderapp.view.activities.ChatSupportActivity
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.dravano.riderapp.viewmodels.TasksViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class PendingOrderFragment : AppSupportFragment(), OnMapReadyCallback, NextTaskTooltip {

    companion object {
        fun newInstance(): PendingOrderFragment = PendingOrderFragment()
    }

    override val viewResourceId: Int get() = R.layout.fragment_pending_order

    private lateinit var mBinding: FragmentPendingOrderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated unattached, and its root is handed to the base class through
        // setContentView before being returned.
        mBinding = FragmentPendingOrderBinding.inflate(inflater, container, false)
        return mBinding.root.also {
            setContentView(it)
        }
    }

    /**
     * Carries orders that should reframe the map camera. It is fed from onOrderReady, onMapReady
     * and location updates, and it lives for the whole fragment instance rather than the view.
     */
    private val mapCameraAnimationObservable = PublishSubject.create<Order>()
    /**
     * Nullable so that onDestroy can clear it and let it go; setupObservers replaces it each time
     * a view is created.
     */
    private var disposables: CompositeDisposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObservers()
        context?.let { setupNextTaskButton(it) }
        // Polling starts on every view creation but is stopped only in onDestroy.
        viewModel.startTasksApiPolling()
    }

    override fun onDestroy() {
        viewModel.stopTasksApiPolling()
        disposables?.clear()
        disposables = null
        super.onDestroy()
    }

    private fun setupViews() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment)
        if (mapFragment is SupportMapFragment) {
            mapFragment.getMapAsync(this)
        }
        // The swipe button starts disabled; performOrderActionReset resets its swipe whenever an
        // error dialog is shown.
        mBinding.arrivedSwipeButton.isEnabled = false
        mBinding.liveChatButton.setOnClickListener {
            startActivity(Intent(lifecycleActivity, ChatSupportActivity::class.java))
        }

    }

    private fun setupNextTaskButton(context: Context) {
        mBinding.fabNextTask.visibility = View.VISIBLE
        setupNextTaskObservable(context)
    }

    private fun setupNextTaskObservable(context: Context) {

        // A null task disables the button. A DESTINATION task hides it, although it stays enabled.
        // Each non-null task replaces the click listener, so the tooltip always describes the
        // latest task; after a null the old listener stays but the button is disabled.
        tasksViewModel.nextTask.observe(viewLifecycleOwner) {
            mBinding.fabNextTask.isEnabled = it != null
            mBinding.fabNextTask.visibility =
                if (it?.action == TaskAction.DESTINATION) View.GONE else View.VISIBLE
            it?.let { task ->
                mBinding.fabNextTask.setOnClickListener { view ->
                    view.showTooltip(
                        createTooltipView(context, task),
                        backgroundColor = ContextCompat.getColor(context, R.color.white),
                        duration = NextTaskTooltip.DURATION
                    )
                }
            }
        }
    }

    private fun setupObservers() {
        viewModel.processingOrder.observe(viewLifecycleOwner) { order ->
            order?.let { onOrderReady(it) }
        }

        // The bare return inside the argument leaves setupObservers when there is no activity,
        // skipping the remaining observers and the Rx wiring.
        viewModel.errorMessage.observe(
            viewLifecycleOwner, ErrorMessageObserver(
                (lifecycleActivity ?: return),
                onShowListener = DialogInterface.OnShowListener { performOrderActionReset() }
            )
        )

        // The support number is kept on the live chat button's tag.
        viewModel.configurations.observe(viewLifecycleOwner) {
            it?.let { configs ->
                mBinding.liveChatButton.tag = configs.supportPhoneNumber
            }
        }

        // Only non-null locations pass the predicate; each one re-emits the current processing
        // order, which may be null, through onNextNullable.
        viewModel.currentLocation
            .observeOnly(Observer<Location> { mapCameraAnimationObservable.onNextNullable(viewModel.processingOrder.value) }, viewLifecycleOwner) { it != null }

        // Clearing first keeps a recreated view from leaving an older subscription running beside
        // the new one.
        disposables?.clear()
        disposables = CompositeDisposable().also {
            RxUtils.distinctUntilOrderChanged(mapCameraAnimationObservable, viewModel.currentLocation, it,
                { it.pickup != null }, { showPickupOnMap(it) })
        }
    }

    private fun onOrderReady(order: Order) {
        // Once the rider has arrived at pickup the map is hidden, otherwise shown; commitNow
        // applies this at once. Any failure is only logged, so the header and camera update still
        // run.
        try {
            (childFragmentManager.findFragmentById(R.id.map_fragment))?.let { mapFragment ->
                childFragmentManager.beginTransaction().also {
                    if (order.summary.hasArrivedToPickup) {
                        it.hide(mapFragment)
                    } else {
                        it.show(mapFragment)
                    }
                    it.commitNow()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        order.summary.apply {

            // Order header
            mBinding.orderNumberText.text = getString(R.string.format_order_number, orderNumber)

        }
        mapCameraAnimationObservable.onNext(order)
    }

    private var googleMap: GoogleMap? = null

    /**
     * The map is stored even when null, so showPickupOnMap can return early. The location layer is
     * turned on only with permission, and a missing context stops setup before the UI settings.
     */
    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        map ?: return

        context?.let {
            if (PermissionUtils.hasLocationPermission(it)) {
                map.isMyLocationEnabled = true
            }
        } ?: return

        map.uiSettings.apply {
            isCompassEnabled = true
            isMapToolbarEnabled = true
            isZoomGesturesEnabled = true
            isRotateGesturesEnabled = true
            isScrollGesturesEnabled = true
            isScrollGesturesEnabledDuringRotateOrZoom = true
        }

        map.handleLollipopCrash()

        // An order that arrived before the map was ready was dropped by showPickupOnMap, so it is
        // emitted again here.
        val order = viewModel.processingOrder.value ?: return
        mapCameraAnimationObservable.onNext(order)
    }

    private fun showPickupOnMap(order: Order) {
        // Rx callbacks can arrive after the fragment is detached, when resources would not be
        // available.
        if (!isAdded)
            return
        val map = googleMap ?: return
        val myLocation = viewModel.currentLocation.value
        // listOfNotNull drops a missing location, so the camera can frame just the pickup; with
        // both points present it fits two markers using the expanded margin as padding and the map
        // view's height.
        val latLngs = listOfNotNull(myLocation?.latLng(), LocationUtils.getLatLong(order.pickup))
        map.animateCameraToVisibleMarkers(
            latLngs, resources.getDimensionPixelSize(R.dimen.activity_margin_expanded),
            height = mBinding.mapFragment.height
        )
    }

    private fun performOrderActionReset() {
        mBinding.arrivedSwipeButton.resetSwipe()
    }

    /**
     * Resolved lazily from the host activity and shared with it; touching it before the fragment
     * is attached throws IllegalStateException.
     */
    private val viewModel: OrderProcessingViewModel by lazy {
        (lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"))
            .let { ViewModelProvider(it, getVmFactory(this))[OrderProcessingViewModel::class.java] }
    }

    /**
     * Same activity scope as viewModel; it supplies nextTask for the floating button.
     */
    private val tasksViewModel: TasksViewModel by lazy {
        (lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"))
            .let { ViewModelProvider(it, getVmFactory(this))[TasksViewModel::class.java] }
    }
}
