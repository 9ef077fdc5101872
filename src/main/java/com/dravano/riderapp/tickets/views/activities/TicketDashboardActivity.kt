/*
 * Hosts the ticket screens in one fragment container and swaps the dashboard, list, details and
 * feedback fragments in response to fragment callbacks and deep-link extras. onCreate places the
 * dashboard unless a restored fragment is already there, then routes launch extras; onNewIntent
 * routes later extras the same way. Every swap except the initial one is pushed on the back stack,
 * and each back-stack change retitles the toolbar from the top fragment. A feedback event from the
 * view model pops the top fragment, quietly refetches the ticket data and opens that ticket's
 * details.
 */
package com.dravano.riderapp.tickets.views.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.application.InAppUpdatesWrapper
import com.dravano.riderapp.application.subscribeForInAppUpdates
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getFragmentFromContainer
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.replaceFragmentInActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.tickets.models.TicketCategory
import com.dravano.riderapp.tickets.models.TicketListRecyclerItem
import com.dravano.riderapp.tickets.viewModels.TicketListViewModel
import com.dravano.riderapp.tickets.views.fragments.TicketDashboardFragment
import com.dravano.riderapp.tickets.views.fragments.TicketDetailsFragment
import com.dravano.riderapp.tickets.views.fragments.TicketListFragment
import com.dravano.riderapp.view.fragments.TicketFeedbackFragment

class TicketDashboardActivity : AppSupportActivity(),
	TicketDashboardFragment.TicketDashboardFragmentCallback, TicketListFragment.TicketListFragmentCallback {

	private val viewModel: TicketListViewModel by lazy {
		ViewModelProvider(this, getVmFactory()).get(TicketListViewModel::class.java)
	}
	/**
	 * Set in setup; the result callback below reads it, so it must be assigned before any result
	 * can arrive.
	 */
	private lateinit var inAppUpdateHandler: InAppUpdatesWrapper
	/**
	 * Built as a property initializer, so it exists before the activity starts; results without
	 * RESULT_OK are ignored.
	 */
	private val openActionViewIntent = openDefaultActivityResultContract { result ->
		if (result.resultCode == RESULT_OK) {
			inAppUpdateHandler.onResultApiContractResult(result.data)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_ticket_dashboard)
		setup()
		subscribeFeedbackObserver()
		// Skipped on recreation so a restored back stack does not get the same deep-linked screen
		// pushed a second time.
		if (savedInstanceState == null) handleDeepLink(intent)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		handleDeepLink(intent)
	}

	/**
	 * A ticket extra wins over a section extra; with neither, nothing changes and the dashboard
	 * stays. Both targets are pushed on the back stack, so Back returns to the dashboard.
	 */
	private fun handleDeepLink(intent: Intent?) {
		val ticket = intent?.getParcelableExtra<TicketListRecyclerItem>(KEY_TICKET)
		// The type check turns a missing extra, or one of another type, into null.
		val section = intent?.getSerializableExtra(KEY_SECTION).let {
			if (it is TicketCategory) it else null
		}
		if (ticket != null) openTicketDetail(ticket, true) else if (section != null) openTicketsList(
			section,
			true
		)
	}

	private fun setup() {
		inAppUpdateHandler = subscribeForInAppUpdates(launcher = openActionViewIntent)
		setupToolbar()
		loadMyTicketFragment()
	}

	private fun setupToolbar() {
		setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
			setDisplayShowTitleEnabled(false)
			setDisplayHomeAsUpEnabled(true)
		}
		// Keeps the title in step with whichever fragment is on top after each push or pop.
		supportFragmentManager.addOnBackStackChangedListener {
			onRefreshTitle()
		}
	}

	/**
	 * The default argument is evaluated per call; if there is no AppSupportFragment or its
	 * titleResId is null, the title is left unchanged.
	 */
	private fun onRefreshTitle(
		fragment: AppSupportFragment? = getFragmentFromContainer(R.id.fragment_container) as? AppSupportFragment
	) {
		setTitle(fragment?.titleResId ?: return)
	}

	private fun loadMyTicketFragment() {
		// After recreation the restored fragment is kept, so a second dashboard is not stacked on
		// top of it.
		if (getFragmentFromContainer(R.id.fragment_container) != null) return
		TicketDashboardFragment.newInstance().also {
			replaceFragmentInActivity(it, R.id.fragment_container)
			// The base screen is titled here directly from the new instance.
			onRefreshTitle(it)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	private fun subscribeFeedbackObserver() {
		// Order matters: first pop the feedback screen, then refresh the data without a loader,
		// then push details for the returned ticket, so Back from details skips the feedback form.
		viewModel.feedback.observe(this,EventObserver {
			Toast.makeText(this, getString(R.string.message_ticket_feedback), Toast.LENGTH_SHORT).show()
			supportFragmentManager.popBackStack()
			viewModel.fetchData(showLoader = false)
			openTicketDetails(it)
		})
	}

	override fun openTicketsList(category: TicketCategory) { openTicketsList(category, true) }

	private fun openTicketsList(category: TicketCategory, addToBackStack: Boolean = true) =
		replaceFragmentInActivity(
			TicketListFragment.newInstance(category),
			R.id.fragment_container,
			addToBackStack = addToBackStack
		)

	override fun openTicketDetails(ticket: TicketListRecyclerItem) {
		openTicketDetail(ticket, true)
	}

	override fun openTicketFeedback(ticket: TicketListRecyclerItem) {
		openTicketFeedback(ticket, true)
	}

	private fun openTicketDetail(ticket: TicketListRecyclerItem, addToBackStack: Boolean = true) =
		replaceFragmentInActivity(
			TicketDetailsFragment.newInstance(ticket),
			R.id.fragment_container,
			addToBackStack = addToBackStack
		)

	private fun openTicketFeedback(ticket: TicketListRecyclerItem, addToBackStack: Boolean = true) =
		replaceFragmentInActivity(
			TicketFeedbackFragment.newInstance(ticket),
			R.id.fragment_container,
			addToBackStack = addToBackStack
		)

	companion object {
		private const val KEY_TICKET = "ticket"
		private const val KEY_SECTION = "section"
		private const val DEEP_LINK_URI = "app://aysap/ticket_dashboard"
		fun createIntent(context: Context) = Intent(context, TicketDashboardActivity::class.java)
		// The intent has no component, so it resolves through the URI. CLEAR_TOP clears any
		// activities above an existing instance of this screen in the task.
		private fun createDeepLinkIntent() = Intent().apply {
			action = Intent.ACTION_VIEW
			data = Uri.parse(DEEP_LINK_URI)
			flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
		}

		fun createDeepLinkIntent(category: TicketCategory) =
			createDeepLinkIntent().apply { putExtra(KEY_SECTION, category) }

		fun createDeepLinkIntent(ticket: TicketListRecyclerItem) =
			createDeepLinkIntent().apply { putExtra(KEY_TICKET, ticket) }

	}
}
