/*
 * Shows a rider's penalty breakdown for a payout period and lets the no-show row open a detail
 * screen. When the view is created, the fragment asks an activity-scoped EarningsDetailViewModel
 * for penalties between its stored start and end dates. It then observes the view model's penalty,
 * error and loader LiveData to fill the card texts, report errors and show or hide the progress
 * bar. The latest PenaltiesData is kept so the no-show click handler can copy its figures into the
 * view model before asking it to navigate. On destroy, the companion's fromFlow value decides
 * which title to restore on the host activity, and is then cleared.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.PenaltiesData
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ViewPenaltiesFragment : AppSupportFragment() {

    // Shared with the hosting activity so sibling earnings screens see the same state
    private val viewModel: EarningsDetailViewModel by lazy {
        // lifecycleActivity is null while detached, and the lazy delegate resolves on first use,
        // so the first access must happen while the fragment is attached.
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory(this)).get(EarningsDetailViewModel::class.java)
    }

    override val viewResourceId = R.layout.penalties_fragment

    /**
     * Parses the view model's yyyy-MM-dd strings; the next format re-renders them as day, short
     * English month name and year.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val dateTimeFormatServer = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    /**
     * Stays null until the first penalties emission, so taps on the no-show row before then do
     * nothing.
     */
    var penaltiesDataCopy: PenaltiesData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        fetchPenalties()
        setupViews()
        observerPenaltiesData()
        observeErrorLiveData()
        observeLoaderLiveData()
        registerNoShowLayoutListener()
    }

    private fun registerNoShowLayoutListener() {
        requireView().findViewById<CardView>(R.id.noShowLayout).setOnClickListener {
            penaltiesDataCopy?.noShow?.let {
                // Taps only act when details exist, which matches the arrow that showData shows or
                // hides.
                if (it.isDetailAvailable) {
                    viewModel.totalPenaltyAmount = it.amount.toInt()
                    viewModel.penaltyCount = it.penaltyCount
                    viewModel.noShowDetailList = it.noShowDetailList
                    // The fields above are set first so the no-show screen can read them from the
                    // shared view model.
                    viewModel.navigateToNoShowScreen()
                }
            }
        }
    }

    private fun observerPenaltiesData() {
        viewModel.penaltiesData.observe(viewLifecycleOwner, Observer {
            showData(it)
        })
    }

    private fun showData(penaltiesData: PenaltiesData) {
        penaltiesDataCopy = penaltiesData
        // The total is shown unchanged, while the other amounts pass through toInt before display.
        requireView().findViewById<TextView>(R.id.fuelAllowanceTv).text = "-Rs. ${penaltiesData.total}"
        requireView().findViewById<TextView>(R.id.noShowPriceTv).text = "-Rs. ${penaltiesData.noShow.amount.toInt()}"
        if (penaltiesData.noShow.isDetailAvailable) {
            requireView().findViewById<ImageView>(R.id.arrowRightIv).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.arrowRightIv).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.orderReassignmentPriceTv).text =
            "-Rs. ${penaltiesData.reassignmentOrders.totalAmount.toInt()}"
        requireView().findViewById<TextView>(R.id.failedDeliveriesPriceTv).text = "-Rs. ${penaltiesData.failedOrders.totalAmount.toInt()}"
    }

    private fun observeErrorLiveData() {
        lifecycleActivity?.let { activity ->
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(activity))
        }
    }

    private fun observeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner, Observer { showLoader ->
            requireView().findViewById<ProgressBar>(R.id.progressBar).setVisibility(
                if (showLoader) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
        })
    }

    private fun setupToolbar() {
        (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
        (lifecycleActivity as EarningsDetailActivity).setTitle(lifecycleActivity?.getString(R.string.penalties))
    }

    private fun fetchPenalties() {
        viewModel.fetchPenalties(
            viewModel.payoutOrdersStartDate,
            viewModel.payoutOrdersEndDate
        )
    }

    private fun setupViews() {
        showDate()
    }

    private fun showDate() {
        val dateRangeTv: TextView = requireView().findViewById(R.id.dateRangeTv)
        // SimpleDateFormat.parse throws ParseException if the stored date is not in yyyy-MM-dd
        // form.
        val startDate = dateTimeFormatServer.format(dateTimeFormat.parse(viewModel.payoutOrdersStartDate)!!)
        val endDate = dateTimeFormatServer.format(dateTimeFormat.parse(viewModel.payoutOrdersEndDate)!!)

        dateRangeTv.text = "$startDate - $endDate"
    }

    override fun onDestroy() {
        resetTitle()
        // fromFlow lives in the companion and is shared by every instance, so it is cleared here
        // to keep a later instance from restoring a stale title.
        fromFlow = ""
        super.onDestroy()
    }

    private fun resetTitle() {
        // Any other value leaves the host's title unchanged.
        if (fromFlow == "NAVIGATE_TO_ALL_EARNINGS") {
            (lifecycleActivity as? AppSupportActivity)?.setTitle(R.string.all_earnings)
            (lifecycleActivity as? AppSupportActivity)?.showFilterIcon()
        } else if (fromFlow == "NAVIGATE_TO_EACH_WEEK_DETAILS") {
            (lifecycleActivity as? AppSupportActivity)?.setTitle(viewModel.selectedWeekNumber)
        }
    }

    companion object {
        /**
         * A process-wide value read only by resetTitle.
         */
        var fromFlow: String = ""
        fun newInstance() = ViewPenaltiesFragment()
    }
}
