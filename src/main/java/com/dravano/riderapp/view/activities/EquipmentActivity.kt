/*
 * Runs the equipment screen by setting up the toolbar, then binding the view model's LiveData to
 * navigation, error messages, the progress bar and the up button, and only then calling start().
 * Navigation events from the view model are turned into fragments by
 * getFragmentNavigationInstance, and marked-equipment state decides whether leaving via back or up
 * is offered.
 */
package com.dravano.riderapp.view.activities

import android.os.Bundle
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
import com.dravano.riderapp.view.fragments.EquipmentSelectionFragment
import com.dravano.riderapp.view.fragments.EquipmentsListFragment
import com.dravano.riderapp.viewmodels.EquipmentsViewModel
import kotlinx.android.synthetic.main.activity_equipment.*
import kotlinx.android.synthetic.main.layout_toolbar.*

class EquipmentActivity : AppNavigationActivity() {

    private val viewModel: EquipmentsViewModel by lazy {
        // Scoped to this activity through ViewModelProvider(this), so it survives configuration
        // changes.
        ViewModelProvider(this, vmFactory).get(EquipmentsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_equipment)
        setupViews()
        // Observers are registered before start() so the view model's first navigation and loader
        // events have listeners.
        setupObservers()
        viewModel.start()
    }

    //region Lifecycle Methods
    override fun onBackPressed() {
        // Both null and false swallow the back press, so back only works once equipment has been
        // marked.
        if (viewModel.hasMarkedEquipments.value == true)
            super.onBackPressed()
    }
    //endregion

    //region Setup Methods
    /** Initialize views */
    private fun setupViews() {
        setupActionBar(toolbar) {
            setDisplayShowTitleEnabled(false)
        }
    }

    /** Observe Live datas */
    private fun setupObservers() {
        viewModel.navigate.observe(this, NavigationObserver(this))
        viewModel.errorMessage.observe(this, ErrorMessageObserver(this))
        viewModel.showLoader.observe(this, LoaderObserver(progress_bar))
        viewModel.hasMarkedEquipments.observe(this) {
            // Keeps the up arrow in step with the back-press rule, shown only while
            // hasMarkedEquipments is true.
            supportActionBar?.setDisplayHomeAsUpEnabled(it)
        }
    }
    //endregion

    //region Navigation Methods
    override fun getFragmentNavigationInstance(event: String): NavigationInstance {
        // The list fragment fades in without a back-stack entry, while selection uses
        // NavigationInstance defaults; any other event goes to the base class.
        return when (event) {
            "NAVIGATE_TO_EQUIPMENT_SELECTION" -> NavigationInstance(
                fragment = EquipmentSelectionFragment.newInstance()
            )
            "NAVIGATE_TO_EQUIPMENTS_LIST" -> NavigationInstance(
                fragment = EquipmentsListFragment.newInstance(),
                addToBackStack = false,
                pushAnimation = NavigationAnimation.FADE_IN
            )
            else -> super.getFragmentNavigationInstance(event)
        }
    }
    //endregion
}
