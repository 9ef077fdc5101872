/*
 * Shows the tickets of one category in a list, reading them from a TicketListViewModel scoped to
 * the hosting activity, so every instance of this fragment in that activity shares its data and
 * filters it by its own category. onAttach binds the host as callback, and onViewCreated runs
 * setup, which wires swipe refresh, the list and the observers against viewLifecycleOwner. Taps
 * are passed to the host to open details or feedback. A re-open goes through a dialog and then a
 * fragment-scoped TicketDetailsViewModel; on success the shared list is quietly re-fetched and a
 * success dialog is shown.
 */
package com.dravano.riderapp.tickets.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.tickets.models.TicketCategory
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.models.TicketStatus
import com.dravano.riderapp.tickets.viewModels.TicketDetailsViewModel
import com.dravano.riderapp.tickets.viewModels.TicketListViewModel
import com.dravano.riderapp.tickets.views.adapters.TicketListRecyclerAdapter
import com.dravano.riderapp.tickets.views.dialogs.ReOpenTicketDialogDelegate
import com.dravano.riderapp.view.decorations.SpaceItemDecoration

class TicketListFragment : AppSupportFragment(),
    ReOpenTicketDialogDelegate {

    companion object {
        /**
         * Key under which newInstance stores the category and ticketCategory reads it back.
         */
        private const val KEY_CATEGORY = "category"

        /**
         * The category is passed in the arguments Bundle rather than a constructor, so it is
         * restored when the framework re-creates the fragment.
         */
        fun newInstance(category: TicketCategory): TicketListFragment {
            val args = Bundle()
            args.putSerializable(KEY_CATEGORY, category)

            val fragment = TicketListFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private val adapter: TicketListRecyclerAdapter by lazy { TicketListRecyclerAdapter(contextOrThrow) }

    /**
     * A missing or wrongly typed argument falls back to ALL; for example, a fragment built with
     * the bare constructor lists every category.
     */
    private val ticketCategory: TicketCategory by lazy {
        arguments?.getSerializable(KEY_CATEGORY) as? TicketCategory
            ?: TicketCategory.ALL
    }

    // Shared with the hosting activity
    private val viewModel: TicketListViewModel by lazy {
        // Throws if accessed before attach, because the activity is needed as the owner of the
        // shared instance.
        val activity = lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

        ViewModelProvider(activity, vmFactory).get(TicketListViewModel::class.java)
    }

    override val viewResourceId: Int = R.layout.fragment_ticket_list
    override val title: String get() = getString(ticketCategory.stringRes)

    /**
     * Scoped to this fragment, so re-open requests and their loader and error streams live only as
     * long as it does.
     */
    private val detailsViewModel: TicketDetailsViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(TicketDetailsViewModel::class.java)
    }
    /**
     * Set in onAttach and cleared in onDetach; the null-safe calls below skip navigation while
     * detached.
     */
    var listener: TicketListFragmentCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = view.context
        setup(activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the host does not implement the interface, the cast throws ClassCastException,
            // which is rethrown as IllegalStateException naming the required interface.
            listener = context as TicketListFragmentCallback
        } catch (e: Exception) {
            throw IllegalStateException("The Hosting Activity must implement ${TicketListFragmentCallback::class.java.name}")
        }
    }

    override fun onDetach() {
        // Cleared before super so the fragment holds no reference to the host after detach.
        listener = null
        super.onDetach()
    }

    /**
     * Must run once the view is inflated, since each step looks up views with !!.
     */
    private fun setup(activity: Context) {
        setupTitle()
        setupSwipeToRefresh()
        setupRecyclerView(activity)
        subscribeDataObserver()
        subscribeLoaderObserver()
        subscribeErrorObserver()
    }

    private fun setupTitle() {
        // Does nothing if the host is not an AppSupportActivity.
        val activity = lifecycleActivity as? AppSupportActivity

        activity?.setTitle(title)
    }

    private fun setupRecyclerView(activity: Context) {
        val recyclerView: RecyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                space = activity.resources.getDimensionPixelSize(R.dimen.margin_design_24),
                orientation = RecyclerView.VERTICAL
            )
        )
        recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        adapter.callback = object : TicketListRecyclerAdapter.TicketListRecyclerAdapterEvents{
            override fun onClickReOpen(item: TicketListRecyclerItem) {
                showReOpenTicketDialog(activity, childFragmentManager, item)
            }

            override fun onClickItem(item: TicketListRecyclerItem) {
                // A closed ticket with no feedback posted opens feedback; every other ticket,
                // including a closed one that has feedback, opens details.
                if (item.status == TicketStatus.CLOSED && item.feedbackPosted.not()) {
                    listener?.openTicketFeedback(item)
                } else {
                    listener?.openTicketDetails(item)
                }
            }
        }
        recyclerView.adapter = adapter
    }

    private fun setupSwipeToRefresh() {
        val srlTicketList: SwipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.srl_ticket_list)!!
        // Refreshes without the loader because the swipe spinner is already visible; the
        // showLoader observer in subscribeLoaderObserver stops the spinner.
        srlTicketList.setOnRefreshListener { viewModel.fetchData(showLoader = false) }
    }

    override fun onReOpenConfirmed(ticket: TicketListRecyclerItem) {
        // Each confirmation adds a new observation of the returned LiveData, bound to the view
        // lifecycle.
        detailsViewModel.reOpenTicket(ticket).observe(viewLifecycleOwner, reOpenTicketObserver)
    }

    private val reOpenTicketObserver by lazy {
        Observer<NetworkResponse<TicketListRecyclerItem>> { response ->
            if (response?.success == true) {
                // Re-fetches the shared list quietly so the re-opened ticket's new status appears
                // in the list.
                viewModel.fetchData(showLoader = false)

                // The success dialog is shown only when the response carries the ticket.
                response.data?.let {
                    showReOpenSuccessDialog(
                        context = contextOrThrow,
                        fm = childFragmentManager,
                        ticket = it
                    )
                }
            }
        }
    }

    private fun subscribeDataObserver() {
        // Each fragment receives the whole model and keeps only its own category; an empty result
        // shows tvErrorMsg, otherwise it is hidden.
        viewModel.data.observe(viewLifecycleOwner) { model ->
            val list = model.getTicketsForCategory(ticketCategory)

            view?.findViewById<View>(R.id.tvErrorMsg)!!.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

            // Passes a new mutable list, so the adapter does not hold the list returned by the
            // model.
            adapter.set(list.toMutableList())
        }
    }

    private fun subscribeLoaderObserver() {
        // Both view models drive the same progressBar.
        viewModel.showLoader.observe(viewLifecycleOwner, LoaderObserver(view?.findViewById<View>(R.id.progressBar)!!))
        detailsViewModel.showLoader.observe(viewLifecycleOwner, LoaderObserver(view?.findViewById<View>(R.id.progressBar)!!))
        // A false value also ends the swipe-refresh spinner; true or null leave it as is.
        viewModel.showLoader.observe(viewLifecycleOwner, Observer { show ->
            if (show == false) {
                val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.srl_ticket_list)!!
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    private fun subscribeErrorObserver() {
        // If the fragment has no activity, return skips subscribing both error observers.
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return))
        detailsViewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return))
    }

    interface TicketListFragmentCallback {
        fun openTicketDetails(ticket: TicketListRecyclerItem)
        fun openTicketFeedback(ticket: TicketListRecyclerItem)
    }

}
