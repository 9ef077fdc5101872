/*
 * Shows fuel allowance earnings for the payout date range held in the activity-scoped
 * EarningsDetailViewModel. On view creation it sets up the toolbar, asks the view model to fetch
 * fuel data for that range, prints the range, and observes fuel data, errors and the loader flag.
 * Each FuelData value fills three summary texts and a fresh list adapter. On destroy, the shared
 * fromFlow value decides how the host's title is restored, and is then cleared.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.FuelData
import com.dravano.riderapp.data.models.FuelEarnings
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.adapters.FuelAdapter
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class FuelFragment : AppSupportFragment() {

    companion object {
        /**
         * Held in the companion, so every instance shares one value; resetTitle only acts when it
         * equals one of two literal flow strings.
         */
        var fromFlow = ""
        fun newInstance() = FuelFragment()
    }

    override val viewResourceId: Int = R.layout.fragment_fuel

    // View model shared with the host activity
    private val viewModel by lazy {
        // Scoped to the activity, so this fragment reads the same start date, end date and week
        // number the activity set; touching it before attach throws.
        ViewModelProvider(
            lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            getVmFactory(this)
        )[EarningsDetailViewModel::class.java]
    }

    /**
     * Parses the view model's year-month-day strings; the server format below re-renders them as
     * day, short month name and year.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val dateTimeFormatServer = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        fetchFuel()
        setupViews()
        observerFuelData()
        observeErrorLiveData()
        observeLoaderLiveData()
    }

    private fun observerFuelData() {
        viewModel.fuelData.observe(viewLifecycleOwner) { fuelData ->
            showData(fuelData)
        }
    }

    private fun showData(fuelData: FuelData) {
        // Two decimals in the default locale, so an allowance of 123.456 shows as "Rs. 123.46".
        view!!.findViewById<TextView>(R.id.fuelTv).text = "Rs. ${String.format("%.2f", fuelData.total_allowance)}"
        // toInt truncates the percentage, so 87.9 shows as 87%.
        view!!.findViewById<TextView>(R.id.deliveriesTv).text =
            "${fuelData.total_delivered_orders} (${fuelData.delivered_orders_percent.toInt()}%)"
        view!!.findViewById<TextView>(R.id.distanceTv).text = String.format("%.2f", fuelData.total_distance)
        setAdapter(fuelData.fuelEarningsList)
    }

    private fun setAdapter(fuelEarningsList: List<FuelEarnings>) {
        // A new adapter is built on every emission and replaces the previous one, so clear() runs
        // on an empty list.
        val adapter = FuelAdapter(getContextOrThrow())
        adapter.apply {
            clear()
            addAll(fuelEarningsList)
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerViewFuel).apply {
            this.adapter = adapter
        }
    }

    private fun fetchFuel() {
        viewModel.fetchFuel(viewModel.payoutOrdersStartDate, viewModel.payoutOrdersEndDate)
    }

    private fun observeErrorLiveData() {
        lifecycleActivity?.let {
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(it))
        }
    }

    private fun observeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner) { isLoading ->
            view!!.findViewById<ProgressBar>(R.id.progressBar).setVisibility(if (isLoading) View.VISIBLE else View.GONE)
        }
    }

    /**
     * The second cast is not a safe cast and throws if the host is not EarningsDetailActivity.
     */
    private fun setupToolbar() {
        (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
        (lifecycleActivity as EarningsDetailActivity).setTitle(lifecycleActivity?.getString(R.string.fuel))
    }

    private fun setupViews() {
        showDate()
    }

    private fun showDate() {
        // SimpleDateFormat.parse throws ParseException if either stored date is not in
        // year-month-day form.
        view!!.findViewById<TextView>(R.id.dateRangeTv).text = "${
            dateTimeFormatServer.format(
                dateTimeFormat
                    .parse(viewModel.payoutOrdersStartDate)
            )
        } - ${
            dateTimeFormatServer.format(
                dateTimeFormat
                    .parse(viewModel.payoutOrdersEndDate)
            )
        }"
    }

    override fun onDestroy() {
        // Must run before fromFlow is cleared, because resetTitle branches on it.
        resetTitle()
        fromFlow = ""
        super.onDestroy()
    }

    private fun resetTitle() {
        // Any other fromFlow value leaves the host's title as it is.
        if (fromFlow == "NAVIGATE_TO_ALL_EARNINGS") {
            (lifecycleActivity as? AppSupportActivity)?.setTitle(R.string.all_earnings)
            (lifecycleActivity as? AppSupportActivity)?.showFilterIcon()
        } else if (fromFlow == "NAVIGATE_TO_EACH_WEEK_DETAILS") {
            (lifecycleActivity as? AppSupportActivity)?.setTitle(viewModel.selectedWeekNumber)
        }
    }
}
