/*
 * Shows the points breakdown of one order as a paged list with a header that holds the date, the
 * order number and the total points. The order number comes from the fragment arguments. Every
 * time the view resumes, setup sets the title, reattaches the list adapter and fetches the current
 * page. The results come back through the view model's LiveData: data fills the header and rows,
 * totalItems drives the pagination bar, errorMessage shows the error text and showLoader toggles
 * the progress bar. Tapping a page stores that page number and fetches it.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torviren.paginationbar.PaginationBar
import com.torviren.paginationbar.PaginationRecyclerAdapter
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.LoyaltyOrderBreakDownItem
import com.dravano.riderapp.extensions.setTimeInSeconds
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.formatAs
import com.dravano.riderapp.view.adapters.OrderBreakDownRecyclerAdapter
import com.dravano.riderapp.viewmodels.PointsBreakDownViewModel
import com.google.android.material.textview.MaterialTextView
import java.util.Calendar
import java.util.Date

class PointsBreakDownFragment : AppSupportFragment() {

    override val viewResourceId = R.layout.fragment_points_break_down

    override val titleResId = R.string.label_points_breakdown

    private val viewModel by lazy {
        // Scoped to this fragment, so the same view model and its LiveData outlive view
        // recreation.
        ViewModelProvider(this, vmFactory)[PointsBreakDownViewModel::class.java]
    }

    private val orderNo by lazy {
        // With no arguments or no stored key this is 0L, and order 0 is then requested.
        arguments?.getLong(KEY_ORDER_NO) ?: 0L
    }

    /**
     * 0 means no page has been chosen yet. The fetch turns it into page 1, and the totalItems
     * observer later raises it to 1.
     */
    private var selectedPageNumber = 0

    companion object {

        private const val KEY_ORDER_NO = "key_order_number"

        @JvmStatic
        fun newInstance(orderNumber: Long): PointsBreakDownFragment {
            val fragment = PointsBreakDownFragment()
            val bundle = Bundle()
            // Stored in the arguments so the order number is restored when the framework recreates
            // the fragment.
            bundle.putLong(KEY_ORDER_NO, orderNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPaginationBar()
        subscribeOrderBreakDownUpdate()
        subscribeTotalItemsLiveData()
        subscribeErrorLiveData()
        subscribeLoaderLiveData()
        // The fetch is (re)done each time the fragment resumes
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResumeFragment() {
                setup()
            }
        })
    }

    /**
     * Built once per fragment instance and reused, so the rows survive a view rebuild until new
     * data replaces them.
     */
    private val adapter by lazy { OrderBreakDownRecyclerAdapter(getContextOrThrow()) }

    private fun setup() {
        setupTitle()
        setupRecyclerView(getContextOrThrow())
        // The page is clamped to at least 1. Before any choice 0 gives page 1; after tapping page
        // 3 a resume refetches page 3.
        viewModel.fetchOrderPointsBreakDown(orderNo, Math.max(1, selectedPageNumber));
    }

    private fun setupTitle() {
        val activity = lifecycleActivity
        if (activity is AppSupportActivity) {
            activity.setTitle(title)
        }
    }

    private fun setupRecyclerView(context: Context) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PointsBreakDownFragment.adapter
        }
    }

    private fun setupPaginationBar() {
        requireView().findViewById<PaginationBar>(R.id.pagination_bar).setOnItemClickListener(object : PaginationRecyclerAdapter.ClickListener {
            override fun onClick(pageNumber: Int) {
                // Kept so a resume fetches the same page again.
                selectedPageNumber = pageNumber
                requireView().findViewById<PaginationBar>(R.id.pagination_bar).setSelectedPage(pageNumber)
                viewModel.fetchOrderPointsBreakDown(orderNo, pageNumber)
            }
        })
    }

    private fun subscribeOrderBreakDownUpdate() {
        viewModel.data.observe(viewLifecycleOwner) {
            // A null value is ignored, so whatever is on screen stays.
            if (it == null) return@observe
            if (it.isEmpty()) {
                // This branch only shows the no-records text; the existing header and adapter rows
                // are not touched.
                requireView().findViewById<MaterialTextView>(R.id.tv_error_msg).text =
                        getString(R.string.label_no_records)
                requireView().findViewById<View>(R.id.tv_error_msg).isVisible = true
            } else {
                val header = it.first()
                // The header uses the first item only, while the total adds up every item's
                // points: items worth 5, 10 and 20 show 35.
                val sum = it.map { item -> item.points }.sum()
                setupHeader(header, sum)
                // Clearing before adding replaces the rows completely instead of appending;
                // notifyDataSetChanged then redraws them all.
                adapter.clear()
                adapter.addAll(it)
                adapter.notifyDataSetChanged()
                requireView().findViewById<View>(R.id.tv_error_msg).isVisible = false
            }
        }
    }

    private fun setupHeader(header: LoyaltyOrderBreakDownItem, totalPoints: Int) {
        requireView().findViewById<View>(R.id.group1).isVisible = true
        requireView().findViewById<MaterialTextView>(R.id.tv_date).text =
                header.createdAt?.toLong()?.let { parseDate(it).formatAs("dd MMM yyyy") }
                        ?: "-"
        requireView().findViewById<MaterialTextView>(R.id.mtv_order_no).text =
                getString(R.string.format_order_number, header.order.toString())
        requireView().findViewById<MaterialTextView>(R.id.mtv_earned_points).text =
                getString(R.string.format_points, totalPoints.toString())
    }

    private fun subscribeTotalItemsLiveData() {
        viewModel.totalItems.observe(viewLifecycleOwner) {
            // The bar is shown only for more than one item, so a count of 0 or 1 hides it.
            requireView().findViewById<PaginationBar>(R.id.pagination_bar).isVisible = it > 1
            if (it > 1) {
                requireView().findViewById<PaginationBar>(R.id.pagination_bar).setTotalItems(it)
                if (selectedPageNumber == 0) {
                    // When the first count arrives with no page chosen, the pre-increment sets
                    // selectedPageNumber to 1 and highlights page 1, which matches the page that
                    // setup fetched.
                    requireView().findViewById<PaginationBar>(R.id.pagination_bar).setSelectedPage(++selectedPageNumber)
                }
            }
        }
    }

    private fun subscribeErrorLiveData() {
        viewModel.errorMessage.observe(viewLifecycleOwner,
            ErrorMessageObserver(lifecycleActivity ?: return)
        )
        // A second observer on the same LiveData also shows the generic fetch-error text inside
        // the screen.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            requireView().findViewById<MaterialTextView>(R.id.tv_error_msg).text =
                    getString(R.string.label_fetch_task_error)
            requireView().findViewById<View>(R.id.tv_error_msg).isVisible = true
        }
    }

    private fun subscribeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.progress_bar).isVisible = it
        }
    }

    private fun parseDate(utcTimeStamp: Long): Date =
            Calendar.getInstance().apply { setTimeInSeconds(utcTimeStamp) }.time
}
