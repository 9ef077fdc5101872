/*
 * Shows the order being delivered and lets the rider confirm delivery by sliding
 * deliveredSwipeButton. Everything shown comes from the activity-scoped OrderProcessingViewModel.
 * processingOrder fills the item list, customer details and payment section through onOrderReady.
 * The order, showLoader and currentLocation all feed performOrderActionValidation, which decides
 * whether the slider is enabled. Completing the slide runs checks on the collected cash and on the
 * customer's age before a confirmation dialog calls markDelivered. Dialog paths that stop short of
 * delivery end in performOrderActionReset, so the slider returns to its start.
 */
package com.dravano.riderapp.view.fragments

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.enums.PaymentMethod
import com.dravano.riderapp.data.models.OrderItem
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.extensions.toLatLng
import com.dravano.riderapp.extensions.fromHtml
import com.dravano.riderapp.extensions.launchDialIntent
import com.dravano.riderapp.extensions.openDirectionsOnGoogleMap
import com.dravano.riderapp.extensions.smoothVerticalScrollToViewBottom
import com.dravano.riderapp.extensions.wrapMultilineText
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.view.activities.PaymentActivity
import com.dravano.riderapp.view.adapters.OrderPickupRecyclerAdapter
import com.dravano.riderapp.view.decorations.SpaceItemDecoration
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Every view lookup goes through requireView, so each method here may run only while the
 * fragment's view exists, which holds from onViewCreated on.
 */
class DeliverySummaryFragment : AppSupportFragment() {

    override val viewResourceId: Int = R.layout.fragment_delivery_summary

    /**
     * Held while onOrderReady clears and refills the adapter, so the clear, addAll and notify
     * happen as one step.
     */
    private val orderItemsLock = ReentrantLock()

    /**
     * Set when the rider answers yes in the nicotine dialog. The processingOrder observer reads it
     * to replay the slide once the updated order reports a valid CNIC, then clears it.
     */
    private var resumeSlideAfterAgeAnswer = false

    /**
     * Scoped to the host activity, so this fragment shares one OrderProcessingViewModel instance
     * with anything else using the same activity and factory. Touching it before the fragment is
     * attached throws IllegalStateException.
     */
    internal val viewModel by lazy {
        ViewModelProvider(lifecycleActivity ?: throw java.lang.IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            vmFactory)
            .get(OrderProcessingViewModel::class.java)
    }

    /**
     * Built on first use with contextOrThrow, so it must first be touched while attached;
     * setupViews does this from onViewCreated.
     */
    private val orderPickupItemsAdapter: OrderPickupRecyclerAdapter by lazy {
        OrderPickupRecyclerAdapter(
            contextOrThrow
        )
    }

    companion object {
        fun newInstance() = DeliverySummaryFragment()
    }

