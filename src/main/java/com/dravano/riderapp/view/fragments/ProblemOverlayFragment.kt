/*
 * Reacts to the rider's status from the activity-scoped RiderStatusViewModel and offers two
 * confirmed actions, marking the problem resolved or logging out, both passed on to that view
 * model. The overlay never changes the displayed status itself; it waits for riderStatusInfo to
 * change. While the status is unavailable and inProblem is set, it swaps in the problem texts and
 * reveals the resolve button; any other status, including null, finishes the activity.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.viewmodels.RiderStatusViewModel
import kotlinx.android.synthetic.main.fragment_problem_overlay.*

class ProblemOverlayFragment : AppSupportFragment() {
    companion object {
        fun newInstance() = ProblemOverlayFragment()
    }

    override val viewResourceId: Int = R.layout.fragment_problem_overlay
    override val titleResId: Int?
        get() = null

    // Shared with the hosting activity
    internal val viewModel: RiderStatusViewModel by lazy {
        // Activity-scoped so that status changes seen by the hosting activity reach this overlay
        // too; reading it before attach throws.
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, vmFactory)
            .get(RiderStatusViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        // markProblemStatusResolved runs only from the positive button of the dialog; with no
        // activity attached the click is ignored.
        status_resolved_button.setOnClickListener {
            GenericInfoDialog.showGenericInfoDialog(
                context = lifecycleActivity ?: return@setOnClickListener,
                fragmentManager = parentFragmentManager,
                message = getString(R.string.dialog_confirmation_message_mark_problem_resolved),
                title = getString(R.string.dialog_confirmation_title_mark_problem_resolved),
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no),
                positiveBtnClickListener = { viewModel.markProblemStatusResolved() })
        }
        // Logout follows the same confirm-then-call pattern, and the view model does the work.
        log_out_button.setOnClickListener {
            GenericInfoDialog.showGenericInfoDialog(
                context = lifecycleActivity ?: return@setOnClickListener,
                fragmentManager = parentFragmentManager,
                message = getString(R.string.dialog_confirmation_message_logout),
                title = getString(R.string.dialog_confirmation_title_logout),
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no),
                positiveBtnClickListener = { viewModel.logoutUser() })
        }
    }

    private fun setupObservers() {
        viewModel.riderStatusInfo.observe(viewLifecycleOwner, { riderStatusInfo ->
            if (riderStatusInfo?.isStatusUnavailable == true) {
                // Unavailable without inProblem keeps the layout's own texts and button state;
                // once shown, the resolve button is never hidden here.
                if (riderStatusInfo.inProblem) {
                    error_title_view.setText(R.string.title_problem_ongoing)
                    error_message_view.setText(R.string.message_problem_ongoing)
                    status_resolved_button.isVisible = true
                }
            } else {
                // The rider is available again, so the overlay is closed
                lifecycleActivity?.finish()
            }
        })
    }
}
