/*
 * Hosts the help screen: on creation it sets up the toolbar, subscribes the shared navigation,
 * error and loader observers to HelpViewModel, and then asks the view model to start and navigate
 * to help. Navigation events come back through NavigationObserver into the base-class hooks
 * overridden here. Those hooks map the help event to a HelpFragment and send the rider-status
 * overlay event to a separate activity instead of a fragment.
 */
package com.dravano.riderapp.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.architecture.NavigationAnimation
import com.dravano.riderapp.architecture.NavigationInstance
import com.dravano.riderapp.architecture.NavigationObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.fragments.HelpFragment
import com.dravano.riderapp.viewmodels.HelpViewModel

class HelpActivity : AppNavigationActivity() {


    /**
     * Created lazily on first access, which happens in setupObservers, and scoped to this activity
     * through the shared view-model factory.
     */
    private val viewModel : HelpViewModel by lazy { ViewModelProvider(this, vmFactory)[HelpViewModel::class.java] }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        setupViews()
        // Views are set up before LoaderObserver looks up the progress bar, and observers are
        // subscribed before starterAPI pushes the first navigation event.
        setupObservers()
        starterAPI()
    }

    // ********************** API ***********************
    private fun starterAPI() {
        viewModel.start()
        viewModel.navigateToHelpScreen()
    }

    // ************** HELPERS METHODS ******************

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up arrow acts like the back button, so it leaves this screen the same way a
        // system back press would.
        android.R.id.home -> {
            onBackPressed(); true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setupViews() {
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.title_help)
    }

    private fun setupObservers() {
        viewModel.navigate.observe(this, NavigationObserver(this))
        viewModel.errorMessage.observe(this, ErrorMessageObserver(this))
        viewModel.showLoader.observe(this, LoaderObserver(findViewById<ProgressBar>(R.id.progress_bar)))
    }



    /**
     * The overlay event is excluded from fragment navigation so that the base class routes it to
     * handleNonFragmentNavigationInstance; every other event keeps the inherited decision.
     */
    override fun isFragmentNavigation(event: String): Boolean {
        return if (event == "NAVIGATE_TO_RIDER_STATUS_OVERLAY_SCREEN") {
            false
        } else {
            super.isFragmentNavigation(event)
        }
    }

    override fun handleNonFragmentNavigationInstance(event: String) {
        if (event == "NAVIGATE_TO_RIDER_STATUS_OVERLAY_SCREEN") {
            startActivity(Intent(this, RiderStatusUnavailableOverlayActivity::class.java))
            // Finishing removes the help screen, so backing out of the overlay does not return
            // here.
            finish()
        } else {
            super.handleNonFragmentNavigationInstance(event)
        }
    }


    private fun toolbarVisible(visible:Boolean) {
        // GONE rather than INVISIBLE, so the toolbar container takes no layout space while hidden.
        findViewById<View>(R.id.toolbar_view).visibility = if(visible) View.VISIBLE else View.GONE
    }

    override fun getFragmentNavigationInstance(event: String): NavigationInstance {
        // The help event shows the toolbar and supplies a fresh HelpFragment that fades in and is
        // kept off the back stack.
        return if (event == "NAVIGATE_TO_HELP_SCREEN") {
            toolbarVisible(true)
            NavigationInstance(
                fragment = HelpFragment.newInstance(),
                addToBackStack = false,
                pushAnimation = NavigationAnimation.FADE_IN
            )
        } else {
            super.getFragmentNavigationInstance(event)
        }
    }

}