    /**
     * setupViews attaches the adapter and listeners before setupObservers starts feeding order
     * data into the same views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun getOnSlideCompleteListener(): SlideToActView.OnSlideCompleteListener {
        return object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // The cash view is shown only for payment methods other than ALFALAH_QR_MASTERPASS
                // (see onOrderReady), so its visibility serves as the payment-mode check here.
                val isCashCollectionView = requireView().findViewById<View>(R.id.cash_payment_view_group).visibility == View.VISIBLE
                // toIntOrNull gives null for blank or non-numeric input such as "12.5", which the
                // first branch below reports. For QR orders the field is not read and the amount
                // stays null.
                val collectedAmount = if (isCashCollectionView) requireView().findViewById<TextInputEditText>(R.id.collected_amount_input_text).text.toString().trim().toIntOrNull() else null
                val orderSummary = viewModel.processingOrder.value?.summary
                // A missing summary or price makes the minimum 0.
                val totalCollectibleAmount = orderSummary?.price?.toInt() ?: 0

                // Branches are tried in order: amount missing, then amount too low on an unpaid
                // order, then the nicotine check. The age question is therefore asked only once
                // the cash amount is acceptable. Example: price 900, paid false, input "850" hits
                // the second branch, while input "900" falls through.
                when {
                    isCashCollectionView && collectedAmount == null -> {
                        GenericInfoDialog.showGenericInfoDialog(
                            lifecycleActivity ?: return, parentFragmentManager,
                            getString(R.string.dialog_message_enter_collected_amount),
                            getString(R.string.dialog_title_enter_collected_amount),
                            positiveBtnText = getString(R.string.ok)
                        )
                        scrollToErrorAndPerformOrderActionReset()
                    }

                    isCashCollectionView && orderSummary?.paid == false && (collectedAmount ?: 0) < totalCollectibleAmount -> {
                        GenericInfoDialog.showGenericInfoDialog(
                            lifecycleActivity ?: return, parentFragmentManager,
                            getString(R.string.dialog_message_amount_minimum_than_limit),
                            getString(R.string.dialog_title_amount_minimum_than_limit),
                            positiveBtnText = getString(R.string.ok)
                        )
                        scrollToErrorAndPerformOrderActionReset()
                    }

                    // Only an explicit false for userHaveValidCNIC triggers the dialog; a null
                    // value goes straight to the delivery confirmation.
                    orderSummary?.hasNicotineProducts == true && orderSummary.userHaveValidCNIC == false -> {
                        // The slide is not finished here. showTobaccoProductsDialog rewinds it
                        // and, on yes, arranges a replay.
                        showTobaccoProductsDialog(
                            orderSummary.customerCNIC, viewModel.processingOrder.value ?: return
                        )
                    }

                    else -> showMarkDeliveredDialog(collectedAmount)
                }
            }
        }
    }

    private fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.order_items_recycler_view).run {
            adapter = orderPickupItemsAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    space = context.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin_condensed),
                    orientation = 1
                )
            )
        }
        requireView().findViewById<SlideToActView>(R.id.deliveredSwipeButton).setOnSlideCompleteListener(getOnSlideCompleteListener())
        // onOrderReady sets this tag only when coordinates exist; without a LatLng tag the click
        // does nothing.
        requireView().findViewById<View>(R.id.direction_button).setOnClickListener {
            openDirectionsOnGoogleMap(
                it.tag as? LatLng ?: return@setOnClickListener
            )
        }
        requireView().findViewById<View>(R.id.call_customer_button).setOnClickListener {
            // The phone number comes from the tag stored by onOrderReady; a missing tag passes
            // null to launchDialIntent.
            lifecycleActivity?.launchDialIntent(it.tag as? String)
        }
        requireView().findViewById<MaterialButton>(R.id.scan_alfalah_qr_button).setOnClickListener {
            context?.let { c ->
                startActivity(Intent(c, PaymentActivity::class.java).apply {
                    putExtra("EXTRA_TITLE", lifecycleActivity?.title)
                    // Falls back to order id 0 when no order has loaded yet.
                    putExtra("EXTRA_ORDER_ID", viewModel.processingOrder.value?.summary?.id ?: 0L)
                    putExtra("EXTRA_PAYMENT_TYPE", "PAYMENT_TYPE_ALFALAH_QR_CODE")
                })
            }
        }
        // The negative button dials the support number from configurations, which is null while
        // configurations have not loaded.
        requireView().findViewById<MaterialButton>(R.id.collect_cash_button).setOnClickListener {
            GenericInfoDialog.showGenericInfoDialog(
                lifecycleActivity ?: return@setOnClickListener, parentFragmentManager,
                getString(
                    R.string.dialog_message_collect_cash, viewModel.processingOrder.value?.summary?.orderNumber.orEmpty()
                ),
                getString(R.string.dialog_title_collect_cash),
                positiveBtnText = getString(R.string.dialog_button_positive_collect_cash),
                negativeBtnText = getString(R.string.dialog_button_neutral_collect_cash),
                negativeBtnClickListener = {
                    lifecycleActivity?.launchDialIntent(viewModel.configurations.value?.supportPhoneNumber)
                }
            )
        }
        requireView().findViewById<EditText>(R.id.comments_input_text).wrapMultilineText()
    }

    /**
     * Includes the customer's CNIC in the message when it is known, otherwise uses the variant
     * without it. The HTML string is flattened to plain text by fromHtml().toString().
     */
    private fun showTobaccoProductsDialog(customerCNIC: String?, order: Order) {
        val message = customerCNIC?.let { cnic ->
            getString(R.string.message_tobacco_products_dialog, cnic)
        } ?: getString(R.string.message_tobacco_products_no_cnic_dialog)
        // Both answers send markUserAsEighteenOrOlder and rewind the slider. Only yes sets
        // resumeSlideAfterAgeAnswer, so delivery continues on its own once the view model
        // republishes the order with a valid CNIC. This dialog uses parentFragmentManager, unlike
        // the delivery confirmation.
        GenericInfoDialog.showGenericInfoDialog(
            lifecycleActivity ?: return, parentFragmentManager,
            message.fromHtml().toString(), getString(R.string.title_tobacco_products_dialog),
            positiveBtnText = getString(R.string.yes), positiveBtnClickListener = {
                resumeSlideAfterAgeAnswer = true
                viewModel.markUserAsEighteenOrOlder(order, true)
                performOrderActionReset()
            },
            negativeBtnText = getString(R.string.no), negativeBtnClickListener = {
                viewModel.markUserAsEighteenOrOlder(order, false)
                performOrderActionReset()
            }
        )
    }

