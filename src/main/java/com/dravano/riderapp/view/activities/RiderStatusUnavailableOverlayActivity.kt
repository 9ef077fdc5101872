/*
 * Shows a blocking overlay while the rider's status is unavailable, and picks a problem screen or
 * a paused-shift screen for the rider's job model. onCreate sets the layout, asks the view model
 * to fetch the status and then wires the observers. Each riderStatusInfo emission raises a
 * navigation event, which getFragmentNavigationInstance turns into a fragment; the help event
 * instead starts HelpActivity. The overlay closes itself once the status is null or no longer
 * unavailable, or when the signed-in user becomes null, and back presses are ignored.
 */
package com.dravano.riderapp.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.architecture.NavigationAnimation
import com.dravano.riderapp.architecture.NavigationInstance
import com.dravano.riderapp.architecture.NavigationObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.data.enums.RiderJobModel
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.fragments.FixedSalariedPausedShiftFragment
import com.dravano.riderapp.view.fragments.FreelancePausedShiftFragment
import com.dravano.riderapp.view.fragments.ProblemOverlayFragment
import com.dravano.riderapp.viewmodels.RiderStatusViewModel

class RiderStatusUnavailableOverlayActivity : AppNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overlay_rider_status_unanavailable)
        setupViews()
        setupObservers()
    }

    override fun onBackPressed() {
        // back navigation is disabled on this overlay
    }

    private fun setupObservers() {
        viewModel.navigate.observe(this, NavigationObserver(this))
        viewModel.showLoader.observe(this, LoaderObserver(findViewById<ProgressBar>(R.id.progress_view)))
        viewModel.errorMessage.observe(this, ErrorMessageObserver(this))
        viewModel.riderStatusInfo.observe(this) {
            // Checks run in order: a null or available status closes the overlay, inProblem wins
            // over isShiftPaused, and an unavailable status with neither flag set leaves the
            // current screen as it is.
            if (it == null || !it.isStatusUnavailable) {
                finish()
            } else if (it.inProblem) {
                // Skips the request when getLastTransactionEvent already reports the problem
                // event, so repeated emissions of the same status don't push the fragment again.
                if (getLastTransactionEvent("") != "NAVIGATE_TO_PROBLEM_SCREEN") {
                    viewModel.navigateToProblemOverlayScreen()
                }
            } else if (it.isShiftPaused) {
                // A paused shift only navigates for the FIXED_SALARIED or FREELANCE job model; a
                // null user or any other model shows nothing new.
                if (viewModel.authUser.value?.jobModel == RiderJobModel.FIXED_SALARIED) {
                    if (getLastTransactionEvent("") != "NAVIGATE_TO_SHIFT_PAUSED_SCREEN") {
                        viewModel.navigateToFixedRiderShiftPausedScreen()
                    }
                } else {
                    if (viewModel.authUser.value?.jobModel == RiderJobModel.FREELANCE) {
                        if (getLastTransactionEvent("") != "NAVIGATE_TO_FREELANCE_SHIFT_PAUSED_SCREEN") {
                            viewModel.navigateToFreelanceRiderShiftPausedScreen()
                        }
                    }
                }

            }
        }
        // Losing the signed-in user closes the overlay whatever the current status is.
        viewModel.authUser.observe(this) {
            if (it == null) {
                finish()
            }
        }
    }

    private fun setupViews() {
        // The status observer picks the problem or paused-shift screen from the current status.
        viewModel.fetchRiderStatus()
    }

    private fun mainToolbarVisible(isVisible: Boolean) {
        val toolbar = findViewById<View>(R.id.toolbar_view)
        toolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Returning false for the help event keeps it out of fragment navigation; every other event
     * follows the base rule.
     */
    override fun isFragmentNavigation(event: String): Boolean {
        if (event == "NAVIGATE_TO_HELP_SCREEN") {
            return false
        } else {
            return super.isFragmentNavigation(event)
        }
    }

    override fun handleNonFragmentNavigationInstance(event: String) {
        when (event) {
            "NAVIGATE_TO_HELP_SCREEN" -> {
                // The overlay finishes after starting help, so leaving HelpActivity doesn't return
                // to it.
                startActivity(Intent(this, HelpActivity::class.java))
                finish()
            }
            else -> super.handleNonFragmentNavigationInstance(event)
        }
    }

    /**
     * Every overlay screen hides the main toolbar first, replaces the content without a back stack
     * entry and fades in.
     */
    override fun getFragmentNavigationInstance(event: String): NavigationInstance {
        return when (event) {
            "NAVIGATE_TO_SHIFT_PAUSED_SCREEN" -> {
                mainToolbarVisible(false)
                return NavigationInstance(
                    fragment = FixedSalariedPausedShiftFragment.newInstance(),
                    addToBackStack = false,
                    pushAnimation = NavigationAnimation.FADE_IN
                )
            }
            "NAVIGATE_TO_FREELANCE_SHIFT_PAUSED_SCREEN" -> {
                mainToolbarVisible(false)
                return NavigationInstance(
                    fragment = FreelancePausedShiftFragment.newInstance(),
                    addToBackStack = false,
                    pushAnimation = NavigationAnimation.FADE_IN
                )
            }
            "NAVIGATE_TO_PROBLEM_SCREEN" -> {
                mainToolbarVisible(false)
                return NavigationInstance(
                    fragment = ProblemOverlayFragment.newInstance(),
                    addToBackStack = false,
                    pushAnimation = NavigationAnimation.FADE_IN
                )
            }
            else -> super.getFragmentNavigationInstance(event)
        }
    }

    /**
     * Created lazily on first access, which happens in setupViews after setContentView.
     */
    private val viewModel: RiderStatusViewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(RiderStatusViewModel::class.java)
    }

}
