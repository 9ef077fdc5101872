/*
 * Runs the grocery pickup screen: it pages through the orders being processed, lets the rider scan
 * each order's QR code, and enables a swipe button that confirms pickup. LiveData from
 * OrderProcessingViewModel feeds the pager adapter, and every change to orders, loader state,
 * errors or location funnels into performOrderActionValidation, which recomputes whether the swipe
 * button is enabled. A scan starts in onScanQrClicked, which stores clickedOrderId. It then either
 * launches the scanner or asks for camera permission and resumes in onPermissionsGranted.
 * Completing the swipe opens a confirmation dialog whose positive button calls pickUpOrder.
 */
package com.dravano.riderapp.view.fragments

import android.app.Activity
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.toLatLng
import com.dravano.riderapp.utils.ImagePreview
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.view.activities.ScannerActivity
import com.dravano.riderapp.view.adapters.GroceryOrderPickupPagerAdapter
import com.dravano.riderapp.view.dialogs.EnterOrderAmountDialogFragment
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.fragment_order_pickup.*
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class GroceryOrderPickUpFragment : AppSupportFragment(), ImagePreview
{
    override val viewResourceId: Int = R.layout.fragment_order_pickup

    // Held only while onOrdersReady replaces the adapter's data.
    private val orderItemsLock = ReentrantLock();

    companion object
    {
        // Request code that onPermissionsGranted matches to resume a deferred scan.
        private const val CAMERA_PERMISSION = 400;
        // Extra key read from the scanner's result intent to get the scanned order number.
        private const val ORDER_NUMBER = "order_number"

        fun newInstance(): GroceryOrderPickUpFragment
        {
            return GroceryOrderPickUpFragment();
        }
    }

    // Scoped to the hosting activity, so the same OrderProcessingViewModel instance is returned
    // for that activity; first access before attachment throws.
    private val viewModel by lazy {
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory(this))
            .get(OrderProcessingViewModel::class.java)
    }

    // Created on first use; it needs a context, so that first use must happen while the fragment
    // is attached.
    private val pagerAdapter by lazy {
        GroceryOrderPickupPagerAdapter(contextOrThrow, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The pager must have its adapter before setupTabLayout attaches the TabLayoutMediator, so
        // this call comes first.
        setupViewPager()
        setupTabLayout()
        setupOrdersObserver()
        setupOrderPickedUpSwipeButton()
        setupObservers()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>)
    {
        super.onPermissionsGranted(requestCode, perms)
        // Resumes the scan that onScanQrClicked deferred, using the clickedOrderId it stored then.
        if (requestCode == CAMERA_PERMISSION)
        {
            // launch scanner.
            scannerAcitivtyLauncher.launch(context?.let { ScannerActivity.createIntent(it, viewModel.clickedOrderId) })
        }
    }

    private val scannerAcitivtyLauncher =
        openDefaultActivityResultContract { result ->
            if (result.resultCode == Activity.RESULT_OK)
            {
                result.data?.getStringExtra(ORDER_NUMBER)?.let {
                    // A scan counts only if it matches the order the rider tapped; tapping order
                    // "A" and scanning "B" shows the failure toast.
                    if (it == viewModel.clickedOrderId) {
                        viewModel.clickedOrderId?.let {
                            viewModel.scannedOrderIds.add(it)
                            pagerAdapter.onItemScanned(it)
                        }
                        // When the number of scanned ids equals the number of orders, pickup is
                        // sent without the swipe; for example, the third matching scan of three
                        // orders gives 3 == 3.
                        if (viewModel.processingOrderList?.value?.size == viewModel.scannedOrderIds.size) {
                            viewModel.pickUpOrder()
                        }
                        Toast.makeText(lifecycleActivity, "Scanned Successfully ", Toast.LENGTH_LONG)
                            .show()
                    } else
                        Toast.makeText(lifecycleActivity, "Scanning Failed ", Toast.LENGTH_LONG)
                            .show()
                    // Cleared after every result that carried an order number, matched or not, so
                    // the next scan must start from a new tap.
                    viewModel.clickedOrderId = null
                }
            }
        }

    private fun setupOrdersObserver()
    {
        // The list is shown in reverse order; null emissions are ignored.
        viewModel.processingOrderList.observe(viewLifecycleOwner)
        { orders -> orders?.let { onOrdersReady(it.reversed()) } }
    }

    private fun setupViewPager()
    {
        viewPagerOrders.setPageTransformer { _, _ -> }
        viewPagerOrders.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // The listener is set on the adapter before the adapter is assigned to the pager.
            pagerAdapter.listener = object : GroceryOrderPickupPagerAdapter.OrderCheckedListener {
                override fun onPickupOrderChecked(item: Order) {
                    performOrderActionValidation()
                }

                override fun onScanQrClicked(item: Order) {
                    // Stored so that both the permission callback and the scan result handler know
                    // which order is being scanned.
                    viewModel.clickedOrderId = item.summary.orderNumber
                    // check camera permission and start scanner activity
                    if (PermissionUtils.hasCameraPermission(pagerAdapter.context)) {
                        // launch.
                        scannerAcitivtyLauncher.launch(
                            ScannerActivity.createIntent(
                                pagerAdapter.context,
                                viewModel.clickedOrderId
                            )
                        )
                    } else PermissionUtils.requestCameraPermission(this@GroceryOrderPickUpFragment, CAMERA_PERMISSION)
                }

                override fun onEnterAmountClicked() {
                    EnterOrderAmountDialogFragment.newInstance(false)
                        .showDialog(
                            parentFragmentManager,
                            object : EnterOrderAmountDialogFragment.Callback {
                                // The entered amount is discarded.
                                override fun onAmountEntered(amountEntered: Int) {
                                    // not handled.
                                }
                            }
                        )
                }

            }
            adapter = pagerAdapter
        }
    }

    private fun setupTabLayout()
    {
        // Tab labels are 1-based: the page at position 0 is formatted with "1".
        TabLayoutMediator(tab_layout, viewPagerOrders) { tab, position ->
            context?.let {
                tab.text = lifecycleActivity
                    ?.getString(R.string.format_order_number, "${position+1}")
            }
        }.attach()
    }

    // The default reads the location when the call is made. The result is true only if the
    // processing order and configurations are both present, the rider has arrived at pickup, and
    // the rider is inside the geofence or it is bypassed. When QR scanning is enabled, every
    // listed order must also have been scanned. A missing value at any step yields false.
    private fun isPickUpButtonEnabled(location: Location? = viewModel.currentLocation.value): Boolean
    {
        viewModel.processingOrder.value?.let { order ->
            viewModel.configurations.value?.let { configurations ->
                if (order.summary?.hasArrivedToPickup == true) {
                    // check order location, current location and radius.
                    if (isInRadius(order, location?.toLatLng, configurations.geoFenceAfterPickupRadius))
                    {
                        // if qr scanning enabled.
                        if (viewModel.isQrScanningEnabled)
                        {
                            // all() on an empty adapter list is true.
                            if (pagerAdapter.data.all { orderCanSlideAfterPick(it) })
                                return true
                        } else return true
                    }
                }
            }
        }
        return false
    }

    private fun orderCanSlideAfterPick(it: Order) =
        viewModel.scannedOrderIds.contains(it.summary.orderNumber);


    private fun setupOrderPickedUpSwipeButton()
    {
        picked_up_swipe_button.apply {
            // Sliding does not pick up directly; it only opens a confirmation dialog.
            onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener
            {
                override fun onSlideComplete(view: SlideToActView)
                {
                    showOrderPickedUpConfirmationDialog()
                }
            }
        }
    }

    private fun showOrderPickedUpConfirmationDialog()
    {
        lifecycleActivity?.let {
            // The dialog cannot be cancelled. Its dismiss listener runs after either button: it
            // disables and resets the slider, then re-enables it only if validation still passes.
            GenericInfoDialog.showGenericInfoDialog(context = it,
                fragmentManager = childFragmentManager,
                message = getString(R.string.dialog_confirmation_message_update_order_status_picked_up),
                title = getString(R.string.dialog_confirmation_title_update_order_status),
                isCancellable = false,
                negativeBtnText = getString(R.string.no),
                positiveBtnClickListener = { viewModel.pickUpOrder() },
                dismissListener = DialogInterface.OnDismissListener {
                    picked_up_swipe_button.apply {
                        isEnabled = false
                        resetSwipe()
                        performOrderActionValidation()
                    }
                })
        }
    }

    private fun setupObservers()
    {
        // If no activity is available, the whole method returns here and none of the later
        // observers are registered.
        viewModel
            .errorMessage
            .observe(
                viewLifecycleOwner,
                ErrorMessageObserver(
                    lifecycleActivity ?: return,
                    onShowListener = DialogInterface.OnShowListener {
                        // Redraws the pages and resets the slider when the error dialog appears,
                        // so the rider can retry.
                        pagerAdapter.notifyDataSetChanged()
                        picked_up_swipe_button.apply {
                            isEnabled = false
                            resetSwipe()
                            performOrderActionValidation()
                        }
                    })
            )

        // Passes the new loader value directly, so validation uses it rather than reading the
        // LiveData again.
        viewModel.showLoader.observe(viewLifecycleOwner)
        { showLoader ->
            performOrderActionValidation(showLoader = showLoader)
        }

        // A second observer on the same errors; it resets the pager and slider on every error
        // value, whether or not a dialog is shown.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            pagerAdapter.notifyDataSetChanged()
            picked_up_swipe_button.apply {
                isEnabled = false
                resetSwipe()
            }
            performOrderActionValidation()
        }

        // Location updates can move the rider into or out of the pickup geofence.
        viewModel.currentLocation.observe(viewLifecycleOwner)
        {
            performOrderActionValidation()
        }
    }

    private fun onOrdersReady(orders: List<Order>)
    {
        orderItemsLock.withLock { pagerAdapter.set(orders.toMutableList()) }
        // The tab strip is shown only when there is more than one order.
        tab_layout_container.visibility = if (pagerAdapter.data.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Applies the same rule as performOrderActionValidation, using the loader's current value.
        picked_up_swipe_button.isEnabled =
            (viewModel.showLoader.value != true) && isPickUpButtonEnabled()
    }

    private fun performOrderActionValidation(
        showLoader: Boolean? = viewModel.showLoader.value,
    ) {
        picked_up_swipe_button.isEnabled =
            (showLoader != true)
                &&
                (isPickUpButtonEnabled())
    }

    // The bypass flag on the order short-circuits the check; otherwise
    // LocationUtils.canMarkArrival tests the current position against the pickup location and
    // radius.
    private fun isInRadius(
        order: Order,
        currentLatLng: LatLng?,
        geoFenceRadius: Float?
    ) = order.summary.bypassAfterPickupGeoFence || LocationUtils.canMarkArrival(
        placeLatLng = LocationUtils.getLatLong(order.pickup),
        currentLatLng = currentLatLng,
        geoFenceRadius = geoFenceRadius
    );

}
