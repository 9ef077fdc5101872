/*
 * Shows the help screen, which sends the rider to chat support or the ticket dashboard and lets
 * them pause or resume the current shift. An activity-scoped HelpViewModel supplies the
 * fleet-service flag, user, shift, task and rider status. Button handlers call into it, and
 * LiveData observers act on its results: they show the pause dialog, finish the activity, or
 * toggle the shift buttons. Every view lookup force-unwraps, so all setup runs from onViewCreated,
 * once the view exists.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.enums.RiderJobModel
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.tickets.views.activities.TicketDashboardActivity
import com.dravano.riderapp.view.activities.ChatSupportActivity
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.dialogs.PauseShiftDialog
import com.dravano.riderapp.viewmodels.HelpViewModel
import com.google.android.material.button.MaterialButton
import java.util.concurrent.TimeUnit

class HelpFragment : AppSupportFragment() {

    override val viewResourceId: Int = R.layout.fragment_help
    override val titleResId: Int?
        get() = R.string.title_help

    // Shared with the hosting activity
    private val viewModel: HelpViewModel by lazy {
        // Built on first access, which must happen while attached or it throws; the cached
        // instance is reused afterwards.
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory(this)).get(HelpViewModel::class.java)
    }

    companion object {
        fun newInstance(): HelpFragment {
            return HelpFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view.context)
        setupObservers()
        setupMyTicketsButton(view.context)
    }

    private fun setupViews(context: Context) {
        view?.findViewById<MaterialButton>(R.id.btnCommandCenter)!!.setOnClickListener {
            openChatSupportActivity(context, ChatSupportActivity.ViewType.COMMAND_CENTER)
        }
        view?.findViewById<MaterialButton>(R.id.btnFleetServices)!!.setOnClickListener {
            // Only an explicit false result shows the error; any other result opens the fleet
            // services chat.
            if (viewModel.isFleetServiceEnabled() == false) {
                viewModel.showErrorDialog(getString(R.string.error_dialog_fleet_services))
            } else {
                openChatSupportActivity(context, ChatSupportActivity.ViewType.FLEET_SERVICES)
            }
        }
        // This check runs once per view creation, so a later change to the flag does not relabel
        // the button or bring back My Tickets.
        if (viewModel.isFleetServiceEnabled() == false) {
            view?.findViewById<MaterialButton>(R.id.btnFleetServices)!!.text =
                getString(R.string.help_desk_text)
        }
        if (viewModel.isFleetServiceEnabled() == false) {
            view?.findViewById<MaterialButton>(R.id.myTicketsButton)!!.visibility = View.GONE
        }
        view?.findViewById<MaterialButton>(R.id.pauseShiftButton)!!.setOnClickListener {
            val user = viewModel.authUser.value
            // Salaried riders only fetch stats here, and the shiftPauseStats observer then shows
            // the dialog. Freelancers pause at once. A null user or any other job model does
            // nothing.
            when (user?.jobModel) {
                RiderJobModel.FIXED_SALARIED -> {
                    viewModel.fetchPauseShiftStats()
                }

                RiderJobModel.FREELANCE -> {
                    viewModel.pauseCurrentShift()
                }
                else -> {}
            }
        }
        view?.findViewById<MaterialButton>(R.id.resumeShiftButton)!!.setOnClickListener {
            // The dialog needs the host activity, so a tap while detached is ignored.
            val activity = lifecycleActivity ?: return@setOnClickListener
            GenericInfoDialog.showGenericInfoDialog(
                activity,
                parentFragmentManager,
                title = getString(R.string.dialog_confirmation_title_resume_shift),
                message = getString(R.string.dialog_confirmation_message_resume_shift),
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no),
                positiveBtnClickListener = {
                    viewModel.resumeCurrentShift()
                }
            )
        }
    }

    private fun openChatSupportActivity(context: Context, viewType: ChatSupportActivity.ViewType) {
        val cmdIntent = ChatSupportActivity.createIntent(context, viewType)
        startActivity(cmdIntent)
    }

    private fun setupMyTicketsButton(context: Context) {
        view?.findViewById<MaterialButton>(R.id.myTicketsButton)!!.setOnClickListener {
            startActivity(TicketDashboardActivity.createIntent(context))
        }
    }

    private fun setupObservers() {
        // Any emission finishes the host activity, whatever value it carries.
        viewModel.shiftPaused.observe(viewLifecycleOwner) {
            lifecycleActivity?.finish()
        }
        // Stats arrive in minutes but the dialog takes seconds, and a null field becomes 0; for
        // example, 15 remaining minutes are passed as 900.
        viewModel.shiftPauseStats.observe(viewLifecycleOwner) { status ->
            val pauseShiftDialog = PauseShiftDialog.newInstance(
                TimeUnit.MINUTES.toSeconds(status.totalTime ?: 0L),
                TimeUnit.MINUTES.toSeconds(status.taken ?: 0L),
                TimeUnit.MINUTES.toSeconds(status.remaining ?: 0L)
            )
            pauseShiftDialog.showDialog(parentFragmentManager, object : PauseShiftDialog.Callback {
                override fun onOk() {
                    // This check uses the original minute value, so a null or zero remaining time
                    // shows the error instead of pausing.
                    if ((status.remaining ?: 0L) > 0L) {
                        viewModel.pauseCurrentShift()
                    } else {
                        viewModel.showErrorDialog(getString(R.string.pause_shift_error_remaining_time))
                    }
                }

                override fun onNo() {
                }
            })
        }
        // Shift and task are read only when the rider status emits, so a change to them alone does
        // not refresh the buttons.
        viewModel.riderStatusInfo.observe(viewLifecycleOwner) { status ->
            val currentShift = viewModel.currentShift.value
            val currentTask = viewModel.currentTask.value
            // Resume is set first because the pause rule below reads its visibility. This keeps
            // the two buttons from ever being visible together.
            view?.findViewById<View>(R.id.resumeShiftButton)!!.visibility =
                if (currentShift != null && status?.isShiftPaused == true) View.VISIBLE else View.GONE
            // Pause needs a current shift, a task with no orderId, and a hidden resume button.
            view?.findViewById<View>(R.id.pauseShiftButton)!!.visibility =
                if (currentShift != null
                    && currentTask?.orderId == null
                    && view?.findViewById<View>(R.id.resumeShiftButton)!!.visibility != View.VISIBLE
                ) View.VISIBLE else View.GONE
        }
    }

    override fun onNavigateBack(): Boolean {
        val status = viewModel.riderStatusInfo.value
        // When the status is unavailable, this opens the rider-status overlay and returns false
        // instead of deferring to the superclass.
        return if (status?.isStatusUnavailable == true) {
            viewModel.navigateToRiderStatusOverlayScreen()
            false
        } else {
            super.onNavigateBack()
        }
    }

}
