/*
 * Shows one support ticket: its number and status badge, its comment thread, an input for posting
 * comments, and a reopen action for closed tickets. The ticket comes in as a parcelable argument.
 * A fragment-scoped view model loads comments, posts new ones and reopens the ticket. An
 * activity-scoped list view model is refreshed after changes, and its data is fed back to update
 * the ticket shown here. All views and observers are wired in onViewCreated through setup, and
 * sending a comment is driven by the commentStatus stream.
 */
package com.dravano.riderapp.tickets.views.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.network.NetworkResponse
import com.dravano.riderapp.data.network.RequestStatus
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.models.TicketStatus
import com.dravano.riderapp.tickets.viewModels.TicketDetailsViewModel
import com.dravano.riderapp.tickets.viewModels.TicketListViewModel
import com.dravano.riderapp.tickets.views.adapters.TicketCommentsRecyclerAdapter
import com.dravano.riderapp.tickets.views.dialogs.ReOpenTicketDialogDelegate
import com.dravano.riderapp.utils.EmoticonsExcludeFilter
import com.dravano.riderapp.view.decorations.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_ticket_details.*
import kotlinx.android.synthetic.main.layout_comment_input.*

class TicketDetailsFragment : AppSupportFragment(), ReOpenTicketDialogDelegate {

    companion object {

        /**
         * The ticket is stored in the arguments bundle under KEY_TICKET, so it survives fragment
         * re-creation; the lazy ticket property reads it back.
         */
        fun newInstance(item: TicketListRecyclerItem) = TicketDetailsFragment().apply {
            arguments = bundleOf(KEY_TICKET to item)
        }

        private const val KEY_TICKET = "ticket"

    }

    override val viewResourceId = R.layout.fragment_ticket_details

    override val titleResId: Int? = R.string.label_ticket_details

    // Throws if the fragment was built without the argument. Being lazy, one instance is kept and
    // is later changed in place by update in the list observer.
    private val ticket by lazy {
        arguments?.getParcelable<TicketListRecyclerItem>(KEY_TICKET) ?: throw IllegalStateException("Ticket model cannot be null")
    }

    // Scoped to the fragment rather than its view, so loaded comments outlive view re-creation;
    // setup relies on this for its null check.
    private val viewModel by lazy { ViewModelProvider(this, vmFactory).get(TicketDetailsViewModel::class.java) }

    // Shared with the host activity so the ticket list stays in sync
    private val listViewModel by lazy {
        ViewModelProvider(
            lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            vmFactory
        ).get(TicketListViewModel::class.java)
    }

    // Needs an attached context on first access, which happens in setupRecyclerView.
    private val adapter by lazy { TicketCommentsRecyclerAdapter(getContextOrThrow()) }

