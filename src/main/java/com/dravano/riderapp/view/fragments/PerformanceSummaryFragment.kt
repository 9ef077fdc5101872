/*
 * Shows a paged breakdown of performance for one summary type and date range, both read from the
 * fragment's arguments. newInstance packs the dates, type and header text into a Bundle, and lazy
 * properties unpack them with fallbacks. onViewCreated runs setup, which fills the header, wires
 * the list and pagination bar, registers LiveData observers on the view model and then requests
 * the first page. Results come back through the view model's data, totalItems, showLoader and
 * errorMessage LiveData. A page tap stores selectedPageNumber and fetches that page.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torviren.paginationbar.PaginationRecyclerAdapter
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.PerformanceSummaryType
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.view.adapters.PerformanceOrdersRecyclerAdapter
import com.dravano.riderapp.view.decorations.SpaceItemDecoration
import com.dravano.riderapp.viewmodels.PerformanceSummaryViewModel
import kotlinx.android.synthetic.main.fragment_performance_summary.*
import kotlinx.android.synthetic.main.layout_total_earnings.*
import java.util.Date
import kotlin.math.max

class PerformanceSummaryFragment : AppSupportFragment() {

    companion object {
        private const val KEY_START_DATE = "startDate"
        private const val KEY_END_DATE = "endDate"
        private const val KEY_SUMMARY_TYPE = "summaryType"
        private const val KEY_HEADER_DATA = "headerData"

        /**
         * Dates and the type are stored as Serializable values, so they come back through
         * getSerializable. The header text is stored as a plain string and is read only by
         * setupHeader.
         */
        fun newInstance(
            startDate: Date,
            endDate: Date,
            type: PerformanceSummaryType,
            headerData: String
        ): PerformanceSummaryFragment = PerformanceSummaryFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(KEY_START_DATE, startDate)
            bundle.putSerializable(KEY_END_DATE, endDate)
            bundle.putSerializable(KEY_SUMMARY_TYPE, type)
            bundle.putString(KEY_HEADER_DATA, headerData)
            arguments = bundle
        }
    }

    /**
     * Falls back to the current time when the arguments are missing or hold no Date, so a missing
     * range becomes now to now.
     */
    private val startDate by lazy {
        arguments?.getSerializable(KEY_START_DATE) as? Date ?: DateTimeUtils.now()
    }
    private val endDate by lazy {
        arguments?.getSerializable(KEY_END_DATE) as? Date ?: DateTimeUtils.now()
    }
    /**
     * An absent or unreadable type becomes UNKNOWN, which the title and the summary label map to
     * their fallback strings.
     */
    private val summaryType by lazy {
        arguments?.getSerializable(KEY_SUMMARY_TYPE) as? PerformanceSummaryType
            ?: PerformanceSummaryType.UNKNOWN
    }
    /**
     * Scoped to this fragment through ViewModelProvider, so every read while the fragment lives
     * returns the same view model instance.
     */
    private val viewModel: PerformanceSummaryViewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(PerformanceSummaryViewModel::class.java)
    }
    /**
     * Created on first use, which happens when setupRecyclerView attaches it to the list.
     */
    private val adapter by lazy { PerformanceOrdersRecyclerAdapter(getContextOrThrow()) }

    /**
     * A value of 0 means no page has been chosen yet. Page numbers passed to the view model start
     * at 1, as the max(1, …) in setup and the check in the totalItems observer show.
     */
    private var selectedPageNumber = 0

    override val viewResourceId: Int = R.layout.fragment_performance_summary

    /**
     * Recomputed on each read from summaryType, and UNKNOWN falls through to the error string.
     */
    override val title: String
        get() {
            return when (summaryType) {
                PerformanceSummaryType.ORDER_SUMMARY -> getString(R.string.label_order_summary)
                PerformanceSummaryType.ATTENDANCE_HOURS -> getString(R.string.label_attendance_hours)
                PerformanceSummaryType.ACCEPTANCE_SUMMARY -> getString(R.string.label_acceptance_summary)
                PerformanceSummaryType.ON_TIME_SUMMARY -> getString(R.string.label_on_time_summary)
                PerformanceSummaryType.FAILED_ORDER_SUMMARY -> getString(R.string.label_failed_order_summary)
                else -> getString(R.string.error)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(getContextOrThrow())
    }

    /**
     * The header, list and pagination bar are set up before the fetch. With selectedPageNumber
     * still at 0, max(1, 0) makes the first request ask for page 1.
     */
    private fun setup(context: Context) {
        setupTitle()
        setupRecyclerView(context)
        subscribeAdapterData()
        setupHeader()
        setupPaginationBar()
        subscribeAdapterData()
        subscribeErrorLiveData()
        subscribeLoaderLiveData()
        subscribeTotalItemsLiveData()
        fetchData(max(1, selectedPageNumber))
    }

    private fun fetchData(pageNumber: Int) {
        viewModel.fetchPerformanceBreakDown(
            summaryType,
            startDate,
            endDate,
            pageNumber
        )
    }

    /**
     * Two observers share errorMessage: ErrorMessageObserver, bound to the host activity, and one
     * that shows a fixed fetch-error text in tv_error_msg. When there is no lifecycle activity,
     * the early return skips both registrations.
     */
    private fun subscribeErrorLiveData() {
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(getLifecycleActivity() ?: return)
        )
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            tv_error_msg.text = getString(R.string.label_fetch_task_error)
            tv_error_msg.visibility = View.VISIBLE
        }
    }

    private fun subscribeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner) {
            progress_bar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only an AppSupportActivity host receives the title, and any other host is left unchanged.
     */
    private fun setupTitle() {
        (getLifecycleActivity() as? AppSupportActivity)?.setTitle(title)
    }

    /**
     * The parameters default to the fragment's own range and header text, so the no-argument call
     * in setup uses the arguments. A missing header string shows as empty text.
     */
    private fun setupHeader(
        startDate: Date = this.startDate,
        endDate: Date = this.endDate,
        headerData: String = arguments?.getString(KEY_HEADER_DATA) ?: ""
    ) {
        tv_range.text = DateTimeUtils.getFormattedDateRange(
            tv_range.context,
            startDate,
            endDate
        )
        tv_total_earnings.text = headerData
        tv_summary.text = getSummary(summaryType)
        tv_summary.visibility = View.VISIBLE
    }

    /**
     * Picks the label shown under the header value, and UNKNOWN maps to the dash string.
     */
    private fun getSummary(summaryType: PerformanceSummaryType): String {
        return when (summaryType) {
            PerformanceSummaryType.ORDER_SUMMARY -> getString(R.string.label_orders)
            PerformanceSummaryType.ATTENDANCE_HOURS -> getString(R.string.label_hours)
            PerformanceSummaryType.ACCEPTANCE_SUMMARY -> getString(R.string.label_acceptance_rate)
            PerformanceSummaryType.ON_TIME_SUMMARY -> getString(R.string.label_on_time_rate)
            PerformanceSummaryType.FAILED_ORDER_SUMMARY -> getString(R.string.label_failed_orders)
            else -> getString(R.string.dash)
        }
    }

    /**
     * A tap records the page, marks it selected in the bar and fetches it. The list and the bar
     * then update through the data and totalItems observers.
     */
    private fun setupPaginationBar() {
        pagination_bar.also { paginationBar ->
            paginationBar.setOnItemClickListener(object : PaginationRecyclerAdapter.ClickListener {
                override fun onClick(pageNumber: Int) {
                    selectedPageNumber = pageNumber
                    pagination_bar.setSelectedPage(selectedPageNumber)
                    fetchData(selectedPageNumber)
                }
            })
        }
    }

    /**
     * The bar is visible only when the count is above 1, so a count of 0 or 1 hides it. On the
     * first count above 1, selectedPageNumber goes from 0 to 1 before setSelectedPage, which
     * matches the page 1 that setup requested. Later counts leave the selection as it is.
     */
    private fun subscribeTotalItemsLiveData() {
        viewModel.totalItems.observe(viewLifecycleOwner) {
            val paginationBar = pagination_bar
            if (it > 1) {
                pagination_bar.setTotalItems(it)
                if (selectedPageNumber == 0) {
                    pagination_bar.setSelectedPage(++selectedPageNumber)
                }
                paginationBar.visibility = View.VISIBLE
            } else {
                paginationBar.visibility = View.GONE
            }
        }
    }

    /**
     * Vertical list whose item spacing comes from margin_design_15, a float pixel dimension
     * truncated to whole pixels by toInt.
     */
    private fun setupRecyclerView(context: Context) {
        recycler_view.also { recyclerView ->
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    recyclerView,
                    space = context.resources.getDimension(R.dimen.margin_design_15).toInt(),
                    orientation = RecyclerView.VERTICAL
                )
            )
        }
    }

    /**
     * Each emission replaces the whole list with clear and addAll, and notifyDataSetChanged then
     * redraws every row. The no-records text is written every time but shown only for an empty
     * list. A non-empty list therefore also hides any earlier fetch-error message in tv_error_msg.
     */
    private fun subscribeAdapterData() {
        viewModel.data.observe(viewLifecycleOwner) {
            tv_error_msg.text = getString(R.string.label_no_records)
            tv_error_msg.visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.clear()
            adapter.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

}
