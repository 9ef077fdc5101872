/*
 * Hosts the rider's leave screens: a toolbar, a progress bar and a fragment area driven by
 * MyLeavesViewModel. onCreate inflates the layout, connects the view model's navigation, success,
 * error and loader streams to the activity, then calls start(). Navigation events named by strings
 * are mapped to fragments in getFragmentNavigationInstance: the leave history or the add-leave
 * form, with unknown names handed to the superclass. Attaching any fragment hides the toolbar
 * area.
 */
package com.dravano.riderapp.view.activities

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.architecture.NavigationAnimation
import com.dravano.riderapp.architecture.NavigationInstance
import com.dravano.riderapp.architecture.NavigationObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.showCustomSnackBar
import com.dravano.riderapp.extensions.toSpannableImageWithText
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.fragments.AddLeaveFragment
import com.dravano.riderapp.view.fragments.MyLeavesHistoryFragment
import com.dravano.riderapp.viewmodels.MyLeavesViewModel

class MyLeavesActivity : AppNavigationActivity() {

    /**
     * Lazy, so the view model is fetched through vmFactory only on first use, once the activity
     * exists; ViewModelProvider gives back the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(MyLeavesViewModel::class.java)
    }

    //------------------------------------------------------------------------------------------------------------------------
    // Life Cycle
    //------------------------------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before setupViews and setupObservers, since both look up views
        // with findViewById.
        setContentView(R.layout.activity_my_leaves)
        setupViews()
        setupObservers()

        viewModel.start()
    }

    //------------------------------------------------------------------------------------------------------------------------
    // Setup
    //------------------------------------------------------------------------------------------------------------------------
    private fun setupViews() {
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) { setDisplayShowTitleEnabled(false) }
    }

    private fun setupObservers() {
        with(viewModel) {

            getNavigate().observe(this@MyLeavesActivity, NavigationObserver(this@MyLeavesActivity))

            // Each success message becomes a spannable with a green arrow icon and is shown in a
            // custom snackbar; if getAnchorView returns null, the safe call skips the snackbar.
            getSuccessMessage().observe(this@MyLeavesActivity, EventObserver { message ->
                message.toSpannableImageWithText(this@MyLeavesActivity, R.drawable.ic_green_arrow)
                    .let { spannable -> getAnchorView(this@MyLeavesActivity)?.showCustomSnackBar(0, spannable) }
            })

            getErrorMessage().observe(this@MyLeavesActivity, ErrorMessageObserver(this@MyLeavesActivity))

            getShowLoader().observe(this@MyLeavesActivity, LoaderObserver(findViewById<ProgressBar>(R.id.progress_bar)))
        }

        // Hide the toolbar once a fragment is attached
        supportFragmentManager.addFragmentOnAttachListener { _, _ -> findViewById<View>(R.id.toolbar_view).visibility = View.GONE }
    }

    //------------------------------------------------------------------------------------------------------------------------
    // Navigation
    //------------------------------------------------------------------------------------------------------------------------
    override fun getFragmentNavigationInstance(event: String): NavigationInstance {
        // History is shown with a fade and kept off the back stack, while the add-leave form takes
        // the NavigationInstance defaults for back stack and animation. Any other event name is
        // resolved by AppNavigationActivity.
        return when (event) {
            "NAVIGATE_TO_LEAVES_HISTORY" -> NavigationInstance(fragment = MyLeavesHistoryFragment.newInstance(), addToBackStack = false, pushAnimation = NavigationAnimation.FADE_IN)
            "NAVIGATE_TO_ADD_LEAVE" -> NavigationInstance(fragment = AddLeaveFragment.newInstance())
            else -> super.getFragmentNavigationInstance(event)
        }
    }
}
