/*
 * Keeps the user on a blocking screen until location permission is granted and the fused
 * provider's location-settings check passes, then starts the foreground service for an
 * authenticated user and finishes. Startup calls checkForLocationService(true): with permission it
 * shows progress and checks settings, without it the allow button's click prompts for foreground
 * and then, on Q and later, background permission. A failed settings check shows the error views
 * and can launch the system resolution dialog. When that dialog returns, a GNSS or GPS status
 * callback is registered so that location being turned on later re-runs the check.
 */
package com.dravano.riderapp.view.activities

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.GpsStatus
import android.location.LocationManager
import android.os.Build.VERSION
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.location.GnssStatusCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.helper.FusedLocationProvider
import com.dravano.riderapp.services.AppForegroundServices
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.view.dialogs.AppAlertDialog
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.viewmodels.LocationViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.button.MaterialButton

class LocationRequestOverlayActivity : AppSupportActivity() {

  companion object {
    private const val KEY_LOGIN = "loginRequest"

    /**
     * The flag is read back through isLoginRequest; when true, no view-model observers are set up
     * and the logout button stays hidden in the error state.
     */
    fun createIntent(context: Context, loginRequest: Boolean = false): Intent =
      Intent(context, LocationRequestOverlayActivity::class.java).apply {
        putExtra(KEY_LOGIN, loginRequest)
      }

    /**
     * Matched in onActivityResult to recognise the return from the settings resolution dialog.
     */
    const val REQUEST_CODE_LOCATION_SETTING = 501
  }

  /**
   * Falls back to false when the intent has no such extra.
   */
  private val isLoginRequest: Boolean
      by lazy { intent.getBooleanExtra(KEY_LOGIN, false) }

  private val viewModel: LocationViewModel
      by lazy { ViewModelProvider(this, getVmFactory()).get(LocationViewModel::class.java) }

  private val locationProvider: FusedLocationProvider
      by lazy { FusedLocationProvider(this) }

  /**
   * Lazy, so the same instance is passed to both register and unregister. onStarted re-checks
   * settings without resolution, so switching GPS on closes the overlay.
   */
  private val gnssStatusCallback: GnssStatusCompat.Callback
      by lazy {
    object : GnssStatusCompat.Callback() {
      override fun onStarted() {
        super.onStarted()
        checkForLocationSettings(false)
      }
    }
  }

