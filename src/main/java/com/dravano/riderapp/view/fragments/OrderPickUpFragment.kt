/*
 * Shows the rider's in-progress orders as swipeable pages with numbered tabs, and controls one
 * "picked up" slide button for the whole batch. The shared activity-scoped view model supplies the
 * order list, which is reversed and loaded into the pager adapter by onOrdersReady. The button's
 * enabled state is recomputed whenever orders, the loader flag, errors or the location change: it
 * needs no loading, arrival at pickup, the pickup geofence and every page order passing
 * orderCanSlideAfterPick. Completing the slide first checks each order's products against the
 * adapter's checked item ids, then asks for confirmation before calling pickUpOrder. Per-page
 * events from the adapter open confirmation dialogs, the receipt upload screen or an image
 * preview.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.extensions.toLatLng
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.ImagePreview
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.utils.ValidationUtils
import com.dravano.riderapp.view.activities.ChatSupportActivity
import com.dravano.riderapp.view.activities.UploadReceiptActivity
import com.dravano.riderapp.view.adapters.OrderPickupPagerAdapter
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class OrderPickUpFragment : AppSupportFragment(), ImagePreview {
    override val viewResourceId: Int = R.layout.fragment_order_pickup

    /**
     * Scoped to the host activity, so other fragments of that activity using the same factory
     * share this instance; the first access is in onViewCreated, and any access while detached
     * throws.
     */
    private val viewModel: OrderProcessingViewModel by lazy {
        ViewModelProvider(
                getLifecycleActivity()
                        ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
                vmFactory
        ).get(OrderProcessingViewModel::class.java)
    }

    /**
     * Created on first use because it needs a context; it holds the displayed orders and the
     * per-order checked item ids read by validation and the slide listener.
     */
    private val pagerAdapter by lazy { OrderPickupPagerAdapter(getContextOrThrow()) }
    /**
     * Held only around the replacement of the adapter data in onOrdersReady.
     */
    private val orderItemsLock = ReentrantLock()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager gets its adapter before TabLayoutMediator attaches, because attach throws if
        // the ViewPager2 has no adapter yet.
        setupViewPager(context = view.context)
        setupTabLayout()
        setupOrdersObserver()

        setupOrderPickedUpSwipeButton()
        setupObservers()
    }

    /**
     * Each emitted list is reversed before display: for [A, B, C], C becomes page 1 with tab
     * "Order 1". A null list is ignored, so the previous pages stay.
     */
    private fun setupOrdersObserver() {
        viewModel.processingOrderList
                .observe(
                        viewLifecycleOwner,
                        Observer<List<Order>?> { orders ->
                            orders
                                    ?.reversed()
                                    ?.let { processingOrders -> onOrdersReady(processingOrders) }
                        }
                )
    }

    private fun setupViewPager(context: Context) {
        // A non-null transformer, even this empty one, makes ViewPager2 turn off the RecyclerView
        // item animator, so page refreshes happen without item animations.
        requireView().findViewById<ViewPager2>(R.id.viewPagerOrders)
                .setPageTransformer { _: View?, _: Float -> }

        requireView().findViewById<ViewPager2>(R.id.viewPagerOrders).apply {
            this.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // Page events are routed here: receipt upload starts an activity, while the received
            // and placed actions each go through a confirmation dialog first.
            pagerAdapter.setListener(object : OrderPickupPagerAdapter.OrderPickupPagerEvents {
                override fun onClickUploadReceipt(item: Order) {
                    uploadReceipt(item)
                }

                override fun onClickOrderReceived(item: Order) {
                    showOrderReceivedConfirmationDialog(item)
                }

                override fun onOrderPlacedSwiped(item: Order) {
                    showPlaceOrderConfirmationDialog(item)
                }

                override fun onPrescriptionClicked(item: Order) {
                    // The preview gets every prescription image URL of the order, in list order.
                    showImagePreview(context, item.prescriptions.map { it.imageUrl })
                }
            })

            adapter = pagerAdapter
        }
    }

    private fun setupTabLayout() {
        TabLayoutMediator(
                requireView().findViewById(R.id.tab_layout),
                requireView().findViewById(R.id.viewPagerOrders)
        ) { tab, position ->
            context?.let { safeContext ->
                tab.text = getLifecycleActivity()?.getString(
                        R.string.format_order_number,
                        (position + 1).toString()
                )
            }
        }
                .attach()
    }

    /**
     * Returns false until both the processing order and configurations are loaded. After that it
     * needs the arrival flag, the geofence check, and every adapter order to pass
     * orderCanSlideAfterPick; an empty adapter list passes that last check. A null location is
     * passed on as a null LatLng.
     */
    private fun isPickUpButtonEnabled(location: Location? = viewModel.currentLocation.value): Boolean {
        val currentOrder = viewModel.processingOrder.value ?: return false
        val config = viewModel.configurations.value ?: return false
        return currentOrder.summary?.hasArrivedToPickup == true &&
                isInRadius(
                        currentOrder,
                        location?.toLatLng,
                        config.geoFenceAfterPickupRadius
                ) && pagerAdapter.data.all { orderCanSlideAfterPick(it) }
    }

    /**
     * True when the order is not picked up, is a tiffin or milk order and, in a batch, is received
     * or is milk; or when no receipt can be uploaded and the order is placed. Example: a batched
     * tiffin order that is not received and not picked up passes only through the placed,
     * no-receipt branch.
     */
    private fun orderCanSlideAfterPick(it: Order) = (!it.isOrderPickedUp() && (!isBatchedOrder || it.isReceived() || it.isMilkOrder) && (it.isTiffinOrder || it.isMilkOrder)) || (!it.canUploadReceipt() && (it.isOrderPlaced()))

    /**
     * Read from the adapter on every call, so it reflects the last data set.
     */
    private val isBatchedOrder: Boolean get() = pagerAdapter.isBatchedOrder

    /**
     * Only the positive button acts, calling placeOrder with false; declining just closes the
     * dialog.
     */
    private fun showPlaceOrderConfirmationDialog(order: Order) {
        getLifecycleActivity()?.let { safeActivity ->
            GenericInfoDialog.showGenericInfoDialog(
                    context = safeActivity,
                    fragmentManager = childFragmentManager,
                    message = getString(R.string.dialog_confirmation_message_place_order),
                    title = getString(R.string.dialog_confirmation_title_place_order_at_restaurant),
                    negativeBtnText = getString(R.string.no),
                    positiveBtnClickListener = { viewModel.placeOrder(order, false) })
        }
    }

    private fun setupOrderPickedUpSwipeButton() {
        requireView().findViewById<SlideToActView>(R.id.picked_up_swipe_button)
                .setOnSlideCompleteListener(getOnSlideCompleteListener())
    }

    private fun getOnSlideCompleteListener(): SlideToActView.OnSlideCompleteListener {
        return object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // Orders are checked in page order, and the loop stops at the first order with
                // gaps, so only that order is reported. Example: products {a, b, c} with {a}
                // checked gives unchecked {b, c}. If all orders are complete, the pickup
                // confirmation is shown instead.
                var areAllItemsChecked = true
                for (order in pagerAdapter.data) {
                    val checkedItems = pagerAdapter.getCheckedItemIds(order.summary.id)
                    val orderItemIds = order.products.map { orderItem -> orderItem.id }
                    val unCheckedItems = orderItemIds.toSet().minus(checkedItems)

                    if (unCheckedItems.isNotEmpty()) {
                        areAllItemsChecked = false
                        showUnCheckedItemsDialog(
                                orderId = order.summary.id,
                                orderNumber = order.summary.orderNumber,
                                uncheckedItemIds = unCheckedItems.toList(),
                        )
                        break
                    }
                }

                if (areAllItemsChecked) {
                    showOrderPickedUpConfirmationDialog()
                }
            }
        }
    }

    private fun showUnCheckedItemsDialog(
            orderId: Long,
            orderNumber: String,
            uncheckedItemIds: List<String>,
    ) {
        // Both the live chat button and dismissing the dialog re-enable and reset the slider so
        // the rider can try again; live chat also opens the support chat screen.
        getLifecycleActivity()?.let { safeActivity ->
            val message = createMessage(orderId, orderNumber, uncheckedItemIds)

            GenericInfoDialog.showGenericInfoDialog(
                    context = safeActivity,
                    fragmentManager = childFragmentManager,
                    title = getString(R.string.label_unchecked_items_title),
                    message = getString(R.string.label_contact_support, message),
                    positiveBtnText = getString(R.string.label_live_chat),
                    negativeBtnText = getString(R.string.label_try_again),
                    positiveBtnClickListener = {
                        requireView().findViewById<SlideToActView>(R.id.picked_up_swipe_button).apply {
                            this.isEnabled = true
                            this.resetSwipe()
                        }
                        val chatIntent = Intent(getLifecycleActivity(), ChatSupportActivity::class.java)
                        startActivity(chatIntent)
                    },
                    dismissListener = DialogInterface.OnDismissListener {
                        requireView().findViewById<SlideToActView>(R.id.picked_up_swipe_button).apply {
                            this.isEnabled = true
                            this.resetSwipe()
                        }
                    }
            )
        }
    }

    /**
     * Starts with the order number line, then adds one line per unchecked id found in that order's
     * products, giving quantity, unit and title. Ids that are not found are skipped, and if the
     * order id is not in the adapter only the header line remains.
     */
    private fun createMessage(orderId: Long, orderNumber: String, uncheckedItemIds: List<String>): String {
        var message = getString(R.string.format_order_number, orderNumber)

        val currentOrder = pagerAdapter.data.firstOrNull { it.summary.id == orderId }?.products?.associateBy { it.id }

        uncheckedItemIds.forEach { itemId ->
            val orderItem = currentOrder?.get(itemId)

            if (orderItem != null) {
                message += "\n${
                    getString(
                            R.string.format_order_item_name,
                            orderItem.quantity,
                            orderItem.quantity_unit,
                            orderItem.title,
                    )
                }"
            }
        }
        return message
    }

    /**
     * The positive button calls pickUpOrder. On dismiss, the slider is disabled and reset, then
     * validated again, which may enable it once more.
     */
    private fun showOrderPickedUpConfirmationDialog() {
        getLifecycleActivity()?.let { safeActivity ->
            GenericInfoDialog.showGenericInfoDialog(
                    context = safeActivity,
                    fragmentManager = childFragmentManager,
                    message = getString(R.string.dialog_confirmation_message_update_order_status_picked_up),
                    title = getString(R.string.dialog_confirmation_title_update_order_status),
                    negativeBtnText = getString(R.string.no),
                    positiveBtnClickListener = { viewModel.pickUpOrder() },
                    dismissListener = DialogInterface.OnDismissListener {
                        // Disabling comes before performOrderActionValidation, so the validation
                        // result alone decides the final state.
                        requireView().findViewById<SlideToActView>(R.id.picked_up_swipe_button).apply {
                            this.isEnabled = false
                            this.resetSwipe()
                            performOrderActionValidation()
                        }
                    }
            )
        }
    }

    private fun showOrderReceivedConfirmationDialog(order: Order) {
        getLifecycleActivity()?.let { safeActivity ->
            GenericInfoDialog.showGenericInfoDialog(
                    context = safeActivity,
                    fragmentManager = childFragmentManager,
                    message = getString(R.string.dialog_confirmation_message_update_order_status_mark_received),
                    title = getString(R.string.dialog_confirmation_title_update_order_status),
                    negativeBtnText = getString(R.string.no),
                    positiveBtnClickListener = { viewModel.markOrderReceived(order) })
        }
    }

    /**
     * The allowed amount range comes from ValidationUtils based on vendorPrice. For
     * partner-cashless orders the amount is prefilled as vendorPrice truncated to an Int, for
     * example 249.9 becomes "249", and editing is turned off; other orders get no prefilled text
     * and an editable amount.
     */
    private fun uploadReceipt(order: Order) {
        val intent = Intent(context, UploadReceiptActivity::class.java)
        intent.putExtra("EXTRA_RECEIPT_TYPE", "RECEIPT_TYPE_ORDER")
        intent.putExtra("EXTRA_MIN_AMOUNT", ValidationUtils.minOrderAmount(order.summary.vendorPrice))
        intent.putExtra("EXTRA_MAX_AMOUNT", ValidationUtils.maxOrderAmount(order.summary.vendorPrice))

        if (order.summary.isPartnerCashless) {
            intent.putExtra("EXTRA_AMOUNT_TEXT", order.summary.vendorPrice.toInt().toString())
        }

        intent.putExtra("EXTRA_AMOUNT_EDITABLE", !order.summary.isPartnerCashless)
        intent.putExtra("EXTRA_ORDER", order)

        startActivity(intent)
    }

    /**
     * If the activity is null here, the return leaves setupObservers before any observer below is
     * registered, including the loader and location observers.
     */
    private fun setupObservers() {
        viewModel.errorMessage.observe(
                viewLifecycleOwner,
                ErrorMessageObserver(
                        getLifecycleActivity() ?: return,
                        onShowListener = DialogInterface.OnShowListener {
                            // Once the error dialog is on screen, pages are redrawn and the swipe
                            // is reset and validated again.
                            pagerAdapter.notifyDataSetChanged()
                            requireView().findViewById<SlideToActView>(R.id.picked_up_swipe_button).apply {
                                this.isEnabled = false
                                this.resetSwipe()
                                performOrderActionValidation()
                            }
                        }
                )
        )

        // The new loader value is passed in directly rather than read back from the LiveData.
        viewModel.showLoader.observe(viewLifecycleOwner) { isLoading ->
            performOrderActionValidation(isLoading)
        }

        // A second observer on the same LiveData refreshes pages and the slider on every error
        // emission, without waiting for any dialog to appear.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            pagerAdapter.notifyDataSetChanged()
            requireView().findViewById<SlideToActView>(R.id.picked_up_swipe_button).apply {
                this.isEnabled = false
                this.resetSwipe()
            }
            performOrderActionValidation()
        }

        // Each location update re-runs the geofence part of the enablement check.
        viewModel.currentLocation.observe(viewLifecycleOwner) { location ->
            performOrderActionValidation()
        }
    }

    /**
     * The tab strip is shown only when more than one order is present; a single order hides it
     * with GONE. The button uses the same rule as performOrderActionValidation.
     */
    private fun onOrdersReady(orders: List<Order>) {
        orderItemsLock.withLock {
            pagerAdapter.set(orders.toMutableList())
        }

        requireView().findViewById<View>(R.id.tab_layout).visibility =
                if (pagerAdapter.data.size > 1) View.VISIBLE else View.GONE

        requireView().findViewById<SlideToActView>(R.id.picked_up_swipe_button).apply {
            // A null loader value counts as not loading.
            this.isEnabled = viewModel.showLoader.value
                    .let { isEnabled -> isEnabled != true && isPickUpButtonEnabled() }
        }
    }

    /**
     * The default argument reads the loader flag at call time, so callers without a value use the
     * current state.
     */
    private fun performOrderActionValidation(isLoading: Boolean? = viewModel.showLoader.value) {
        val isEnabled = isLoading != true && isPickUpButtonEnabled()

        requireView().findViewById<SlideToActView>(R.id.picked_up_swipe_button).apply {
            this.isEnabled = isEnabled
        }
    }

    private fun isInRadius(
            order: Order,
            currentLatLng: LatLng?,
            geoFenceRadius: Float?): Boolean {
        // The bypass flag skips the distance check entirely. Otherwise canMarkArrival gets the
        // pickup coordinates, the current LatLng and the configured radius, and the last two may
        // be null.
        return order.summary.bypassAfterPickupGeoFence
                || LocationUtils.canMarkArrival(
                LocationUtils.getLatLong(order.pickup),
                currentLatLng,
                geoFenceRadius)
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the shared view model.
         */
        fun newInstance() = OrderPickUpFragment()
    }
}
