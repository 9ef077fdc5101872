/*
 * Shows a paused-shift overlay on the generic problem layout, reusing its title, message and
 * action views. Both buttons open a yes/no confirmation through GenericInfoDialog, and choosing
 * yes calls resumeCurrentShift or logoutUser on the activity-scoped RiderStatusViewModel. The
 * riderStatusInfo observer controls the screen: it finishes the host activity unless the status is
 * reported unavailable, and otherwise fills in the paused texts and shows the resume button.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.viewmodels.RiderStatusViewModel
import com.google.android.material.button.MaterialButton

class FreelancePausedShiftFragment : AppSupportFragment() {

    override val viewResourceId = R.layout.fragment_problem_overlay

    /**
     * Returning null means no title resource is provided for this screen.
     */
    override val titleResId: Int? get() = null

    // Shared with the host activity
    private val viewModel: RiderStatusViewModel by lazy {
        lifecycleActivity?.run {
            ViewModelProvider(this, vmFactory).get(RiderStatusViewModel::class.java)
        } ?: error("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        // Views are looked up by id through requireView each time. requireView throws if the
        // fragment's view does not exist, so these calls are valid only between onViewCreated and
        // view destruction.
        requireView().findViewById<MaterialButton>(R.id.status_resolved_button).setOnClickListener {
            // If the fragment is detached when the button is tapped, the click is ignored and no
            // dialog is shown.
            val activity = lifecycleActivity ?: return@setOnClickListener
            GenericInfoDialog.showGenericInfoDialog(
                activity,
                parentFragmentManager,
                message = getString(R.string.dialog_confirmation_message_resume_shift),
                title = getString(R.string.dialog_confirmation_title_resume_shift),
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no),
                positiveBtnClickListener = {
                    viewModel.resumeCurrentShift()
                }
            )
        }

        requireView().findViewById<MaterialButton>(R.id.log_out_button).setOnClickListener {
            val activity = lifecycleActivity ?: return@setOnClickListener
            GenericInfoDialog.showGenericInfoDialog(
                activity,
                parentFragmentManager,
                message = getString(R.string.dialog_confirmation_message_logout),
                title = getString(R.string.dialog_confirmation_title_logout),
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no),
                positiveBtnClickListener = {
                    viewModel.logoutUser()
                }
            )
        }
    }

    private fun setupObservers() {
        viewModel.riderStatusInfo.observe(viewLifecycleOwner) {
            // Leave the screen once the rider is no longer paused
            if (it == null || it.isStatusUnavailable != true) {
                lifecycleActivity?.finish()
                // Returning here stops the paused texts from being written onto a screen that is
                // already finishing.
                return@observe
            }

            requireView().findViewById<TextView>(R.id.error_title_view).setText(R.string.title_shift_paused)
            requireView().findViewById<TextView>(R.id.error_message_view).setText(R.string.message_shift_paused)
            // The button is made visible only in this branch, and its label is set each time a
            // paused status arrives.
            requireView().findViewById<MaterialButton>(R.id.status_resolved_button).apply {
                setText(R.string.button_resume_shift)
                isVisible = true
            }
        }
    }

    companion object {
        fun newInstance() = FreelancePausedShiftFragment()
    }

}
