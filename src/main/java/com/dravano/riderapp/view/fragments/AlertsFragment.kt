/*
 * Shows alerts in a RecyclerView fed by AlertsViewModel, which is scoped to lifecycleActivity.
 * When the view is created, it asks the view model to fetch alerts, wires up the list, and
 * observes paginated results. While the list scrolls, it reports the fully visible positions to
 * the view model so they are marked read. Tapping an alert that has an image opens it full screen.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Alert
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.activities.FullScreenImageViewerActivity
import com.dravano.riderapp.view.adapters.AlertsRecyclerAdapter
import com.dravano.riderapp.viewmodels.AlertsViewModel
import kotlin.ranges.IntRange

class AlertsFragment: AppSupportFragment() {

    override val viewResourceId = R.layout.fragment_alerts
    /**
     * Resolved on first use, and throws if lifecycleActivity is null, so it must not be touched
     * before the fragment is attached.
     */
    private val viewModel by lazy {
        lifecycleActivity?.let {
            ViewModelProvider(it, vmFactory).get(AlertsViewModel::class.java)
        }
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }
    private val alertsRecyclerAdapter by lazy { AlertsRecyclerAdapter(getContextOrThrow()) }
    private val listItemClickListener = object: RecyclerViewAdapter.OnItemClickListener<Alert> {
        override fun onItemClick(adapter: RecyclerViewAdapter<Alert, *>, view: View, index: Int, item: Alert) {
            // Taps on alerts whose image URL is null or blank do nothing.
            if (!item.imageUrl.isNullOrBlank()) {
                startActivity(FullScreenImageViewerActivity.createIntent(view.context, item.imageUrl))
            }
        }
    }

    override val titleResId: Int? get() {
        return R.string.title_alerts
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        viewModel.fetchAlerts()
        requireView().findViewById<RecyclerView>(R.id.alertsRecyclerView).also {
            it.adapter = alertsRecyclerAdapter
            // Drops earlier scroll listeners so only the one added below reports positions.
            it.clearOnScrollListeners()
            it.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = it.layoutManager as? LinearLayoutManager
                    // With any other kind of layout manager, nothing is marked read.
                    layoutManager ?: return
                    // With rows 2 to 5 fully visible, this passes 2..5. With no fully visible row,
                    // both calls return RecyclerView.NO_POSITION (-1), giving -1..-1.
                    viewModel.markAsRead(
                        IntRange(
                            layoutManager.findFirstCompletelyVisibleItemPosition(),
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        )
                    )
                }
            })
        }
        alertsRecyclerAdapter.setOnItemClickListener(listItemClickListener)
    }

    private fun setupObservers() {
        viewModel.paginatedAlerts.observe(viewLifecycleOwner) { paginatedData ->
            if(paginatedData == null) {
                // A null emission empties the list.
                alertsRecyclerAdapter.clear()
                alertsRecyclerAdapter.notifyDataSetChanged()
            } else {
                with(paginatedData) {
                    val list = alerts
                    // Page 1 replaces the current rows, and later pages are appended after them.
                    if(paginationInfo.page == 1) {
                        alertsRecyclerAdapter.clear()
                    }
                    alertsRecyclerAdapter.addAll(list)
                    alertsRecyclerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        fun newInstance(): AlertsFragment {
            return AlertsFragment()
        }
    }
}
