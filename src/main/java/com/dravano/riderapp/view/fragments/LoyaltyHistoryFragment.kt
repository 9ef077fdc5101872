/*
 * Shows loyalty points history as a paged list, under a header built from the total and summary
 * strings passed to newInstance. The host activity must implement LoyaltyHistoryCallBack; onAttach
 * checks this and onDetach clears it. When the view is created, setup registers observers on the
 * view model's data, error, loader and item-count LiveData, then requests a page. Pagination bar
 * clicks store the chosen page and request it, and the observers redraw the list and the bar.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torviren.paginationbar.PaginationRecyclerAdapter
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.LoyaltyPointsItem
import com.dravano.riderapp.extensions.formatToCommaAmount
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.adapters.PointsHistoryRecyclerAdapter
import com.dravano.riderapp.viewmodels.LoyaltyHistoryViewModel
import kotlinx.android.synthetic.main.fragment_loyalty_history.*
import kotlinx.android.synthetic.main.layout_total_loyalty_points.*

class LoyaltyHistoryFragment : AppSupportFragment() {

    override val viewResourceId: Int = R.layout.fragment_loyalty_history
    override val titleResId: Int = R.string.label_points_history
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(
            LoyaltyHistoryViewModel::class.java
        )
    }

    private val adapter by lazy {
        PointsHistoryRecyclerAdapter(contextOrThrow)
    }
    private var listener: LoyaltyHistoryCallBack? = null
    // newInstance stores this with putString, and it is read back with getSerializable and a safe
    // cast. It falls back to an empty string when the argument is missing or is not a String.
    private val summeryTxt by lazy {
        arguments?.getSerializable(KEY_SUMMERY_DATA) as? String ?: ""

    }
    // Zero means no page has been chosen yet. The item-count observer raises it to 1, and fetches
    // always ask for at least page 1. The field belongs to the fragment, not the view, so a
    // recreated view fetches the last chosen page again.
    private var selectedPageNumber = 0

    private val listItemClickListener = object :
        RecyclerViewAdapter.OnItemClickListener<PointsHistoryRecyclerAdapter.UIModel> {
        override fun onItemClick(
            adapter: RecyclerViewAdapter<PointsHistoryRecyclerAdapter.UIModel, *>,
            view: View,
            position: Int,
            item: PointsHistoryRecyclerAdapter.UIModel
        ) {
            // Only order-bonus entries go to the host, with their order id; every other log type
            // is ignored.
            when (item.pointsLogType) {

                LoyaltyPointsItem.PointsItemType.ORDER_BONUS -> {
                    listener?.onEarnedPointsItemClick(item.orderId)
                }
                else -> {
                }
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the callback, the cast fails and the error is rethrown as
        // IllegalStateException, so the fragment cannot attach without a callback.
        listener = try {
            context as LoyaltyHistoryCallBack
        } catch (ex: Exception) {
            throw IllegalStateException(
                "The Hosting Activity has not implement #LoyaltyHistortFragment." +
                        "LoyaltyHistoryCallBack"
            )
        }
    }

    override fun onDetach() {
        // Clearing the listener means clicks after detaching reach no old activity, because the
        // safe call then does nothing.
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(contextOrThrow)
    }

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
        // Example: on first creation selectedPageNumber is 0, so page 1 is requested. If the user
        // had picked page 3, a recreated view requests page 3.
        fetchData(maxOf(1, selectedPageNumber))
    }

    private fun setupTitle() {
        (lifecycleActivity as? AppSupportActivity)?.setTitle(title)
    }

    private fun setupRecyclerView(
        context: Context
    ) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    private fun setupPaginationBar() {
        paginationBar.setOnItemClickListener(object : PaginationRecyclerAdapter.ClickListener {
            override fun onClick(page: Int) {
                selectedPageNumber = page
                paginationBar.setSelectedPage(page)
                fetchData(selectedPageNumber)
            }
        })

    }

    private fun subscribeErrorLiveData() {
        // With no activity attached, the return leaves the whole method, so neither error observer
        // is registered.
        viewModel.errorMessage.observe(
            viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return)
        )

        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) {
            tvErrorMsg.text = getString(R.string.label_fetch_task_error)
            tvErrorMsg.visibility = View.VISIBLE
        }
    }

    private fun setupHeader(
        summery: String = summeryTxt,
        headerData: String = arguments?.getString(KEY_HEADER_DATA) ?: ""
    ) {
        tvRange.visibility = View.GONE
        // The header string must parse as an Int; an empty or missing argument makes toInt throw
        // NumberFormatException.
        tv_total_earnings.text = headerData.toInt().formatToCommaAmount()
        tv_summary.text = summery
        tv_summary.visibility = View.VISIBLE
    }


    private fun subscribeTotalItemsLiveData() {
        viewModel.totalItems.observe(
            viewLifecycleOwner,
        ) {
            // Example: a count of 1 or less hides the bar. A count of 40 is passed to the bar,
            // which is then shown with the current page selected.
            if (it > 1) {
                paginationBar.setTotalItems(it)
                // Select the first page when nothing has been selected yet
                if (selectedPageNumber == 0) {
                    ++selectedPageNumber
                }
                paginationBar.setSelectedPage(selectedPageNumber)
                paginationBar.visibility = View.VISIBLE
            } else {
                paginationBar.visibility = View.GONE
            }
        }
    }

    private fun subscribeAdapterData() {
        viewModel.data.observe(
            viewLifecycleOwner,
        ) {
            tvErrorMsg.text = getString(R.string.label_no_records)
            // The no-records text uses the same tvErrorMsg as the error observer and is shown only
            // for an empty list. After that, the adapter's contents are replaced in full.
            tvErrorMsg.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.clear()
            adapter.addAll(it)
            adapter.notifyDataSetChanged()
            adapter.setOnItemClickListener(listItemClickListener)
        }
    }


    private fun subscribeLoaderLiveData() {
        viewModel.showLoader.observe(
            viewLifecycleOwner,
        ) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }


    // The result arrives only through the LiveData observed in setup, not as a return value.
    private fun fetchData(pageNumber: Int) =
        viewModel.fetchPointsHistory(pageNumber = pageNumber)


    interface LoyaltyHistoryCallBack {
        fun onEarnedPointsItemClick(orderNo: Long?)
    }

    companion object {
        private const val KEY_HEADER_DATA = "headerData"
        private const val KEY_SUMMERY_DATA = "summeryData"

        /**
         * Both strings go into the arguments bundle, so they survive fragment recreation.
         * headerData must be an integer string for setupHeader.
         */
        fun newInstance(summary: String, headerData: String) = LoyaltyHistoryFragment().apply {
            val bundle = Bundle()
            bundle.putString(KEY_HEADER_DATA, headerData)
            bundle.putString(KEY_SUMMERY_DATA, summary)
            this@apply.arguments = bundle
        }
    }
}
