/*
 * Shows a paged list of loyalty tiers in a RecyclerView with a pagination bar, loading each page
 * through LoyaltyTiersViewModel. onViewCreated wires the list, the bar's click listener and
 * LiveData observers for rows, total items, errors and the loader, all bound to the view
 * lifecycle, and then fetches on every resume. selectedPageNumber is the shared state: the bar's
 * click handler writes it, the total-items observer raises it from 0 to 1 on first load, and each
 * resume refetches that page. Results never come back from fetchData directly; they arrive only
 * through the observers, which refill the adapter and toggle the message text and the bar.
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.LoyaltyTierType
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.adapters.LoyaltyTiersRecyclerAdapter
import com.dravano.riderapp.view.decorations.SpaceItemDecoration
import com.dravano.riderapp.viewmodels.LoyaltyTiersViewModel
import com.torviren.paginationbar.PaginationRecyclerAdapter
import kotlinx.android.synthetic.main.fragment_loyalty_tiers.*
import kotlin.math.max

class LoyaltyTiersFragment : AppSupportFragment() {

    companion object {

        private const val KEY_SELECTED_BADGE = "key_selected_badge"
        private const val KEY_ACTIVE_BADGE = "key_active_badge"

        @JvmStatic
        fun newInstance(selectedBadge: LoyaltyTierType, activeBadge: LoyaltyTierType) =
            LoyaltyTiersFragment().apply {
                // Tier types are stored as their value strings and turned back into
                // LoyaltyTierType lazily by activeBadge and selectedBadge.
                arguments = Bundle().apply {
                    putString(KEY_SELECTED_BADGE, selectedBadge.value)
                    putString(KEY_ACTIVE_BADGE, activeBadge.value)
                }
            }
    }

    /**
     * 0 means no page has been chosen yet; real page numbers start at 1.
     */
    private var selectedPageNumber = 0
    /**
     * Built on first use in setupRecyclerView, once a context is available.
     */
    private val adapter by lazy {
        LoyaltyTiersRecyclerAdapter(contextOrThrow)
    }
    override val viewResourceId = R.layout.fragment_loyalty_tiers
    override val titleResId = R.string.label_tiers
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(LoyaltyTiersViewModel::class.java)
    }
    private val activeBadge by lazy {
        LoyaltyTierType.from(arguments?.getString(KEY_ACTIVE_BADGE).orEmpty())
    }
    private val selectedBadge by lazy {
        LoyaltyTierType.from(arguments?.getString(KEY_SELECTED_BADGE).orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(contextOrThrow)
        setupPaginationBar()
        subscribeAdapterData()
        subscribeTotalItemsLiveData()
        subscribeErrorLiveData()
        subscribeLoaderLiveData()

        // Runs setup on every resume of the view, both the first one after creation and later
        // returns, so the list is refreshed each time the screen comes back.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResumeFragment() {
                setup()
            }
        })
    }

    private fun setup() {
        setupTitle()

        val firstPageNumber = 1
        // With selectedPageNumber still 0 this fetches page 1; after the user picks page 3, a
        // later resume fetches page 3 again.
        val pageNumber = max(firstPageNumber, selectedPageNumber)
        fetchData(pageNumber)
    }

    private fun setupTitle() {
        (lifecycleActivity as? AppSupportActivity)?.setTitle(title)
    }

    private fun setupRecyclerView(context: Context) {
        loyaltyTiersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LoyaltyTiersFragment.adapter

            // Adding dividers in list item.
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))

            // Adding bottom spacing to the list.
            addItemDecoration(
                SpaceItemDecoration(
                    recyclerView = this,
                    space = context.resources.getDimension(R.dimen.margin_design_52).toInt(),
                    orientation = RecyclerView.VERTICAL,
                ),
            )
        }
    }

    private fun setupPaginationBar() {
        paginationBar.setOnItemClickListener(object : PaginationRecyclerAdapter.ClickListener {
            override fun onClick(pageNumber: Int) {
                // Kept so a resume fetches the same page again.
                selectedPageNumber = pageNumber
                paginationBar.setSelectedPage(pageNumber)
                fetchData(selectedPageNumber)
            }
        })
    }

    private fun subscribeAdapterData() {
        // Each emission replaces the whole list, and an empty list shows the no-records message in
        // place of rows.
        viewModel.data.observe(viewLifecycleOwner) { list ->
            tvErrorMsg.text = getString(R.string.label_no_records)
            tvErrorMsg.isVisible = list.isEmpty()

            adapter.clear()
            adapter.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun subscribeTotalItemsLiveData() {
        viewModel.totalItems.observe(viewLifecycleOwner) { totalItems ->
            if (totalItems > 1) {
                paginationBar.setTotalItems(totalItems)
                if (selectedPageNumber == 0) {
                    selectedPageNumber++
                    paginationBar.setSelectedPage(selectedPageNumber)
                }
            }
            paginationBar.isVisible = totalItems > 1
        }
    }

    private fun subscribeErrorLiveData() {
        // With no activity attached, the early return skips both error observers, not just this
        // one.
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return))

        // Overwrites any no-records text with the fetch error and shows it, whatever the current
        // list holds.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            tvErrorMsg.text = getString(R.string.label_fetch_task_error)
            tvErrorMsg.isVisible = true

        }

    }

    private fun subscribeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            progressBar.isVisible = showLoader
        }
    }

    private fun fetchData(
        pageNumber: Int
    ) {
        // The page requested here reaches the screen through the data, totalItems and showLoader
        // observers.
        viewModel.fetchTiersAPI(pageNumber)
    }
}
