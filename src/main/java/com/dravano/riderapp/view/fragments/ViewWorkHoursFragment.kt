/*
 * Shows the total work hours and the breakdown list for the payout date range held by the
 * activity-scoped EarningsDetailViewModel. On view creation it sets up the toolbar, asks the view
 * model to fetch hours for its stored start and end dates, and prints that range. It then observes
 * the work-hours data, error messages and the loader flag, each tied to the view lifecycle. The
 * companion's static fromFlow is read on destroy to restore the host's title, then cleared, so
 * callers set it before showing this fragment for the title to come back.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.R.id.dateRangeTv
import com.dravano.riderapp.R.id.progressBar as progress_bar
import com.dravano.riderapp.R.id.recycler_view_work_hours as recyclerViewWorkHours
import com.dravano.riderapp.R.id.workHoursTv
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.HourBreakdown
import com.dravano.riderapp.data.models.WorkHoursData
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.adapters.WorkHoursAdapter
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ViewWorkHoursFragment : AppSupportFragment() {

    companion object {
        fun newInstance() = ViewWorkHoursFragment()
        /**
         * Static, so it outlives each instance; only the two values matched in resetTitle change
         * anything, and any other value leaves the title as it is.
         */
        var fromFlow = ""
    }

    override val viewResourceId get() = R.layout.fragment_work_hours

    /**
     * Taken from the activity's ViewModelProvider, so this fragment reads the dates and week
     * number the activity's instance already holds; the first access throws if the fragment is
     * detached.
     */
    private val viewModel by lazy {
        getLifecycleActivity()?.let {
            ViewModelProvider(it, getVmFactory()).get(EarningsDetailViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Parses the stored yyyy-MM-dd dates, which dateTimeFormatServer then renders as day, short
     * month name and year.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val dateTimeFormatServer = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // The fetch runs before the observers are added; LiveData hands an active observer its
        // latest value, so a result that is already set is still shown.
        fetchWorkHours()
        setupViews()
        observerViewHoursData()
        observeErrorLiveData()
        observeLoaderLiveData()
    }

    private fun observerViewHoursData() {
        viewModel.workHoursData.observe(viewLifecycleOwner) { data ->
            showData(data)
        }
    }

    private fun showData(workHoursData: WorkHoursData) {
        requireView().findViewById<TextView>(workHoursTv).text = showWorkHours(workHoursData.totalHours)
        setAdapter(workHoursData.hourBreakdownList)
    }

    private fun setAdapter(
        hourBreakdownList: List<HourBreakdown>
    ) {
        // A new adapter is built on every emission and replaces the previous one, so clear() runs
        // on an empty adapter.
        val adapter = WorkHoursAdapter(getContextOrThrow())
        adapter.clear()
        adapter.addAll(hourBreakdownList)
        requireView().findViewById<RecyclerView>(recyclerViewWorkHours).adapter = adapter
    }

    /**
     * Expects an "hours:minutes" string, e.g. "7:05" gives "7h 5min": the hours part is kept as
     * text and the minutes go through toInt, dropping leading zeros; null, blank or colon-free
     * input gives "0h".
     */
    private fun showWorkHours(hours: String?): String {
        if (!hours.isNullOrBlank()) {
            val hoursSplit = hours.split(":")
            if (hoursSplit.size >= 2) return "${hoursSplit[0]}h ${hoursSplit[1].toInt()}min"
        }
        return "0h"
    }

    private fun fetchWorkHours() {
        viewModel.fetchWorkHours(
            viewModel.payoutOrdersStartDate, viewModel.payoutOrdersEndDate
        )
    }

    private fun observeErrorLiveData() {
        // If the fragment has no activity, errors are simply not observed.
        val lifecycleActivity = getLifecycleActivity() ?: return
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity))
    }

    private fun observeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner) { shouldShow ->
            requireView().findViewById<ProgressBar>(progress_bar).visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the filter icon when the host is an AppSupportActivity, then casts without a check, so
     * the host must be an EarningsDetailActivity.
     */
    private fun setupToolbar() {
        (getLifecycleActivity() as? AppSupportActivity)?.hideFilterIcon()
        (getLifecycleActivity() as EarningsDetailActivity).setTitle(getLifecycleActivity()?.getString(R.string.work_hours))
    }

    private fun setupViews() {
        showDate()
    }

    /**
     * Each stored date is parsed with dateTimeFormat and re-rendered with dateTimeFormatServer,
     * joined as "start - end".
     */
    private fun showDate() {
        requireView().findViewById<TextView>(dateRangeTv).text =
            "${dateTimeFormatServer.format(dateTimeFormat.parse(viewModel.payoutOrdersStartDate ?: ""))} " +
                    "- ${dateTimeFormatServer.format(dateTimeFormat.parse(viewModel.payoutOrdersEndDate ?: ""))}"
    }

    override fun onDestroy() {
        resetTitle()
        // Cleared after resetTitle so the next instance does not restore a title for a flow that
        // did not open it.
        fromFlow = ""
        super.onDestroy()
    }

    /**
     * All-earnings flow gets its title and filter icon back; week-details flow gets the view
     * model's selectedWeekNumber as title.
     */
    private fun resetTitle() {
        when (fromFlow) {
            "NAVIGATE_TO_ALL_EARNINGS" -> {
                (getLifecycleActivity() as? AppSupportActivity)?.setTitle(R.string.all_earnings)
                (getLifecycleActivity() as? AppSupportActivity)?.showFilterIcon()
            }
            "NAVIGATE_TO_EACH_WEEK_DETAILS" -> {
                (getLifecycleActivity() as? AppSupportActivity)?.setTitle(viewModel.selectedWeekNumber)
            }
        }
    }
}
