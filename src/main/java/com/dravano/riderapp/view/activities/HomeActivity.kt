/*
 * Hosts the rider's main screen, where bottom navigation taps, back presses and deep links become
 * event strings that HomeViewModel.navigate carries to a NavigationObserver.
 * getFragmentNavigationInstance maps each event string to the fragment and fade-in transition for
 * that section. onCreate inflates the layout, wires views, attaches observers, starts loading,
 * subscribes to in-app updates and only then applies any deep link. The observers react to
 * view-model state: they leave for login when the user is gone, open equipment or status screens,
 * badge unread alerts and schedule a task refresh at shift end. onResume re-checks location
 * permission and settings each time and either starts the foreground service, opens the location
 * request screen or forces logout.
 */
package com.dravano.riderapp.view.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.application.subscribeForInAppUpdates
import com.dravano.riderapp.application.InAppUpdatesWrapper
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.architecture.LoaderObserver
import com.dravano.riderapp.architecture.NavigationAnimation
import com.dravano.riderapp.architecture.NavigationInstance
import com.dravano.riderapp.architecture.NavigationObserver
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.data.enums.TaskAction
import com.dravano.riderapp.extensions.observeOnce
import com.dravano.riderapp.extensions.openDefaultActivityResultContract
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.helper.FusedLocationProvider
import com.dravano.riderapp.services.AppForegroundServices
import com.dravano.riderapp.utils.LocationUtils
import com.dravano.riderapp.view.dialogs.AppAlertDialog
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.view.fragments.AlertsFragment
import com.dravano.riderapp.view.fragments.EarningFragment
import com.dravano.riderapp.view.fragments.EarningsTabsFragment
import com.dravano.riderapp.view.fragments.HomeFragment
import com.dravano.riderapp.view.fragments.NavigationDrawerFragment
import com.dravano.riderapp.view.fragments.NewWalletFragment
import com.dravano.riderapp.view.fragments.ProblemFragment
import com.dravano.riderapp.viewmodels.AlertsViewModel
import com.dravano.riderapp.viewmodels.EquipmentsViewModel
import com.dravano.riderapp.viewmodels.HomeViewModel
import com.dravano.riderapp.viewmodels.RiderStatusViewModel
import com.dravano.riderapp.viewmodels.TasksViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

class HomeActivity : AppNavigationActivity(), NavigationDrawerFragment.Callback {
    /**
     * Each view model is created lazily on first access and scoped to this activity through
     * ViewModelProvider, so it outlives configuration changes; tasksViewModel is internal so other
     * classes in the module can read it.
     */
    private val viewModel by lazy { ViewModelProvider(this, vmFactory).get(HomeViewModel::class.java) }
    private val riderStatusViewModel by lazy { ViewModelProvider(this, vmFactory).get(RiderStatusViewModel::class.java) }
    private val equipmentsViewModel by lazy { ViewModelProvider(this, vmFactory).get(EquipmentsViewModel::class.java) }
    internal val tasksViewModel by lazy { ViewModelProvider(this, vmFactory).get(TasksViewModel::class.java) }
    private val alertsViewModel by lazy { ViewModelProvider(this, vmFactory).get(AlertsViewModel::class.java) }

    /**
     * Used only by promptLocationUpdates, for the permission check and the location settings task.
     */
    private val locationProvider by lazy { FusedLocationProvider(this) }

    /**
     * One HomeFragment is kept for the activity's lifetime and reused on every NAVIGATE_TO_TASK,
     * while every other section gets a fresh fragment each time.
     */
    private val homeFragment by lazy { HomeFragment.newInstance() }
    /**
     * Lazy so that findViewById runs after setContentView; setupViews touches it first, when it is
     * added as the drawer listener.
     */
    private val actionBarDrawerToggle by lazy {
        ActionBarDrawerToggle(
            this, findViewById(R.id.drawer_layout), findViewById(R.id.toolbar),
            R.string.open_drawer_content, R.string.close_drawer_content
        )
    }

