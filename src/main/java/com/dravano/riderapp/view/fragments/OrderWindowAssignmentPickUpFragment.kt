/*
 * Shows the orders of a window assignment in a swipeable pager with numbered tabs, and handles
 * their pickup. Orders come from the activity-scoped OrderProcessingViewModel's
 * processingOrderList, are reversed and handed to the pager adapter. Tapping an order's scan
 * action stores its number in windowAssignmentClickedOrderId and opens the scanner, after camera
 * permission if needed. A result that matches that number is added to
 * windowAssignmentScannedOrderIds; once every order is scanned, pickUpOrder runs. The slide button
 * is a second route to pickUpOrder through a confirmation dialog, and it is enabled only while no
 * loader shows and the pickup geofence check passes.
 */
package com.dravano.riderapp.view.fragments

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.toLatLng
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.ImagePreview
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.view.activities.ScannerActivity
import com.dravano.riderapp.view.adapters.orderWindowAssighnment.WindowAssignmentPickupPagerAdapter
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView
import com.dravano.riderapp.viewmodels.HotspotViewModel
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Its layout must contain viewPagerOrders, tabLayout, tabLayoutContainer, progressBar and
 * pickedUpSwipeButton, because each lookup below is force-unwrapped.
 */
class OrderWindowAssignmentPickUpFragment : AppSupportFragment(), ImagePreview {
    override val viewResourceId: Int = R.layout.fragment_slide_after_pickup

