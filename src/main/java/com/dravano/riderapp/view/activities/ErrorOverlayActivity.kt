package com.dravano.riderapp.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.viewmodels.ErrorOverlayViewModel
import com.google.android.material.button.MaterialButton

class ErrorOverlayActivity : AppSupportActivity() {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_ACTION = "action"

        //region Public Methods
        fun newIntent(
            context: Context,
            title: String,
            description: String,
            action: Actions? = null
        ) = Intent(context, ErrorOverlayActivity::class.java).also {
            it.putExtra(KEY_TITLE, title)
            it.putExtra(KEY_DESCRIPTION, description)
            // Left out when null, so the screen reads no action and defaults to FINISH.
            if (action != null) {
                // The enum goes in as a Serializable extra and is read back with
                // getSerializableExtra.
                it.putExtra(KEY_ACTION, action)
            }
        }

        /**
         * NEW_TASK lets this start from a context that is not an activity. The overlay then forces
         * a logout.
         */
        fun createLocationSpoofingIntent(context: Context) = newIntent(
            context,
            context.getString(R.string.label_logged_out),
            context.getString(R.string.info_message_force_logout_mocked_location),
            Actions.FORCE_LOGOUT
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //endregion
    }

    /** Action performed on back press or action button click, defaults to finishing the screen */
    private val action: Actions by lazy {
        // A missing extra, or one that is not an Actions value, falls back to FINISH.
        intent.getSerializableExtra(KEY_ACTION) as? Actions ?: Actions.FINISH
    }

    //region View Model
    private val viewModel: ErrorOverlayViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(ErrorOverlayViewModel::class.java)
    }
    //endregion

    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error_overlay)
        setup()
    }

    /**
     * Back runs the same action as the button and never calls super, so under FORCE_LOGOUT back
     * cannot dismiss the overlay.
     */
    override fun onBackPressed() {
        handleAction(action)
    }
    //endregion

    //region Setup Methods
    /**
     * Initialize title, description, action button and subscribe observers
     */
    private fun setup() {
        // Missing extras show as empty text.
        setupTitleAndDescription(
            title = intent.getStringExtra(KEY_TITLE) ?: "",
            description = intent.getStringExtra(KEY_DESCRIPTION) ?: ""
        )
        setupActionButton()
        subscribeLoaderObserver()
        subscribeApiStatusObserver()
    }

    /**
     * Set title and description
     *
     * @param title Text for title view
     * @param description Text for description view
     */
    private fun setupTitleAndDescription(title: String, description: String) {
        findViewById<TextView>(R.id.error_title_view).text = title
        findViewById<TextView>(R.id.error_message_view).text = description
    }

    /**
     * Handle action on action button click
     */
    private fun setupActionButton() {
        findViewById<MaterialButton>(R.id.action_button).setOnClickListener {
            handleAction(action)
        }
    }

    /**
     * Perform the given action
     *
     * @param action Action to perform
     */
    private fun handleAction(action: Actions) {
        // Each Actions value needs a branch here, or that action does nothing.
        when (action) {
            Actions.FORCE_LOGOUT -> viewModel.forceLogout()
            Actions.FINISH -> finish()
        }
    }

    /**
     * Subscribe to loader observer
     */
    private fun subscribeLoaderObserver() {
        viewModel.showLoader.observe(this) { showLoader ->
            findViewById<View>(R.id.progress_view).isVisible = showLoader
        }
    }

    /**
     * Subscribe to api status observer
     */
    private fun subscribeApiStatusObserver() {
        // Only a successful status leaves the screen. On failure the overlay stays, so the action
        // can be tried again.
        viewModel.apiStatus.observe(this) {
            if (it.success) {
                startActivity(LoginActivity.newTaskIntent(this))
                finish()
            }
        }
    }
    //endregion

    enum class Actions {
        FORCE_LOGOUT,
        FINISH
    }
}
