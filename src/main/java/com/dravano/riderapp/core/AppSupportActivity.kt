/*
 * Base activity that gives every screen the same cross-cutting behaviour. In onCreate it starts
 * watching connectivity to show or dismiss a snackbar, and it subscribes to basic alerts and to
 * user-state events from RxBus. An "AUTHORIZATION_FAILED" event logs the user out and clears the
 * task back to the login screen. It also offers toolbar title and filter-icon helpers and routes
 * permission results through EasyPermissions, unless ignoreEasyPermission was called first. The Rx
 * subscriptions share one CompositeDisposable that is released in onDestroy.
 */
package com.dravano.riderapp.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RxBus
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.subscribeForBasicAlerts
import com.dravano.riderapp.helper.InternetConnectivityListener
import com.dravano.riderapp.utils.SnackBarAnchorViewInterface
import com.dravano.riderapp.utils.SnackBarInterface
import com.dravano.riderapp.utils.SnackBarViewHandler
import com.dravano.riderapp.view.activities.LoginActivity
import com.dravano.riderapp.viewmodels.AppSupportViewModel
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber

abstract class AppSupportActivity : AppCompatActivity(),
        EasyPermissions.PermissionCallbacks,
        SnackBarInterface,
        SnackBarAnchorViewInterface by SnackBarAnchorViewInterface.RootViewSnackBar,
        SnackBarViewHandler by SnackBarViewHandler.NoInternetSnackBar {

    /**
     * Holds both Rx subscriptions made in onCreate so that onDestroy can release them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Lazy, so the ViewModel is only created when a forced logout first needs it.
     */
    private val viewModel: AppSupportViewModel by lazy {
        ViewModelProvider(this, getVmFactory()).get(AppSupportViewModel::class.java)
    }
    /**
     * One-shot flag: set by ignoreEasyPermission and cleared by the next permission result, so
     * only that one result skips EasyPermissions.
     */
    private var ignore = false

    /**
     * Built once and reused, so repeated forced logouts cancel and reshow the same toast instead
     * of stacking new ones.
     */
    private val toast: Toast by lazy {
        Toast.makeText(this, R.string.info_message_force_logout, Toast.LENGTH_LONG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerConnectivityListener()
        disposables.add(subscribeForBasicAlerts())
        disposables.add(RxBus.userStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // getContentIfNotHandled yields the content only once, so a replayed event
                    // cannot trigger a second logout. Any other value is ignored.
                    when (it.getContentIfNotHandled()) {
                        "AUTHORIZATION_FAILED" -> {
                            // Clears the session before the login screen starts. newTaskIntent
                            // plus finishAffinity then removes every activity of this task, so
                            // Back cannot return to an authenticated screen.
                            viewModel.forceLogoutUser()
                            startActivity(LoginActivity.newTaskIntent(this))
                            finishAffinity()
                            toast.cancel()
                            toast.show()
                        }
                        else -> Unit
                    }
                })
    }

    private fun registerConnectivityListener() {
        InternetConnectivityListener(applicationContext).let {
            lifecycle.addObserver(it)
            // The LiveData value is true when online: false shows the no-internet snackbar, and
            // true dismisses it.
            it.networkStateObserver.observe(
                    this,
                    {
                        if (!it) showSnackbar(this)
                        else dismissSnackbar()
                    }
            )
        }

    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // The layout must contain a view with id toolbar_title; otherwise this line throws a
        // NullPointerException. The same holds for filter_icon in the helpers below.
        findViewById<TextView>(R.id.toolbar_title).text = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        findViewById<TextView>(R.id.toolbar_title).setText(titleId)
    }

    fun showFilterIcon() {
        findViewById<ImageView>(R.id.filter_icon).visibility = View.VISIBLE
    }

    fun hideFilterIcon() {
        findViewById<ImageView>(R.id.filter_icon).visibility = View.GONE
    }

    fun registerFilterIconListener(onFilterIconTap: () -> Unit) {
        findViewById<ImageView>(R.id.filter_icon).setOnClickListener { onFilterIconTap() }
    }

    override fun setTitleColor(titleColor: Int) {
        findViewById<TextView>(R.id.toolbar_title).setTextColor(titleColor)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When the flag is set, this result is consumed here and EasyPermissions callbacks do not
        // fire for it.
        if (ignore) {
            ignore = false
        } else {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        }
    }

    fun ignoreEasyPermission() {
        ignore = true
    }

    fun getActivity(): AppCompatActivity = this

    fun getContext(): Context = this

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) =
            Timber.i("Following permissions have been granted: $perms")

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Timber.i("Following permissions have been denied: $perms")
        // The settings dialog opens only when at least one denied permission was permanently
        // denied, since the system will no longer prompt for it.
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms).not()) return
        SettingsDialog.Builder(this).build().show()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no subscription can deliver to an activity that is
        // being torn down.
        disposables.dispose()
        super.onDestroy()
    }

}
