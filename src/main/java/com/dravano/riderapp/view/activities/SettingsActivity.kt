/*
 * Hosts the settings screens in one fragment container and drives them from SettingsViewModel.
 * onCreate sets the layout, toolbar and observers before calling viewModel.start(), so every
 * observer is attached before start runs. Navigation events swap fragments: the root settings
 * screen goes through replaceFragment and every other screen through replaceFragmentWithBackStack.
 * Error, success, loader and signed-out states become a dialog, a toast, a touch-blocking spinner
 * and a jump to login.
 */
package com.dravano.riderapp.view.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.replaceFragmentInActivity
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.fragments.AboutAppFragment
import com.dravano.riderapp.view.fragments.ChangePinFragment
import com.dravano.riderapp.view.fragments.ProfileFragment
import com.dravano.riderapp.view.fragments.ReferFriendFragment
import com.dravano.riderapp.view.fragments.SettingsFragment
import com.dravano.riderapp.viewmodels.SettingsViewModel

class SettingsActivity : AppSupportActivity() {

    /**
     * Created on first access in setupObservers; ViewModelProvider returns the same instance to
     * this activity across configuration changes.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, getVmFactory())[SettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setupViews()
        setupObservers()

        viewModel.start()
    }

    private fun setupViews() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // Each push or pop on the back stack re-reads the title from whichever fragment now fills
        // the container.
        supportFragmentManager.addOnBackStackChangedListener { onRefreshTitle() }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Screen ids not listed below fall through the when with no else branch and are
            // ignored.
            navigate.observe(this@SettingsActivity, EventObserver { screenId ->
                when (screenId) {
                    "NAVIGATE_TO_SETTINGS" ->
                        replaceFragment(SettingsFragment.newInstance())
                    "NAVIGATE_TO_MY_PROFILE" ->
                        replaceFragmentWithBackStack(ProfileFragment.newInstance())
                    "NAVIGATE_TO_CHANGE_PIN" ->
                        replaceFragmentWithBackStack(ChangePinFragment.newInstance())
                    "NAVIGATE_TO_ABOUT" ->
                        replaceFragmentWithBackStack(AboutAppFragment.newInstance())
                    "NAVIGATE_TO_REFER_FRIEND" ->
                        replaceFragmentWithBackStack(ReferFriendFragment.newInstance())
                }
            })
            // Blank messages are dropped, so an empty error event shows no dialog.
            errorMessage.observe(this@SettingsActivity, EventObserver { message ->
                if (message.isNotBlank()) {
                    GenericInfoDialog.showGenericInfoDialog(
                        this@SettingsActivity,
                        supportFragmentManager,
                        message,
                        getString(R.string.error),
                        false,
                        getString(R.string.ok)
                    )
                }
            })
            successMessage.observe(this@SettingsActivity, EventObserver { message ->
                if (message.isNotBlank()) {
                    Toast.makeText(this@SettingsActivity, message, Toast.LENGTH_LONG).show()
                }
            })
            // A plain lambda observer, so every loader value is applied, including the current one
            // on re-subscription.
            showLoader.observe(this@SettingsActivity) { isLoading ->
                findViewById<ProgressBar>(R.id.progress_bar).visibility =
                    if (isLoading) View.VISIBLE else View.GONE
                if (isLoading) {
                    // setFlags with the same value as flag and mask sets only this bit, making the
                    // whole window ignore touches while loading.
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
            authUser.observe(this@SettingsActivity) { authUser ->
                if (authUser == null && !isFinishing) {
                    startActivity(LoginActivity.newTaskIntent(this@SettingsActivity))
                    finish() // Call finish only in case authUser is null.
                }
            }
        }
    }

    /**
     * The default argument is evaluated at each call, so the listener always reads the fragment
     * currently in the container; a fragment that is not an AppSupportFragment, or has a null
     * titleResId, leaves the title unchanged.
     */
    private fun onRefreshTitle(
        fragment: AppSupportFragment? = supportFragmentManager.findFragmentById(com.onesignal.R.id.content) as? AppSupportFragment
    ) {
        val titleResId = fragment?.titleResId ?: return
        setTitle(titleResId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves like back: it pops the fragment back stack, or
                // leaves the activity when only the root screen remains.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // The root screen gets a fixed title here, since it is not entered through
        // replaceFragmentWithBackStack.
        setTitle(R.string.title_settings)
        replaceFragmentInActivity(fragment, com.onesignal.R.id.content)
    }

    private fun replaceFragmentWithBackStack(fragment: Fragment) {
        replaceFragmentInActivity(fragment, com.onesignal.R.id.content, true)
    }
}
