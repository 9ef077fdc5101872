/*
 * Drives the rider's home screen by watching view models shared with the host activity for shift,
 * task, processing order, signed-in user and navigation events, and swapping a matching child
 * screen into the container. A combined shift-and-task stream chooses between the shift dashboard,
 * the hotspot screen and the window-assignment screen. The processing order sets the title, the
 * pickup countdown and the add-another-order button. Route strings from OrderProcessingViewModel
 * load order-flow screens and clear currentFragment, so the next state-driven load is not skipped.
 * Every observer is bound to viewLifecycleOwner and is registered in onViewCreated.
 */
package com.dravano.riderapp.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.CombineLatestLiveData
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.ActiveTask
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.models.RiderTask
import com.dravano.riderapp.data.models.UnavailableStatus
import com.dravano.riderapp.data.network.RequestStatus
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.replaceFragmentInFragment
import com.dravano.riderapp.extensions.timeInSeconds
import com.dravano.riderapp.newOrder.views.adapters.NewOrderRecyclerAdapter
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.OrderFeedbackActivity
import com.dravano.riderapp.view.activities.ScannerActivity
import com.dravano.riderapp.view.activities.UnavailableOverlayActivity
import com.dravano.riderapp.view.dialogs.EnterOrderNumberFragment
import com.dravano.riderapp.view.dialogs.ManualOrderAssignmentFragment
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.dravano.riderapp.viewmodels.ScannerViewModel
import com.dravano.riderapp.viewmodels.TasksViewModel
import com.google.android.material.button.MaterialButton
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * The title property returns taskTitle, which setTaskTitle keeps in step with the activity title.
 */
class HomeFragment: AppSupportFragment(), NewOrderRecyclerAdapter.RemainingTimeHandler {

    override val viewResourceId: Int
        get() = R.layout.fragment_home

    /**
     * The three view models come from the activity's ViewModelStore, so this fragment shares the
     * same instances with the host activity and its other fragments. The first access throws
     * IllegalStateException if the fragment is not attached; in practice that access happens in
     * onViewCreated.
     */
    private val tasksViewModel: TasksViewModel by lazy {
        ViewModelProvider(lifecycleActivity ?: throw IllegalStateException(
            "ViewModel can be accessed only when Fragment is attached"
        ), getVmFactory()).get(TasksViewModel::class.java)
    }

    private val orderProcessingViewModel: OrderProcessingViewModel by lazy {
        ViewModelProvider(lifecycleActivity ?: throw IllegalStateException(
            "ViewModel can be accessed only when Fragment is attached"
        ), getVmFactory()).get(OrderProcessingViewModel::class.java)
    }

    /**
     * Internal, so other classes in the module can reach the same activity-scoped ScannerViewModel
     * instance.
     */
    internal val scannerViewModel: ScannerViewModel by lazy {
        ViewModelProvider(lifecycleActivity ?: throw IllegalStateException(
            "ViewModel can be accessed only when Fragment is attached"
        ), getVmFactory()).get(ScannerViewModel::class.java)
    }

    /**
     * Turns an epoch time into a 12-hour clock string; for example 14:05 renders as "02:05 PM". It
     * is used only from LiveData observer callbacks, which run on the main thread.
     */
    private val timeFormat = SimpleDateFormat(PROMISE_TIME_FORMAT, Locale.ENGLISH)
    /**
     * Holds the one running countdown subscription. setupTimer disposes the previous subscription
     * before it stores a new one.
     */
    private var timer: Disposable? = null
    private var taskTitle: String = ""
    /**
     * Holds the child screen last loaded by the hotspot, dashboard or window-assignment loaders,
     * whose same-type checks stop a repeated emission from rebuilding that screen.
     * removeCurrentInstance clears it after route-driven loads.
     */
    var currentFragment: Fragment? = null