    // A single observer shared by every reopen request. On success it silently refreshes the
    // shared list so the new status propagates, then shows the success dialog only when the
    // response carries a ticket. Failures are ignored here.
    private val reOpenTicketObserver by lazy {
        Observer<NetworkResponse<TicketListRecyclerItem>> {
            if (it?.success == true) {
                listViewModel.fetchData(showLoader = false)
                it.data?.let {
                    showReOpenSuccessDialog(getContextOrThrow(), childFragmentManager, it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view.context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The reopen item exists only for closed tickets. Clearing the menu otherwise also drops
        // an item inflated earlier, once invalidateOptionsMenu re-runs this after a status change.
        if (ticket.status == TicketStatus.CLOSED) {
            inflater.inflate(R.menu.toolbar_ticket_details, menu)
        } else {
            menu.clear()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_re_open -> {
                // When the user confirms, the dialog calls back through onReOpenConfirmed.
                showReOpenTicketDialog(getContextOrThrow(), childFragmentManager, ticket)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setup(context: Context) {
        setupTicketDetails(context)
        setupRecyclerView(context)
        setupSendButton()
        setupSwipeToRefresh()
        setupCommentInput()
        subscribeCommentStatusObserver()
        subscribeDataObserver()
        subscribeErrorObserver()
        subscribeLoaderObserver()
        subscribeListDataObserver(context)
        // Fetches only when the view model holds no comments yet, so returning to this screen
        // reuses the loaded list.
        if (viewModel.data.value == null) viewModel.fetchComments(ticket.id)
    }

    private fun subscribeListDataObserver(context: Context) {
        listViewModel.data.observe(viewLifecycleOwner, {
            // Ignores list updates that do not contain this ticket. Otherwise it copies the fresh
            // fields in, redraws the header and rebuilds the menu so the reopen item follows the
            // status.
            val updatedTicketModel = it.allTickets.firstOrNull { oldTicket -> oldTicket.id == ticket.id } ?: return@observe
            ticket.update(updatedTicketModel)
            setupTicketDetails(context)
            lifecycleActivity?.invalidateOptionsMenu()
        })
    }

    private fun setupTicketDetails(context: Context) {
        tv_ticket_number.text = getString(R.string.place_holder_ticket_number, ticket.id)
        tv_status.text = ticket.status.getTitle(context)
        tv_status.backgroundTintList = ContextCompat.getColorStateList(context, ticket.status.backgroundColorRes)
    }

    private fun setupRecyclerView(context: Context) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(SpaceItemDecoration(space = context.resources.getDimensionPixelSize(R.dimen.margin_design_24)))
        recyclerView.adapter = adapter
    }

    private fun setupSwipeToRefresh() {
        // Pull-to-refresh reloads both the ticket status, via the list, and the comments, without
        // the full-screen loader.
        srl_ticket_details.setOnRefreshListener {
            listViewModel.fetchData(showLoader = false)
            viewModel.fetchComments(ticket.id, showLoader = false)
        }
    }

    private fun subscribeDataObserver() {
        viewModel.data.observe(viewLifecycleOwner, { models ->
            tvErrorMsg.visibility = if (models.isEmpty()) View.VISIBLE else View.GONE
            adapter.set(models.toMutableList())
            recyclerView.scrollToPosition(0)
        })
    }

    private fun subscribeLoaderObserver() {
        viewModel.showLoader.observe(viewLifecycleOwner, LoaderObserver(progressBar))
        // This second observer on the same stream ends the swipe-refresh spinner. It reacts only
        // to false, so a null value leaves the spinner as it is.
        viewModel.showLoader.observe(viewLifecycleOwner, { if (it == false) srl_ticket_details.isRefreshing = false })
    }

    private fun subscribeErrorObserver() {
        // If the fragment has no activity, no error observer is registered at all.
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return))
    }

    private fun setupCommentInput() {
        // Emoticons are not accepted in ticket comments
        etInput.filters = arrayOf(EmoticonsExcludeFilter())
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text keeps the send button disabled.
                toggleSendButton(isEnabled = s.toString().isNotBlank(), showProgress = false)
            }
        })
    }

    private fun subscribeCommentStatusObserver() {
        viewModel.commentStatus.observe(viewLifecycleOwner, {
            when (it.requestStatus) {
                RequestStatus.ONGOING -> {
                    toggleSendButton(isEnabled = false, showProgress = true)
                }
                RequestStatus.COMPLETED -> {
                    if (it.success) {
                        // Reloads comments without the loader. Clearing the input fires the text
                        // watcher, which disables the button and restores its icon. On failure the
                        // progress is removed and the button is re-enabled only if text remains.
                        viewModel.fetchComments(ticket.id, false)
                        etInput.setText("")
                    } else {
                        toggleSendButton(isEnabled = etInput.text?.toString()?.isNotBlank() == true, showProgress = false)
                    }
                }
                else -> {}
            }
        })
    }

    private fun toggleSendButton(isEnabled: Boolean, showProgress: Boolean) {
        btnSend.isEnabled = isEnabled
        btnSendProgressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
        // The icon is removed while the progress indicator shows, so the indicator takes its
        // place.
        btnSend.icon = if (showProgress) null else ContextCompat.getDrawable(requireContext(), R.drawable.ic_send_24px)
    }

    private fun setupSendButton() {
        btnSend.setOnClickListener {
            // Only trailing whitespace is trimmed; leading whitespace is sent as typed.
            val comment = etInput.text?.toString()?.trimEnd() ?: return@setOnClickListener
            viewModel.addComment(ticket.id, comment)
        }
    }

    override fun onReOpenConfirmed(ticket: TicketListRecyclerItem) {
        // Each confirmation creates a new LiveData observed with the shared observer until the
        // view is destroyed.
        viewModel.reOpenTicket(ticket).observe(viewLifecycleOwner, reOpenTicketObserver)
    }

}
