package com.dravano.riderapp

import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.view.activities.HomeActivity
import com.dravano.riderapp.view.activities.LoginActivity
import android.os.Bundle
import android.view.View
import com.dravano.riderapp.newOrder.views.activities.NewOrderActivity
import com.dravano.riderapp.services.FCMEventService
import com.dravano.riderapp.view.activities.SplashActivity
import com.dravano.riderapp.view.activities.UnavailableOverlayActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The launcher intent routes to Login, or to Home for a logged-in rider. */
@RunWith(AppTestRunner::class)
class LaunchJobTest {
    private val reachedLoginOrHome = { a: android.app.Activity -> a is LoginActivity || a is HomeActivity }

    @Before
    fun setUp() = AppRun.setUp()

    @Test
    fun withNoRiderTheAppOpensLogin() {
        assertTrue(AppRun.launch(reachedLoginOrHome).last() is LoginActivity)
    }

    @Test
    fun loggingInOnTheLoginScreenOpensHome() {
        val login = AppRun.launch(reachedLoginOrHome).last()
        login.findViewById<EditText>(R.id.ci_phone_number_text).setText("03001234567")
        login.findViewById<EditText>(R.id.ci_pin_text).setText("1234")
        login.findViewById<View>(R.id.login_button).performClick()

        assertTrue(AppRun.idleUntil { shadowOf(login).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name })
    }

    @Test
    fun withARiderLoggedInTheAppOpensHome() {
        assertTrue(runBlocking { AppRun.provide(UserRepository::class.java).login("03001234567", "1234") }.success)
        assertTrue(AppRun.launch(reachedLoginOrHome).last() is HomeActivity)
    }

    @Test
    fun ordersPushedWhileTheAppWasClosedOpenOverHome() {
        GettingIn.logIn("03001234567", "1234")
        val cancelled = GettingIn.newOrder(5001)
        AppRun.server.assignOrder(cancelled, "03001234567")
        val fcm = Robolectric.buildService(FCMEventService::class.java).create().get()
        listOf(AppRun.server.cancelOrder(cancelled), AppRun.server.offerOrder(GettingIn.newOrder(5002), "03001234567")).forEach { push ->
            fcm.onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (key, value) -> putString(key, value) } }))
        }
        // The pushes raise their screens at once; the rider leaves them and later opens the app.
        val raised = mutableSetOf<Class<*>>()
        assertTrue(AppRun.idleUntil {
            generateSequence { shadowOf(AppRun.app).nextStartedActivity }.forEach { raised += Class.forName(it.component!!.className) }
            raised.containsAll(listOf(UnavailableOverlayActivity::class.java, NewOrderActivity::class.java))
        })

        val opened = AppRun.launch { it is NewOrderActivity }.map { it.javaClass } +
            generateSequence { shadowOf(AppRun.app).nextStartedActivity }.map { Class.forName(it.component!!.className) }
        assertEquals(setOf(SplashActivity::class.java, HomeActivity::class.java, UnavailableOverlayActivity::class.java,
            NewOrderActivity::class.java), opened.toSet())
    }
}
