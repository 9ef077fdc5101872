/*
 * Shows the rider's taken shifts for one selected day and drives the start-shift flow for them.
 * The view is wired up on creation, and shifts are refetched on every resume and date pick through
 * fetchTakenShifts, which also sets the day label. Tapping start on a row goes through
 * showBufferCashDialog to initiateStartShiftFlow. The view model's one-shot reply then either
 * starts the shift directly or launches YoutubeActivity first, whose OK result runs the stored
 * onStartShiftCallback. shiftStartCalendar is state shared by the date picker, the fetch and the
 * header label.
 */
package com.dravano.riderapp.view.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.RiderShift
import com.dravano.riderapp.data.network.RequestStatus
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.timeInSeconds
import com.dravano.riderapp.extensions.toDayStart
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.view.adapters.TakenShiftsRecyclerAdapter
import com.dravano.riderapp.view.dialogs.BufferCashDialog
import com.dravano.riderapp.viewmodels.ShiftViewModel
import com.dravano.riderapp.youtubePlayer.views.activities.YoutubeActivity
import kotlinx.android.synthetic.main.fragment_shift_dashboard.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ShiftDashboardFragment : AppSupportFragment() {

    /**
     * Set by playCovidVideo just before launching the video and run by shiftLauncher on RESULT_OK;
     * it is null until a video has been launched, so an OK result before that starts nothing.
     */
    private var onStartShiftCallback: (() -> Unit)? = null

    private val viewModel: ShiftViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(ShiftViewModel::class.java)
    }

    override val viewResourceId: Int = R.layout.fragment_shift_dashboard

    /**
     * Starts at the current moment and is then mutated in place by the date picker and by
     * fetchTakenShifts, so the selected day persists across refetches.
     */
    private val shiftStartCalendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)

    private val takenShiftsAdapter: TakenShiftsRecyclerAdapter by lazy {
        TakenShiftsRecyclerAdapter(
            getContextOrThrow()
        )
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out of the video, leaves the shift
     * unstarted.
     */
    private val shiftLauncher = openDefaultActivityResultContract { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK)
            onStartShiftCallback?.invoke()
    }

    companion object {
        fun newInstance(): ShiftDashboardFragment {
            return ShiftDashboardFragment().apply {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views go first so the adapter is attached before any observer can push data into it.
        setupViews()

        // setupObservers may return early when lifecycleActivity is null, but that return leaves
        // only setupObservers, so the two subscriptions below are still made.
        setupObservers()

        subscribeShiftApiObserver()

        subscribeInitiateShiftObserver()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the list after returning from the video activity or
        // another screen.
        fetchTakenShifts()
    }

    private fun setupViews() {
        takenShiftsAdapter.setOnStartShiftClickListener(onStartShiftClickListener)
        taken_shifts_list.adapter = takenShiftsAdapter

        // The picker opens on the currently selected day; the listener changes only the date
        // fields and relies on fetchTakenShifts to reset the time of day.
        select_date_button.setOnClickListener { view ->
            val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                shiftStartCalendar.set(Calendar.YEAR, year)
                shiftStartCalendar.set(Calendar.MONTH, month)
                shiftStartCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                fetchTakenShifts()
            }
            DatePickerDialog(
                view.context, listener, shiftStartCalendar.get(Calendar.YEAR),
                shiftStartCalendar.get(Calendar.MONTH), shiftStartCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    private val onStartShiftClickListener =
        object : RecyclerViewAdapter.OnItemClickListener<RiderShift> {
            override fun onItemClick(
                adapter: RecyclerViewAdapter<RiderShift, *>,
                view: View,
                position: Int,
                item: RiderShift
            ) {
                showBufferCashDialog(item)
            }
        }

    private fun subscribeShiftApiObserver() {
        viewModel.shiftApiStatus.observe(viewLifecycleOwner, { status ->
            takenShiftsAdapter.isShiftStarting = status.requestStatus == RequestStatus.ONGOING
            takenShiftsAdapter.notifyDataSetChanged()
        })
    }

    private fun subscribeInitiateShiftObserver() {
        viewModel.initiateShiftResponse.observe(viewLifecycleOwner, { event ->
            val result = event.contentIfNotHandled
            // A null from contentIfNotHandled ends handling, so such an event triggers neither
            // branch.
            result ?: return@observe

            when (result) {
                // PLAY_VIDEO plays the video first and starts the shift only after it finishes
                // successfully. START_SHIFT starts the shift directly.
                ShiftViewModel.PLAY_VIDEO -> {
                    // A missing "shift" extra, or an "amount" that is not an Int, silently drops
                    // the event.
                    val shift = event.extras?.get("shift") as? RiderShift ?: return@observe
                    val amount = event.extras?.get("amount") as? Int ?: return@observe
                    playCovidVideo(shift, amount)
                }
                ShiftViewModel.START_SHIFT -> {
                    val shift = event.extras?.get("shift") as? RiderShift ?: return@observe
                    val amount = event.extras?.get("amount") as? Int ?: return@observe
                    viewModel.startShift(shift, amount)
                }
            }
        })
    }

    private fun playCovidVideo(shift: RiderShift, enteredAmount: Int) {
        // Replaced on every launch, so only the most recently requested shift and amount are
        // started.
        onStartShiftCallback = {
            viewModel.startShift(shift, enteredAmount)
        }
        shiftLauncher.launch(
            YoutubeActivity.createIntent(
                getContextOrThrow(),
                "G26IVDSYYz8",
                shift.id,
                getString(R.string.message_covid_video)
            )
        )
    }

    private fun showBufferCashDialog(shift: RiderShift) {
        // Serves both as the fixed amount for CMart or milk shifts and as the dialog's prefilled
        // default.
        val defaultBufferCash = viewModel.getMinimumBufferCash()

        val isSpecialShift = shift.isCMart() || shift.isMilk()
        if (isSpecialShift) {
            // Start shift with shift minimum buffer cash
            viewModel.initiateStartShiftFlow(shift, defaultBufferCash)
        } else {
            // Show buffer cash dialog
            val dialog = BufferCashDialog.newInstance(defaultBufferCash)
            dialog.showDialog(childFragmentManager, object : BufferCashDialog.Callback {
                override fun onSubmit(dialog: Dialog?, amount: Int, isCancelled: Boolean) {
                    dialog?.dismiss()
                    // A cancelled dialog is only dismissed, and no start flow begins.
                    if (!isCancelled) {
                        viewModel.initiateStartShiftFlow(shift, amount)
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        viewModel.takenShifts.observe(viewLifecycleOwner, { shifts ->
            day_status_view.text =
                getString(
                    R.string.format_working_status,
                    if (shifts.isNullOrEmpty()) getString(R.string.label_status_no_shifts_taken) else getString(
                        R.string.label_status_working
                    )
                )

            // A shift counts as upcoming when its endTime is after now, so one in progress stays
            // upcoming; with now at 1000, a 900–1100 shift is upcoming and a 500–900 one is past.
            val currentTimeInSeconds = Calendar.getInstance().timeInSeconds

            val upcomingShifts = ArrayList<RiderShift>()
            val pastShifts = ArrayList<RiderShift>()

            // Sorting before the split keeps each group in startTime order, and upcoming shifts
            // are added ahead of past ones.
            for (shift in shifts.sortedBy { it.startTime }) {
                if (shift.endTime > currentTimeInSeconds)
                    upcomingShifts.add(shift)
                else
                    pastShifts.add(shift)
            }

            takenShiftsAdapter.clear()
            takenShiftsAdapter.addAll(upcomingShifts)
            takenShiftsAdapter.addAll(pastShifts)
            takenShiftsAdapter.notifyDataSetChanged()
        })

        // If lifecycleActivity is null, the elvis return exits setupObservers here, so the loader
        // observer below is never attached either.
        viewModel.errorMessage.observe(viewLifecycleOwner, lifecycleActivity?.let { activity ->
            ErrorMessageObserver(
                activity
            )
        } ?: return)
        // If the activity has no view with the id progress_bar, this observer is skipped.
        viewModel.showLoader.observe(
            viewLifecycleOwner,
            lifecycleActivity?.findViewById<View?>(R.id.progress_bar)
                ?.let { LoaderObserver(it) } ?: return)
    }

    private fun fetchTakenShifts() {
        // The shared calendar is normalised in place (toDayStart plus one minute), so the picker
        // reopens on the same date and the view model receives that adjusted time.
        shiftStartCalendar.toDayStart()
        shiftStartCalendar.add(Calendar.MINUTE, 1)

        val yesterdayCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
        }

        val tomorrowCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }

        val isDateSame = DateTimeUtils.isDateToday(shiftStartCalendar)

        // The checks run in order today, yesterday, tomorrow; any other day falls back to the
        // English "MMMM dd, yyyy" format.
        if (isDateSame)
            day_view.setText(R.string.label_today)
        else if (DateTimeUtils.isDateSame(shiftStartCalendar, yesterdayCalendar))
            day_view.setText(R.string.label_yesterday)
        else if (DateTimeUtils.isDateSame(shiftStartCalendar, tomorrowCalendar))
            day_view.setText(R.string.label_tomorrow)
        else
            day_view.text = dateFormat.format(shiftStartCalendar.time)

        // The view model receives the same mutable calendar instance the fragment keeps changing.
        viewModel.fetchTakenShifts(shiftStartCalendar)
    }
}
