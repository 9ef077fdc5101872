/*
 * Routes the app from its launch screen to login, contact syncing or the home screen, based on
 * string navigation events from SplashViewModel. onCreate wires in-app update handling first, so
 * that an update result triggers viewModel.navigate(). It then sets up the logo and the navigation
 * observer and calls viewModel.start() last. On the home route it may also start an overlay for
 * pending cancelled orders and a new-order screen after HomeActivity, before closing itself.
 */
package com.dravano.riderapp.view.activities

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.dravano.riderapp.R
import com.dravano.riderapp.application.InAppUpdatesWrapper
import com.dravano.riderapp.application.subscribeForInAppUpdates
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.models.UnavailableStatus
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.newOrder.views.activities.NewOrderActivity
import com.dravano.riderapp.viewmodels.SplashViewModel

class SplashActivity : AppSupportActivity() {

    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(SplashViewModel::class.java)
    }

    /**
     * Forwards the returned data to the in-app update handler only on RESULT_OK; any other result
     * code is dropped.
     */
    private val openActionViewIntent = openDefaultActivityResultContract { result ->
        if (result.resultCode == Activity.RESULT_OK) inAppUpdatesHandler.onResultApiContractResult(result.data)
    }

    /**
     * Assigned in onCreate; the result callback above reads it, so it must be set before any
     * result can arrive.
     */
    private lateinit var inAppUpdatesHandler: InAppUpdatesWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The Boolean passed to the observer is ignored, so any emitted value triggers
        // viewModel.navigate().
        inAppUpdatesHandler = subscribeForInAppUpdates(
                observer = Observer<Boolean> { viewModel.navigate() },
                launcher = openActionViewIntent
        )
        setupViews()
        setupObservers()
        // Called after setupObservers so the navigate observer is already registered when the view
        // model starts.
        viewModel.start()
    }

    private fun setupViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val logo = findViewById<AppCompatImageView>(R.id.app_logo)
            // Gives the logo a transition name for shared-element transitions, which exist only
            // from Lollipop onward.
            logo.transitionName = getString(R.string.transition_appLogo)
        }
    }

    private fun setupObservers() {
        // Events are plain strings; a value that matches none of the three branches is ignored and
        // the splash stays open.
        viewModel.navigate.observe(this, EventObserver {
            when (it) {
                "NAVIGATE_TO_LOGIN" -> {
                    val intent = LoginActivity.newIntent(this)
                    val options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_left, R.anim.slide_out_left)
                    startActivity(intent, options.toBundle())
                    // Finishes after any running transition instead of immediately, so the slide
                    // animation can play.
                    supportFinishAfterTransition()
                }
                "NAVIGATE_TO_CONTACTS_SYNCING_SCREEN" -> {
                    val intent = Intent(this, ContactsRequestOverlayActivity::class.java)
                    val options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_left, R.anim.slide_out_left)
                    startActivity(intent, options.toBundle())
                    supportFinishAfterTransition()
                }
                "NAVIGATE_TO_HOME" -> {
                    startActivity(Intent(this, HomeActivity::class.java))
                    // redirect to unavailable status screen if any
                    if (viewModel.areCancelledOrdersPending()) {
                        // Order numbers are joined with commas, so cancelled orders numbered 101
                        // and 102 show as "101,102" in one overlay.
                        startActivity(UnavailableOverlayActivity.newInstance(this, UnavailableStatus(
                                viewModel.cancelledOrdersMap.values.joinToString(",") { it.number },
                                OrderStatus.CANCELLED,
                                isReturnOrder = viewModel.cancelledOrdersMap.values.all {
                                    // Each flag is parsed on its own, so the result is true only
                                    // when every pending cancelled order is a return order.
                                    it.is_return_order.toString().toBoolean()
                                }
                        )).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    // redirect to new order screen if any
                    if (viewModel.areOrdersPending())
                        // HomeActivity, the cancelled-order overlay and the new-order screen are
                        // started in that order before this activity finishes.
                        startActivity(NewOrderActivity.createIntent(this))
                    finish()
                }
            }
        })
    }
}