    /**
     * Scoped to the host activity, so the state is shared with other screens of that activity. The
     * lazy block throws if it is first read before the fragment is attached.
     */
    private val hotspotViewModel by lazy {
        getLifecycleActivity()?.let {
            ViewModelProvider(
                it,
                vmFactory
            )[HotspotViewModel::class.java]
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Holds the clicked and scanned order ids, so they outlive this fragment's view and the
     * scanner round trip.
     */
    private val orderProcessingViewModel by lazy {
        getLifecycleActivity()?.let {
            ViewModelProvider(
                it,
                vmFactory
            )[OrderProcessingViewModel::class.java]
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Only onOrdersReady takes this lock, around replacing the adapter's data.
     */
    private val orderItemsLock = ReentrantLock()
    /**
     * Built on first use, which is setupViewPager; it needs an attached context and the view
     * model.
     */
    private val pagerAdapter by lazy {
        WindowAssignmentPickupPagerAdapter(
            getContextOrThrow(),
            orderProcessingViewModel
        )
    }

    /**
     * Registered when the fragment is constructed, so a result that arrives after recreation still
     * reaches this handler.
     */
    private val scannerActivityLauncher =
        openDefaultActivityResultContract {
            val intent = it.data
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // Process the scan result
                    if (intent != null) {
                        // A scan counts only if the returned number equals the clicked one. For
                        // example, if "A" was clicked and the scanner returns "B", the result is
                        // "Scanning Failed" and nothing is recorded.
                        intent.getStringExtra(ORDER_NUMBER)?.let {
                                pickedOrderId ->
                                if (pickedOrderId == orderProcessingViewModel.windowAssignmentClickedOrderId) {
                                    orderProcessingViewModel.windowAssignmentClickedOrderId?.let {
                                            it1 ->
                                        orderProcessingViewModel.windowAssignmentScannedOrderIds.add(it1)
                                        pagerAdapter.onItemScanned(it1)
                                    }


                                    // Compares counts only. With 3 orders, the third recorded scan
                                    // triggers pickUpOrder without the slide button.
                                    val scannedOrderList =
                                        orderProcessingViewModel.windowAssignmentScannedOrderIds
                                    val totalOrders = orderProcessingViewModel.processingOrderList.value
                                    if (totalOrders != null && totalOrders.size == scannedOrderList.size) {
                                        orderProcessingViewModel.pickUpOrder()
                                    }
                                    Toast.makeText(getLifecycleActivity(), "Scanned Successfully ", Toast.LENGTH_LONG).show()

                                } else {
                                    Toast.makeText(getLifecycleActivity(), "Scanning Failed ", Toast.LENGTH_LONG).show()
                                }
                                // Cleared on both match and mismatch, so a later result can never
                                // be matched against a stale click.
                                orderProcessingViewModel.windowAssignmentClickedOrderId= null


                        }
                    }
                }

                // Scanner errors go to the hotspot view model, not to orderProcessingViewModel, so
                // the observers in this fragment do not see them.
                Activity.RESULT_CANCELED -> {
                    if (null != intent) {
                        val errorMessage = intent.getStringExtra(ERROR_MESSAGE)
                        if (null != errorMessage) {
                            hotspotViewModel.setError(errorMessage)
                        }
                    }
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The pager must get its adapter before setupTabLayout, because TabLayoutMediator.attach
        // throws if the ViewPager2 has no adapter.
        setupViewPager()
        setupTabLayout()
        setupOrdersObserver()
        setupOrderPickedUpSwipeButton()
        setupObservers()

    }

    private fun setupObservers() {
        // If the fragment has no activity, the early return skips every observer below, including
        // the loader and location ones.
        orderProcessingViewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(
                getLifecycleActivity() ?: return,
                onShowListener = {
                    pagerAdapter.notifyDataSetChanged()
                    view?.findViewById<SlideToActView>(R.id.pickedUpSwipeButton)!!.isEnabled = false
                    view?.findViewById<SlideToActView>(R.id.pickedUpSwipeButton)!!.resetSwipe()
                    performOrderActionValidation()
                }
            )
        )

        orderProcessingViewModel.showLoader.observe(
            viewLifecycleOwner
        ) {
            // Passes the emitted value straight in, rather than letting
            // performOrderActionValidation read the LiveData again.
            if (it) {
                view?.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
            } else {
                view?.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
            }
            performOrderActionValidation(it)
        }

        // The disable here is then overwritten by performOrderActionValidation, which leaves the
        // button state to the loader and geofence rules.
        orderProcessingViewModel.errorMessage.observe(
            viewLifecycleOwner
        ) {
            pagerAdapter.notifyDataSetChanged()
            view?.findViewById<SlideToActView>(R.id.pickedUpSwipeButton)!!.isEnabled = false
            view?.findViewById<SlideToActView>(R.id.pickedUpSwipeButton)!!.resetSwipe()
            performOrderActionValidation()
        }

        // Each location update re-runs the geofence check, so the button turns on once the rider
        // enters the radius.
        orderProcessingViewModel.currentLocation.observe(
            viewLifecycleOwner
        ) {
            performOrderActionValidation()
        }
    }

    private fun setupOrderPickedUpSwipeButton() {
        // Completing the slide only opens the confirmation dialog; the pickup request is sent from
        // its positive button.
        view?.findViewById<SlideToActView>(R.id.pickedUpSwipeButton)!!.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    showOrderPickedUpConfirmationDialog()
                }
            }
    }

    private fun setupOrdersObserver() {
        orderProcessingViewModel.processingOrderList.observe(
            viewLifecycleOwner
        ) {
            // A null list is ignored. Reversal means [A, B, C] is shown as C, B, A, and C gets tab
            // "1".
            it?.let { orderList ->
                onOrdersReady(orderList.reversed())
            }
        }
    }

    private fun onOrdersReady(orders: List<Order>) {
        orderItemsLock.withLock {
            pagerAdapter.set(orders.toMutableList())
        }

        // The tab strip is shown only for two or more orders.
        view?.findViewById<View>(R.id.tabLayoutContainer)!!.isVisible = pagerAdapter.data.size>1

        // Same rule as performOrderActionValidation, applied as soon as new orders arrive.
        view?.findViewById<SlideToActView>(R.id.pickedUpSwipeButton)!!.isEnabled =
            orderProcessingViewModel.showLoader.value != true && isPickUpButtonEnabled()
    }

    private fun setupViewPager() {
        // An empty transformer, so the pages switch without an animation.
        view?.findViewById<ViewPager2>(R.id.viewPagerOrders)!!.setPageTransformer { _: View, _: Float ->
            // No page transformation
        }
        view?.findViewById<ViewPager2>(R.id.viewPagerOrders)!!
            .also { preLoadOrderSummaryViewPager ->
                val adapter = pagerAdapter.apply {
                    listener =
                        object : WindowAssignmentPickupPagerAdapter.OrderCheckedListener {
                            override fun onScanQrClicked(item: Order) {
                                // Stored before the permission check, so onPermissionsGranted can
                                // open the scanner for the same order after the system prompt.
                                orderProcessingViewModel.windowAssignmentClickedOrderId=item.summary.orderNumber
                                val context = this@apply.context
                                if (PermissionUtils.hasCameraPermission(context)) {
                                    scannerActivityLauncher.launch(
                                        ScannerActivity.createIntent(
                                            context,
                                            orderNumber = orderProcessingViewModel.windowAssignmentClickedOrderId,
                                            isFromOrderWindowAssignmentPickupScreen = true,
                                        )
                                    )
                                } else {
                                    PermissionUtils.requestCameraPermission(
                                        this@OrderWindowAssignmentPickUpFragment,
                                        CAMERA_PERMISSION
                                    )
                                }
                            }
                        }
                }
                preLoadOrderSummaryViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

                preLoadOrderSummaryViewPager.adapter = adapter
            }
    }

    private fun setupTabLayout() {
        TabLayoutMediator(
            view?.findViewById(R.id.tabLayout)!!,
            view?.findViewById(R.id.viewPagerOrders)!!
        ) { tab, position ->
        if (context!=null){
            getLifecycleActivity().let {
                tab.text =
                    it?.getString(com.dravano.riderapp.R.string.format_order_number_window_assignment,(position+1).toString())
            }
        }

        }.attach()
    }


    override fun onPermissionsGranted(
        requestCode: Int,
        perms: List<String>
    ) {
        super.onPermissionsGranted(requestCode, perms)
        // After camera permission is granted, it opens the scanner for the order that was clicked
        // before the prompt.
        if (requestCode == CAMERA_PERMISSION) {
            scannerActivityLauncher.launch(
                context?.let {
                    ScannerActivity.createIntent(
                        it,
                        orderNumber =  orderProcessingViewModel.windowAssignmentClickedOrderId,
                        isFromOrderWindowAssignmentPickupScreen = true,
                    )
                }
            )
        }
    }

    /**
     * Returns without a dialog if the fragment has no activity.
     */
    private fun showOrderPickedUpConfirmationDialog() {
        GenericInfoDialog.showGenericInfoDialog(
            getLifecycleActivity() ?: return,
            childFragmentManager,
            getString(R.string.dialog_confirmation_message_update_order_status_picked_up),
            getString(R.string.dialog_confirmation_title_update_order_status),
            negativeBtnText = getString(R.string.no),
            positiveBtnClickListener = {
                orderProcessingViewModel.pickUpOrder()
            },
            dismissListener = {
                view?.findViewById<SlideToActView>(R.id.pickedUpSwipeButton)!!.isEnabled = false
                view?.findViewById<SlideToActView>(R.id.pickedUpSwipeButton)!!.resetSwipe()
                performOrderActionValidation()
            }
        )
    }

    /**
     * The default argument reads the loader value at call time. The button is enabled only when
     * the loader is not true and isPickUpButtonEnabled passes.
     */
    private fun performOrderActionValidation(showLoader: Boolean? = orderProcessingViewModel.showLoader.value) {
        view?.findViewById<SlideToActView>(R.id.pickedUpSwipeButton)!!.isEnabled =
            showLoader != true && isPickUpButtonEnabled()


    }

    /**
     * Checks the single processingOrder, not the pager list. It returns false if that order or the
     * configurations are missing, or if hasArrivedToPickup is null or false.
     */
    private fun isPickUpButtonEnabled(location: Location? = orderProcessingViewModel.currentLocation.value): Boolean {
        val processingOrder = orderProcessingViewModel.processingOrder.value
        val appConfiguration = orderProcessingViewModel.configurations.value
        if (processingOrder != null && appConfiguration != null && processingOrder.summary?.hasArrivedToPickup?:false) {
            return isInRadius(
                processingOrder,
                location?.toLatLng,
                appConfiguration.geoFenceAfterPickupRadius
            )
        }
        return false
    }

    private fun isInRadius(
        order: Order,
        currentLatLng: LatLng?,
        geoFenceRadius: Float?
    ) = with(order) {
        // When bypassAfterPickupGeoFence is set, the location check is skipped. Otherwise
        // canMarkArrival compares the pickup coordinates, the current position (which may be null)
        // and geoFenceAfterPickupRadius.
        return@with summary.bypassAfterPickupGeoFence || LocationUtils.canMarkArrival(
            LocationUtils.getLatLong(pickup),
            currentLatLng,
            geoFenceRadius
        )
    }

    companion object {
        /**
         * ORDER_NUMBER and ERROR_MESSAGE are the intent extra keys read from the scanner's result.
         */
        private const val ORDER_NUMBER = "order_number"
        private const val MESSAGE = "message"
        private const val ERROR_MESSAGE = "error_message"
        /**
         * The request code sent with the camera permission request and matched in
         * onPermissionsGranted.
         */
        private const val CAMERA_PERMISSION = 401

        fun newInstance() = OrderWindowAssignmentPickUpFragment()
    }

}
