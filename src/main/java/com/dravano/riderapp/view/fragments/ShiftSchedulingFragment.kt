/*
 * Shows a rider's shift roster in two tabs, swapping either an available-shifts or a
 * selected-shifts child fragment into the tab content area. A ShiftViewModel scoped to the host
 * activity feeds two LiveData streams. The active roster drives the empty state and the deadline
 * warning, and the signed-in user decides which tabs are shown and which one is selected.
 * onViewCreated registers the tab listener before starting the observers, because the user
 * observer selects tabs and calls that listener itself.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.enums.RiderJobModel
import com.dravano.riderapp.extensions.replaceFragmentInFragment
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.viewmodels.ShiftViewModel
import com.google.android.material.tabs.TabLayout

class ShiftSchedulingFragment : AppSupportFragment() {

    companion object {
        fun newInstance() = ShiftSchedulingFragment()
    }

    override val viewResourceId: Int = R.layout.fragment_shift_scheduling

    override val titleResId: Int? = R.string.title_shift_scheduling

    // Shared with the host activity
    private val viewModel: ShiftViewModel by lazy {
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

        ViewModelProvider(activity, vmFactory).get(ShiftViewModel::class.java)
    }

    /**
     * Each child fragment is created once, on first use, and the same instance is reused on every
     * tab switch.
     */
    private val availableShiftsFragment by lazy {
        AvailableShiftsFragment.newInstance()
    }

    private val selectedShiftsFragment by lazy {
        SelectedShiftsFragment.newInstance()
    }

    /**
     * Position 1 shows the selected shifts; position 0, any other position and a null tab all fall
     * back to the available shifts.
     */
    private val onShiftTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            when (tab?.position) {
                1 -> this@ShiftSchedulingFragment.replaceFragmentInFragment(
                    selectedShiftsFragment,
                    R.id.tab_content
                )
                else -> this@ShiftSchedulingFragment.replaceFragmentInFragment(
                    availableShiftsFragment,
                    R.id.tab_content
                )
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        view?.findViewById<TabLayout>(R.id.shifts_tab_layout)!!.addOnTabSelectedListener(onShiftTabSelectedListener)
    }

    private fun setupObservers() {
        // When the roster is null or has no plans, the empty view is shown and the roster
        // container is hidden; otherwise it is the other way round.
        viewModel.activeRoaster.observe(viewLifecycleOwner) { roaster ->
            view?.findViewById<View>(R.id.empty_roaster_view)!!.isVisible = roaster?.plans.isNullOrEmpty()
            view?.findViewById<View>(R.id.roaster_view_container)!!.isGone = view?.findViewById<View>(R.id.empty_roaster_view)!!.isVisible

            roaster?.also {
                if (!view?.findViewById<View>(R.id.empty_roaster_view)!!.isVisible) {
                    // The deadline is multiplied by 1000, so it is read as seconds and passed on
                    // as milliseconds; a deadline of 1,000 becomes 1,000,000 ms.
                    val breakdown = DateTimeUtils.timeDifferenceBreakdown(endTimeInMillis = roaster.deadline * 1000L)
                    // The hour count, cut to an Int, chooses the plural form, and the hour value
                    // itself fills the format placeholder.
                    view?.findViewById<TextView>(R.id.shift_deadline_view)!!.text = resources.getQuantityString(
                        R.plurals.shift_scheduling_deadline_warning,
                        breakdown.durationInHours.toInt(),
                        breakdown.durationInHours
                    )
                }
            }
        }

        // A null user, or a tab layout without both tabs, leaves the tabs as they are.
        viewModel.authUser.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe

            val tabAvailable = view?.findViewById<TabLayout>(R.id.shifts_tab_layout)!!.getTabAt(0) ?: return@observe
            val tabSelectedShifts = view?.findViewById<TabLayout>(R.id.shifts_tab_layout)!!.getTabAt(1) ?: return@observe
            // Fixed-salaried riders lose the available-shifts tab, leaving only the second tab,
            // which is relabelled as assigned shifts.
            tabAvailable.view.isGone = user.jobModel == RiderJobModel.FIXED_SALARIED

            if (user.jobModel == RiderJobModel.FIXED_SALARIED) {
                tabSelectedShifts.text = getString(R.string.title_shifts_assigned)
                tabSelectedShifts.select()
                // Calling select() on a tab that is already selected reaches only onTabReselected,
                // which is empty here, so the listener is called directly to make sure the
                // matching child fragment is shown.
                onShiftTabSelectedListener.onTabSelected(tabSelectedShifts)
            } else {
                tabSelectedShifts.text = getString(R.string.title_shifts_selected)
                tabAvailable.select()
                onShiftTabSelectedListener.onTabSelected(tabAvailable)
            }
        }
    }

}
