/*
 * Shows an earnings breakdown for a time range, using a view model that the host activity also
 * holds. When the view is created, it fills in the date range and the accumulated total, then
 * branches on the view model's earning type. For UNKNOWN, it shows referral figures read from the
 * fragment arguments and swaps the list for a separate view group. For any other type, it wires up
 * the pagination bar and list, subscribes to the error, loader, page-count and detail streams, and
 * requests a page. Each page click goes back through the same type-based request dispatch.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torviren.paginationbar.PaginationBar
import com.torviren.paginationbar.PaginationRecyclerAdapter
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.view.adapters.EarningsDetailRecyclerAdapter
import com.dravano.riderapp.view.decorations.SpaceItemDecoration
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import com.google.android.material.textview.MaterialTextView
import kotlin.math.max

class EarningsDetailFragment : AppSupportFragment() {

    /**
     * Zero means no page has been chosen yet, and requested pages start at 1.
     */
    private var selectedPageNumber = 0
    /**
     * Assigned only in setupRecyclerView, which runs only in the non-UNKNOWN branch; the details
     * observer that uses it is subscribed after that call in the same branch.
     */
    private lateinit var adapter: EarningsDetailRecyclerAdapter
    // Shared with the host activity
    private val viewModel: EarningsDetailViewModel by lazy {
        // The lazy lookup happens on first use, so any access before the fragment has an activity
        // throws instead of creating a view model.
        ViewModelProvider(
            lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            vmFactory
        ).get(EarningsDetailViewModel::class.java)
    }

    companion object {
        private const val KEY_ACCUMULATIVE_EARNINGS = "accumulativeEarnings"
        private const val KEY_TOTAL_REFERRALS = "totalReferrals"
        private const val KEY_REFERRED = "referred"
        private const val KEY_REFERRAL_CRITERIA = "referralCriteria"
        /**
         * Values go into the arguments Bundle so they are still readable if the fragment is
         * recreated. The three referral values may be null; onViewCreated shows an empty string
         * for any that are missing.
         */
        fun newInstance(
            accumulativeEarnings: String,
            totalReferrals: String?,
            referredRiders: String?,
            referralCriteria: String?
        ): EarningsDetailFragment {
            val fragment = EarningsDetailFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ACCUMULATIVE_EARNINGS, accumulativeEarnings)
            bundle.putString(KEY_TOTAL_REFERRALS, totalReferrals)
            bundle.putString(KEY_REFERRED, referredRiders)
            bundle.putString(KEY_REFERRAL_CRITERIA, referralCriteria)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewResourceId: Int = R.layout.fragment_earnings_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate(view.context)
        // If no total was passed, "0" is formatted instead.
        setupAccumulativeEarnings(requireContext())
        // The UNKNOWN path never requests data or subscribes to the view model streams; it only
        // shows argument values.
        if (viewModel.earningType == EarningType.UNKNOWN) {
            requireView().findViewById<MaterialTextView>(R.id.tv_total_referrals_value).text =
                arguments?.getString(KEY_TOTAL_REFERRALS) ?: ""
            requireView().findViewById<MaterialTextView>(R.id.tv_total_eligible_value).text =
                arguments?.getString(KEY_REFERRED) ?: ""
            requireView().findViewById<MaterialTextView>(R.id.tv_referral_criteria_value).text =
                arguments?.getString(KEY_REFERRAL_CRITERIA) ?: ""
            requireView().findViewById<RecyclerView>(R.id.recyclerViewEarningsDetail)
                .visibility = View.GONE
            requireView().findViewById<View>(R.id.unknownViewGroup).visibility = View.VISIBLE
        } else {
            setupPaginationBar()
            setupRecyclerView(requireContext())
            subscribeErrorLiveData()
            subscribeLoaderLiveData()
            subscribeTotalItemsLiveData()
            subscribeEarningDetailsLiveData()
            // On first creation selectedPageNumber is 0, so max gives page 1. If the view is
            // rebuilt while this instance keeps page 3, page 3 is requested again.
            makeApiCall(max(1, selectedPageNumber))
        }
    }

    private fun setupDate(context: Context) {
        requireView().findViewById<MaterialTextView>(R.id.tv_range).text =
                DateTimeUtils.getFormattedStarEndDateTime(context,
                    viewModel.startTime,
                    viewModel.endTime,
                    "dd'\n'MMM")
    }

    private fun makeApiCall(pageNumber: Int) {
        // Only MINIMUM_GUARANTEE uses its own request, which carries no earning type; every other
        // type passes its value to the general detail request.
        when (viewModel.earningType) {
            EarningType.MINIMUM_GUARANTEE -> fetchMinimumGuarantee(pageNumber)
            else -> fetchEarningsDetail(pageNumber)
        }
    }

    private fun fetchMinimumGuarantee(it: Int) {
        viewModel.fetchMinimumGuarantee(
            viewModel.startTime,
            viewModel.endTime,
            it
        )
    }

    private fun fetchEarningsDetail(it: Int) {
        viewModel.fetchEarningsDetail(
            viewModel.earningType.value,
            viewModel.startTime,
            viewModel.endTime,
            it
        )
    }

    private fun setupPaginationBar() {
        requireView().findViewById<PaginationBar>(R.id.paginationBar)
                .setOnItemClickListener(object : PaginationRecyclerAdapter.ClickListener {
                    override fun onClick(pageNumber: Int) {
                        // The page is stored before the request, so a later page-count update
                        // highlights this page rather than resetting it.
                        selectedPageNumber = pageNumber
                        requireView().findViewById<PaginationBar>(R.id.paginationBar).setSelectedPage(pageNumber)
                        makeApiCall(selectedPageNumber)
                    }
                })
    }

    private fun setupRecyclerView(context: Context) {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewEarningsDetail).apply {
            layoutManager = LinearLayoutManager(context)
            // The spacing is half the dimension, using integer division: 36 px gives 18, and 37 px
            // also gives 18.
            addItemDecoration(SpaceItemDecoration(space = context.resources.getDimensionPixelSize(R.dimen.margin_design_36)/2))
            // Inside apply, adapter refers to the RecyclerView's property, so the qualified name
            // is needed to store the same instance in the fragment's field.
            adapter = EarningsDetailRecyclerAdapter(context, viewModel.earningType).also {
                this@EarningsDetailFragment.adapter = it
            }
        }
    }

    private fun subscribeEarningDetailsLiveData() {
        viewModel.earningDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                // Clearing first makes each emission replace the list instead of appending pages.
                // A null emission is ignored, so the previous rows stay visible.
                adapter.clear()
                requireView().findViewById<MaterialTextView>(R.id.tv_no_records).visibility =
                    if (it.isEmpty()) View.VISIBLE else View.GONE
                adapter.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun subscribeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                if (showLoader) View.VISIBLE else View.GONE
        }
    }

    private fun subscribeTotalItemsLiveData() {
        viewModel.totalItems.observe(viewLifecycleOwner) { countOfPages ->
            val paginationBar = requireView().findViewById<PaginationBar>(R.id.paginationBar)
            // A count of 0 or 1 hides the bar, since there is nothing to page between.
            if (countOfPages > 1) {
                paginationBar.setTotalItems(countOfPages)
                if (selectedPageNumber == 0) {
                    // This runs only while no page has been picked, and it sets
                    // selectedPageNumber to 1. A later count update keeps the user's page, and
                    // the kept page is highlighted on the bar every time.
                    ++selectedPageNumber
                }
                paginationBar.setSelectedPage(selectedPageNumber)
                paginationBar.visibility = View.VISIBLE
            } else {
                paginationBar.visibility = View.GONE
            }
        }
    }

    private fun subscribeErrorLiveData() {
        // The error observer is created with the activity, so errors are not observed while no
        // activity is attached.
        lifecycleActivity?.let {
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(it))
        }
    }

    private fun setupAccumulativeEarnings(context: Context) {
        // The raw argument string is formatted with the given context.
        requireView().findViewById<MaterialTextView>(R.id.tv_total_earnings).text =
                (arguments?.getString(KEY_ACCUMULATIVE_EARNINGS) ?: "0").formatToCurrencyAmount(context)
    }
}
