/*
 * Extension helpers for AppCompatActivity cover the view-model factory and lazy view models,
 * toolbar setup, fragment replacement with optional animations and back stack, dial and browser
 * intents, RxBus basic alerts shown as confirmation dialogs, and full-screen system UI. The
 * helpers keep no state of their own and act on the receiver's window, fragment manager or
 * lifecycle when called. doFullScreen and hideFullScreen write the same window flags and system UI
 * visibility, so whichever runs last decides what is shown.
 */
package com.dravano.riderapp.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RxBus
import com.dravano.riderapp.architecture.ViewModelFactory
import com.dravano.riderapp.view.dialogs.ConfirmationDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * A new ViewModelFactory bound to this activity is built on every read.
 */
val AppCompatActivity.vmFactory: ViewModelFactory
    get() = ViewModelFactory(this)

@JvmName("obtainVmFactory")
fun AppCompatActivity.getVmFactory(): ViewModelFactory = vmFactory

@JvmName("obtainVmFactoryOf")
fun getVmFactory(activity: AppCompatActivity): ViewModelFactory = activity.vmFactory

/**
 * The lookup waits until first access and the instance is kept after that. ViewModelProvider also
 * returns an existing view model of that class from the activity's store.
 */
inline fun <reified VM : ViewModel> AppCompatActivity.obtainViewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this, vmFactory)[VM::class.java]
}

fun AppCompatActivity.setupActionBar(toolbar: Toolbar?, action: ActionBar.() -> Unit) {
    setSupportActionBar(toolbar)
    supportActionBar?.run {
        action()
    }
}

/**
 * The `fragment` replaces the content of the container view with id `frameId`. The operation is
 * performed by the `supportFragmentManager`.
 */
fun AppCompatActivity.replaceFragmentInActivity(
    fragment: Fragment, frameId: Int, addToBackStack: Boolean = false, backStackEntry: String? = null,
    pushAnimation: IntArray? = null, popAnimation: IntArray? = null
): Int {
    val transaction = supportFragmentManager.beginTransaction()
    when {
        // Each array holds the enter id and then the exit id, and a missing slot becomes 0, which
        // means no animation. For example, intArrayOf(a) gives enter a and exit 0.
        popAnimation != null && pushAnimation != null -> transaction.setCustomAnimations(
            pushAnimation.getOrNull(0) ?: 0,
            pushAnimation.getOrNull(1) ?: 0,
            popAnimation.getOrNull(0) ?: 0,
            popAnimation.getOrNull(1) ?: 0
        )
        // A popAnimation passed without a pushAnimation matches no branch and is ignored.
        popAnimation == null && pushAnimation != null -> transaction.setCustomAnimations(
            pushAnimation.getOrNull(0) ?: 0,
            pushAnimation.getOrNull(1) ?: 0
        )
    }
    transaction.replace(frameId, fragment)
    // A non-blank entry name adds the transaction to the back stack even when addToBackStack is
    // false.
    if (addToBackStack || backStackEntry?.isNotBlank() == true)
        transaction.addToBackStack(backStackEntry)
    // Allowing state loss lets a commit after onSaveInstanceState go through without throwing. The
    // returned id is negative when nothing was added to the back stack.
    return transaction.commitAllowingStateLoss()
}

fun Activity.launchDialIntent(number: String?) {
    // A null or blank number returns without starting any activity.
    if (number.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$number")
    startActivity(intent)
}

fun Activity.launchWebIntent(url: String) {
    val webIntent = Intent(Intent.ACTION_VIEW)
    webIntent.data = Uri.parse(url)
    // If no activity handles the url, it is dropped without notice.
    webIntent.resolveActivity(packageManager)?.run {
        bundleOf("new_window" to true)
        startActivity(webIntent)
    }
}

fun AppCompatActivity.getFragmentFromContainer(@IdRes containerId: Int) =
    supportFragmentManager.findFragmentById(containerId)

/**
 * It Subscribe For basic alerts `RxBus.basicAlertObservable`
 */
fun AppCompatActivity.subscribeForBasicAlerts(): Disposable {
    // The caller owns the returned Disposable and must dispose it to end the subscription.
    return RxBus.basicAlertObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // Alerts that arrive while the activity is not resumed are skipped before their
            // content is read.
            if (lifecycle.currentState != Lifecycle.State.RESUMED)
                return@subscribe

            //get the data you already didn't use
            val (title, message) = it.contentIfNotHandled ?: return@subscribe
            ConfirmationDialog.newInstance(
                title = title,
                message = message,
                isCancellable = true,
                showCancel = true,
                positiveBtnText = getString(R.string.ok)
            ).showDialog(supportFragmentManager)

        }, {
            // An error ends the RxJava subscription, so no later alerts are shown until
            // subscribeForBasicAlerts is called again.
            Timber.e(it, "An Error occurred while showing confirmation dialog")
        })
}

fun AppCompatActivity.doFullScreen(
    rootOfLayout: View,
    makeStatusBarTransparent: Boolean = false,
    hideBottomNavButtons: Boolean = false
) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        supportActionBar?.hide()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout extends under the status bar, and the status bar icons are drawn dark for
            // a light background.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            if (hideBottomNavButtons)
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    if (makeStatusBarTransparent) {
        // Consuming the insets keeps child views from padding for the system bars, so content
        // draws under the transparent status bar.
        ViewCompat.setOnApplyWindowInsetsListener(rootOfLayout) { _, insets ->
            insets.consumeSystemWindowInsets()
        }
    }
}

fun AppCompatActivity.hideFullScreen() {
    // Setting zero clears every system UI flag that doFullScreen set, including hidden navigation.
    window.decorView.systemUiVisibility = 0
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    supportActionBar?.show()
}
