/*
 * Hosts a single ChatSupportFragment whose variant arrives as an intent extra built by
 * createIntent. onCreate inflates the layout, configures the toolbar and connects the view model's
 * error and loader streams to observers. It then adds the fragment only if the container is empty.
 * Back presses, including the toolbar home button, are first offered to the fragment, while
 * handleBackPressed skips that check and runs the default back behaviour directly.
 */
package com.dravano.riderapp.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.getFragmentFromContainer
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.replaceFragmentInActivity
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.view.fragments.ChatSupportFragment
import com.dravano.riderapp.viewmodels.ChatSupportViewModel

class ChatSupportActivity : AppSupportActivity() {

    /**
     * Lazy, so the provider is first queried in setupObservers, after the activity has been
     * created.
     */
    private val viewModel: ChatSupportViewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(ChatSupportViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chat_support)

        setup()
    }


    private fun setup() {

        setupViews()
        setupObservers()

        // A missing extra, or one that is not a ViewType, falls back to COMMAND_CENTER.
        setupFragment(intent.getSerializableExtra(KEY_VIEW_TYPE) as? ViewType ?: ViewType.COMMAND_CENTER)
    }

    fun handleBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Default back runs when the container holds no ChatSupportFragment (null is not false) or
        // when onNavigateBack returns true. Only a false return consumes the press.
        if ((getFragmentFromContainer(R.id.fragment_container) as? ChatSupportFragment)?.onNavigateBack() != false) {
            super.onBackPressed()
        }
    }


    private fun setupFragment(viewType: ViewType) {
        // After a configuration change the fragment manager restores the existing fragment, so
        // this check prevents a second instance from being stacked on top of it.
        if (getFragmentFromContainer(R.id.fragment_container) == null) {
            replaceFragmentInActivity(ChatSupportFragment.newInstance(viewType), R.id.fragment_container)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is routed through onBackPressed, so the fragment can intercept it in the same way
            // as the system back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    private fun setupViews() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActionBar(toolbar) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
    }


    //// SETUP OBSERVER ------------------------------------------
    ///----------------------------------------------------------

    private fun setupObservers() {

        viewModel.errorMessage.observe(this, ErrorMessageObserver(this))
        viewModel.showLoader.observe(this, LoaderObserver(findViewById<ProgressBar>(R.id.progress_bar)))


    }


    /**
     * Each variant controls which issue lists and whether the contact button should appear, and
     * supplies its title string. The enum travels through the intent as a Serializable.
     */
    enum class ViewType {
        COMMAND_CENTER, FLEET_SERVICES;


        @StringRes
        private fun getTitleRes(): Int {
            return when (this) {
                COMMAND_CENTER -> R.string.title_command_center
                FLEET_SERVICES -> R.string.title_fleet_services
            }
        }

        fun showLiveIssues() = this == COMMAND_CENTER

        fun showNonLiveIssues() = this == FLEET_SERVICES

        fun showContactButton() = this == FLEET_SERVICES

        fun getTitle(context: Context): String {
            return context.getString(getTitleRes())
        }
    }

    companion object {

        private const val KEY_VIEW_TYPE = "viewType"


        /**
         * The enum is stored under KEY_VIEW_TYPE, which setup reads back when the activity starts.
         */
        fun createIntent(context: Context, viewType: ViewType) =
            Intent(context, ChatSupportActivity::class.java).apply {
                putExtra(KEY_VIEW_TYPE, viewType)
        }
    }
}
