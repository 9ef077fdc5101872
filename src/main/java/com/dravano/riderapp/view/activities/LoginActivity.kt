/*
 * Runs the sign-in, PIN recovery and multi-step sign-up screens as fragments, switched by event
 * strings from AuthenticationViewModel, whose navigation, popup and loader LiveData it observes.
 * Each resume may first show a fair usage policy dialog, then checks location permission and
 * settings and registers fused location updates whose fixes go to viewModel.riderLocation. Each
 * stop unregisters those updates. Two events, home and contacts syncing, start another activity
 * and finish this one instead of swapping fragments.
 */
package com.dravano.riderapp.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.application.InAppUpdatesManager
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.architecture.NavigationAnimation
import com.dravano.riderapp.architecture.NavigationInstance
import com.dravano.riderapp.architecture.NavigationObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.hideKeyboard
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.helper.FusedLocationProvider
import com.dravano.riderapp.view.dialogs.AlertMessageDialog
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.fragments.ForgotPinFragment
import com.dravano.riderapp.view.fragments.LoginFragment
import com.dravano.riderapp.view.fragments.ResetPinFragment
import com.dravano.riderapp.view.fragments.SignUpAccountCredentialsFragment
import com.dravano.riderapp.view.fragments.SignUpBasicInfoFragment
import com.dravano.riderapp.view.fragments.SignUpSetPinFragment
import com.dravano.riderapp.view.fragments.SignUpShiftPreferenceFragment
import com.dravano.riderapp.view.fragments.SignUpUploadCnicFragment
import com.dravano.riderapp.view.fragments.SignUpVerifyOtpFragment
import com.dravano.riderapp.view.fragments.UploadCNICFragment
import com.dravano.riderapp.view.fragments.WelcomeFragment
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import timber.log.Timber

class LoginActivity : AppNavigationActivity() {

    /**
     * Created on first access with the factory from getVmFactory; setupObservers and start in
     * onCreate both use this one instance.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, getVmFactory(this))[AuthenticationViewModel::class.java]
    }

    private val locationProvider by lazy {
        FusedLocationProvider(this)
    }

    /**
     * Lazy so requestLocationUpdates and removeLocationUpdates receive the same object; the fused
     * client removes a registration by callback instance, so a fresh object would leave the
     * original registered.
     */
    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                // Null results are dropped; of each batch only lastLocation is forwarded.
                locationResult?.let {
                    viewModel.riderLocation(it.lastLocation)
                }
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        /**
         * Resets user settings only when the application context is a RiderApplication. CLEAR_TASK
         * with NEW_TASK makes this activity the sole root, so back cannot reach screens from
         * before logout.
         */
        fun newTaskIntent(context: Context): Intent {
            (context.applicationContext as? RiderApplication)?.onResetUserSettings()
            return newIntent(context).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    }

    /**
     * The layout must be set before setupViews and setupObservers, since both look up views by id.
     * Observers are attached before start is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setupViews()
        setupObservers()
        viewModel.start()
    }

    /**
     * Pairs with onResume, which may register updates again on every return, so each foreground
     * period has its own registration.
     */
    override fun onStop() {
        super.onStop()
        removeLocationUpdates()
    }

    private fun removeLocationUpdates() {
        try {
            locationProvider.fusedLocationClient.removeLocationUpdates(locationCallback)
        } catch (unlikely: SecurityException) {
            Timber.e(unlikely, "Unable to retrieve location updates")
        }
    }

    override fun onResume() {
        super.onResume()
        // The content frame is passed in as the parent view for any in-app update UI.
        InAppUpdatesManager.handlePlayStoreInstallCallback(this, findViewById<FrameLayout>(R.id.content))
        checkViolationPolicyAndPromptLocationUpdate()
    }

    private fun checkViolationPolicyAndPromptLocationUpdate() {
        // With a pending policy, location prompting waits until the dialog's onSuccess, which also
        // clears the policy so the next resume skips the dialog. With no policy, prompting starts
        // at once.
        viewModel.fairUsagePolicy?.let {
            AlertMessageDialog.newInstance(
                title = getString(R.string.title_you_are_logged_out),
                message = getString(R.string.message_enable_location_permission),
                buttonText = getString(R.string.ok),
                isCancelable = true,
                iconRes = R.drawable.ic_bottom_nav_warning,
                iconTint = getCompatColor(R.color.primaryColor)
            ).showDialog(supportFragmentManager, object : AlertMessageDialog.Callback {
                override fun onSuccess() {
                    viewModel.removeFairUsagePolicy()
                    promptLocationUpdates()
                }
            })
        }?: promptLocationUpdates()
    }

    /**
     * Three outcomes: permission granted and settings satisfied starts updates; granted but the
     * settings check fails opens the overlay; no permission opens the overlay directly.
     */
    private fun promptLocationUpdates() {
        if (locationProvider.hasLocationPermission(this)) {
            locationProvider.checkLocationSettings(this).apply {
                addOnSuccessListener { requestLocationUpdates() }
                addOnFailureListener { startLocationRequestActivity(this@LoginActivity) }
            }
        } else startLocationRequestActivity(this)
    }

    /**
     * Called from the settings task's success listener, so Looper.myLooper is the current thread's
     * looper. getLastLocation then supplies a cached fix before the first periodic update arrives.
     */
    private fun requestLocationUpdates() {
        try {
            locationProvider.fusedLocationClient.requestLocationUpdates(
                locationProvider.locationRequest,
                locationCallback,
                Looper.myLooper()
            )
            getLastLocation()

        } catch (unlikely: SecurityException) {
            Timber.e(unlikely, "Unable to retrieve location updates")
        }
    }

