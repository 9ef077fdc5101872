/*
 * Shows the shifts of the active roaster as a swipeable pager with one tab per day, filtered by a
 * hotspot chosen in a dropdown. onViewCreated wires the dropdown, pager and tabs first, then
 * starts observers. Hotspot updates fill the dropdown. A combined stream of hotspots and the
 * active roaster toggles the empty state, sets the month header and rebinds the pager. Picking a
 * hotspot rebinds the same roaster with the new filter. Tapping "take shift" asks for confirmation
 * before calling takeShift on the activity-scoped ShiftViewModel.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.CombineLatestLiveData
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Hotspot
import com.dravano.riderapp.data.models.Roaster
import com.dravano.riderapp.data.models.Shift
import com.dravano.riderapp.extensions.setTimeInSeconds
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.view.adapters.AvailableShiftsPagerAdapter
import com.dravano.riderapp.view.adapters.HintArrayAdapter
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.viewmodels.ShiftViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class AvailableShiftsFragment : AppSupportFragment() {
    override val viewResourceId: Int get() = R.layout.fragment_available_shifts
    /**
     * The ViewModel is scoped to the host activity, so it is shared with that activity's other
     * users of ShiftViewModel; the first access throws IllegalStateException if lifecycleActivity
     * is null, and the lazy delegate caches the instance afterwards.
     */
    internal val viewModel by lazy {
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, vmFactory)[ShiftViewModel::class.java]
    }

    /**
     * Locale.ENGLISH keeps month and weekday names in English whatever the device locale is:
     * "MMMM" gives the full month, "EEE" the short weekday and "dd" the two-digit day of month.
     */
    private val dateFormatRoasterMonth = SimpleDateFormat("MMMM", Locale.ENGLISH)
    private val dayFormatRoasterDate = SimpleDateFormat("EEE", Locale.ENGLISH)
    private val dateFormatRoasterDate = SimpleDateFormat("dd", Locale.ENGLISH)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are wired before observers because LiveData hands an already-held value to a new
        // observer, and that value is written into the pager and tabs set up here.
        setupViews()
        setupObservers()
    }

    // Emits the active roaster whenever either the hotspots or the active roaster change
    private val roasterHotspotObservable by lazy {
        // Each source gets a random key only so that the two keys differ; the map reads position 1
        // with a safe cast, so a missing or non-Roaster value becomes null, which the observer
        // shows as the empty state.
        Transformations.map(CombineLatestLiveData<Any>().apply {
            addSource(UUID.randomUUID().toString(), viewModel.hotspots)
            addSource(UUID.randomUUID().toString(), viewModel.activeRoaster)
        }) { actions ->
            actions.getOrNull(1) as? Roaster
        }
    }

    private val hotspotDropdownAdapter by lazy {
        // The hint is the dropdown's first entry; hotspots are shown by areaName and identified by
        // id.
        HintArrayAdapter<Hotspot>(
            contextOrThrow,
            hint = getString(R.string.hint_select_hotspot),
            mapToString = { it.areaName },
            mapToId = { it.id }
        )
    }

    private val availableShiftsPagerAdapter by lazy {
        AvailableShiftsPagerAdapter(contextOrThrow, mutableListOf())
    }

    private val onTakeShiftClickListener = object : RecyclerViewAdapter.OnItemClickListener<Shift> {
        override fun onItemClick(adapter: RecyclerViewAdapter<Shift, *>, view: View, position: Int, item: Shift) {
            // If the fragment has no activity the tap is ignored; otherwise only the dialog's
            // positive button takes the tapped shift.
            GenericInfoDialog.showGenericInfoDialog(
                lifecycleActivity ?: return,
                parentFragmentManager,
                message = getString(R.string.dialog_confirmation_take_shift_message),
                title = getString(R.string.error),
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no),
                positiveBtnClickListener = { viewModel.takeShift(item) }
            )
        }
    }

    private fun setupViews() {
        view!!.findViewById<AppCompatSpinner>(R.id.hotspotDropdown).adapter = hotspotDropdownAdapter
        view!!.findViewById<AppCompatSpinner>(R.id.hotspotDropdown)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // With no roaster loaded there is nothing to filter, so the selection is ignored;
                // choosing the hint entry gives an empty hotspot id list.
                val activeRoaster = viewModel.activeRoaster.value ?: return
                setupRoastersData(activeRoaster)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        // Setup roasters pager
        availableShiftsPagerAdapter.setOnTakeShiftClickListener(onTakeShiftClickListener)
        view!!.findViewById<ViewPager2>(R.id.availableShiftsPager).adapter = availableShiftsPagerAdapter
        TabLayoutMediator(
            view!!.findViewById<TabLayout>(R.id.roasterWeekViewTabs),
            view!!.findViewById<ViewPager2>(R.id.availableShiftsPager)
        ) { tab, position ->
            val day = Calendar.getInstance()
            // The tab label comes from the page's day in epoch seconds, for example "Mon" and "05"
            // put into the week-day format; a page without a day leaves its tab untitled.
            availableShiftsPagerAdapter.getItem(position)?.day?.let {
                day.setTimeInSeconds(it)
                tab.text = getString(
                    R.string.format_roaster_week_day,
                    dayFormatRoasterDate.format(day.time),
                    dateFormatRoasterDate.format(day.time)
                    )
            }
        }.attach()
    }

    private fun setupObservers() {
        // Data fetching observers
        viewModel.hotspots.observe(viewLifecycleOwner) { hotspotDropdownAdapter.setItems(it) }

        // UI
        roasterHotspotObservable.observe(viewLifecycleOwner) {
            // The empty view shows when there is no roaster or it has no plans, and the container
            // takes the opposite visibility, so exactly one of the two is visible.
            view!!.findViewById<View>(R.id.emptyShiftsView).isVisible = it == null || it.plans.isEmpty()
            view!!.findViewById<View>(R.id.shiftsViewContainer).isGone = view!!.findViewById<View>(R.id.emptyShiftsView).isVisible

            if (it != null && !view!!.findViewById<View>(R.id.emptyShiftsView).isVisible) {
                val roasterStartTime = Calendar.getInstance().apply { setTimeInSeconds(it.startTime) }
                val roasterEndTime = Calendar.getInstance().apply { setTimeInSeconds(it.endTime) }
                // For a roaster from 28 December to 3 January the months differ, so both month
                // names are shown with the end year; within one month, only the start month and
                // the start year are shown.
                if (DateTimeUtils.isMonthSame(roasterStartTime, roasterEndTime)) {
                    view!!.findViewById<TextView>(R.id.roasterMonthView)
                        .text = getString(
                            R.string.format_roaster_month,
                        dateFormatRoasterMonth.format(roasterStartTime.time),
                        roasterStartTime[Calendar.YEAR]
                        )
                } else {
                    view!!.findViewById<TextView>(R.id.roasterMonthView)
                        .text = getString(
                            R.string.format_roaster_month_start_end_different,
                        dateFormatRoasterMonth.format(roasterStartTime.time),
                        dateFormatRoasterMonth.format(roasterEndTime.time),
                        roasterEndTime[Calendar.YEAR]
                        )
                }

                // bind roaster data
                setupRoastersData(it)

            }
        }
    }

    // The dropdown's first entry is the hint, so positions are shifted by one
    private val selectedHotspotIds: List<Long>
        get() = listOfNotNull(viewModel.hotspots.value?.getOrNull(
            view!!.findViewById<AppCompatSpinner>(R.id.hotspotDropdown).selectedItemPosition-1)?.id)

    /**
     * The default hotspot ids are read from the spinner at call time; the adapter is cleared,
     * filtered and refilled before notifying, and TabLayoutMediator's default auto-refresh then
     * rebuilds the tabs.
     */
    private fun setupRoastersData(roaster: Roaster, hotspotIds: List<Long> = selectedHotspotIds) {
        // Bind roaster week time data
        availableShiftsPagerAdapter.clear()
        availableShiftsPagerAdapter.setHotspotIds(hotspotIds)
        availableShiftsPagerAdapter.addAll(roaster.plans)
        availableShiftsPagerAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Takes no arguments, because all data comes from the shared ViewModel.
         */
        fun newInstance() = AvailableShiftsFragment()
    }
}
