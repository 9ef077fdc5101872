/*
 * Shows a feedback flow for the order awaiting feedback and ignores back presses.
 * FeedbackViewModel's orderAwaitingFeedback drives the screen: a null order finishes the activity,
 * and otherwise the order number is shown and either the location or the delivery feedback
 * fragment fills the container. The location fragment is shown until the summary says the location
 * was rated. Error and loader streams go to shared observers, and start() runs after all observers
 * are attached.
 */
package com.dravano.riderapp.view.activities

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.architecture.NavigationAnimation
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.replaceFragmentInActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.fragments.OrderDeliveryFeedbackFragment
import com.dravano.riderapp.view.fragments.OrderLocationFeedbackFragment
import com.dravano.riderapp.viewmodels.FeedbackViewModel

class OrderFeedbackActivity: AppSupportActivity() {
    //region VIEW MODEL CREATION
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(FeedbackViewModel::class.java)
    }
    //endregion

    //region FRAGMENTS
    private val locationFeedbackFragment by lazy { OrderLocationFeedbackFragment.newInstance() }
    /**
     * Both fragments are created lazily and kept, so each later replace reuses the same instance
     * rather than building a new one.
     */
    private val deliveryFeedbackFragment by lazy { OrderDeliveryFeedbackFragment.newInstance() }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_feedback)

        setupViews()
        setupObservers()

        viewModel.start()
    }

    /**
     * Because super is not called, the back key does not finish the activity; it is closed through
     * finish() when no order awaits feedback.
     */
    override fun onBackPressed() {
        // prevent user from going back
    }

    private fun setupViews() {
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        setTitle(R.string.title_order_feedback)
    }

    private fun setupObservers() {
        with(viewModel) {
            errorMessage.observe(this@OrderFeedbackActivity, ErrorMessageObserver(this@OrderFeedbackActivity))
            showLoader.observe(this@OrderFeedbackActivity, LoaderObserver(findViewById<ProgressBar>(R.id.progress_bar)))

            orderAwaitingFeedback.observe(this@OrderFeedbackActivity) { order ->
                if (order == null) {
                    // With no order awaiting feedback the screen closes, and return@observe skips
                    // the view and fragment updates below.
                    finish()
                    return@observe
                }
                findViewById<TextView>(R.id.order_number_text).text = getString(R.string.format_order_number, order.summary.orderNumber)
                // For example, an order with hasRatedLocation false shows the location fragment.
                // When an update arrives with it true, the delivery fragment replaces it with a
                // slide-left animation and the heading text changes to match.
                if (!order.summary.hasRatedLocation) {
                    replaceFragmentInActivity(locationFeedbackFragment, com.torviren.ticketbutton.R.id.container)
                    findViewById<TextView>(R.id.label_feedback_experience).setText(R.string.label_location_feedback_experience)
                } else {
                    replaceFragmentInActivity(
                        deliveryFeedbackFragment,
                        com.torviren.ticketbutton.R.id.container,
                        pushAnimation = intArrayOf(NavigationAnimation.SLIDE_LEFT.enter, NavigationAnimation.SLIDE_LEFT.exit)
                    )
                    findViewById<TextView>(R.id.label_feedback_experience).setText(R.string.label_delivery_feedback_experience)
                }
            }
        }
    }
}