    private fun getLastLocation() {
        try {
            // A failed task or a null result, for example with no cached fix, only logs a warning.
            // Any exception raised while starting the request is caught and logged.
            locationProvider.fusedLocationClient.lastLocation?.addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    viewModel.riderLocation(it.result)
                } else {
                    Timber.w("Last location not received")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Unable to retrieve last location")
        }
    }

    private fun startLocationRequestActivity(activity: Activity) {
        val intent = LocationRequestOverlayActivity.createIntent(activity, true)
        // NEW_TASK is added to whatever flags createIntent already set.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun handleBackPressed() {
        // Back is swallowed while showLoader is true, so the screen under a running request cannot
        // be popped. Null or false lets it through.
        if (viewModel.showLoader.value == true) {
            return
        }
        super.handleBackPressed()
    }

    private fun setupViews() {
        // used for maintaining transition b/w activities
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportPostponeEnterTransition()
        }
        setupActionBar(findViewById<Toolbar?>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar shows only when the back stack holds entries. Login is shown without a back
        // stack entry, so on it the count is 0 and the toolbar is hidden. After one pushed screen,
        // such as Forgot PIN, the count is 1 and it appears.
        supportFragmentManager.addOnBackStackChangedListener {
            findViewById<Toolbar?>(R.id.toolbar).visibility =
                if (supportFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
        }
    }

    private fun setupObservers() {
        viewModel.navigate.observe(this, NavigationObserver(this))
        viewModel.popupMessage.observe(this, EventObserver<String>{
            // Blank messages are ignored rather than shown as an empty dialog.
            if (it.isNotBlank()) GenericInfoDialog.showGenericInfoDialog(
                context = this,
                fragmentManager = supportFragmentManager,
                title = it,
                positiveBtnText = getString(R.string.ok)
            )
        })
        // The same showLoader value drives this progress bar and the back-press guard in
        // handleBackPressed.
        viewModel.showLoader.observe(this, LoaderObserver(findViewById<ProgressBar>(R.id.progress_bar)))
    }

    /**
     * Maps each event string to a fragment. Unknown strings go to the superclass, which decides
     * how they are handled.
     */
    override fun getFragmentNavigationInstance(event: String): NavigationInstance {
        return when (event) {
            "NAVIGATE_TO_FORGOT_PIN" -> {
                NavigationInstance(fragment = ForgotPinFragment.newInstance())
            }
            "NAVIGATE_TO_SIGN_UP_VERIFY_OTP" -> {
                NavigationInstance(fragment = SignUpVerifyOtpFragment.newInstance())
            }
            "NAVIGATE_TO_SIGN_UP_SHIFT_PREF" -> {
                NavigationInstance(fragment = SignUpShiftPreferenceFragment.newInstance())
            }
            "NAVIGATE_TO_SIGN_UP_ACCOUNT_CREDENTIALS" -> {
                NavigationInstance(fragment = SignUpAccountCredentialsFragment.newInstance())
            }
            "NAVIGATE_TO_SIGN_UP_UPLOAD_CNIC" -> {
                NavigationInstance(fragment = SignUpUploadCnicFragment.newInstance())
            }
            "NAVIGATE_TO_UPLOAD_CNIC" -> {
                // Clears the keyboard from whichever view has focus before the upload screen
                // replaces the form.
                currentFocus?.let { it.hideKeyboard() }
                NavigationInstance(fragment = UploadCNICFragment.newInstance())
            }
            "NAVIGATE_TO_SIGN_UP_BASIC_INFO" -> {
                NavigationInstance(fragment = SignUpBasicInfoFragment.newInstance())
            }
            "NAVIGATE_TO_SIGN_UP_SET_PIN_SCREEN" -> {
                NavigationInstance(fragment = SignUpSetPinFragment.newInstance())
            }
            "NAVIGATE_TO_ON_BOARDING" -> {
                // Calls popFragmentFromStack with the login event before the Welcome fragment is
                // built, so this runs ahead of the new screen.
                popFragmentFromStack("NAVIGATE_TO_LOGIN")
                NavigationInstance(fragment = WelcomeFragment.newInstance())
            }
            "NAVIGATE_TO_LOGIN" -> {
                // Not added to the back stack, so back from login does not return to an earlier
                // fragment, and the toolbar stays hidden.
                NavigationInstance(
                    fragment = LoginFragment.newInstance(),
                    addToBackStack = false,
                    pushAnimation = NavigationAnimation.FADE_IN
                )
            }
            "NAVIGATE_TO_RESET_PASSWORD" -> {
                NavigationInstance(fragment = ResetPinFragment.newInstance())
            }
            else -> super.getFragmentNavigationInstance(event)
        }
    }

    /**
     * Returning false sends these two events to handleNonFragmentNavigationInstance instead of the
     * fragment path. This list must match the cases there, or an event reaches the superclass
     * handler instead.
     */
    override fun isFragmentNavigation(event: String): Boolean = when (event) {
        "NAVIGATE_TO_HOME", "NAVIGATE_TO_CONTACTS_SYNCING" -> {
            false
        }
        else -> {
            super.isFragmentNavigation(event)
        }
    }

    override fun handleNonFragmentNavigationInstance(event: String) {
        when (event) {
            "NAVIGATE_TO_HOME" -> {
                startActivity(Intent(this, HomeActivity::class.java))
                // Finishing removes login from the task, so back from Home does not reopen it. The
                // contacts branch does the same.
                finish()
            }
            "NAVIGATE_TO_CONTACTS_SYNCING" -> {
                startActivity(Intent(this, ContactsRequestOverlayActivity::class.java))
                finish()
            }
            else -> {
                super.handleNonFragmentNavigationInstance(event)
            }
        }
    }
}
