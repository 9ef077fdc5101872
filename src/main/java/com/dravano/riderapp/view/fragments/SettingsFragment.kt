/*
 * Shows the settings screen and routes its four buttons to a SettingsViewModel shared with the
 * host activity. Three buttons call its navigation methods directly, while logout first shows a
 * yes/no dialog and calls logoutUser only from the positive button. The view model is created
 * lazily on the first click, so the fragment must be attached by then.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.viewmodels.SettingsViewModel
import com.google.android.material.button.MaterialButton

class SettingsFragment : AppSupportFragment() {

    override val viewResourceId: Int = R.layout.fragment_settings
    override val titleResId: Int? = R.string.title_settings

    /**
     * Scoped to the activity, so every fragment of that activity asking for SettingsViewModel gets
     * one instance; first access while detached throws IllegalStateException through error.
     */
    internal val viewModel by lazy {
        val activity = lifecycleActivity ?: error("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory()).get(SettingsViewModel::class.java)
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }

    /**
     * Lifecycle Methods
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after super here, because setupViews relies on requireView, which throws before
        // the view exists.
        setupViews()
    }

    /**
     * Support Methods
     */

    private fun setupViews() {
        requireView().findViewById<MaterialButton>(R.id.btn_my_profile).setOnClickListener {
            viewModel.navigateToMyProfile()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_change_pin).setOnClickListener {
            viewModel.navigateToChangePin()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_about).setOnClickListener {
            viewModel.navigateToAbout()
        }
        requireView().findViewById<MaterialButton>(R.id.logout_button).setOnClickListener {
            // A tap while detached is silently dropped, with no dialog shown.
            val context = lifecycleActivity ?: return@setOnClickListener
            // the dialog's fifth parameter keeps its default value
            GenericInfoDialog.showGenericInfoDialog(context, parentFragmentManager,
                getString(R.string.dialog_confirmation_message_logout), getString(R.string.dialog_confirmation_title_logout),
                positiveBtnText = getString(R.string.yes), negativeBtnText = getString(R.string.no),
                positiveBtnClickListener = {
                    viewModel.logoutUser()
                }
            )
        }
    }

}