    /**
     * Reached only after all slide checks pass. isCancellable false forces a button choice. The
     * dismiss listener rewinds the slider whenever the dialog closes, so a declined or failed
     * update leaves it ready for another try.
     */
    private fun showMarkDeliveredDialog(amount: Int?) {
        GenericInfoDialog.showGenericInfoDialog(
            lifecycleActivity ?: return, childFragmentManager,
            getString(R.string.dialog_confirmation_message_update_order_status_delivered),
            getString(R.string.dialog_confirmation_title_update_order_status),
            isCancellable = false,
            negativeBtnText = getString(R.string.no),
            positiveBtnClickListener = {
                viewModel.markDelivered(
                    amount,
                    requireView().findViewById<TextInputEditText>(R.id.comments_input_text).text.toString().trim()
                )
            },
            dismissListener = DialogInterface.OnDismissListener {
                performOrderActionReset()
            }
        )
    }

    private fun setupObservers() {
        // When the updated order has a valid CNIC right after the age answer, the slide is
        // replayed so delivery resumes.
        viewModel.processingOrder.observe(viewLifecycleOwner) { order ->
            order?.also {
                // A null order leaves the screen as it was.
                onOrderReady(it)
            }
            if (resumeSlideAfterAgeAnswer && order?.summary?.userHaveValidCNIC == true) {
                // Cleared before the replay so later order updates do not swipe again.
                resumeSlideAfterAgeAnswer = false
                requireView().findViewById<SlideToActView>(R.id.deliveredSwipeButton).performSwipeClick()
            }
        }
        // If the fragment has no activity, this return leaves setupObservers here, and the loader
        // and location observers below are never registered. The show listener rewinds the slider
        // whenever an error dialog appears.
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return, onShowListener = DialogInterface.OnShowListener {
            performOrderActionReset()
        }))
        // Each source passes only its own fresh value. The other inputs come from
        // performOrderActionValidation's defaults, which read the view model's current values.
        viewModel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            performOrderActionValidation(showLoader = showLoader)
        }
        viewModel.currentLocation.observe(viewLifecycleOwner) { location ->
            performOrderActionValidation(location = location)
        }
    }

    /**
     * Renders the order into the views, then re-evaluates the slider with this same order.
     */
    private fun onOrderReady(order: Order) {
        orderItemsLock.withLock {
            orderPickupItemsAdapter.run {
                clear()
                // Each product is wrapped in an OrderItem, and notifyDataSetChanged redraws the
                // whole list.
                order.products.map(::OrderItem).also {
                    addAll(it)
                    notifyDataSetChanged()
                }
            }
        }
        order.summary.run {
            requireView().findViewById<TextView>(R.id.order_number_text).text = orderNumber
            requireView().findViewById<TextView>(R.id.customer_name_text).text = customerName
            requireView().findViewById<TextView>(R.id.customer_address_text).text = getString(R.string.format_customer_address, order.destination?.address, order.destination?.city)
            requireView().findViewById<View>(R.id.verifiedAddressIv).visibility = if (destinationIsVerified == true) View.VISIBLE else View.GONE
            requireView().findViewById<View>(R.id.call_customer_button).tag = customerPhone
            // When LocationUtils gives no coordinates, the directions button is hidden and its tag
            // keeps its previous value.
            val coordinates: LatLng? = LocationUtils.getLatLong(order.destination?.latitude, order.destination?.longitude)
            requireView().findViewById<View>(R.id.direction_button).visibility = if (coordinates != null) View.VISIBLE else View.GONE
            if (coordinates != null) {
                requireView().findViewById<View>(R.id.direction_button).tag = coordinates
            }
            val instructions = customerNote
            if (instructions.isNullOrBlank()) {
                requireView().findViewById<CardView>(R.id.instructions_layout).visibility = View.GONE
            } else {
                requireView().findViewById<CardView>(R.id.instructions_layout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.instructions_tv).text = instructions
            }

            // For QR orders the cash input is hidden, so onSlideComplete sends a null amount. Both
            // payment buttons are enabled only while paid is false, and collect_cash_button copies
            // the scan button's state.
            when (paymentMethod) {
                PaymentMethod.ALFALAH_QR_MASTERPASS -> {
                    requireView().findViewById<View>(R.id.label_no_need_to_collect_amount).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.paid_stamp).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.total_text).visibility = View.GONE
                    requireView().findViewById<View>(R.id.label_collect_amount).visibility = View.GONE
                    requireView().findViewById<View>(R.id.qr_code_payment_view_group).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.cash_payment_view_group).visibility = View.GONE
                    requireView().findViewById<MaterialButton>(R.id.scan_alfalah_qr_button).isEnabled = paid == false
                    requireView().findViewById<MaterialButton>(R.id.collect_cash_button).isEnabled = requireView().findViewById<MaterialButton>(R.id.scan_alfalah_qr_button).isEnabled
                }
                else -> {
                    requireView().findViewById<View>(R.id.cash_payment_view_group).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.qr_code_payment_view_group).visibility = View.GONE
                    // For a prepaid order the amount is forced to "0" and locked, so
                    // onSlideComplete reads 0. The minimum check applies only to unpaid orders, so
                    // this passes.
                    if (paid == true) {
                        requireView().findViewById<TextInputEditText>(R.id.collected_amount_input_text).setText("0")
                        requireView().findViewById<TextInputEditText>(R.id.collected_amount_input_text).isEnabled = false
                        requireView().findViewById<View>(R.id.label_no_need_to_collect_amount).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.paid_stamp).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.label_collect_amount).visibility = View.GONE
                        requireView().findViewById<View>(R.id.total_text).visibility = View.GONE
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.collected_amount_input_text).isEnabled = true
                        requireView().findViewById<View>(R.id.label_no_need_to_collect_amount).visibility = View.GONE
                        requireView().findViewById<View>(R.id.paid_stamp).visibility = View.GONE
                        requireView().findViewById<View>(R.id.label_collect_amount).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.total_text).visibility = View.VISIBLE
                    }
                }
            }
            // Setup order Summary
            requireView().findViewById<TextView>(R.id.discount_amount_text).text = getString(R.string.format_amount_with_currency, discount)
            requireView().findViewById<TextView>(R.id.delivery_charges_text).text = getString(R.string.format_amount_with_currency, deliveryCharges)
            requireView().findViewById<TextView>(R.id.total_text).text = getString(R.string.format_amount_with_currency, customerPrice)
        }

        performOrderActionValidation(order)
    }

    /**
     * The defaults pull the latest LiveData values, so callers override only the input that
     * changed. The slider is enabled only when no loader is showing (null counts as not showing),
     * an order and configurations exist, and neither the local nor the server status is DELIVERED.
     * The rider must also have arrived and be inside the geofence.
     */
    private fun performOrderActionValidation(order: Order? = viewModel.processingOrder.value,
                                             showLoader: Boolean? = viewModel.showLoader.value,
                                             location: Location? = viewModel.currentLocation.value) {
        val configs = viewModel.configurations.value
        requireView().findViewById<SlideToActView>(R.id.deliveredSwipeButton).run {
            isEnabled = showLoader != true &&
                        order != null &&
                        order.summary.localStatus != OrderStatus.DELIVERED &&
                        order.summary.status != OrderStatus.DELIVERED &&
                        (order.summary.paymentMethod == PaymentMethod.CASH_ON_DELIVERY || order.summary.paid) &&
                        configs != null &&
                        order.summary.hasArrivedToDestination &&
                        isInRadius(order, location?.toLatLng, configs.geoFenceAfterDeliveryRadius)
        }
    }

    /**
     * bypassAfterDeliveryGeoFence skips the location test entirely. Otherwise
     * LocationUtils.canMarkArrival gets the destination, the current position and the configured
     * radius. The current position is null when no location has arrived yet.
     */
    private fun isInRadius(order: Order, currentLatLng: LatLng?, geoFenceRadius: Float?) =
        order.summary.bypassAfterDeliveryGeoFence ||
        LocationUtils.canMarkArrival(LocationUtils.getLatLong(order.destination), currentLatLng, geoFenceRadius)

    /**
     * Used after an amount error: scrolls the amount field into view so the rider can correct it,
     * then rewinds the slider.
     */
    private fun scrollToErrorAndPerformOrderActionReset() {
        requireView().findViewById<NestedScrollView>(R.id.scroll_view_container).smoothVerticalScrollToViewBottom(
            requireView().findViewById(R.id.collected_amount_input_layout)
        )
        performOrderActionReset()
    }

    /**
     * Returns the slider to its start so the rider can slide again; called from the paths above
     * that stop short of delivery.
     */
    private fun performOrderActionReset() {
        requireView().findViewById<SlideToActView>(R.id.deliveredSwipeButton).resetSwipe()
    }
}
