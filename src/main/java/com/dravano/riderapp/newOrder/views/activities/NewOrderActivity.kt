/*
 * Shows a list of pushed order cards that wakes the screen, and routes each card's acknowledge,
 * accept, reject and timeout actions to the view model. The view model's pushed-order list sets
 * the adapter's contents. Each card's progress state comes from two sources: the view model's API
 * state, and WorkManager jobs tagged with the order id. The screen closes itself only when that
 * list is null or empty and no error dialog is showing. This is checked on back press, on each
 * list update and after an error dialog is dismissed.
 */
package com.dravano.riderapp.newOrder.views.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.disableChangeAnimations
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.newOrder.models.NewOrderCardItem
import com.dravano.riderapp.newOrder.models.OrderType
import com.dravano.riderapp.newOrder.viewModels.NewOrderViewModel
import com.dravano.riderapp.newOrder.views.adapters.NewOrderRecyclerAdapter

class NewOrderActivity : AppSupportActivity() {

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a context that is not an
         * activity, such as a service or broadcast receiver.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, NewOrderActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    private val viewModel: NewOrderViewModel by lazy {
        ViewModelProvider(this, vmFactory)[NewOrderViewModel::class.java]
    }
    private val eventTracker: EventTracker? by lazy { EventTracker.getInstance(application) }
    private val adapter: NewOrderRecyclerAdapter by lazy { NewOrderRecyclerAdapter(this) }
    /**
     * True while an error dialog from ErrorMessageObserver is visible, so closeScreenIfEmpty does
     * not finish the activity underneath it.
     */
    private var isDialogShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_order_notification)
        setupRecyclerView(this)
        setupNewOrderObserver()
        subscribeAcceptLoaderObserver()
        setupObservers()
        turnScreenOn()
        eventTracker?.logEvent("new_order_screen_shown", null)
    }

    /**
     * Back never closes the screen while orders remain or a dialog is open; it only defers to
     * closeScreenIfEmpty.
     */
    override fun onBackPressed() {
        closeScreenIfEmpty()
    }

    private fun closeScreenIfEmpty() {
        val pushedOrders = viewModel.pushedOrder.value
        if (pushedOrders.isNullOrEmpty() && !isDialogShowing) {
            finish()
        }
    }

    private fun turnScreenOn() {
        // From API 27 the activity method turns the screen on; older releases use window flags
        // that also show the activity over the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    private fun setupRecyclerView(context: Context) {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_push_order)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.disableChangeAnimations()
        val adapter = adapter
        adapter.listener = object : NewOrderRecyclerAdapter.RecyclerEvents {
            override fun onClickOk(item: NewOrderCardItem) {
                // Tiffin and milk orders are acknowledged as clusters by id; every other order
                // type goes through the single-order call.
                when (item.orderType) {
                    OrderType.TIFFIN_ORDER, OrderType.MILK_ORDER -> {
                        viewModel.acknowledgeCluster(item.id)
                    }

                    else -> {
                        viewModel.acknowledgeOrder(item.id)
                    }
                }
                // Marks the card RUNNING at once, so it shows progress until apiState or a
                // WorkManager job reports a later state for the same id.
                adapter.updateItemState(item.id, WorkInfo.State.RUNNING)
            }

            override fun onClickAccept(item: NewOrderCardItem) {
                when (item.orderType) {
                    OrderType.TIFFIN_ORDER, OrderType.MILK_ORDER -> {
                        viewModel.acceptCluster(item.id)
                    }

                    else -> {
                        viewModel.acceptOrder(item.id)
                    }
                }
                adapter.updateItemState(item.id, WorkInfo.State.RUNNING)
            }

            override fun onClickReject(item: NewOrderCardItem) {
                viewModel.rejectOrder(item.id)
                adapter.updateItemState(item.id, WorkInfo.State.RUNNING)
            }

            // A timeout only removes the order from the pushed list, passing false; it makes no
            // accept or reject call and sets no loading state.
            override fun onTimedOut(item: NewOrderCardItem) {
                viewModel.clearPushedOrder(item.id, false)
            }

        }
        recyclerView.adapter = adapter

    }

    private fun subscribeAcceptLoaderObserver() {
        viewModel.apiState.observe(this) {
            adapter.updateItemState(it.orderId, it.state)
        }
    }

    private fun setupNewOrderObserver() {
        // Each emission first checks whether the screen should close, then replaces the adapter's
        // data with a mutable copy of the new list.
        viewModel.pushedOrder.observe(this) {
            closeScreenIfEmpty()
            adapter.set(it.toMutableList())
            for (order in it) {
                setupStateObserver(order.id)
            }
        }
    }

    private fun setupStateObserver(orderId: Long) {
        // Jobs are matched by a tag equal to the order id as a string, and only the first matching
        // WorkInfo's state is applied to that card.
        WorkManager.getInstance(this).getWorkInfosByTagLiveData(orderId.toString())
            .observe(this) { workInfo ->
                workInfo.firstOrNull()?.let { info ->
                    adapter.updateItemState(orderId, info.state)
                }
            }
    }

    private fun setupObservers() {
        // The listeners keep isDialogShowing in step with the dialog, and dismissal rechecks
        // closing because the list may have emptied while the dialog was open.
        viewModel.errorMessage.observe(
            this,
            ErrorMessageObserver(
                this,
                onShowListener = { _ -> isDialogShowing = true },
                onDismissListener = {
                    isDialogShowing = false
                    closeScreenIfEmpty()
                }
            ))
    }

    override fun onDestroy() {
        // Logged before super.onDestroy, pairing with the shown event logged in onCreate.
        eventTracker?.logEvent("new_order_screen_hidden", null)
        super.onDestroy()
    }
}
