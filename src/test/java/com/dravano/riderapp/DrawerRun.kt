package com.dravano.riderapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.view.activities.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Jobs started from Home's drawer: a rider of their own on the stub server (so that what a job
 * changes there touches no other test), logged in, the app launched to Home, and the screens the
 * taps open started as Android would.
 */
object DrawerRun {
    /**
     * Sets the app and the stub server up afresh, then adds a rider like the first seed rider
     * (fixed salaried, Ali Khan) with this phone and PIN.
     */
    fun newRider(phone: String, pin: String = "1234", jobModel: String = "2") = AppRun.setUp().run { AppRun.server.state { db ->
        AppRun.server.rider("03001234567").deepCopy().apply {
            addProperty("id", phone.takeLast(6).toLong())
            addProperty("mobile_number", phone)
            addProperty("referral_code", "ALI" + phone.takeLast(4))
            addProperty("_pin", pin)
            addProperty("job_model", jobModel)
            remove("_equipment")
            db.getAsJsonArray("riders").add(this)
        }
    } }

    /** Logs the rider in and launches the app to Home, equipment already declared today. */
    fun home(phone: String, pin: String = "1234"): HomeActivity {
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login(phone, pin) }.success)
        AppRun.provide(PreferencesRepository::class.java).setLastEquipmentsCheckTime(System.currentTimeMillis())
        return AppRun.launch { it is HomeActivity }.last() as HomeActivity
    }

    /** Taps a view and starts the activity of [type] that the tap started. */
    fun <T : Activity> tap(from: Activity, viewId: Int, type: Class<T>): T {
        from.findViewById<View>(viewId).performClick()
        return type.cast(AppRun.start(started(from, type.name)))
    }

    /** The newest intent [from] started for the activity [className]. */
    fun started(from: Activity, className: String): Intent {
        var found: Intent? = null
        assertTrue("$className did not start", AppRun.idleUntil {
            generateSequence { shadowOf(from).nextStartedActivity }
                .forEach { if (it.component?.className == className) found = it }
            found != null
        })
        return found!!
    }

    /** The screen of the dialog the activity shows (waits for it). */
    fun dialog(activity: FragmentActivity): View {
        var dialog: android.app.Dialog? = null
        assertTrue(AppRun.idleUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog
            dialog?.isShowing == true
        })
        return dialog!!.window!!.decorView
    }

    /** Puts a browser on the phone, for the web links the screens open. */
    fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(AppRun.app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(AppRun.app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
    }

    /** The web address [from] opened last. */
    fun opened(from: Activity): Intent {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.last()
        assertTrue(intent.action == Intent.ACTION_VIEW)
        return intent
    }
}
