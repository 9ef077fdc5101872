/*
 * Welcome screen whose done button asks the activity-scoped AuthenticationViewModel to go on to
 * login; the fragment holds no state of its own.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.R.id.doneButton as done_button
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.google.android.material.button.MaterialButton

class WelcomeFragment : AppSupportFragment() {


    companion object {
        fun newInstance() = WelcomeFragment()
    }

    override val viewResourceId get() = R.layout.fragment_welcome

    /**
     * Lazy, so it is only created on the first button click, when the fragment is attached;
     * earlier access throws.
     */
    private val viewModel by lazy {
        getLifecycleActivity()?.let {
            ViewModelProvider(it, getVmFactory()).get(AuthenticationViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        // Navigation is left to the view model.
        requireView().findViewById<MaterialButton>(done_button).setOnClickListener {
            viewModel.navigateToLogin()
        }
    }

}
