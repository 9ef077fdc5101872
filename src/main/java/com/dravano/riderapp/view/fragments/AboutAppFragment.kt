/*
 * Shows the About screen with the app version text and buttons for the terms and the privacy
 * policy. The links come from the configurations in a SettingsViewModel shared with the host
 * activity. The buttons get click handlers only after the configurations arrive, and a missing URL
 * makes that tap do nothing.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.bo.AppConfigurations
import com.dravano.riderapp.extensions.launchWebIntent
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.viewmodels.SettingsViewModel
import com.google.android.material.button.MaterialButton

class AboutAppFragment : AppSupportFragment() {

    override val viewResourceId = R.layout.fragment_about_app

    // Shared with the hosting activity
    private val viewModel: SettingsViewModel by lazy {
        // Scoping to the activity gives this fragment the same instance the activity and its other
        // fragments use. Reading it before the fragment is attached throws.
        getLifecycleActivity()?.let {
            ViewModelProvider(it, vmFactory)[SettingsViewModel::class.java]
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    companion object {
        fun newInstance() = AboutAppFragment()
    }

    override val titleResId: Int? get() {
        return R.string.title_about
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObserver()
    }

    private fun setupObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the handler never touches a view that no longer exists.
        viewModel.configurations.observe(viewLifecycleOwner, EventObserver { configurations: AppConfigurations ->
            with(view) {
                this?.findViewById<MaterialButton>(R.id.btn_terms)!!.setOnClickListener {
                    requireActivity().launchWebIntent(configurations.termsAndConditionsUrl ?: return@setOnClickListener)
                }
                this?.findViewById<MaterialButton>(R.id.btn_privacy_policy)!!.setOnClickListener {
                    requireActivity().launchWebIntent(configurations.privacyPolicyUrl ?: return@setOnClickListener)
                }
            }
        })
    }

    private fun setupViews() {
        // This runs from onViewCreated, so view is non-null here. The version text is filled from
        // the format string using the two fixed arguments.
        view?.findViewById<TextView>(R.id.app_version_name)!!.text = (getString(R.string.format_app_version, "2.0.16", 280))
    }
}
