/*
 * Boots the app process: it builds the dependency injector, plants a Crashlytics-backed Timber
 * tree and starts OneSignal. When the preferences mark the user as authenticated, it also
 * refreshes that user and starts the foreground service. The repositories are pulled lazily from
 * the injector, so the injector must exist before either of them is first read.
 */
package com.dravano.riderapp.application

import android.util.Log
import com.blankj.utilcode.util.Utils
import com.dravano.riderapp.R
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.injection.Injector
import com.dravano.riderapp.services.AppForegroundServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import androidx.multidex.MultiDexApplication
import timber.log.Timber

class RiderApplication : MultiDexApplication() {

    /**
     * Replaced as a whole by onResetUserSettings; only this class can assign it.
     */
    var injector : Injector? = null
        private set

    /**
     * Resolved once, on first access. A later swap of the injector leaves this instance in place,
     * and a null injector at that moment caches null for good.
     */
    private val userRepository: UserRepository? by lazy {
        injector?.provide(UserRepository::class.java)
    }

    private val prefsRepository: PreferencesRepository? by lazy {
        injector?.provide(PreferencesRepository::class.java)
    }

    fun onResetUserSettings() {
        injector = Injector(this)
    }

    override fun onCreate() {
        Utils.init(this)
        super.onCreate()

        Timber.plant(CrashReportingTree())

        // Must run before the two calls below, because they are the first to touch the lazy
        // repositories.
        onResetUserSettings()
        setupOneSignal()
        refreshUserIfAuthenticated()

        if(prefsRepository?.isUserAuthenticated() == true){
            AppForegroundServices.startService(this)
        }
    }

    private fun setupOneSignal() {
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.NONE, OneSignal.LOG_LEVEL.NONE)
    }

    private fun refreshUserIfAuthenticated(){
        if(prefsRepository?.isUserAuthenticated() == true) {
            userRepository?.refreshAuthUser()
        }
    }

    private inner class CrashReportingTree : Timber.Tree() {

        private val crashlytics = FirebaseCrashlytics.getInstance()

        /**
         * Each forwarded entry is logged as formatted text, and a non-null throwable is also
         * recorded as an exception.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only error and debug messages are forwarded to Crashlytics
            if (priority != Log.ERROR && priority != Log.DEBUG) {
                return
            }

            crashlytics.log(getString(R.string.format_crashlylytics_message, priority, tag, message))

            if (t != null) {
                crashlytics.recordException(t)
            }
        }
    }
}
