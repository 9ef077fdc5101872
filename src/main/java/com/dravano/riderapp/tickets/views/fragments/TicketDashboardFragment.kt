/*
 * Shows ticket counts for each category on a dashboard and routes taps to the hosting activity. In
 * onAttach the host is cast to TicketDashboardFragmentCallback, and each of the four buttons calls
 * openTicketsList with its own category. Counts, loader state and errors come from a
 * TicketListViewModel scoped to the activity, so data the model already holds is reused and
 * fetched only when absent. Swipe-to-refresh fetches again, and the refresh spinner is cleared
 * whenever showLoader emits false.
 */
package com.dravano.riderapp.tickets.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torviren.ticketbutton.TicketButton
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.tickets.models.TicketCategory
import com.dravano.riderapp.tickets.viewModels.TicketListViewModel

class TicketDashboardFragment : AppSupportFragment() {
    override val viewResourceId: Int = R.layout.fragment_ticket_dashboard
    override val titleResId: Int = R.string.label_my_tickets

    // Shared with the hosting activity
    private val viewModel by lazy {
        // Scoped to lifecycleActivity, so the lazy value must first be read after attach; an
        // earlier read throws IllegalStateException. Once created, the instance stays cached by
        // the lazy delegate.
        ViewModelProvider(
                lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
                vmFactory
        ).get(TicketListViewModel::class.java)
    }
    private var listener: TicketDashboardFragmentCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is rethrown as IllegalStateException naming the required interface, so
            // a host that lacks it fails at attach rather than silently ignoring taps.
            listener = context as TicketDashboardFragmentCallback
        } catch (e: Exception) {
            throw IllegalStateException("The Hosting Activity must implement ${TicketDashboardFragmentCallback::class.java.name}")
        }
    }

    override fun onDetach() {
        // Cleared so the fragment keeps no reference to a detached activity; after that the safe
        // calls in the click listeners do nothing.
        listener = null
        super.onDetach()
    }

    /**
     * Runs from onViewCreated because every step relies on requireView() or viewLifecycleOwner.
     */
    private fun setup() {
        setupAllTicketsBtn()
        setupSwipeToRefresh()
        setupOpenTicketsBtn()
        setupClosedTicketsBtn()
        setupInProgressTicketsBtn()
        subscribeDataObserver()
        subscribeErrorObserver()
        subscribeLoaderObserver()

        // Fetches only when the shared model has no data yet; otherwise the data observer just
        // receives the value already held, for example after a configuration change.
        if (viewModel.data.value == null) viewModel.fetchData()
    }

    private fun setupAllTicketsBtn() {
        requireView().findViewById<TicketButton>(R.id.AllTicketsButton)
                .setOnClickListener {
                    listener?.openTicketsList(TicketCategory.ALL)
                }
    }

    private fun setupOpenTicketsBtn() {
        requireView().findViewById<TicketButton>(R.id.OpenTicketsButton)
                .setOnClickListener {
                    listener?.openTicketsList(TicketCategory.OPEN)
                }
    }

    private fun setupClosedTicketsBtn() {
        requireView().findViewById<TicketButton>(R.id.ClosedTicketsButton)
                .setOnClickListener {
                    listener?.openTicketsList(TicketCategory.CLOSED)
                }
    }

    private fun setupInProgressTicketsBtn() {
        requireView().findViewById<TicketButton>(R.id.InProgressTicketsButton)
                .setOnClickListener {
                    listener?.openTicketsList(TicketCategory.IN_PROGRESS)
                }
    }

    private fun setupSwipeToRefresh() {
        // A refresh calls fetchData with showLoader = false rather than the default call used for
        // the first load.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_ticket_dashboard)
                .setOnRefreshListener { viewModel.fetchData(showLoader = false) }
    }

    private fun subscribeDataObserver() {
        // Each emission sets every button's title to the size of its matching list; for example,
        // three open tickets put "3" on OpenTicketsButton.
        viewModel.data.observe(viewLifecycleOwner) {
            requireView().findViewById<TicketButton>(R.id.AllTicketsButton)
                    .setTitle(it.allTickets.size.toString())
            requireView().findViewById<TicketButton>(R.id.OpenTicketsButton)
                    .setTitle(it.openTickets.size.toString())
            requireView().findViewById<TicketButton>(R.id.ClosedTicketsButton)
                    .setTitle(it.closedTickets.size.toString())
            requireView().findViewById<TicketButton>(R.id.InProgressTicketsButton)
                    .setTitle(it.inProgressTickets.size.toString())
        }
    }

    private fun subscribeLoaderObserver() {
        viewModel.showLoader.observe(viewLifecycleOwner, LoaderObserver(requireView().findViewById(R.id.progressBar)))
        // A second observer on the same LiveData: false stops the swipe spinner, which nothing
        // else here turns off after a refresh, while true or null leave it as is.
        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            if (it == false)
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl_ticket_dashboard).isRefreshing = false
        })
    }

    private fun subscribeErrorObserver() {
        // If no activity is attached, the elvis return skips subscribing to errors altogether.
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity
                ?: return))
    }

    /**
     * Must be implemented by the hosting activity; onAttach enforces this.
     */
    interface TicketDashboardFragmentCallback {
        fun openTicketsList(category: TicketCategory)
    }

    companion object {
        fun newInstance() = TicketDashboardFragment()
    }
}