  /**
   * Used on pre-N devices; it re-checks settings on any GPS status event, not only on start.
   */
  private val gpsStatusCallback: GpsStatus.Listener
      by lazy { GpsStatus.Listener { checkForLocationSettings(false) } }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_overlay_location_request)
    setupViews()
    checkForLocationService(true)
  }

  override fun onDestroy() {
    // Runs before super.onDestroy(); it does nothing when permission is missing, since
    // registration needed permission too.
    unregisterLocationStateCallback()
    super.onDestroy()
  }

  private fun setupViews() {
    // Observers are attached only for a logged-in flow, where logout and auth changes can happen.
    if (isLoginRequest.not()) {
      setupObservers()
    }
    findViewById<MaterialButton>(R.id.allow_location_access_button)
      .setOnClickListener { checkForLocationPermissions() }
    findViewById<MaterialButton>(R.id.turn_location_on_button)
      .setOnClickListener { checkForLocationSettings(true) }

    findViewById<MaterialButton>(R.id.log_out_button)
      .setOnClickListener {
        GenericInfoDialog.showGenericInfoDialog(
          context = this,
          fragmentManager = supportFragmentManager,
          message = getString(R.string.dialog_confirmation_message_logout),
          title = getString(R.string.dialog_confirmation_title_logout),
          false,
          positiveBtnText = getString(R.string.yes),
          negativeBtnText = getString(R.string.no),
          positiveBtnClickListener = { viewModel.logoutUser() }
        )
      }
  }

  /**
   * Foreground permission is checked first, then background permission on Q and later, then the
   * service check. Example: on API 29 with foreground granted and background missing, the
   * background dialog is shown.
   */
  private fun checkForLocationPermissions() = when {
    PermissionUtils.hasForegroundLocationPermission(this).not() ->
      promptForegroundLocationPermission()
    VERSION.SDK_INT >= VERSION_CODES.Q && PermissionUtils.hasBackgroundLocationPermission(this).not() ->
      promptBackgroundLocationPermission()
    else -> checkForLocationService()
  }

  private fun setupObservers() {
    viewModel.showLoader.observe(this, LoaderObserver(findViewById<ProgressBar>(R.id.progress_view)))
    viewModel.errorMessage.observe(this, ErrorMessageObserver(this))
    // A null user follows logoutUser(), and the overlay closes.
    viewModel.authUser.observe(this) {
      if (it == null) {
        finish()
      }
    }
  }

  /**
   * dismissListener calls checkForLocationService with request false, so if permission is still
   * missing the denied state is shown instead of prompting again.
   */
  private fun promptForegroundLocationPermission() =
    GenericInfoDialog.showGenericInfoDialog(
      context = this,
      fragmentManager = supportFragmentManager,
      message = getString(R.string.message_background_location_access),
      title = getString(R.string.button_allow_location_permission),
      false,
      positiveBtnText = getString(R.string.button_positive_background_permission),
      negativeBtnText = getString(R.string.button_negative_background_permission),
      positiveBtnClickListener = { PermissionUtils.requestLocationPermission(this) },
      dismissListener = { checkForLocationService() }
    )

  /**
   * Keeps the shown dialog so that a repeat prompt dismisses the old one before it shows another.
   */
  private var backgroundLocationDialog: AppAlertDialog? = null

  @TargetApi(VERSION_CODES.Q)
  private fun promptBackgroundLocationPermission() {
    backgroundLocationDialog?.dismiss()
    backgroundLocationDialog =
      GenericInfoDialog.showGenericInfoDialog(
        context = this,
        fragmentManager = supportFragmentManager,
        message = getString(R.string.message_background_location_access),
        title = getString(R.string.title_background_location_access),
        false,
        positiveBtnText = getString(R.string.button_positive_background_permission),
        negativeBtnText = getString(R.string.button_negative_background_permission),
        positiveBtnClickListener = { PermissionUtils.requestBackgroundLocationPermission(this) },
        dismissListener = { checkForLocationService() }
      )
  }

  private fun registerLocationStateCallback() {
    if (locationProvider.hasLocationPermission(this).not()) return

    // Unregisters first so repeated calls from onActivityResult never leave the same callback
    // registered twice.
    unregisterLocationStateCallback()
    @Suppress("DEPRECATION")
    val locationManager =
      getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
    if (SDK_INT >= VERSION_CODES.N) {
      // Handler() binds to the calling thread's looper, which here is the main thread inside
      // onActivityResult.
      LocationManagerCompat.registerGnssStatusCallback(locationManager, gnssStatusCallback, Handler())
    } else
      locationManager.addGpsStatusListener(gpsStatusCallback)
  }

  private fun unregisterLocationStateCallback() {
    if (locationProvider.hasLocationPermission(this).not()) return
    @Suppress("DEPRECATION")
    val locationManager =
      getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
    if (SDK_INT >= VERSION_CODES.N) {
      LocationManagerCompat.unregisterGnssStatusCallback(locationManager, gnssStatusCallback)
    } else
      locationManager.removeGpsStatusListener(gpsStatusCallback)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Passing whether foreground permission is held as the request flag means a granted foreground
    // permission can re-trigger the allow button and lead on to the background prompt, while a
    // denial shows the denied state.
    checkForLocationService(PermissionUtils.hasForegroundLocationPermission(this))
  }

  override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    super.onPermissionsDenied(requestCode, perms)
    showViewOnLocationPermissionDenied(
      R.string.title_location_permission_denied,
      R.string.message_location_permission_denied
    )
  }

  /**
   * There are three outcomes: permission held leads to the settings check, request true simulates
   * an allow-button tap, and otherwise the denied views are shown.
   */
  private fun checkForLocationService(request: Boolean = false) {
    if (locationProvider.hasLocationPermission(this)) {
      showProgress()
      checkForLocationSettings(true)
    } else if (request) {
      // Let's request the user for permission
      findViewById<MaterialButton>(R.id.allow_location_access_button).performClick()
    } else {
      // Show the permission denied state
      showViewOnLocationPermissionDenied(
        R.string.title_location_permission_denied,
        R.string.message_location_permission_denied
      )
    }
  }

  /**
   * resolve true lets a failure launch the system dialog. Callbacks pass false so that background
   * re-checks never open that dialog again and again.
   */
  private fun checkForLocationSettings(resolve: Boolean) {
    locationProvider.checkLocationSettings(this)
      .addOnSuccessListener {
        // The service starts only for an authenticated user, but the overlay finishes in either
        // case once the settings are satisfied.
        if (viewModel.isUserAuthenticated()) {
          AppForegroundServices.startService(this)
        }
        finish()
      }
      .addOnFailureListener { exception ->
        showViewOnLocationPermissionDenied(
          R.string.title_location_services_disabled,
          R.string.message_location_services_disabled
        )
        // Only resolvable failures can open the system dialog. Other failures leave just the error
        // views on screen.
        if (resolve && exception is ResolvableApiException) {
          try {
            // SendIntentException is swallowed, and the error views already shown stay visible.
            exception.startResolutionForResult(this, REQUEST_CODE_LOCATION_SETTING)
          } catch (sendEx: IntentSender.SendIntentException) {
            // ignore
          }
        }
      }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Cancelled and accepted results are treated the same way: a silent re-check, plus listening
      // for GPS start, so the overlay also closes if location is enabled later.
      REQUEST_CODE_LOCATION_SETTING -> when (resultCode) {
        Activity.RESULT_CANCELED -> {
          checkForLocationSettings(false)
          registerLocationStateCallback()
        }
        else -> {
          checkForLocationSettings(false)
          registerLocationStateCallback()
        }
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Back is swallowed, so the overlay closes only after a successful settings check or a logout.
   */
  override fun onBackPressed() = Unit

  /**
   * findViewById is resolved on the window through with(window). This hides every button and the
   * error group behind the progress bar.
   */
  private fun showProgress(): Unit = with(window) {
    findViewById<ProgressBar>(R.id.progress_view).visibility = View.VISIBLE
    findViewById<Group>(R.id.location_error_group).visibility = View.GONE
    findViewById<MaterialButton>(R.id.allow_location_access_button).visibility = View.GONE
    findViewById<MaterialButton>(R.id.turn_location_on_button).visibility = View.GONE
  }

  /**
   * Only the allow button remains actionable here, since the turn-on button is always hidden.
   * Logout is shown only outside a login request.
   */
  private fun showViewOnLocationPermissionDenied(titleId: Int, descriptionId: Int) {
    findViewById<ProgressBar>(R.id.progress_view).visibility = View.GONE
    findViewById<Group>(R.id.location_error_group).visibility = View.VISIBLE

    findViewById<TextView>(R.id.location_error_title_view).text = getString(titleId)
    findViewById<TextView>(R.id.location_error_message_view).text = getString(descriptionId)
    findViewById<MaterialButton>(R.id.allow_location_access_button).visibility = View.VISIBLE
    findViewById<MaterialButton>(R.id.turn_location_on_button).visibility = View.GONE
    findViewById<MaterialButton>(R.id.log_out_button).visibility =
      if (isLoginRequest) View.GONE else View.VISIBLE
  }
}