    /**
     * Holds the pending shift-end refresh; it is replaced whenever currentShift changes and
     * cancelled in onDestroy.
     */
    private var shiftEndTimer: Timer? = null

    /**
     * Kept so the overlay settings result can dismiss the dialog that launched it.
     */
    var appOverlayPermissionDialog: AppAlertDialog? = null

    /**
     * Result of the in-app update flow; only RESULT_OK data reaches inappHandler, which is
     * assigned in onCreate when this launcher is passed to subscribeForInAppUpdates.
     */
    private val openActionViewIntent =
        openDefaultActivityResultContract { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                inappHandler.onResultApiContractResult(result.data)
            }
        }
    /**
     * On a RESULT_CANCELED return from the overlay settings screen, the old dialog is dismissed
     * and, on API 23 and above, the prompt is shown again if overlay permission is still missing.
     */
    private val openOverlayPermission =
        openDefaultActivityResultContract { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                appOverlayPermissionDialog?.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        promptDrawOverlayPermission()
                    }
                }
            }
        }

    /**
     * Returning false leaves the tapped tab unselected; true lets the bar select it while the view
     * model performs the actual navigation.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            val event = getEventForNavigationItem(item.itemId)
            // Re-tapping the current section is ignored: the tapped item's event is compared with
            // the content of the last navigate event, so tapping Alerts while NAVIGATE_TO_ALERTS
            // is current returns false.
            if (event == viewModel.navigate.value?.peekContent()) {
                return@OnNavigationItemSelectedListener false
            }
            when (item.itemId) {
                R.id.navigate_to_home -> {
                    viewModel.navigateToTask()
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigate_to_alerts -> {
                    viewModel.navigateToAlerts()
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigate_to_earnings -> {
                    viewModel.navigateToEarnings()
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigate_to_wallet -> {
                    viewModel.navigateToWallet()
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigate_to_problem -> {
                    // The Problem tab is refused for ORDER_RETURN tasks and when there is no
                    // current order id; in both cases a toast explains why and the tab stays
                    // unselected.
                    if (tasksViewModel.currentTask.value?.action == TaskAction.ORDER_RETURN) {
                        Toast.makeText(
                            this@HomeActivity,
                            getString(R.string.toast_message_disable_problem_order_return), Toast.LENGTH_SHORT
                        )
                            .show()
                        return@OnNavigationItemSelectedListener false
                    }
                    // The return inside let leaves the listener when orderId is non-null, so the
                    // toast below appears only when there is no current task or no order id.
                    tasksViewModel.currentTask.value?.orderId?.let {
                        viewModel.navigateToProblem()
                        return@OnNavigationItemSelectedListener true
                    }
                    Toast.makeText(
                        this@HomeActivity,
                        getString(R.string.toast_message_disable_problem), Toast.LENGTH_SHORT
                    ).show()
                    return@OnNavigationItemSelectedListener false
                }
                else -> return@OnNavigationItemSelectedListener false
            }
        }

    companion object {
        /**
         * Extra keys read from the result intent of the scanner launched through
         * scannerActivityLauncher.
         */
        const val ORDER_NUMBER = "order_number"
        const val MESSAGE = "message"
        const val ERROR_MESSAGE = "error_message"
    }

    /**
     * On OK, a success toast shows only when both ORDER_NUMBER and MESSAGE extras are present, but
     * assigned tasks are refetched either way; on cancel, ERROR_MESSAGE becomes a task error only
     * when a non-empty ORDER_NUMBER came back.
     */
    val scannerActivityLauncher =
        openDefaultActivityResultContract { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    if (result.data?.getStringExtra(ORDER_NUMBER) != null &&
                        result.data?.getStringExtra(MESSAGE) != null
                    ) {
                        Toast.makeText(
                            this,
                            getString(R.string.success_order_assigned), Toast.LENGTH_SHORT
                        ).show()
                    }
                    tasksViewModel.tasksRepository.fetchAssignedTasksV2()
                }
                Activity.RESULT_CANCELED -> {
                    // isEmpty()?.not() == true is false for a missing or empty order number, so a
                    // cancel with no extras shows nothing.
                    if (result.data?.getStringExtra(ORDER_NUMBER)?.isEmpty()?.not() == true) {
                        result.data?.getStringExtra(ERROR_MESSAGE)?.let {
                            tasksViewModel.setError(it)
                        }
                    }
                }
                else -> { }
            }
        }

    /**
     * Assigned near the end of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inappHandler: InAppUpdatesWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The layout comes first because both setup methods look up views. Observers are attached
        // before setupHome starts loading, and the deep link is applied last, after the view model
        // is started.
        setupViews()
        setupObservers()
        setupHome()
        inappHandler =
            subscribeForInAppUpdates(
                findViewById<DrawerLayout>(R.id.drawer_layout),
                null,
                openActionViewIntent
            )
        handleDeepLink(intent)
    }

    /**
     * Lets an instance that is already running take a deep link from a new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Public toggles for the same progress bar that LoaderObserver drives from showLoader.
     */
    fun showProgressBar() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }

    private fun handleDeepLink(intent: Intent?) {
        // -1 marks the absence of a navigationId, whether the intent is null or the extra is
        // missing.
        val id = intent?.getIntExtra("navigationId", -1) ?: -1
        if (id == -1) {
            return
        }
        handleDeepLink(id)
    }

    /**
     * An id outside the five bottom nav items makes getEventForNavigationItem throw, and the catch
     * only logs, leaving the screen as it is. For a valid id the section is switched and its tab
     * is checked directly, without going through the selection listener.
     */
    private fun handleDeepLink(navigationId: Int) {
        try {
            val event = getEventForNavigationItem(navigationId)
            viewModel.navigateToSection(event)
            val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
            val menuItem = bottomNav.menu.findItem(navigationId)
            menuItem?.isChecked = true
        } catch (e: Exception) {
            Timber.e("Unable to determine section for deep link")
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Brings the toolbar's drawer icon in line with the drawer state once the view hierarchy
        // is restored.
        actionBarDrawerToggle.syncState()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // action_home opens HelpActivity; every other item falls through to the superclass.
        return if (item.itemId == R.id.action_home) {
            startActivity(Intent(this, HelpActivity::class.java))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The drawer closes first. While the loader is visible back does nothing; from any other
        // tab it returns to Tasks, and only from Tasks does it leave the activity.
        val drawer =
            findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else if (viewModel.showLoader.value != true) {
            val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
            val menuItem = bottomNav.menu.findItem(R.id.navigate_to_home)
            if (menuItem.isChecked) {
                super.onBackPressed()
            } else {
                menuItem.isChecked = true
                viewModel.navigateToTask()
            }
        }
    }

    fun setupViews() {
        // The toolbar becomes the action bar with up shown and the title hidden; the drawer toggle
        // is created here by its first use.
        setupActionBar(findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(actionBarDrawerToggle)
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).setOnNavigationItemSelectedListener(
            mOnNavigationItemSelectedListener
        )
    }

    private fun setupObservers() {
        // A null user means signed out, so LoginActivity starts as a new task and this activity
        // finishes; the isFinishing check stops this from repeating while it closes.
        viewModel.authUser.observe(this, Observer { user ->
            if (user == null && !isFinishing) {
                startActivity(LoginActivity.newTaskIntent(this))
                finish()
            }
        })
        viewModel.showLoader.observe(
            this,
            LoaderObserver(findViewById(R.id.progress_bar))
        )
        viewModel.successMessage.observe(this, EventObserver { message ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        })
        // Blank messages are dropped so an empty dialog never appears.
        viewModel.errorMessage.observe(this, EventObserver { message ->
            if (message.isNotBlank()) {
                GenericInfoDialog.showGenericInfoDialog(
                    this,
                    supportFragmentManager,
                    message,
                    positiveBtnText = getString(R.string.ok)
                )
            }
        })
        viewModel.navigate.observe(this, NavigationObserver(this))
        // Registered through observeOnce, unlike the observer below: an available status triggers
        // the equipment check, while the next observer opens the unavailable overlay for any
        // unavailable status.
        riderStatusViewModel.riderStatusInfo.observeOnce(Observer { info ->
            if (info?.isStatusUnavailable == false) {
                equipmentsViewModel.checkHasMarkedEquipments()
            }
        }, this)
        riderStatusViewModel.riderStatusInfo.observe(this, Observer { info ->
            if (info?.isStatusUnavailable == true) {
                startActivity(Intent(this, RiderStatusUnavailableOverlayActivity::class.java))
            }
        })
        // Refresh the assigned tasks once the current shift ends
        tasksViewModel.currentShift.observe(this) { shift ->
            shiftEndTimer?.cancel()
            shiftEndTimer?.purge()
            // The previous timer is cancelled before a new one is made, so a changed shift never
            // leaves two refreshes pending; a null shift just clears it.
            shiftEndTimer = null
            if (shift != null) {
                shiftEndTimer = Timer()
                val endTime = shift.endTimeCalendar.time
                // Timer.schedule with a Date runs once at the shift's end on the Timer's own
                // background thread, so fetchAssignedTasks is called off the main thread; an end
                // time already past runs it at once.
                shiftEndTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        tasksViewModel.fetchAssignedTasks()
                    }
                }, endTime)
            }
        }
        equipmentsViewModel.hasMarkedEquipments.observe(this) { hasMarkedEquipments ->
            if (hasMarkedEquipments == false) {
                val intent = Intent(this@HomeActivity, EquipmentActivity::class.java)
                startActivity(intent)
            }
        }
        alertsViewModel.unreadAlertsCount.observe(this) { alertCount ->
            if ((alertCount ?: 0) > 0) {
                val alertsBadge = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
                    .getOrCreateBadge(R.id.navigate_to_alerts)
                        alertsBadge.number = alertCount
            } else {
                findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
                    .removeBadge(R.id.navigate_to_alerts)
            }
        }

        AppForegroundServices.subScribeOrderListening(this)
    }


    /**
     * Runs after the observers exist, so the first results of these fetches are delivered to them;
     * then asks for overlay permission.
     */
    private fun setupHome() {
        viewModel.start()
        alertsViewModel.fetchAlerts()
        riderStatusViewModel.fetchRiderStatus()
        promptDrawOverlayPermission()
    }


    /**
     * Below API 23 no prompt is shown. Allow opens this app's overlay settings page, and Deny
     * calls this method again, so the dialog keeps returning until permission is granted.
     */
    private fun promptDrawOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                appOverlayPermissionDialog = GenericInfoDialog.showGenericInfoDialog(
                    this@HomeActivity,
                    supportFragmentManager,
                    getString(R.string.message_draw_overlay_permission),
                    getString(R.string.title_draw_overlay_permission),
                    positiveBtnText = getString(R.string.allow_permission),
                    negativeBtnText = getString(R.string.deny_permission),
                    positiveBtnClickListener = {
                        val openSettings =
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:$packageName")
                            )
                        openOverlayPermission.launch(openSettings)
                    },
                    negativeBtnClickListener = {
                        promptDrawOverlayPermission()
                    }
                )
            }
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK to the intent; called when the location settings check fails.
     */
    private fun startLocationRequestActivity(activity: Activity) {
        val intent =
            LocationRequestOverlayActivity.createIntent(activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     * Maps bottom nav ids to the event strings that navigate carries and
     * getFragmentNavigationInstance matches; any other id throws IllegalStateException, which
     * handleDeepLink catches.
     */
    fun getEventForNavigationItem(itemId: Int): String {
        return when (itemId) {
            R.id.navigate_to_home -> "NAVIGATE_TO_TASK"
            R.id.navigate_to_alerts -> "NAVIGATE_TO_ALERTS"
            R.id.navigate_to_earnings -> "NAVIGATE_TO_EARNINGS"
            R.id.navigate_to_wallet -> "NAVIGATE_TO_WALLET"
            R.id.navigate_to_problem -> "NAVIGATE_TO_PROBLEM"
            else -> throw IllegalStateException("Invalid Bottom nav bar item id")
        }
    }

    override fun closeDrawer() {
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the settings screen or the location request
        // screen re-evaluates location.
        promptLocationUpdates()
    }

    override fun onDestroy() {
        // The timer is cancelled and purged before teardown so that a pending shift-end refresh
        // cannot fire after the activity is destroyed.
        shiftEndTimer?.cancel()
        shiftEndTimer?.purge()
        shiftEndTimer = null
        super.onDestroy()
    }

    private fun promptLocationUpdates() {
        // Missing permission or disabled location forces logout. Otherwise the asynchronous
        // settings check decides: success starts the foreground service, and failure opens the
        // location request screen.
        if (locationProvider.hasLocationPermission(this) && LocationUtils.isLocationEnabled(this)) {
            val locationSettingTask = locationProvider.checkLocationSettings(this)
            locationSettingTask.addOnSuccessListener {
                AppForegroundServices.startService(this)
            }
            locationSettingTask.addOnFailureListener {
                startLocationRequestActivity(this)
            }
        } else {
            viewModel.forceLogoutUser()
        }
    }

    override fun getFragmentNavigationInstance(event: String): NavigationInstance {
        // Each section is shown without a back stack entry and with a fade-in; only Tasks reuses a
        // kept fragment, and unknown events go to the base class.
        return when (event) {
            "NAVIGATE_TO_EARNINGS" -> {
                // Riders of the CMart category get the single earnings screen
                val fragment = if (viewModel.authUser.value != null &&
                    !viewModel.authUser.value?.category.isNullOrBlank() &&
                    viewModel.authUser.value?.category.equals("CMart")
                ) {
                    // The match is case-sensitive, so a category of "cmart", a blank category or
                    // no user at all gets the tabbed earnings screen.
                    EarningFragment.newInstance()
                }
                else {
                    EarningsTabsFragment.newInstance()

                }
                NavigationInstance(fragment = fragment, addToBackStack = false, pushAnimation = NavigationAnimation.FADE_IN)
            }
            "NAVIGATE_TO_TASK" -> {
                // The Tasks tab is checked here as well, so the bottom bar stays in sync however
                // Tasks is reached, including from a back press or a deep link.
                val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
                bottomNav.menu.findItem(R.id.navigate_to_home)?.let {
                    if (!it.isChecked) {
                        it.isChecked = true
                    }
                }
                homeFragment.removeCurrentInstance()
                NavigationInstance(
                    fragment = homeFragment,
                    addToBackStack = false,
                    pushAnimation = NavigationAnimation.FADE_IN
                )
            }
            "NAVIGATE_TO_ALERTS" -> {
                val fragment = AlertsFragment.newInstance()
                NavigationInstance(fragment = fragment, addToBackStack = false, pushAnimation = NavigationAnimation.FADE_IN)
            }
            "NAVIGATE_TO_WALLET" -> {
                val fragment = NewWalletFragment.newInstance()
                NavigationInstance(fragment = fragment, addToBackStack = false, pushAnimation = NavigationAnimation.FADE_IN)
            }
            "NAVIGATE_TO_PROBLEM" -> {
                val fragment = ProblemFragment.newInstance()
                NavigationInstance(fragment = fragment, addToBackStack = false, pushAnimation = NavigationAnimation.FADE_IN)
            }
            else -> {
                super.getFragmentNavigationInstance(event)
            }
        }
    }

}
