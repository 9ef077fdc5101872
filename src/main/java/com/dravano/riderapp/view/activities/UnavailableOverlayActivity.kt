/*
 * Shows a blocking overlay telling the rider that an order is no longer available or that
 * receivables are pending, driven by an UnavailableStatus passed as an intent extra. setupViews
 * reads that extra and picks title and message strings from the status, order type and return
 * flag; for receivables it also watches the current task. The action button either refreshes
 * assigned tasks or stops CancelledOrderNotificationService and closes. The overlay also closes
 * when the current task stops being a receivables task or when an authorization failure arrives on
 * RxBus, and back presses are ignored.
 */
package com.dravano.riderapp.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RxBus
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.data.models.UnavailableStatus
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.newOrder.models.OrderType
import com.dravano.riderapp.services.CancelledOrderNotificationService
import com.dravano.riderapp.viewmodels.TasksViewModel
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Show this activity when the order is unavailable for the rider
 */
class UnavailableOverlayActivity : AppSupportActivity() {

    companion object {
        private const val EXTRA_STATUS = "EXTRA_STATUS"

        /**
         * Builds the launch intent; the status travels as a parcelable extra and is read back in
         * setupViews.
         */
        fun newInstance(context: Context, status: UnavailableStatus): Intent {
            val intent = Intent(context, UnavailableOverlayActivity::class.java)
            intent.putExtra(EXTRA_STATUS, status)
            return intent
        }
    }

    private val tasksViewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(TasksViewModel::class.java)
    }
    /**
     * Stays null if the intent carries no status; then no text is set and the action button does
     * nothing.
     */
    private var status: UnavailableStatus? = null
    /**
     * Holds the RxBus subscription; it is cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private val eventTracker by lazy { EventTracker.getInstance(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overlay_status_unanavailable)
        setupViews(intent)
        setupListeners()
        setupAuthorizationObservable()
        progressBarObservable()
        eventTracker?.logEvent("unavailable_overlay_screen_shown", null)
    }

    private fun progressBarObservable() {
        tasksViewModel.showLoader.observe(this, LoaderObserver(findViewById<ProgressBar>(R.id.progress_view)))
    }

    /**
     * Re-reads the status when an existing instance receives a new intent, so the texts follow the
     * latest status.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupViews(intent)
    }

    override fun onDestroy() {
        // Drops the RxBus subscription before the activity is torn down.
        clearPatches()
        eventTracker?.logEvent("unavailable_overlay_screen_hidden", null)
        super.onDestroy()
    }

    private fun clearPatches() {
        disposables.clear()
    }

    private fun setupReceivablesObservable() {
        tasksViewModel.currentTask.observe(this, Observer {
            // dismiss overlay when receivables completed
            if (it?.action != TaskAction.RECEIVABLES)
                finish()
        })
    }

    private fun setupViews(intent: Intent?) {
        status = intent?.getParcelableExtra(EXTRA_STATUS)
        status?.let {
            // Receivables use fixed strings and ignore the order status and type.
            if (it.pendingReceivables) {
                findViewById<MaterialButton>(R.id.action_button).text = getString(R.string.title_acknowledge)
                findViewById<TextView>(R.id.error_title_view).text = getString(R.string.title_pending_receivables)
                findViewById<TextView>(R.id.error_message_view).text = getString(R.string.message_pending_receivables)
                setupReceivablesObservable()
            } else {
                findViewById<TextView>(R.id.error_title_view).text = when (it.orderStatus) {
                    OrderStatus.CANCELLED -> {
                        // Tiffin and milk orders take the cluster strings whatever the return flag
                        // says.
                        if (it.orderType == OrderType.TIFFIN_ORDER || it.orderType == OrderType.MILK_ORDER) {
                            getString(R.string.title_cluster_cancelled, it.orderNumber)
                        } else {
                            // Only an explicit false picks the plain cancelled text; a true or
                            // null flag picks the return variant.
                            if (it.isReturnOrder == false) {
                                getString(R.string.title_order_cancelled, it.orderNumber)
                            } else {
                                getString(R.string.title_order_return_cancelled, it.orderNumber)
                            }
                        }
                    }
                    else -> getString(R.string.title_order_status_unavailable, it.orderNumber, it.orderStatus.value)
                }
                // Mirrors the title choice, except that REASSIGNED gets its own message while its
                // title falls through to the generic text.
                findViewById<TextView>(R.id.error_message_view).text = when (it.orderStatus) {
                    OrderStatus.CANCELLED -> {
                        if (it.orderType == OrderType.TIFFIN_ORDER || it.orderType == OrderType.MILK_ORDER) {
                            getString(R.string.message_cluster_cancelled, it.orderNumber)
                        } else {
                            if (it.isReturnOrder == false) {
                                getString(R.string.message_order_cancelled, it.orderNumber)
                            } else {
                                getString(R.string.message_order_return_cancelled, it.orderNumber)
                            }
                        }
                    }
                    OrderStatus.REASSIGNED -> getString(R.string.message_order_reassigned)
                    else -> getString(R.string.message_order_status_unavailable, it.orderStatus.value)
                }
            }
        }
    }

    private fun setupListeners() {
        findViewById<MaterialButton>(R.id.action_button).setOnClickListener {
            status?.let {
                if (it.pendingReceivables)
                    // Does not close the overlay here; closing is left to the currentTask observer
                    // set up in setupViews.
                    tasksViewModel.fetchAssignedTasks()
                else {
                    CancelledOrderNotificationService.stopService(this)
                    finish()
                }
            }
        }
    }

    private fun setupAuthorizationObservable() {
        disposables.add(RxBus.userStateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any other user state leaves the overlay open.
                if (it.peekContent() == "AUTHORIZATION_FAILED")
                    finish()
            })
    }

    /**
     * Back presses are swallowed, so the overlay can only be left through the button or the finish
     * paths above.
     */
    override fun onBackPressed() = Unit
}