    /**
     * Observers are registered before fetchData, so they receive the task results the fetch
     * produces. LiveData replays its latest value on observe, so the observers registered after
     * the fetch still get the current state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFeedbackObservable()
        setupNavigationObservable()
        setupProcessingOrderObservable()
        setupShiftObservable()
        setUpLoaderObserver()
        setUpErrorObserver()
        fetchData()
        setAuthUserObserver()
        setupRetryButton()
        subscribeTasksApiStatusObserver()
    }

    private fun setAuthUserObserver() {
        // Bound to the view like the other observers: this fragment is kept across tabs, and each
        // view it gets registers this again.
        orderProcessingViewModel.locationRepository.userRepository.authUser.observe(viewLifecycleOwner) {
            // The order and the user are read at emission time; the user read here is the same
            // value as the callback's it.
            val order = orderProcessingViewModel.processingOrder.value
            val user = orderProcessingViewModel.locationRepository.userRepository.authUser.value
            val windowAssignment = user?.isWindowAssignment == true
            // A window-assignment rider at base never sees the add-order button. The
            // window-assignment main screen opens only when a shift exists and no order is
            // processing. The return skips the button rules below.
            if (windowAssignment && orderProcessingViewModel.currentTaskValue?.action == TaskAction.RIDER_AT_BASE) {
                requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder).visibility =
                    View.GONE
                if(shiftTaskObservable.value?.shift != null && order == null){
                    loadOrderWindowAssignmentMainFragment()
                }
                return@observe
            } else if (shiftTaskObservable.value?.shift != null) {
                loadHotspotFragment()

            }
            // The button is shown only for a partner user whose ready-for-pickup CMart order
            // allows manual assignment; every other combination hides it.
            if (it?.partner != null && order?.summary?.status == OrderStatus.READY_FOR_PICKUP) {
                if (order?.summary?.isCmartOrder == true) {
                    requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder).visibility =
                        if (it.isManualAssignment) View.VISIBLE else View.GONE
                } else {
                    requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder).visibility =
                        View.GONE
                }
            } else {
                requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder).visibility =
                    View.GONE
            }

        }
    }

    /**
     * ErrorMessageObserver needs an activity to show its dialog. If the fragment has no activity,
     * neither error stream is observed.
     */
    private fun setUpErrorObserver() {
        val activity = lifecycleActivity
        if (activity != null) {
            scannerViewModel.errorMessageDialog.observe(
                viewLifecycleOwner,
                ErrorMessageObserver(activity)
            )
            tasksViewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(activity))
        }
    }

    private fun setUpLoaderObserver() {
        // If the layout has no progress bar, the scanner loader is simply not observed.
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            scannerViewModel.showLoader.observe(viewLifecycleOwner, LoaderObserver(progressBar))
        }

    }

    /**
     * The timer is disposed in onDestroyView, since its callbacks call requireView().
     */
    override fun onDestroyView() {
        timer?.dispose()
        timer = null
        super.onDestroyView()
    }

    /**
     * onDestroyView has normally already cleared timer, so the safe calls here do nothing.
     */
    override fun onDestroy() {
        timer?.dispose()
        timer = null
        super.onDestroy()
    }

    private fun subscribeTasksApiStatusObserver() {
        // Only a completed request that failed shows the error group with the server message.
        // Success and in-progress statuses leave the screen to the other observers.
        tasksViewModel.assignedTasksApiStatus.observe(viewLifecycleOwner) { requestStatus ->
            if (requestStatus?.requestStatus == RequestStatus.COMPLETED && requestStatus.success == false) {
                toggleErrorLoaderVisibility(
                    isLoading = false, isError = true,
                    errorMsg = requestStatus.message
                )
            }
        }
    }

    /**
     * Merges currentShift and currentTask into one ActiveTask. Index 0 is the shift and index 1 is
     * the task, following the order of addSource. The as? casts give null when a source has not
     * emitted or holds another type. The random UUID keys only keep the two sources distinct. It
     * is built lazily once per fragment instance and reused by each new view's observer.
     */
    private val shiftTaskObservable: LiveData<ActiveTask> by lazy {
        CombineLatestLiveData<Any>().apply {
            addSource(UUID.randomUUID().toString(), tasksViewModel.currentShift)
            addSource(UUID.randomUUID().toString(), tasksViewModel.currentTask)
        }.map {
            ActiveTask(
                shift = it.getOrNull(0) as? RiderShift,
                task = it.getOrNull(1) as? RiderTask
            )
        }
    }

    private fun setupRetryButton() {
        requireView().findViewById<MaterialButton>(R.id.btnRetry).setOnClickListener {
            // Shows the spinner and hides the error group while the tasks are fetched again.
            toggleErrorLoaderVisibility(isLoading = true, isError = false)
            fetchData()
        }
    }

    private fun toggleErrorLoaderVisibility(
        isLoading: Boolean,
        isError: Boolean,
        errorMsg: String? = null
    ) {
        // A null or blank message falls back to the generic fetch-error string. The container is
        // hidden while loading or showing an error: isLoading=false with isError=true shows only
        // the error group, and false/false shows only the container.
        requireView().findViewById<TextView>(R.id.tvError).text = if (errorMsg.isNullOrBlank()) getString(R.string.label_fetch_task_error) else errorMsg
        requireView().findViewById<View>(R.id.container).visibility =
            if (isLoading || isError) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.progressBar).visibility =
            if (isLoading) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.groupErrorMsg).visibility =
            if (isError) View.VISIBLE else View.GONE
    }

    private fun fetchData() {
        tasksViewModel.fetchAssignedTasks()
    }

    private fun setTaskTitle(title: String) {
        // The activity title is updated only while an activity is present; taskTitle is stored
        // either way.
        taskTitle = title
        (lifecycleActivity)?.title = title
    }

    private fun loadFragment(fragment: Fragment) {
        // Clears the loader and error views first so the new child screen is visible in the
        // container.
        toggleErrorLoaderVisibility(isLoading = false, isError = false)
        replaceFragmentInFragment(fragment, com.torviren.ticketbutton.R.id.container)
    }

    private fun loadHotspotFragment() {
        lifecycleActivity?.let {
            // The isAdded check keeps getString and the child transaction from running on a
            // detached fragment.
            if (isAdded) {

                // Returns early so repeated shift emissions do not recreate an existing hotspot
                // screen.
                if (currentFragment is HotspotFragment) return

                setTaskTitle(getString(R.string.title_no_task))
                currentFragment = HotspotFragment.newInstance()
                loadFragment(
                    currentFragment!!
                )
            }

        }

    }

    private fun setupShiftObservable() {
        // Checks are made in priority order. A task with an order id only fetches configurations;
        // the order screens then come from navigation events. A shift alone picks a screen from
        // the user's assignment mode. With neither, the dashboard is shown.
        shiftTaskObservable.observe(viewLifecycleOwner) { activeTask ->
            if(activeTask.task?.orderId != null)  {
                orderProcessingViewModel.fetchConfigurations()
            } else if (activeTask.shift != null) {
                // The == false check passes only for a loaded user who is not on window
                // assignment. A null user falls through to the at-base check.
                if (orderProcessingViewModel.locationRepository.userRepository.authUser.value?.isWindowAssignment == false) {
                    loadHotspotFragment()
                    return@observe
                } else if (orderProcessingViewModel.currentTaskValue?.action == TaskAction.RIDER_AT_BASE) {
                    if (orderProcessingViewModel.processingOrder.value == null) {
                        loadOrderWindowAssignmentMainFragment()
                    }
                } else {
                    loadHotspotFragment()
                }
            } else { // No shift, load dashboard

                // Skips reloading when the dashboard is already the current child screen.
                if (currentFragment is ShiftDashboardFragment) return@observe

                setTaskTitle(getString(R.string.title_task_home))
                currentFragment = ShiftDashboardFragment.newInstance()

                loadFragment(
                    currentFragment!!
                )
            }
        }
    }

    private fun setupFeedbackObservable() {
        // Each non-null emission opens OrderFeedbackActivity; a null value does nothing.
        orderProcessingViewModel.orderAwaitingFeedback.observe(viewLifecycleOwner) {
            if (it != null) {
                startActivity(Intent(context, OrderFeedbackActivity::class.java))
            }
        }
    }

    private fun setupProcessingOrderObservable() {
        orderProcessingViewModel.processingOrder.observe(viewLifecycleOwner) { order ->
            when (order?.summary?.status) {
                OrderStatus.PROCESSING,
                OrderStatus.ACKNOWLEDGE,
                OrderStatus.ARRIVED,
                OrderStatus.READY_FOR_PICKUP -> {
                    toggleErrorLoaderVisibility(isLoading = false, isError = false)
                    // An order that is not window-assigned gets a pickup-time title and a
                    // countdown to its pickup time in each of these four statuses.
                    if (!order.summary.isWindowAssignment) {
                        setTaskTitle(
                            getString(
                                R.string.title_format_pickup,
                                timeFormat.format(Calendar.getInstance()
                                    .apply { timeInSeconds = order.summary.pickupTime }.time)
                            )
                        )
                        setupTimer(DateTimeUtils.toSeconds(order.summary.pickupTime))
                    }
                    // A window-assigned order gets its title and countdown only once it is ready
                    // for pickup, in the else branch below.
                    if (order.summary.status == OrderStatus.READY_FOR_PICKUP) {
                            if(!order.summary.isWindowAssignment) {
                                if (order.summary.isCmartOrder) {
                                    requireView().findViewById<TextView>(R.id.timer_text)
                                        .setBackgroundColor(
                                            requireContext().getCompatColor(
                                                R.color.white
                                            )
                                        )
                                    // Follows the same manual-assignment rule as the button logic
                                    // in the auth-user observer.
                                    if (orderProcessingViewModel.locationRepository.userRepository.authUser.value?.isManualAssignment == true)
                                        requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder).visibility =
                                            View.VISIBLE
                                    else
                                        requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder).visibility =
                                            View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.timer_order_parent).visibility =
                                        View.VISIBLE
                                    // The click listener is attached only in this CMart
                                    // ready-for-pickup branch.
                                    setClickListnerToAddOrder()
                                } else {
                                    requireView().findViewById<TextView>(R.id.timer_text)
                                        .setBackgroundColor(
                                            requireContext().getCompatColor(
                                                R.color.white
                                            )
                                        )
                                    requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder).visibility =
                                        View.GONE

                                }
                            } else {
                                setTaskTitle(
                                    getString(
                                        R.string.title_format_pickup,
                                        timeFormat.format(Calendar.getInstance()
                                            .apply { timeInSeconds = order.summary.pickupTime }.time)
                                    )
                                )
                                setupTimer(DateTimeUtils.toSeconds(order.summary.pickupTime))

                            }
                    } else {
                        requireView().findViewById<TextView>(R.id.timer_text)
                            .setBackgroundColor(requireContext().getCompatColor(R.color.white))
                        requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder).visibility =
                            View.GONE
                    }

                }
                // A picked-up order shows the promised delivery time in the title and hides the
                // timer layout.
                OrderStatus.PICKED_UP -> {
                    toggleErrorLoaderVisibility(isLoading = false, isError = false)
                    setTaskTitle(
                        getString(
                            R.string.title_format_delivery,
                            timeFormat.format(Calendar.getInstance()
                                .apply { timeInSeconds = order.summary.promisedTime }.time)
                        )
                    )
                    requireView().findViewById<ConstraintLayout>(R.id.timer_order_parent).visibility =
                        View.GONE
                }
                // A pending order stops the countdown and hides the button, the timer text and the
                // timer layout.
                OrderStatus.PENDING -> {
                    toggleErrorLoaderVisibility(isLoading = false, isError = false)
                    setTaskTitle(" ")
                    timer?.dispose()
                    requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.timer_text).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.timer_order_parent).visibility =
                        View.GONE
                }
                else -> {
                    // Any other status, or no order at all, stops the countdown and hides the
                    // timer views.
                    timer?.dispose()
                    requireView().findViewById<TextView>(R.id.timer_text).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.timer_order_parent).visibility =
                        View.GONE
                }
            }

        }
    }

    private fun setClickListnerToAddOrder() {
        // The button opens a two-step choice. Manual entry opens EnterOrderNumberFragment and
        // passes the typed number to scanQrCode, as if it had been scanned. Scanning opens the
        // camera scanner.
        requireView().findViewById<MaterialButton>(R.id.btAddAnotherOrder)
            .setOnClickListener { view: View? ->

                val dialog = ManualOrderAssignmentFragment.newInstance(false)
                dialog.showDialog(parentFragmentManager, object :
                    ManualOrderAssignmentFragment.Callback {
                    override fun manualOrderAssignment() {
                        val dialog = EnterOrderNumberFragment.newInstance(false)
                        dialog.showDialog(
                            parentFragmentManager,
                            object : EnterOrderNumberFragment.Callback {
                                override fun onOrderNumberEntered(orderNumber: String) {
                                    scannerViewModel.scanQrCode(orderNumber, false)
                                }
                            })
                    }

                    override fun scanQROrderAssignment() {
                        context?.let {
                            // With camera permission, the scanner launches through the host
                            // activity's launcher; the cast throws ClassCastException if the host
                            // is not HomeActivity. Without permission, the fragment asks for it
                            // using request code CAMERA_PERMISSION.
                            if (PermissionUtils.hasCameraPermission(it)) {
                                (lifecycleActivity as HomeActivity).scannerActivityLauncher.launch(
                                    ScannerActivity.createIntent(it, isManualAssignment = true)
                                )
                            } else {
                                PermissionUtils.requestCameraPermission(this@HomeFragment, CAMERA_PERMISSION)
                            }
                        }
                    }

                })
        }
    }

    /**
     * Each tick measures the time left until targetTimeSeconds × 1000 ms; for example, a target of
     * 1,000 s gives 1,000,000 ms. Once no positive time remains, the exception thrown in onNext
     * sends control to the error handler, which shows the placeholder text and disposes the
     * subscription, ending the countdown.
     */
    private fun setupTimer(targetTimeSeconds: Long) {
        timer?.dispose()
        requireView().findViewById<ConstraintLayout>(R.id.timer_order_parent).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.timer_text).visibility = View.VISIBLE
        timer = getRemainingTimeObservable().subscribe({
            val timeLeft = DateTimeUtils.timeDifferenceBreakdown(
                endTimeInMillis = targetTimeSeconds * 1000
            )
            if (timeLeft.milliseconds > 0) {
                requireView().findViewById<TextView>(R.id.timer_text).text =
                    DateTimeUtils.getFormattedTimeLeft(timeLeft, requireContext())
            } else {
                throw IllegalStateException("Timer has expired")
            }
        }, {
            requireView().findViewById<TextView>(R.id.timer_text)
                .text = getString(R.string.pickup_timer_placeholder)
            timer?.dispose()
        })
    }

    /**
     * EventObserver passes each route string to handleOrderNavigation.
     */
    private fun setupNavigationObservable() {
        orderProcessingViewModel.navigate.observe(
            viewLifecycleOwner, EventObserver(::handleOrderNavigation)
        )
    }

    /**
     * Sets a title such as "Cancelled at 3:07 PM" from the task's cancellation time. Nothing
     * changes when orderCancelledAt is null.
     */
    private fun processOrderCancellationTime() {
        val currentTaskValue = orderProcessingViewModel.currentTaskValue
        if (currentTaskValue?.orderCancelledAt != null) {
            val updatedDate = Calendar.getInstance().apply { timeInSeconds = currentTaskValue.orderCancelledAt }
            val pattern = "h:mm a"
            val titleText = "Cancelled at ${SimpleDateFormat(pattern, Locale.US).format(updatedDate.time)}"
            setTaskTitle(titleText)
        }
    }

    /**
     * Maps route strings to screens and actions. An unknown string takes no action, but it still
     * clears currentFragment below.
     */
    private fun handleOrderNavigation(nextRoute: String) {

        when (nextRoute) {
            "ERROR_STATE" -> toggleErrorLoaderVisibility(
                isLoading = false,
                isError = true
            )
            "NAVIGATE_TO_DELIVERY_SUMMARY" -> loadFragment(
                DeliverySummaryFragment.newInstance()
            )

            "NAVIGATE_TO_EN_ROUTE_TO_CUSTOMER" -> loadFragment(
                EnRouteToDestinationFragment.newInstance()
            )

            "NAVIGATE_TO_EN_ROUTE_TO_RESTAURANT" -> loadFragment(
                EnRouteToPickUpFragment.newInstance()
            )

            "NAVIGATE_TO_ORDER_WINDOW_ASSIGNMENT_PICKUP" -> loadFragment(
                OrderWindowAssignmentPickUpFragment.newInstance()
            )

            "NAVIGATE_TO_ORDER_PICKUP" -> loadFragment(
                // CMart orders are picked from their bins, other orders at the restaurant counter
                if (orderProcessingViewModel.processingOrder.value?.summary?.isCmartOrder == true)
                    GroceryOrderPickUpFragment.newInstance() else OrderPickUpFragment.newInstance()
            )

            "NAVIGATE_TO_PENDING_ORDER" -> loadFragment(
                PendingOrderFragment.newInstance()
            )

            "NO_ACTIVE_ORDER" -> {
                // Acts only for a window-assignment rider who has a shift and is at base.
                // Otherwise the current screen stays as it is.
                if (orderProcessingViewModel.locationRepository.userRepository.authUser.value?.isWindowAssignment == true) {
                    if (shiftTaskObservable.value?.shift != null && orderProcessingViewModel.currentTaskValue?.action == TaskAction.RIDER_AT_BASE) {
                        loadOrderWindowAssignmentMainFragment()
                    }
                }
            }

            "CLEAR_ACTIVE_ORDER" -> tasksViewModel.fetchAssignedTasks()
            "PENDING_RECEIVABLE_STATE" -> startActivity(
                UnavailableOverlayActivity.newInstance(
                    requireContext(),
                    UnavailableStatus(pendingReceivables = true)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            "NAVIGATE_TO_RETURN_FLOW" -> {processOrderCancellationTime(); loadFragment(ReturnFlowFragment.newInstance())}
        }
        // The container may now hold a route screen that currentFragment does not track. Clearing
        // it lets the next hotspot, dashboard or window-assignment load pass its same-type check.
        if (nextRoute != "NO_ACTIVE_ORDER" && currentFragment != null) {
            removeCurrentInstance()
        }
    }

    /**
     * Uses the same attachment and same-type guards as loadHotspotFragment.
     */
    private fun loadOrderWindowAssignmentMainFragment() {
        lifecycleActivity?.let {
            if (isAdded) {

                if (currentFragment is OrderWindowAssignmentMainFragment) return

                setTaskTitle(getString(R.string.order_window_assignment_title))
                currentFragment = OrderWindowAssignmentMainFragment.newInstance()

                loadFragment(
                    currentFragment!!
                )
            }

        }
    }

    /**
     * Returns the last title given to setTaskTitle.
     */
    override val title: String
        get() = this.taskTitle

    companion object {
        /**
         * Zero-padded 12-hour format, unlike the unpadded "h:mm a" used for the cancellation
         * title.
         */
        private const val PROMISE_TIME_FORMAT = "hh:mm a"
        /**
         * Request code passed with the camera permission request.
         */
        private const val CAMERA_PERMISSION = 401

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Public, so other classes can force the next state-driven load to rebuild its screen.
     */
    fun removeCurrentInstance(){
        currentFragment = null
    }
}
