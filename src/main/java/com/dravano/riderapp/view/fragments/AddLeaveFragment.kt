/*
 * Lets a rider pick leave days on a month calendar and submit them, driven by an activity-scoped
 * MyLeavesViewModel. Each leaves emission refreshes the day and remaining counts, and builds the
 * calendar only while dayBinder is null. Scrolling to another month clears the selection, drops
 * the binder, updates viewModel.currentMonth and fetches that month's leaves, so the next emission
 * rebuilds the calendar. Confirm turns the selected LocalDates into Dates for addLeavesForRider. A
 * true add event closes the screen, and a true delete event refetches the current month.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.data_sources.PagingMonthYear
import com.dravano.riderapp.extensions.drawableTinted
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.formatAs
import com.dravano.riderapp.utils.toDate
import com.dravano.riderapp.view.calenders.CalendarDayBinder
import com.dravano.riderapp.view.calenders.LeaveDayForCalender
import com.dravano.riderapp.viewmodels.MyLeavesViewModel
import com.kizitonwose.calendarview.model.CalendarDay
import kotlinx.android.synthetic.main.fragment_add_leave.*
import kotlinx.android.synthetic.main.layout_toolbar.*
import java.time.LocalDate
import java.util.Date

class AddLeaveFragment : AppSupportFragment() {

    override val viewResourceId: Int
        get() = R.layout.fragment_add_leave
    /**
     * The ViewModel is scoped to the host activity, so other fragments of that activity share it;
     * touching it before attach throws.
     */
    private val viewModel by lazy {
        val act = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(act, getVmFactory(this))[MyLeavesViewModel::class.java]
    }

    /**
     * Null means the calendar must be set up on the next leaves emission; non-null makes
     * setUpCalendar a no-op.
     */
    private var dayBinder: CalendarDayBinder? = null

    companion object {
        fun newInstance() = AddLeaveFragment()
    }

    // == LIFECYCLE ==

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setObservers()
    }

    private fun setObservers() {
        viewModel.getLeavesGot().observe(viewLifecycleOwner) {
            tvDaysSelected.text = resources.getString(
                R.string.format_days_selected, it.takenLeaves ?: 0
            )

            tvRemainingLabel.text =
                resources.getString(R.string.label_format_remaining, it.remainingLeaves ?: 0)

            // Confirm is enabled only while at least one day is selected; with no binder yet the
            // count is 0.
            mbtnConfirm.isEnabled = (dayBinder?.getAllSelectedDays()?.size ?: 0) > 0

            val takenLeavesData = viewModel.parseForCurrentLeavesResponse(it)
            // Later emissions for the same month reach setUpCalendar with a binder set, so they
            // update the labels but not the calendar's day data.
            setUpCalendar(takenLeavesData, it.remainingLeaves ?: 0)
        }
        // A true value leaves the screen through the activity's back handling.
        viewModel.getOnLeavesAdded().observe(viewLifecycleOwner, EventObserver {
            if (it) {
                (lifecycleActivity as AppNavigationActivity).onBackPressed()
            }
        })
        viewModel.getOnLeaveDeleted().observe(viewLifecycleOwner, EventObserver {
            // After a delete, today's date formatted as yyyy-MM-dd drives the refetch.
            if (it){
                // leave deleted event
                viewModel.fetchLeavesFromMonthAndYear(
                    PagingMonthYear(
                        Date().formatAs("yyyy-MM-dd"),
                        Date()
                    )
                )
            }
        })
    }

    /**
     * daysRemaining is captured by the click lambda when the binder is built, so it stays fixed
     * until the next rebuild.
     */
    private fun setUpCalendar(hashMap: HashMap<LocalDate, LeaveDayForCalender>, daysRemaining: Int) {

        if (dayBinder == null) {
            calendarView.setup(
                viewModel.firstMonth,
                viewModel.lastMonth,
                viewModel.firstDayOfWeek
            )
            calendarView.scrollToMonth(viewModel.currentMonth)

            dayBinder = CalendarDayBinder(hashMap
            ) { calendarDay ->
                onDayClick(calendarDay, daysRemaining)
            }
            calendarView.dayBinder = dayBinder

            calendarView.monthScrollListener = { calendarMonth ->

                if (viewModel.currentMonth != viewModel.currentMonth.withYear(calendarMonth.year).withMonth(calendarMonth.month)) {
                    dayBinder?.resetSelectedDays()
                    calendarView.notifyCalendarChanged()
                    // The next leaves emission rebuilds the calendar with the new month's data.
                    dayBinder = null
                    viewModel.currentMonth =
                        viewModel.currentMonth.withYear(calendarMonth.year).withMonth(calendarMonth.month)
                    calMonthHeader.findViewById<TextView>(R.id.currentMonthTV).text =
                        viewModel.currentMonth.month.name
                    // The month number is not zero-padded, so month 4 yields "-4-01"; the same
                    // string is sent as is and parsed by parseServerDate.
                    val date = "${calendarMonth.year}-${calendarMonth.month}-01"
                    viewModel.fetchLeavesFromMonthAndYear(
                        PagingMonthYear(
                            date,
                            DateTimeUtils.parseServerDate(date)
                        )
                    )
                }
            }

            calMonthHeader.findViewById<AppCompatImageView>(R.id.prevMonthBtn)
                .setOnClickListener {
                    // Because the binder is cleared before scrolling, the scroll listener's
                    // resetSelectedDays call finds null and is skipped for button-driven moves.
                    dayBinder = null
                    calendarView.smoothScrollToMonth(viewModel.previousMonth)
                }

            calMonthHeader.findViewById<AppCompatImageView>(R.id.nextMonthBtn)
                .setOnClickListener {
                    dayBinder = null
                    calendarView.smoothScrollToMonth(viewModel.nextMonth)
                }
        }
    }

    private fun setupViews() {
        setUpToolbar()

        mbtnConfirm.setOnClickListener {
            // With no binder nothing is submitted.
            dayBinder?.getAllSelectedDays()?.map {
                it.toDate()
            }?.let { it1 -> viewModel.addLeavesForRider(it1) }
        }
    }

    private fun onDayClick(calendarDay: CalendarDay, daysRemaining: Int) {

        // notifyDayChanged redraws just the clicked cell after the binder updates its selection.
        dayBinder?.onClickDayAction(lifecycleActivity as AppCompatActivity, calendarDay.date, daysRemaining)
        calendarView.notifyDayChanged(calendarDay)

        dayBinder?.let {
            tvDaysSelected.text =
                resources.getString(R.string.format_days_selected, it.getAllSelectedDays().size)
            // The remaining label subtracts the current selection, e.g. 5 remaining with 2 picked
            // shows 3.
            tvRemainingLabel.text = resources.getString(
                R.string.label_format_remaining,
                (daysRemaining - it.getAllSelectedDays().size)
            )
            mbtnConfirm.isEnabled = it.getAllSelectedDays().size > 0
        }
    }

    /**
     * The title comes from toolbar_title in setUpToolbar instead.
     */
    override val titleResId: Int? get() = null

    private fun setUpToolbar() {
        setupActionBar(toolbar) {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The tinted clear icon replaces the up arrow only when the drawable resolves.
            val icon = requireContext().drawableTinted(R.drawable.ic_clear_24px, R.color.black)
            if (icon != null) {
                setHomeAsUpIndicator(icon)
            }
            toolbar_title.text = getString(R.string.add_leaves)
        }
    }

}
